/*
 * Opens an article's page in ArticleRead once the network is back, passing the URL as the "url"
 * extra. Otherwise it rebuilds the adapter's no-connection dialog for the same position and URL.
 */
package app.article;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.rentavik.linkedincomment.article.ArticleRead;

/**
 * The retry of an article's no-connection dialog: online it opens the article, else the dialog
 * shows again.
 */
public final class ConnectionRetryListener implements DialogInterface.OnClickListener {
    public final ArticleAdapter adapter;
    public final Context context;
    public final String url;
    public final int position;

    public ConnectionRetryListener(ArticleAdapter adapter, Context context, String url, int position) {
        this.adapter = adapter;
        this.context = context;
        this.url = url;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog argument is never read, which lets ItemClickListener call onClick directly
        // with null.
        if (adapter.isNetworkAvailable(context)) {
            context.startActivity(new Intent(context, ArticleRead.class).putExtra("url", url));
        } else {
            adapter.createNoConnectionDialog(position, context, url).show();
        }
    }
}
