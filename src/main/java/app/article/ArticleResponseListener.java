package app.article;

import core.HttpClient;

/**
 * Caches the article feed under "articlejsonval" and has the fragment show it.
 */
public final class ArticleResponseListener implements HttpClient.ResponseListener {
    public final ArticleFragment fragment;

    public ArticleResponseListener(int mode, ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String body) {
        fragment.prefs.edit().putString("articlejsonval", body).apply();
        fragment.parseArticles(body);
    }

    @Override
    public final void onFailure(Exception error) {
        error.printStackTrace();
    }
}
