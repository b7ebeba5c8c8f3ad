/*
 * Stores a successful diet plans answer in the fragment's preferences and then asks the fragment
 * to rebuild its list; a failure is only printed.
 */
package app.article;

import android.content.SharedPreferences;

import app.diet.DietListFragment;

import core.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Caches the diet plans answer (also under the current course's own key, and its course list
 * under "courseVisibility"), then has the fragment show it.
 */
public final class DietListResponseListener implements HttpClient.ResponseListener {
    public final DietListFragment fragment;

    public DietListResponseListener(int mode, DietListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String body) {
        SharedPreferences.Editor editor = fragment.preferences.edit().putString("dietListJson", body);
        String courseId = fragment.preferences.getString("currentCourseId", "");
        if (!courseId.equals("")) {
            // With a course id such as c7, the same body is also kept under dietListJson_c7, so
            // each course keeps its own copy.
            editor.putString("dietListJson_" + courseId, body);
        }
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("courseVisibility")) {
                editor.putString("courseVisibility", json.getJSONArray("courseVisibility").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apply updates the in-memory preferences at once, so any read of them made from
        // populateList already sees the new values.
        editor.apply();
        fragment.populateList();
    }

    @Override
    public final void onFailure(Exception error) {
        error.printStackTrace();
    }
}
