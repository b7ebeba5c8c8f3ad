/*
 * Builds its view in code as a WebView and loads the URL given under the "url" argument, so the
 * arguments must be set before the view is created.
 */
package app.article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * A WebView that loads the page at its "url" argument.
 */
public final class ArticleReaderFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }
}
