package sparkle;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Mode 0 clears the sparkle field; mode 1 puts the shown idea into it; mode 2 shares the newest
 * saved sparkle with a snapshot of the screen (with none saved, nothing opens).
 */
public final class SparkleClickListener implements View.OnClickListener {
    public final SparkleFragment fragment;
    public final int mode;

    public SparkleClickListener(SparkleFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode != 2) {
            fragment.sparkleEditText.setText(mode == 0 ? "" : fragment.ideaTextView.getText());
            return;
        }
        try {
            JSONArray sparkles = new JSONArray(fragment.prefs.getString("magicSparkleData", "[]"));
            fragment.showCapturedDialog(sparkles.getJSONObject(sparkles.length() - 1).optString("sparkleId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
