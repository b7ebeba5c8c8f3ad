package app.article;

import ai.email.assistant.generator.writer.R;

import android.app.AlertDialog;
import android.view.View;

import core.HttpClient;

/**
 * Caches the article feed under "articlejsonval" and has the fragment show it; a failed fetch ends
 * the spinner with the no-internet message.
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
        fragment.progressBar.setVisibility(View.GONE);
        if (fragment.isAdded()) {
            new AlertDialog.Builder(fragment.getActivity()).setTitle(fragment.getString(R.string.no_connection))
                    .setMessage(fragment.getString(R.string.no_internet)).setPositiveButton(fragment.getString(R.string.ok), null).show();
        }
    }
}
