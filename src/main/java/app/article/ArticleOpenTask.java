package app.article;

import ai.email.assistant.generator.writer.R;

import android.os.Bundle;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.x0_2;

import com.rentavik.linkedincomment.article.ArticleRead;

/**
 * With action 0, opens the reader fragment for the URL in argument. Any other action takes the
 * "id" branch instead.
 */
public final class ArticleOpenTask implements Runnable {
    public final int action;
    public final ArticleRead activity;
    public final String argument;

    public ArticleOpenTask(ArticleRead activity, String argument, int action) {
        this.action = action;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (this.action != 0) {
            try {
                new Bundle().putString("id", this.argument);
                return;
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
        try {
            Bundle bundle = new Bundle();
            // The reader fragment reads its URL from the "url" key.
            bundle.putString("url", this.argument);
            c0_2 fragment = new ArticleReaderFragment();
            fragment.S(bundle);
            x0_2 fragmentManager = this.activity.n();
            fragmentManager.getClass();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.i(R.id.article_reader_fragment, fragment, null);
            transaction.e(false);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
