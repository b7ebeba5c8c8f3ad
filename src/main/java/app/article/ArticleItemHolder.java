/*
 * Looks up an article tile's views once, when the holder is made, so that binding a recycled tile
 * only sets values on these fields.
 */
package app.article;

import ai.email.assistant.generator.writer.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one article tile (the article_content_new and article_trending_now layouts).
 */
public final class ArticleItemHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final View premiumBadge;
    public final View premiumLock;
    public final TextView title;
    public final TextView description;
    public final View clickArea;

    public ArticleItemHolder(View view) {
        super(view);
        // findViewById returns null for an id missing from the inflated layout, so a field is null
        // when a layout lacks that view.
        image = view.findViewById(R.id.articleImage);
        premiumBadge = view.findViewById(R.id.premiumBadge);
        premiumLock = view.findViewById(R.id.premiumLock);
        title = view.findViewById(R.id.articleTitle);
        description = view.findViewById(R.id.articleDescription);
        clickArea = view.findViewById(R.id.articleClickArea);
    }
}
