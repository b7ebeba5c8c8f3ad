/*
 * Runnable holding an ArticleRead activity, a string argument and an action code. With action 0 it
 * puts the argument under the url key of a new ArticleReaderFragment and swaps that fragment into
 * the article_reader_fragment container through the activity's fragment manager.
 */
package app.article;

import ai.email.assistant.generator.writer.R;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rentavik.linkedincomment.article.ArticleRead;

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
            bundle.putString("url", this.argument);
            Fragment fragment = new ArticleReaderFragment();
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = this.activity.fragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.article_reader_fragment, fragment, null);
            // commit() schedules the swap rather than running it at once, and throws
            // IllegalStateException if the activity state is already saved; the catch below
            // absorbs that.
            transaction.commit();
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
