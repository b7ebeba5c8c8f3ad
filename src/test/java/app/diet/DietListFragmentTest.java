/*
 * Drives the diet list tab of the home screen against the backend set up by Env.backend, covering
 * fetched plans, the date-seeded cache in shared preferences, course switching and the offline
 * dialog. Each test builds HomeActivity in start, opens tab 2 with open, then waits through shows
 * until the first row has the expected plan name. Helpers read the first row's text and the image
 * model Glide was given. cache writes a one-plan list, its seed date and two courses straight into
 * the preferences, which decides whether opening the tab fetches.
 */
package app.diet;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.email.assistant.generator.writer.R;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentavik.linkedincomment.home.HomeActivity;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import support.Env;

@RunWith(RobolectricTestRunner.class)
public class DietListFragmentTest {
    /**
     * Same pattern as the seed the app stores, so a fetched list leaves courseDataSeed equal to
     * this value.
     */
    final String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
    HomeActivity home;

    @Before
    public void start() throws Exception {
        Env.backend();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    void open() {
        // Index 2 of the tabs is the diet list, matching the tab order checked in
        // HomeActivityTest.
        click(home.findViewById(home.tabs[2]));
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs the posted click and fragment work before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView list() {
        return home.findViewById(R.id.dietListRv);
    }

    String text(int id) {
        View row = list().getChildAt(0);
        // An empty string while no row is bound lets polling callers keep waiting rather than
        // fail.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits for the first plan, then checks the count (a plan listed twice adds to it). */
    void shows(String first, int count) throws Exception {
        Env.until(() -> text(R.id.dietAppName).equals(first));
        assertEquals(count, list().getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.dietListProgress).getVisibility());
    }

    /** What Glide was asked to load into the view. */
    static Object model(View image) throws Exception {
        Object request = image.getTag(R.id.glide_custom_view_target_tag);
        // The request keeps its model in a non-public field, so it is read by reflection;
        // getDeclaredField throws if the field is absent.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    void cache(String seed) {
        // The cached list holds one plan named Cached, and the two courses feed the row's spinner.
        Env.prefs().edit().putString("dietListJson", "{\"home\":{\"plans\":[{\"name\":\"Cached\"}]}}")
                .putString("courseDataSeed", seed).putString("courseVisibility",
                "[{\"name\":\"Keto\",\"package_name\":\"keto.plans\"},{\"name\":\"Vegan\",\"package_name\":\"vegan.plans\"}]")
                .apply();
    }

    @Test
    public void onlineWithoutCacheFetchesAndListsPlans() throws Exception {
        open();
        shows("Mediterranean Week", 3);
        assertEquals("Olive oil, fish and fresh vegetables for seven days.", text(R.id.dietDesc));
        // Any of five labels is accepted, so the test does not depend on which one the row shows.
        assertTrue(List.of("Trending", "Featured", "Our favorites", "Try something new", "Newly added")
                .contains(text(R.id.keyWorkText)));
        // The row's date uses the default date format, not the dd-MMM-yyyy seed format.
        assertEquals(DateFormat.getDateInstance().format(new Date()), text(R.id.dateText));
        View row = list().getChildAt(0);
        // The cover URL is built from the api.base system property, and both the main and the
        // blurred image must load it.
        String cover = System.getProperty("api.base") + "/images/mediterranean.png";
        assertEquals(cover, model(row.findViewById(R.id.dietAppImg)));
        assertEquals(cover, model(row.findViewById(R.id.dietBlurImg)));
        // Waiting for a drawable shows the load actually finished, not just that it was requested.
        Env.until(() -> ((ImageView) row.findViewById(R.id.dietAppImg)).getDrawable() != null);
    }

    @Test
    public void cacheFromTodayRendersWithoutRequestOtherDayFetchesAgain() throws Exception {
        cache(today);
        open();
        shows("Cached", 1);
        assertEquals(1, ShadowLog.getLogsForTag("newbasevalues").size()); // no fetch
        // A seed from another day makes the cache stale, so reopening fetches and rewrites the
        // seed to today.
        cache("01-Jan-2000");
        open();
        shows("Mediterranean Week", 3);
        assertEquals(today, Env.prefs().getString("courseDataSeed", ""));
    }

    @Test
    public void choosingCourseStoresItAndListsItsPlans() throws Exception {
        cache(today);
        open();
        shows("Cached", 1);
        // The spinner lists the two courses from courseVisibility, in stored order.
        Spinner spinner = list().getChildAt(0).findViewById(R.id.spinner);
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("Vegan", spinner.getAdapter().getItem(1));
        spinner.setSelection(1, false); // fires once, as a pick does
        shows("Plant Power", 1);
        // Choosing Vegan stores that course's package_name, not its display name.
        assertEquals("vegan.plans", Env.prefs().getString("currentCourseId", ""));
        // The per-course seed key is courseDataSeed_ plus the package name, so only the course
        // cache stays fresh.
        Env.prefs().edit().remove("dietListJson").putString("courseDataSeed_vegan.plans", today).apply();
        open(); // only the course's own cache is left, from today
        shows("Plant Power", 1);
    }

    @Test
    public void offlineDialogRetriesOnceOnlineAndCancelDismisses() throws Exception {
        Env.network(false);
        open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Retrying while still offline must show a new dialog rather than reuse the old one.
        click(dialog.getButton(BUTTON_POSITIVE));
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        Env.network(true);
        click(again.getButton(BUTTON_POSITIVE));
        shows("Mediterranean Week", 3);
        Env.network(false);
        open();
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(again, last);
        // Cancel only dismisses; no fetch is checked after it.
        click(last.getButton(BUTTON_NEGATIVE));
        assertFalse(last.isShowing());
    }
}
