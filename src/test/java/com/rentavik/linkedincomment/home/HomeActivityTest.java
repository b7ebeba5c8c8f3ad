/*
 * Checks that the home screen opens on the first tab and that clicking each tab shows its fragment
 * and selects exactly that tab.
 */
package com.rentavik.linkedincomment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import ai.email.assistant.generator.writer.R;

import android.os.Looper;

import app.article.ArticleFragment;
import app.diet.DietListFragment;
import app.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sparkle.SparkleFragment;
import sparkle.SparkleSelectionFragment;

import support.Env;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void opensOnTheGeneratorAndEachTabShowsItsFragment() throws Exception {
        Env.backend();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Listed in tab order, so index i pairs each tab with the fragment it should show.
        Class<?>[] fragments = {SparkleFragment.class, SparkleSelectionFragment.class, DietListFragment.class,
                ArticleFragment.class, SettingsFragment.class};
        for (int i = 0; i < fragments.length; i++) {
            // Tab 0 is checked without a click, as the screen opens on it.
            if (i > 0) {
                home.findViewById(home.tabs[i]).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertSame(fragments[i], home.getSupportFragmentManager().findFragmentById(R.id.homeContainer).getClass());
            for (int tab = 0; tab < fragments.length; tab++) {
                // Every tab is checked each round, so exactly one may be selected.
                assertEquals(tab == i, home.findViewById(home.tabs[tab]).isSelected());
            }
        }
    }
}
