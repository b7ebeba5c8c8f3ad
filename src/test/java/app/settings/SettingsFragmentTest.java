/*
 * Exercises the settings tab of the home screen: the cards' text and visibility as driven by
 * preferences and activity results, the screens each card starts, the legal pages with their
 * offline retry, and the language picker restarting through the splash screen. open builds
 * HomeActivity once per test and clicks tab 4, and the helpers read views, tap cards and reduce
 * the started intent to a comparable string.
 */
package app.settings;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.email.assistant.generator.writer.R;

import android.content.Intent;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rentavik.linkedincomment.home.HomeActivity;
import com.rentavik.linkedincomment.language.LanguageActivity;
import com.rentavik.linkedincomment.onboarding_activity.PrivacyAndTerms;
import com.rentavik.linkedincomment.onboarding_activity.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import support.Env;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    static final String PKG = "ai.email.assistant.generator.writer";
    /**
     * Play Store page of this package, expected from rating and from the share text.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=" + PKG;
    HomeActivity home;

    @Before
    public void open() throws Exception {
        Env.backend();
        // The null check lets a test call open again and re-show the tab on the same activity
        // after changing preferences.
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        }
        home.findViewById(home.tabs[4]).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View v(int id) {
        return home.findViewById(id);
    }

    int shown(int id) {
        return v(id).getVisibility();
    }

    String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    Intent tap(int id) {
        v(id).performClick();
        // Returns and consumes the next intent the activity started, so each tap is checked
        // against its own intent.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Explicit intents compare by class name; others by action followed by data, such as
     * android.intent.action.VIEW plus a URL.
     */
    static String to(Intent intent) {
        return intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.getAction() + intent.getDataString();
    }

    @Test
    public void cardsFollowPrefsAndResult() throws Exception {
        assertEquals("Version 1.0", text(R.id.version));
        assertEquals(home.getString(R.string.buyPremium), text(R.id.RemoveAdsText));
        // VISIBLE is 0 and visibility values are never negative, so a sum of 0 means both cards
        // are visible.
        assertEquals(View.VISIBLE, shown(R.id.RemoveAds) + shown(R.id.changelanguage));
        assertTrue(v(R.id.favs).getForeground() instanceof RippleDrawable);
        Env.prefs().edit().putBoolean("monthlySubscribed", true).commit();
        var registry = home.getActivityResultRegistry();
        var state = new Bundle();
        // Saving the registry state exposes every registered request code, and each is given a
        // result code of 0 with no data so the fragment's result callbacks run and re-read the
        // subscription preference.
        registry.onSaveInstanceState(state);
        state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS")
                .forEach(code -> registry.dispatchResult(code, 0, null));
        assertEquals(View.GONE, shown(R.id.RemoveAds));
        // Clearing first means only these three flags are set when the tab is shown again.
        Env.prefs().edit().clear().putBoolean("purchased", true).putString("6month_trial", "1")
                .putBoolean("langOnlyEnglish", true).commit();
        open();
        assertEquals(home.getString(R.string.premium_title_new), text(R.id.RemoveAdsText));
        // GONE is 8, so the sum 16 holds only when both cards are gone.
        assertEquals(View.GONE * 2, shown(R.id.RemoveAds) + shown(R.id.changelanguage));
    }

    @Test
    public void cardsStartTheirPlaces() {
        String view = Intent.ACTION_VIEW;
        assertEquals(view + home.getString(R.string.more_apps_url), to(tap(R.id.moreappsRelative)));
        assertEquals(view + "https://play.google.com/store/account/subscriptions?package=" + PKG, to(tap(R.id.RemoveAds)));
        assertEquals(view + STORE, to(tap(R.id.RateApp)));
        assertEquals(LanguageActivity.class.getName(), to(tap(R.id.changelanguage)));
        assertEquals(PrivacyAndTerms.class.getName(), to(tap(R.id.TermsOfUse)));
        Intent share = tap(R.id.tellFriendRelative);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(STORE, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        v(R.id.changePrefs).performClick();
        assertTrue(v(R.id.tabPlans).isSelected());
    }

    PrivacyAndTerms legal(int card) {
        // Builds the legal screen from the intent the card actually started, so its extras decide
        // which page loads.
        return Robolectric.buildActivity(PrivacyAndTerms.class, tap(card)).setup().get();
    }

    static String loaded(PrivacyAndTerms legal) {
        // Returns null when the WebView has loaded nothing.
        return shadowOf((WebView) legal.findViewById(R.id.privacyandtermsWebview)).getLastLoadedUrl();
    }

    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void legalPagesLoadOrRetry() {
        // The spaces in the app title are part of the expected URL.
        String query = ".php?package=" + PKG + "&lang=en&apptitle=Recipe Writer";
        assertEquals("https://legal.example/wellness/privacy" + query, loaded(legal(R.id.privacyPolicy)));
        Env.network(false);
        var terms = legal(R.id.TermsOfUse);
        press(BUTTON_POSITIVE);
        // Retrying while offline loads nothing and shows the dialog again.
        assertTrue(loaded(terms) == null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Env.network(true);
        press(BUTTON_POSITIVE);
        assertEquals("https://legal.example/wellness/terms" + query, loaded(terms));
        Env.network(false);
        var privacy = legal(R.id.privacyPolicy);
        press(BUTTON_NEGATIVE);
        // Cancel finishes only the screen whose dialog it belongs to; the earlier terms screen
        // stays open.
        assertTrue(privacy.isFinishing() && !terms.isFinishing());
    }

    @Test
    public void languageRestartsApp() {
        var screen = Robolectric.buildActivity(LanguageActivity.class, tap(R.id.changelanguage)).setup().get();
        assertEquals(screen.getString(R.string.language_title), ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        RadioGroup group = screen.findViewById(R.id.languageGroup);
        // Button id 1 is the checked choice before any pick.
        assertEquals(1, group.getCheckedRadioButtonId());
        group.getChildAt(3).performClick();
        // Concatenation checks both keys at once: each must hold fr.
        assertEquals("frfr", Env.prefs().getString("lang", "") + Env.prefs().getString("languageset", ""));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertTrue(screen.isFinishing() && to(restart).equals(SplashScreen.class.getName()));
        var splash = Robolectric.buildActivity(SplashScreen.class, restart).setup().get();
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
