/*
 * Robolectric tests for the articles tab in HomeActivity, backed by the Env helpers for the
 * backend, the network state and the preferences. open() stores the language, the cached feed and
 * the seed, then clicks tab 3 and returns the fragment in the container. The tests cover a live
 * fetch, a failed fetch, the daily cache rule, opening the reader, and the retry dialog shown when
 * offline. The card() and retry() helpers advance the main looper, so queued posts run before any
 * check.
 */
package app.article;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ai.email.assistant.generator.writer.R;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentavik.linkedincomment.article.ArticleRead;
import com.rentavik.linkedincomment.home.HomeActivity;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import support.Env;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {
    /**
     * A one-article feed used as the cached value. Its id 7 shows up in the reader URL as "&id=7".
     */
    static final String CACHED = "[{\"id\": 7, \"Title\": \"Cached\", \"decsription\": [\"Kept\"]}]";
    /**
     * The seed is compared against today's date in this format; a seed equal to TODAY marks the
     * cache as fresh.
     */
    static final String TODAY = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
    HomeActivity home;

    @Before
    public void start() throws Exception {
        Env.backend();
        Env.network(true);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * commit() rather than apply(), so the values are written before the tab click reads them.
     */
    ArticleFragment open(String lang, String cache, String seed) {
        Env.prefs().edit().putString("lang", lang).putString("articlejsonval", cache).putString("articleDataSeed", seed).commit();
        home.findViewById(home.tabs[3]).performClick();
        idle();
        return (ArticleFragment) home.getSupportFragmentManager().findFragmentById(R.id.homeContainer);
    }

    static void idle() {
        // Runs the tasks queued on the main looper for up to one second, including callbacks that
        // HttpClient has posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static View item(RecyclerView list, int i) {
        idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static View card(ArticleFragment f, int section, int i) {
        // Gets section number section of the outer list, then item i of that section's inner
        // articleRv list.
        return item(item(f.recyclerView, section).findViewById(R.id.articleRv), i);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Expects the no-connection dialog, sets the network state, and presses the positive button.
     * When online, that dialog stays the latest one. When offline, a newer dialog replaces it.
     */
    void retry(boolean online) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.no_connection), shadowOf(dialog).getTitle().toString());
        Env.network(online);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(online, dialog == ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void fetchesAndShowsSections() throws Exception {
        ArticleFragment f = open("en", "", "");
        Env.until(() -> f.recyclerView != null);
        String feed = Env.prefs().getString("articlejsonval", "");
        assertTrue(feed.contains("Knife Skills"));
        // Five sections are expected from the live feed, with section 1 headed by the discover
        // string.
        assertEquals(5, f.recyclerView.getAdapter().getItemCount());
        assertEquals(home.getString(R.string.discover), text(item(f.recyclerView, 1), R.id.headText));
        View card = card(f, 1, 0);
        assertEquals("Knife Skills at Home", text(card, R.id.articleTitle));
        assertEquals("Three cuts that make every recipe faster.", text(card, R.id.articleDescription));
        assertNotNull(((ImageView) card.findViewById(R.id.articleImage)).getDrawable());
        // With no purchase flag set, the card shows the lock; once sixMonthSubscribed is set,
        // reopening from the same feed and today's seed shows the image instead.
        assertTrue(card.findViewById(R.id.premiumLock).isShown());
        Env.prefs().edit().putBoolean("sixMonthSubscribed", true).commit();
        card = card(open("en", feed, TODAY), 1, 0);
        assertFalse(card.findViewById(R.id.premiumLock).isShown());
        assertTrue(card.findViewById(R.id.articleImage).isShown());
    }

    @Test
    public void failedFirstFetchEndsTheSpinnerWithTheMessage() throws Exception {
        // Binds a free port and closes it, so api.base then points at a port where nothing listens
        // and every request fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.base", "http://127.0.0.1:" + socket.getLocalPort());
        }
        ArticleFragment f = open("en", "", "");
        Env.until(() -> f.progressBar.getVisibility() == View.GONE);
        assertEquals(home.getString(R.string.no_internet), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void cacheShowsAtOnceRefreshedDaily() throws Exception {
        ArticleFragment other = open("fr", "", "");
        // With today's seed, the cached article shows at once.
        ArticleFragment fresh = open("en", CACHED, TODAY);
        assertEquals("Cached", text(card(fresh, 0, 0), R.id.articleTitle));
        // A seed other than today makes the fragment fetch again; the test then expects 10
        // articles and the seed rewritten to today.
        ArticleFragment stale = open("en", CACHED, "x");
        Env.until(() -> stale.articles.size() == 10);
        assertEquals(TODAY, Env.prefs().getString("articleDataSeed", ""));
        // The French fragment was replaced by the later opens, and the test expects it to still
        // hold no articles.
        assertNull(other.articles);
        // The fragment opened with a fresh cache keeps only the one cached article.
        assertEquals(1, fresh.articles.size());
    }

    @Test
    public void tapOpensReader() throws Exception {
        View card = card(open("en", CACHED, TODAY), 0, 0);
        // The reader URL is the configured article URL with the article's id appended.
        String url = home.getString(R.string.app_article_url) + "&id=7";
        card.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleRead.class.getName(), intent.getComponent().getClassName());
        // Builds the reader from the captured intent and checks the WebView inside its fragment
        // loaded that URL.
        WebView page = (WebView) Robolectric.buildActivity(ArticleRead.class, intent).setup().get().getSupportFragmentManager().findFragmentById(R.id.article_reader_fragment).getView();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Offline, a tap shows the retry dialog instead of opening the reader. A retry that is
        // still offline starts nothing, and a retry once online starts the reader with the URL.
        Env.network(false);
        card.performClick();
        retry(false);
        assertNull(shadowOf(home).getNextStartedActivity());
        retry(true);
        assertEquals(url, shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void offlineListRetries() {
        // Even with a fresh cache, being offline holds back the list until a retry succeeds: the
        // adapter stays null after the offline retry and is filled after the online one.
        Env.network(false);
        ArticleFragment f = open("en", CACHED, TODAY);
        retry(false);
        assertNull(f.recyclerView.getAdapter());
        retry(true);
        assertEquals("Cached", text(card(f, 0, 0), R.id.articleTitle));
    }
}
