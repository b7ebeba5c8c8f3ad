/*
 * Runs the home screen: a container that holds one fragment at a time, and five tab views whose
 * clicks swap that fragment. onCreate makes the shared ApiClient, wires each tab to showTab with
 * its own index and opens tab 0 on a fresh start only. showTab builds a new fragment on every
 * call, replaces whatever the container held and marks just the pressed tab as selected.
 */
package com.rentavik.linkedincomment.home;

import ai.email.assistant.generator.writer.R;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.article.ArticleFragment;
import app.diet.DietListFragment;
import app.settings.SettingsFragment;

import base.BaseActivity;

import core.ApiClient;

import sparkle.SparkleFragment;
import sparkle.SparkleSelectionFragment;

/**
 * The home screen: a container and a row of five tabs, opening on the sparkle generator.
 */
public class HomeActivity extends BaseActivity {
    public ApiClient apiClient;
    /**
     * The order of these ids is the order of showTab's positions, so the tab at index 3
     * (tabArticles) opens the articles fragment.
     */
    public final int[] tabs = {R.id.tabSparkle, R.id.tabMenu, R.id.tabPlans, R.id.tabArticles, R.id.tabSettings};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        apiClient = new ApiClient(this);
        for (int i = 0; i < tabs.length; i++) {
            // A per-iteration copy of the index, because the click lambda can only capture an
            // effectively final variable.
            int position = i;
            findViewById(tabs[i]).setOnClickListener(view -> showTab(position));
        }
        // Skipped when the activity is recreated from saved state, so a fresh fragment does not
        // replace the one the fragment manager brings back.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    /**
     * Puts a tab's fragment in the container: 0 sparkle generator, 1 sparkle menu, 2 diet plans,
     * 3 articles, 4 settings.
     */
    public final void showTab(int position) {
        Fragment fragment = switch (position) {
            case 0 -> new SparkleFragment();
            case 1 -> new SparkleSelectionFragment();
            case 2 -> new DietListFragment();
            case 3 -> new ArticleFragment();
            // Takes 4 and any other value, so an out-of-range position opens settings.
            default -> new SettingsFragment();
        };
        FragmentTransaction transaction = fragmentManager().beginTransaction();
        // Replace drops the fragment the container held, so every tab switch starts its screen
        // from scratch.
        transaction.replace(R.id.homeContainer, fragment, null);
        transaction.commit();
        // Only the tab whose index equals the position ends up selected; all the others are
        // cleared.
        for (int i = 0; i < tabs.length; i++) {
            findViewById(tabs[i]).setSelected(i == position);
        }
    }
}
