/*
 * Robolectric tests for the second home tab's tiles: history, favourites, carnival and fridge. tap
 * builds HomeActivity once per test, switches to tabs[1] and idles the main looper. It then clicks
 * a tile and returns the activity that tile started, or null if the tile only showed a dialog.
 * History and favourites are read from the same preference keys that SparkleFragmentTest writes.
 */
package sparkle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.email.assistant.generator.writer.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.rentavik.linkedincomment.home.HomeActivity;
import com.rentavik.linkedincomment.home.MarkDownReaderActivity;
import com.rentavik.linkedincomment.home.SparkleFavActivity;
import com.rentavik.linkedincomment.home.SparkleHistoryActivity;
import com.rentavik.linkedincomment.kitchen.KitchenActivity;
import com.rentavik.linkedincomment.recipe.RecipeWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.Env;

@RunWith(RobolectricTestRunner.class)
public class SparkleSelectionFragmentTest {
    /**
     * Two entries in stored order, Soup (id 1) then Cake (id 2), used to check the newest-first
     * listing.
     */
    static final String TWO = "[{\"Query\":\"q1\",\"userQuery\":\"soup\",\"markDown\":\"**Soup**\","
            + "\"recipeHeading\":\"Soup\",\"sparkleId\":1},{\"Query\":\"q2\",\"userQuery\":\"cake\","
            + "\"markDown\":\"**Cake**\",\"recipeHeading\":\"Cake\",\"sparkleId\":2}]";
    HomeActivity home;

    Intent tap(int tile) {
        // JUnit makes a new instance for each test, so each test builds its own activity on its
        // first tap and reuses it after that.
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.findViewById(home.tabs[1]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        home.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    void assertMessage(int tile, int message) {
        assertNull(tap(tile));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(message), ((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
        // Dismissed so that the next case starts with no dialog showing.
        dialog.dismiss();
    }

    @Test
    public void historyAndFavouritesListNewestFirstOrSayNoneYet() {
        Object[][] cases = {{"magicSparkleData", R.id.historyLayout, SparkleHistoryActivity.class, R.string.no_history_yet},
                {"FavoriteSparkleData", R.id.favLayout, SparkleFavActivity.class, R.string.no_favorites_yet}};
        for (Object[] c : cases) {
            // A null value removes the key, as SharedPreferences documents. A missing key, an
            // empty array and unparsable text all give the "none yet" message.
            for (String stored : new String[] {null, "[]", "no json"}) {
                Env.prefs().edit().putString((String) c[0], stored).commit();
                assertMessage((int) c[1], (int) c[3]);
            }
            Env.prefs().edit().putString((String) c[0], TWO).commit();
            Intent intent = tap((int) c[1]);
            assertEquals(((Class<?>) c[2]).getName(), intent.getComponent().getClassName());
            Activity list = Robolectric.buildActivity((Class<? extends Activity>) c[2], intent).setup().get();
            ListView view = list.findViewById(R.id.sparkleList);
            assertEquals(2, view.getAdapter().getCount());
            // Rows run in reverse of storage: Cake, stored last, comes first.
            assertEquals("Cake", view.getAdapter().getItem(0));
            assertEquals("Soup", view.getAdapter().getItem(1));
            // Position 1 is Soup, so the reader gets Soup's markdown and id 1. This shows that a
            // clicked position maps back to the reversed entry.
            view.performItemClick(null, 1, 1);
            Intent read = shadowOf(list).getNextStartedActivity();
            assertEquals(MarkDownReaderActivity.class.getName(), read.getComponent().getClassName());
            assertEquals("**Soup**", read.getStringExtra("markDown"));
            assertEquals(1, read.getLongExtra("sparkleId", 0));
        }
    }

    @Test
    public void carnivalOpensItsPageOnlineAndSaysNoInternetOffline() {
        Env.network(true);
        Intent intent = tap(R.id.carnivalLayout);
        assertEquals(RecipeWebActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(RecipeWebActivity.class, intent).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // The trailing "?" shows that the page URL is built with an empty query.
        assertEquals("file:///android_asset/newplayer/carnival.html?", shadowOf(view).getLastLoadedUrl());
        Env.network(false);
        // The same activity is reused; once offline, the tile starts nothing and shows
        // no_internet.
        assertMessage(R.id.carnivalLayout, R.string.no_internet);
    }

    @Test
    public void fridgeOpensTheKitchen() {
        assertEquals(KitchenActivity.class.getName(), tap(R.id.fridgeLayout).getComponent().getClassName());
    }
}
