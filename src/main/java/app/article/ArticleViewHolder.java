/*
 * View holder caching three views looked up by id in an item layout: a header text, a nested
 * article RecyclerView and a RelativeLayout; a missing id leaves that field null.
 */
package app.article;

import ai.email.assistant.generator.writer.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerText;
    public final RelativeLayout articleLayout;
    public final RecyclerView articleList;

    public ArticleViewHolder(View view) {
        super(view);

        headerText = view.findViewById(R.id.headText);
        articleList = view.findViewById(R.id.articleRv);
        articleLayout = view.findViewById(R.id.articleLayout);
    }
}
