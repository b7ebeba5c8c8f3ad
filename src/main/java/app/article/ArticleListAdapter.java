/*
 * Shows five fixed sections, one for each entry of the parallel CATEGORIES and HEADERS arrays,
 * however many articles there are. Each bind takes a slice of the shared article list for its
 * section and gives that slice, with the category name, to a new horizontal ArticleAdapter.
 */
package app.article;

import ai.email.assistant.generator.writer.R;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The articles tab: a section per category, each a header over a horizontal list of articles.
 */
public final class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String[] CATEGORIES = {"newlyAdded", "discover", "trendingCategories", "popularCategories", "morecategory"};
    private static final int[] HEADERS = {R.string.newly_added, R.string.discover, R.string.trending_now, R.string.popular, R.string.more_to_read};
    public final Activity activity;
    public final ArrayList articles;

    public ArticleListAdapter(Activity activity, ArrayList articles) {
        this.activity = activity;
        this.articles = articles;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new ArticleViewHolder(LayoutInflater.from(activity).inflate(R.layout.article_section, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArticleViewHolder holder = (ArticleViewHolder) viewHolder;
        holder.headerText.setText(HEADERS[i]);
        // The articles are shared out in feed order, the first sections filled first.
        int size = articles.size(), n = CATEGORIES.length;
        // Section i takes the indices from ceil(i*size/5) up to ceil((i+1)*size/5). For example,
        // 12 articles split 3, 2, 3, 2, 2, while 2 articles split 1, 0, 1, 0, 0, and an empty feed
        // leaves every section empty.
        ArrayList section = new ArrayList(articles.subList((i * size + n - 1) / n, ((i + 1) * size + n - 1) / n));
        // A new layout manager and adapter are set on each bind, so a recycled section never shows
        // another section's articles.
        holder.articleList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        holder.articleList.setAdapter(new ArticleAdapter(activity, section, CATEGORIES[i]));
    }

    @Override
    public final int getItemCount() {
        return CATEGORIES.length;
    }
}
