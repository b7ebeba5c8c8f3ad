package com.rentavik.linkedincomment.article;

import ai.email.assistant.generator.writer.R;

import android.os.Bundle;

import app.article.ArticleOpenTask;

import base.BaseActivity;

/**
 * Shows one article: the page at the intent's "url" extra, in a reader fragment.
 */
public class ArticleRead extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_read);
        new ArticleOpenTask(this, getIntent().getStringExtra("url"), 0).run();
    }
}
