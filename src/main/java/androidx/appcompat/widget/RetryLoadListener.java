/*
 * Handles the retry button of two no-connection dialogs, with untyped fields that are cast by
 * mode. For mode 1, host is an ArticleFragment, view is a RecyclerView and item is its
 * ArticleListAdapter. For every other mode, host is a PrivacyAndTerms screen, view is a WebView
 * and item is the URL. Each click checks the network again through the host.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.article.ArticleFragment;
import app.article.ArticleListAdapter;

import com.rentavik.linkedincomment.onboarding_activity.PrivacyAndTerms;

/**
 * The retry of a no-connection dialog. Mode 1 (articles): online, the list gets its adapter.
 * Mode 4 (privacy and terms): online, the WebView loads the URL. Offline, the dialog shows again.
 */
public final class RetryLoadListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final Context context;
    public final Object view;
    public final Object item;
    public final int mode;

    public RetryLoadListener(Object host, Context context, Object view, Object item, int mode) {
        this.host = host;
        this.context = context;
        this.view = view;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (mode == 1) {
            ArticleFragment fragment = (ArticleFragment) host;
            if (fragment.isNetworkAvailable(context)) {
                ((RecyclerView) view).setAdapter((ArticleListAdapter) item);
            } else {
                // Offline, a fresh dialog is built with the same list and adapter, so retrying
                // repeats until the network is back.
                fragment.createRetryDialog(context, (RecyclerView) view, (ArticleListAdapter) item).show();
            }
            return;
        }
        // Any mode other than 1 ends up here, so the casts assume the privacy and terms arguments.
        PrivacyAndTerms activity = (PrivacyAndTerms) host;
        if (activity.isNetworkAvailable(context)) {
            ((WebView) view).loadUrl((String) item);
        } else {
            activity.createNoConnectionDialog(context, (WebView) view, (String) item).show();
        }
    }
}
