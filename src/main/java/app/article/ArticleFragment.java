/*
 * Shows a vertical list of articles, drawing first from a JSON string cached in preferences. It
 * refreshes from the network when that cache is empty or was last refreshed on an earlier day.
 * onCreateView sets up the view, ApiClient, preferences and an analytics event, then parses the
 * cache and may call fetchArticles, which sends the request through ApiClient with an
 * ArticleResponseListener. parseArticles turns a JSON array into Article objects and hands them to
 * showArticles. showArticles attaches an ArticleListAdapter while a network is available and
 * otherwise shows a retry dialog.
 */
package app.article;

import ai.email.assistant.generator.writer.R;

import core.ApiClient;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.RetryLoadListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleFragment extends Fragment {
    public ApiClient apiClient;
    /**
     * Replaced with a new list on every parse, so rows from an earlier parse never mix with newer
     * ones.
     */
    public ArrayList articles;
    public ProgressBar progressBar;
    public SharedPreferences prefs;
    public RecyclerView recyclerView;
    public View rootView;

    public final void fetchArticles() {
        try {
            // The request URL is the article endpoint string resource, then ApiClient's
            // parameters, then fixed stream and paging parameters. The response goes to
            // ArticleResponseListener rather than back to this method.
            String url = getString(R.string.app_article_url) + this.apiClient.getUrlParams();
            try {
                url = url + "&rstream&page=1&num=60";
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("artilcejson", url);
            this.prefs.getString("articlejsonval", "");
            this.apiClient.httpClient.get(url, new ArticleResponseListener(0, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showArticles(ArrayList arrayList) {
        RecyclerView articleList = this.rootView.findViewById(R.id.articleRecyclerView);
        this.recyclerView = articleList;
        // setItemViewCacheSize keeps up to 20 off-screen item views before they go to the recycled
        // pool, so scrolling back to them needs no rebind.
        articleList.setHasFixedSize(true);
        this.recyclerView.setItemViewCacheSize(20);
        this.recyclerView.setDrawingCacheEnabled(true);
        this.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        ArticleListAdapter adapter = new ArticleListAdapter(getActivity(), arrayList);
        FragmentActivity activity = getActivity();
        RecyclerView target = this.recyclerView;
        try {
            // The adapter is created either way. With no network it is handed to the retry
            // dialog's listener instead of being attached, so the list stays empty until that
            // listener acts.
            if (isNetworkAvailable(activity)) {
                target.setAdapter(adapter);
            } else {
                createRetryDialog(activity, target, adapter).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isNetworkAvailable(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            // As in ArticleAdapter, an exception counts as connected, so a device whose
            // connectivity service cannot be queried still gets the list.
            return true;
        }
    }

    public final AlertDialog createRetryDialog(Context context, RecyclerView recyclerView, ArticleListAdapter adapter) {
        try {
            // Uses the fragment's getString, which throws if the fragment is not attached; that
            // failure, like any other here, yields null.
            return new AlertDialog.Builder(context).setCancelable(false).setTitle(getString(R.string.no_connection)).setMessage(getString(R.string.no_internet)).setPositiveButton(getString(R.string.retry), new RetryLoadListener(this, context, recyclerView, adapter, 1)).setNegativeButton(getString(R.string.cancel), new NoConnectionRetryListener(this, context, 0)).create();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void parseArticles(String str) {
        try {
            // The progress bar is hidden before parsing, even when the string later proves not to
            // be a JSON array.
            this.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.articles = new ArrayList();
        try {
            // If the string is not a JSON array, the exception skips both the loop and
            // showArticles, leaving articles as an empty list.
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                try {
                    if (jsonObject.has("Author")) {
                        jsonObject.getString("Author");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Each field has its own try block, so a missing or wrongly typed field keeps its
                // default (id 0, empty strings) without losing the item. img and decsription are
                // read as arrays, and only their first element is kept.
                int id = 0;
                try {
                    if (jsonObject.has("id")) {
                        id = jsonObject.getInt("id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String title = "";
                try {
                    if (jsonObject.has("Title")) {
                        title = jsonObject.getString("Title");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String imageUrl = "";
                try {
                    if (jsonObject.has("img")) {
                        imageUrl = jsonObject.getJSONArray("img").getString(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String description = "";
                try {
                    if (jsonObject.has("decsription")) {
                        description = jsonObject.getJSONArray("decsription").getString(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Index i always equals the current size here, so this insert appends in JSON
                // order. A getJSONObject failure on any element ends the loop and skips
                // showArticles for all items.
                this.articles.add(i, new Article(id, title, imageUrl, description));
            }
            showArticles(this.articles);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_article, viewGroup, false);
        try {
            this.apiClient = new ApiClient(getActivity());
        } catch (Exception unused) {
            this.apiClient = new ApiClient(getActivity());
        }
        this.progressBar = this.rootView.findViewById(R.id.articleProgressBar);
        // The preferences file is named after the package; the same file is read again below for
        // the analytics language.
        this.prefs = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("language", getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en"));
            bundle.putString("app_id", getActivity().getPackageName());
            FirebaseAnalytics.getInstance(getActivity()).logEvent("ArticleFragmentOpened", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String string = this.prefs.getString("articlejsonval", "");
        // A blank cache, empty or only whitespace, is not parsed. A nonblank cache is shown at
        // once, before any network refresh.
        if (!string.trim().equals("")) {
            parseArticles(string);
        }
        if (this.prefs.getString("articlejsonval", "").equals("")) {
            // The network fetch runs only when the lang preference is en, which is also the
            // default when it is unset.
            if (this.prefs.getString("lang", "en").equals("en")) {
                fetchArticles();
            }
        } else {
            // cached articles are refreshed at most once per calendar day
            try {
                // The seed is a day-month-year string in the default locale. It is stored before
                // the fetch starts, so a day counts as refreshed even if the fetch fails or is
                // skipped for a language other than en. A whitespace-only cache also reaches this
                // branch, since it is not exactly empty.
                String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                if (!this.prefs.getString("articleDataSeed", "").equals(format)) {
                    this.prefs.edit().putString("articleDataSeed", format).apply();
                    if (this.prefs.getString("lang", "en").equals("en")) {
                        fetchArticles();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.rootView;
    }
}
