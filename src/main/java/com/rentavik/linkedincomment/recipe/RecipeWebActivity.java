/*
 * Shows the page named by the RecipeWebUrl extra in a WebView that fills the whole activity.
 */
package com.rentavik.linkedincomment.recipe;

import android.os.Bundle;
import android.webkit.WebView;

import base.BaseActivity;

/**
 * A page in a WebView, from the RecipeWebUrl extra.
 */
public final class RecipeWebActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is made in code and set as the whole content, so no layout file is used.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("RecipeWebUrl"));
    }
}
