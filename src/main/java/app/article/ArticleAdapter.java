/*
 * Feeds a RecyclerView with Article items. Each created holder inflates one of four item layouts,
 * chosen by substrings of the category string. Each bind loads the article image through Glide,
 * sets the title and description, toggles premium markers from three purchase flags in
 * preferences, and attaches a click listener. The holder counter viewCount and the popularCategory
 * flag are adapter-wide state kept for the adapter's lifetime, so the layout depends on the order
 * in which holders were created, not on item position. The class also offers a connectivity check
 * and a non-cancelable no-connection dialog whose retry and cancel buttons go to separate
 * listeners.
 */
package app.article;

import ai.email.assistant.generator.writer.R;

import app.listener.ItemClickListener;
import app.util.PrefsHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Matched with contains(), not equality, so any string holding one of the keywords selects
     * that branch. It is public and mutable, so changing it after creation affects only holders
     * created afterwards.
     */
    public String category = "";
    public final Context context;

    /**
     * Raw list whose elements are cast to Article on every bind. getItemCount reads its size
     * directly, so the list must not change size without notifying the adapter.
     */
    public final ArrayList items;
    /**
     * Counts every holder this adapter ever creates and is never reset, so only the very first
     * created holder gets a _first layout. Recycled holders are rebound, not re-created, so later
     * items keep whichever layout their holder already has.
     */
    public int viewCount = 0;
    /**
     * Set only in the popularCategories branch and never cleared. The morecategory branch reads
     * it, so it matters only if this same adapter created holders under a popularCategories
     * category before its category was changed to morecategory.
     */
    public boolean popularCategory = false;

    public ArticleAdapter(Context context, ArrayList items, String category) {
        this.context = context;
        this.items = items;
        this.category = category;
    }

    // the first holder created for a list gets the "first" layout variant
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater from;
        int layout;
        // Branches are tested in this order and the first match wins, so a category containing
        // both newlyAdded and discover uses the newlyAdded layouts. The int argument is the view
        // type and goes unused; getItemViewType is not overridden, so every item has type 0.
        if (this.category.contains("newlyAdded")) {
            if (this.viewCount++ != 0) {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_content_new;
            } else {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_content_new_first;
            }
            View view = from.inflate(layout, recyclerView, false);
            Log.d("thearticleadapter", "from viewholder");
            return new ArticleItemHolder(view);
        } else if (this.category.contains("discover")) {
            if (this.viewCount++ != 0) {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_trending_now;
            } else {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_trending_now_first;
            }
            View view = from.inflate(layout, recyclerView, false);
            Log.d("thearticleadapter", "from viewholder");
            return new ArticleItemHolder(view);
        } else if (this.category.contains("trendingCategories")) {
            if (this.viewCount++ == 0) {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_content_new_first;
            } else {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_content_new;
            }
            View view = from.inflate(layout, recyclerView, false);
            Log.d("thearticleadapter", "from viewholder");
            return new ArticleItemHolder(view);
        } else if (this.category.contains("popularCategories")) {
            this.popularCategory = true;
            if (this.viewCount++ != 0) {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_trending_now;
            } else {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_trending_now_first;
            }
            View view = from.inflate(layout, recyclerView, false);
            Log.d("thearticleadapter", "from viewholder");
            return new ArticleItemHolder(view);
        } else if (this.category.contains("morecategory")) {
            // Example: category morecategory on a fresh adapter gives the trending_now layouts. If
            // this instance earlier created a holder while its category held popularCategories, it
            // gives the content_new layouts instead.
            if (this.popularCategory) {
                if (this.viewCount++ == 0) {
                    from = LayoutInflater.from(this.context);
                    layout = R.layout.article_content_new_first;
                } else {
                    from = LayoutInflater.from(this.context);
                    layout = R.layout.article_content_new;
                }
                View view = from.inflate(layout, recyclerView, false);
                Log.d("thearticleadapter", "from viewholder");
                return new ArticleItemHolder(view);
            }
            if (this.viewCount++ != 0) {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_trending_now;
            } else {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_trending_now_first;
            }
            View view = from.inflate(layout, recyclerView, false);
            Log.d("thearticleadapter", "from viewholder");
            return new ArticleItemHolder(view);
        } else {
            // Any category matching none of the keywords uses the content_new layouts.
            if (this.viewCount++ == 0) {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_content_new_first;
            } else {
                from = LayoutInflater.from(this.context);
                layout = R.layout.article_content_new;
            }
            View view = from.inflate(layout, recyclerView, false);
            Log.d("thearticleadapter", "from viewholder");
            return new ArticleItemHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns an ArticleItemHolder on every branch.
        ArticleItemHolder holder = (ArticleItemHolder) viewHolder;
        ArrayList arrayList = this.items;
        String str = "";
        // A null or empty imageUrl loads the bundled tile_default drawable itself, so the tile
        // still shows without a URL.
        if (!(((Article) arrayList.get(i)).imageUrl != null && !((Article) arrayList.get(i)).imageUrl.equals(str))) {
            Resources resources = this.context.getResources();
            Glide.with(this.context).load(R.drawable.tile_default).placeholder(ResourcesCompat.getDrawable(resources, R.drawable.tile_default, null)).into(holder.image);
        } else if (!((Article) arrayList.get(i)).imageUrl.contains("?")) {
            RequestBuilder<Drawable> request = Glide.with(this.context).load(((Article) arrayList.get(i)).imageUrl);
            Resources resources = this.context.getResources();
            request.placeholder(ResourcesCompat.getDrawable(resources, R.drawable.tile_default, null)).into(holder.image);
        } else {
            // split takes everything before the first question mark, so a URL ending in
            // a.jpg?w=100 is loaded as ending in a.jpg.
            try {
                // load the image without its query string
                RequestBuilder<Drawable> request = Glide.with(this.context).load(((Article) arrayList.get(i)).imageUrl.split("\\?")[0]);
                Resources resources = this.context.getResources();
                request.placeholder(ResourcesCompat.getDrawable(resources, R.drawable.tile_default, null)).into(holder.image);
            } catch (Resources.NotFoundException unused) {
                RequestBuilder<Drawable> request = Glide.with(this.context).load(((Article) arrayList.get(i)).imageUrl);
                Resources resources = this.context.getResources();
                request.placeholder(ResourcesCompat.getDrawable(resources, R.drawable.tile_default, null)).into(holder.image);
            }
        }
        if (i != arrayList.size()) {
            // Any one of the three flags counts as a paid user, whose badge is set INVISIBLE (4)
            // and keeps its space in the layout; otherwise the lock is set VISIBLE (0). Neither
            // branch undoes the other, so a recycled holder keeps whatever state an earlier bind
            // gave the other view.
            if (PrefsHelper.getBoolean(this.context, 0, "purchased", false) || PrefsHelper.getBoolean(this.context, 0, "monthlySubscribed", false) || PrefsHelper.getBoolean(this.context, 0, "sixMonthSubscribed", false)) {
                holder.premiumBadge.setVisibility(4);
            } else {
                holder.premiumLock.setVisibility(0);
            }
        }
        String title = ((Article) arrayList.get(i)).title;
        holder.title.setText(title);
        String description = ((Article) arrayList.get(i)).description;
        holder.description.setText(description);
        // The listener receives this adapter and the position as it was at bind time; the trailing
        // 1 is passed through to ItemClickListener.
        holder.clickArea.setOnClickListener(new ItemClickListener(this, i, 1));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final boolean isNetworkAvailable(Context context) {
        try {
            // Reports connected only when an active network exists and says it is connected. Any
            // exception, such as a missing service, counts as connected.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public final AlertDialog createNoConnectionDialog(int i, Context context, String str) {
        AlertDialog alertDialog;
        try {
            // setCancelable(false) means back presses and outside taps cannot dismiss it. The
            // retry listener receives this adapter, the context, the string and the int as given
            // here.
            alertDialog = new AlertDialog.Builder(context).setCancelable(false).setTitle(context.getString(R.string.no_connection)).setMessage(context.getString(R.string.no_internet)).setPositiveButton(context.getString(R.string.retry), new ConnectionRetryListener(this, context, str, i)).setNegativeButton(context.getString(R.string.cancel), new NoConnectionCancelListener(0, this)).create();
        } catch (Exception e) {
            e.printStackTrace();
            // A null return means building failed, so callers must check for null before calling
            // show().
            alertDialog = null;
        }
        return alertDialog;
    }
}
