/*
 * Hosts a LanguageSettingsFragment in the langLayout container under a toolbar whose title comes
 * from a string resource. setTitle is overridden to store the title in a field and copy it to the
 * action bar when one exists.
 */
package com.rentavik.linkedincomment.language;

import ai.email.assistant.generator.writer.R;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import settings.LanguageSettingsFragment;

public class LanguageActivity extends BaseActivity {
    public CharSequence title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        try {
            // Stores the activity's initial title. The toolbar below gets its own title from a
            // resource instead.
            title = getTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setTitle(getString(R.string.language_title));

        // Only when the app runs under this exact package name is the toolbar text set to opaque
        // black (ARGB 0xff000000).
        if (getPackageName().equals("ai.food.recipe.generator")) {
            toolbar.setTitleTextColor(0xff000000);
        }

        LanguageSettingsFragment languageSettings = new LanguageSettingsFragment();
        FragmentManager manager = fragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in langLayout before adding this one, so the
        // container holds a single settings fragment. No tag is given.
        transaction.replace(R.id.langLayout, languageSettings, null);
        transaction.commit();
    }

    @Override
    public final void setTitle(CharSequence title) {
        try {
            this.title = title;
            // actionBar() can return null when no action bar is installed, so the title is then
            // only kept in the field.
            if (actionBar() != null) {
                actionBar().setTitle(this.title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
