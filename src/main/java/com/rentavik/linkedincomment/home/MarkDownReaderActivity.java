/*
 * Shows one sparkle passed in through intent extras and lets the user add it to the favorites or
 * remove it. onCreate renders the markdown and then loads the favorites array from preferences. It
 * also rebuilds the sparkle as a JSON object with the same keys the history lists read.
 * toggleFavorite and showFavoriteState both depend on favoriteIndex, which matches entries by
 * sparkleId, so the button's label always reflects the array as it was last written.
 */
package com.rentavik.linkedincomment.home;

import ai.email.assistant.generator.writer.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import base.BaseActivity;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one sparkle (its heading and its markdown answer, rendered) with a button that adds it to
 * the favorites or takes it out of them.
 */
public final class MarkDownReaderActivity extends BaseActivity {
    private SharedPreferences prefs;
    private JSONArray favorites;
    private JSONObject sparkle;
    private Button favoriteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_markdown_reader);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.heading)).setText(intent.getStringExtra("heading"));
        // The CommonMark parser turns the markdown into HTML, and HtmlCompat turns that HTML into
        // styled text a TextView can show.
        String html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(intent.getStringExtra("markDown")));
        ((TextView) findViewById(R.id.markDown)).setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        try {
            // The favorites are stored as one JSON array string; a missing key gives an empty
            // array.
            favorites = new JSONArray(prefs.getString("FavoriteSparkleData", "[]"));
            // Uses the key names that SparkleHistoryActivity reads back, so a favorite saved here
            // can be reopened from the favorites list.
            sparkle = new JSONObject()
                    .put("Query", intent.getStringExtra("query"))
                    .put("userQuery", intent.getStringExtra("userQuery"))
                    .put("markDown", intent.getStringExtra("markDown"))
                    .put("recipeHeading", intent.getStringExtra("heading"))
                    .put("sparkleId", intent.getLongExtra("sparkleId", 0));
        } catch (JSONException e) {
            // A stored string that is not valid JSON stops the activity with an unchecked
            // exception instead of showing a screen.
            throw new IllegalStateException(e);
        }
        favoriteButton = findViewById(R.id.favoriteButton);
        favoriteButton.setOnClickListener(view -> toggleFavorite());
        showFavoriteState();
    }

    /**
     * Removes the matching entry, or appends this sparkle at the end, where the lists show it
     * first. The whole array is then written back; apply saves asynchronously, but the in-memory
     * array is already current.
     */
    private void toggleFavorite() {
        int index = favoriteIndex();
        if (index >= 0) {
            favorites.remove(index);
        } else {
            favorites.put(sparkle);
        }
        prefs.edit().putString("FavoriteSparkleData", favorites.toString()).apply();
        showFavoriteState();
    }

    /** The position of this sparkle in the favorites, -1 when it is not there. */
    private int favoriteIndex() {
        for (int i = 0; i < favorites.length(); i++) {
            // Only the ids are compared; optLong gives 0 for a missing id, so any entries that
            // lack ids all count as the same sparkle.
            if (favorites.optJSONObject(i).optLong("sparkleId") == sparkle.optLong("sparkleId")) {
                return i;
            }
        }
        return -1;
    }

    private void showFavoriteState() {
        boolean favorite = favoriteIndex() >= 0;
        favoriteButton.setSelected(favorite);
        // The label names the action the next tap performs: remove when it is a favorite, add when
        // it is not.
        favoriteButton.setText(favorite ? R.string.remove_favorite : R.string.add_favorite);
    }
}
