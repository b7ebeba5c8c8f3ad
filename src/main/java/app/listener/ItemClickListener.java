package app.listener;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.view.View;

import app.article.Article;
import app.article.ArticleAdapter;
import app.article.ConnectionRetryListener;

/**
 * A tap on an article tile: online it opens the article's page, offline the no-connection dialog.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final int position;

    public ItemClickListener(ArticleAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Context context = adapter.context;
        String url = context.getString(R.string.app_article_url) + "&id=" + ((Article) adapter.items.get(position)).id;
        // Does what that dialog's retry does.
        new ConnectionRetryListener(adapter, context, url, position).onClick(null, 0);
    }
}
