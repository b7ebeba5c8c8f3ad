package app.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.c0_2;

/**
 * A WebView that loads the page at its "url" argument.
 */
public final class ArticleReaderFragment extends c0_2 {
    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        WebView webView = new WebView(O());
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }
}
