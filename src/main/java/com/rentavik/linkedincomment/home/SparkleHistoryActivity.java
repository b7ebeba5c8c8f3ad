/*
 * Lists the sparkles saved under key() with the newest first, and opens a tapped one in
 * MarkDownReaderActivity. onResume reloads the array and rebuilds the adapter each time the screen
 * comes back. The click listener set in onCreate maps a row back to an array index with the same
 * reversal, so the rows and the data stay aligned. Subclasses change only key() to list another
 * array.
 */
package com.rentavik.linkedincomment.home;

import ai.email.assistant.generator.writer.R;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import base.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the saved sparkles, newest first; a tap opens one in MarkDownReaderActivity.
 */
public class SparkleHistoryActivity extends BaseActivity {
    /**
     * Kept in stored order, oldest first; only the displayed headings are reversed.
     */
    private JSONArray sparkles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sparkle_list);
        ((ListView) findViewById(R.id.sparkleList)).setOnItemClickListener(
                (parent, view, position, id) -> open(sparkles.optJSONObject(sparkles.length() - 1 - position)));
    }

    /** Read again on each return, since the reader may have changed the favorites. */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Falls back to an empty array when nothing is saved under the key, so the list is
            // then empty.
            sparkles = new JSONArray(getSharedPreferences(getPackageName(), MODE_PRIVATE).getString(key(), "[]"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ArrayList<String> headings = new ArrayList<>();
        // Walks the array from the end, so the last-saved sparkle becomes the first row.
        for (int i = sparkles.length() - 1; i >= 0; i--) {
            JSONObject sparkle = sparkles.optJSONObject(i);
            String heading = sparkle.optString("recipeHeading");
            // A sparkle with an empty recipeHeading is shown by the text the user typed.
            headings.add(heading.isEmpty() ? sparkle.optString("userQuery") : heading);
        }
        ((ListView) findViewById(R.id.sparkleList)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, headings));
    }

    /** The preferences key of the listed JSON array. */
    protected String key() {
        return "magicSparkleData";
    }

    /**
     * Uses the extra names that MarkDownReaderActivity reads, carrying each field the reader needs
     * to save a favorite.
     */
    private void open(JSONObject sparkle) {
        Intent intent = new Intent(this, MarkDownReaderActivity.class);
        intent.putExtra("heading", sparkle.optString("recipeHeading"));
        intent.putExtra("userQuery", sparkle.optString("userQuery"));
        intent.putExtra("query", sparkle.optString("Query"));
        intent.putExtra("markDown", sparkle.optString("markDown"));
        intent.putExtra("sparkleId", sparkle.optLong("sparkleId"));
        startActivity(intent);
    }
}
