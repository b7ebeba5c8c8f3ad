/*
 * Checks the splash screen: it marks the changelog as shown, applies the saved language before
 * layout, and starts the home screen after its delay and then finishes. With nothing saved the
 * language is English.
 */
package com.rentavik.linkedincomment.onboarding_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rentavik.linkedincomment.home.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.Env;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    static String language(SplashScreen splash) {
        return splash.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void opensHomeAfterTheDelay() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(Env.prefs().getBoolean("changeLogShown", false));
        assertEquals("en", language(splash));
        // At 1900 ms nothing has started and the splash is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The extra 100 ms reach 2000 ms, when the home screen starts and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedLanguageAppliesBeforeTheLayout() {
        // Stored before the activity is built, so it is in place when the splash reads it.
        Env.prefs().edit().putString("lang", "de").commit();
        assertEquals("de", language(Robolectric.buildActivity(SplashScreen.class).setup().get()));
    }
}
