/*
 * Robolectric tests drive the home screen's first fragment: typing a dish, picking a meal type and
 * a time, and pressing search, with answers coming from the local backend that Env points api.base
 * at. Each answer is stored as JSON in the package-named preferences under H. The helpers share
 * the activity and fragment built in setUp, and generate waits until enough history entries exist
 * before returning the next started activity, the reader. Other tests cover empty input, the clear
 * and idea controls, an unreachable server, favourites in the reader, sharing, and a tab switch
 * during a request.
 */
package sparkle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ai.email.assistant.generator.writer.R;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rentavik.linkedincomment.home.HomeActivity;
import com.rentavik.linkedincomment.home.MarkDownReaderActivity;

import java.net.ServerSocket;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.Env;

@RunWith(RobolectricTestRunner.class)
public class SparkleFragmentTest {
    /**
     * Preference keys: H holds the history of generated answers, and FAV holds the list that the
     * reader's favourite button edits.
     */
    static final String H = "magicSparkleData", FAV = "FavoriteSparkleData";
    HomeActivity home;
    SparkleFragment f;

    @Before
    public void setUp() throws Exception {
        // Env.backend starts the server only once but resets api.base on every call, which undoes
        // the redirect made in unreachableGeneratorShowsNoInternet.
        Env.backend();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // This expects SparkleFragment to be the fragment in homeContainer right after setup;
        // otherwise the cast throws.
        f = (SparkleFragment) home.getSupportFragmentManager().findFragmentById(R.id.homeContainer);
    }

    JSONArray saved(String key) throws Exception {
        // A missing key reads as "[]", so an untouched history parses as an empty array.
        return new JSONArray(Env.prefs().getString(key, "[]"));
    }

    void search(String text) {
        f.sparkleEditText.setText(text);
        v(R.id.buttonSearch).performClick();
    }

    Intent generate(String text, int entries) throws Exception {
        search(text);
        // Each saved entry holds "sparkleId" once, so n entries split into n+1 pieces. With
        // entries = 1, the wait ends once at least one entry exists, and Env.until fails after
        // about ten seconds otherwise.
        Env.until(() -> Env.prefs().getString(H, "").split("sparkleId").length > entries);
        return shadowOf(home).getNextStartedActivity();
    }

    View v(int id) {
        return f.getView().findViewById(id);
    }

    String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageText)).getText().toString();
    }

    @Test
    public void generatesSavesAndOpensTheReader() throws Exception {
        // Picks the second option in each list; the expected strings below show these are Lunch
        // and 15 minutes.
        f.typeOfMealRecyclerView.getChildAt(1).performClick();
        f.timeRecyclerView.getChildAt(1).performClick();
        Intent reader = generate("pasta bake", 1);
        assertEquals(MarkDownReaderActivity.class.getName(), reader.getComponent().getClassName());
        // The backend keeps letter-only words longer than two characters, so "pasta bake, Lunch,
        // 15 minutes" gives the title "Pasta Bake Lunch Minutes", dropping the 15.
        assertEquals("Pasta Bake Lunch Minutes", reader.getStringExtra("heading"));
        assertEquals("pasta bake, Lunch, 15 minutes", reader.getStringExtra("query"));
        assertTrue(reader.getStringExtra("markDown").contains("- pasta\n"));
        JSONObject saved = saved(H).getJSONObject(0);
        assertEquals("Pasta Bake Lunch Minutes", saved.getString("recipeHeading"));
        // The id handed to the reader is the stored one, which links a history entry to its reader
        // page.
        assertEquals(saved.getLong("sparkleId"), reader.getLongExtra("sparkleId", 0));
        assertEquals("", f.sparkleEditText.getText().toString());
        // Concatenating the two selections checks in a single assert that both reset to empty
        // after a success.
        assertEquals("", f.mealTypeAdapter.selectedOption + f.timeAdapter.selectedOption);
        generate("green soup", 2);
        // An answer without options lands at index 1, so new entries are appended after older
        // ones.
        assertEquals("Green Soup", saved(H).getJSONObject(1).getString("recipeHeading"));
        // These markdown shapes differ from the backend's. The heading is still taken from the
        // "Title:" line, with or without the asterisks, and the asterisks are stripped.
        SparkleFragment.saveSparkleAndOpen(f, "q", "**Title: Leek Pie**\n- leek", "q");
        SparkleFragment.saveSparkleAndOpen(f, "q", "Title: Fig Jam\n\n**Ingredients:**", "q");
        assertEquals("Leek Pie", saved(H).getJSONObject(2).getString("recipeHeading"));
        assertEquals("Fig Jam", saved(H).getJSONObject(3).getString("recipeHeading"));
    }

    @Test
    public void emptyFieldOnlyShowsAMessage() {
        // Whitespace-only text counts as empty: it shows a message and never shows progress.
        search("  ");
        assertEquals(home.getString(R.string.type_what_to_cook), message());
        assertEquals(View.GONE, v(R.id.progress_Bar).getVisibility());
    }

    @Test
    public void clearButtonAndIdea() {
        View clear = v(R.id.clearSearch);
        // The clear button is visible only while the field has text, whether the text is typed or
        // filled in from the idea.
        assertEquals(View.GONE, clear.getVisibility());
        f.sparkleEditText.setText("soup");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", f.sparkleEditText.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        f.ideaTextView.performClick();
        assertEquals(f.ideaTextView.getText().toString(), f.sparkleEditText.getText().toString());
        assertEquals(View.VISIBLE, clear.getVisibility());
    }

    @Test
    public void unreachableGeneratorShowsNoInternet() throws Exception {
        // Binding to port 0 and then closing the socket leaves a free port with no listener, so
        // every request to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.base", "http://127.0.0.1:" + socket.getLocalPort());
        }
        try {
            search("pasta");
            Env.until(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals(home.getString(R.string.no_internet), message());
            // A failed request leaves the history empty.
            assertEquals(0, saved(H).length());
        } finally {
            // System properties outlive the test, so api.base is restored for the tests that
            // follow.
            Env.backend();
        }
    }

    @Test
    public void readerRendersAndFavouriteTogglesTheSparkle() throws Exception {
        Intent intent = generate("pasta bake", 1);
        MarkDownReaderActivity reader = Robolectric.buildActivity(MarkDownReaderActivity.class, intent).setup().get();
        String shown = ((TextView) reader.findViewById(R.id.markDown)).getText().toString();
        assertTrue(shown.startsWith("Title: Pasta Bake"));
        // The reader renders the markdown, so "**Title:** Pasta Bake" shows as plain "Title: Pasta
        // Bake", without asterisks or list markers.
        assertFalse(shown.contains("**") || shown.contains("- pasta"));
        View button = reader.findViewById(R.id.favoriteButton);
        button.performClick();
        JSONArray favs = saved(FAV);
        assertEquals(1, favs.length());
        assertEquals(intent.getLongExtra("sparkleId", 0), favs.getJSONObject(0).getLong("sparkleId"));
        // A second click removes the favourite that the first click added.
        button.performClick();
        assertEquals(0, saved(FAV).length());
    }

    @Test
    public void shareButtonSharesTheNewestAnswer() throws Exception {
        v(R.id.shareSparkle).performClick();
        // With no history, share shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        generate("pasta bake", 1);
        Intent reader = generate("green soup", 2);
        // Each generate call has already taken its reader intent, so the next started activity is
        // the share chooser. Its EXTRA_INTENT carries the newest answer, green soup.
        v(R.id.shareSparkle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.shareButton).performClick();
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(reader.getStringExtra("markDown"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tabSwitchDuringARequestDropsTheAnswer() throws Exception {
        View bar = v(R.id.progress_Bar);
        search("pasta bake");
        home.findViewById(home.tabs[1]).performClick();
        // Runs the tab switch at once, before the answer arrives.
        home.getSupportFragmentManager().executePendingTransactions();
        // bar keeps the old fragment's view, so this waits for the request to end even after the
        // fragment is replaced. Nothing is saved and nothing is opened.
        Env.until(() -> bar.getVisibility() == View.GONE);
        assertEquals(0, saved(H).length());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
