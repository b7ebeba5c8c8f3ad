/*
 * Handles taps on the history and favorites entries of SparkleSelectionFragment. Mode 0 checks the
 * saved history under "magicSparkleData", and any other mode checks favorites under
 * "FavoriteSparkleData". Each branch opens its list activity only when the stored string parses as
 * a JSON array with at least one element; an empty or unparsable value shows a localized "none
 * yet" message through the fragment's showMessageDialog instead.
 */
package sparkle;

import ai.email.assistant.generator.writer.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.rentavik.linkedincomment.home.SparkleFavActivity;
import com.rentavik.linkedincomment.home.SparkleHistoryActivity;

import org.json.JSONArray;
import org.json.JSONException;

public final class SparkleNavClickListener implements View.OnClickListener {
    public final SparkleSelectionFragment fragment;
    public final SharedPreferences preferences;
    /**
     * 0 selects the history branch; any other value selects favorites, and the fragment passes 1
     * for that.
     */
    public final int mode;

    public SparkleNavClickListener(SparkleSelectionFragment fragment, SharedPreferences preferences, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Never changes; it only supplies the true assigned when an array has elements.
        boolean hasData = true;
        SparkleSelectionFragment fragment = this.fragment;
        SharedPreferences preferences = this.preferences;
        switch (mode){
            case 0:
                // The whole stored value is logged before it is parsed.
                String magicSparkleData = preferences.getString("magicSparkleData", "");
                String tag = "magicSparkleData";
                String message = magicSparkleData;
                Log.d(tag, message);

                // Stays false for an empty string, a JSON error or an array with no elements; for
                // example "[]" has length 0 and leads to the message dialog.
                boolean isArrayNotEmpty = false;
                Intent historyIntent;
                if (!magicSparkleData.isEmpty()) {
                    try {
                        JSONArray existingArray = new JSONArray(magicSparkleData);
                        if (existingArray.length() >= 1) {
                            isArrayNotEmpty = hasData;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (isArrayNotEmpty) {
                    historyIntent = new Intent(fragment.getContext(), SparkleHistoryActivity.class);
                    fragment.startActivity(historyIntent);
                } else {
                    String nohistory = fragment.getActivity().getResources().getString(R.string.no_history_yet);
                    fragment.showMessageDialog(nohistory);
                }
                break;
            default:
                    // Same check as the history branch, on the favorites key.
                    String FavouriteData = preferences.getString("FavoriteSparkleData", "");
                    String tag2 = "FavoriteSparkleData";
                    String message2 = FavouriteData;

                    Log.d(tag2, message2);
                    boolean isArrayNotEmpty1 = false;
                    Intent favIntent;
                    if (!FavouriteData.isEmpty()) {
                        try {
                            JSONArray favoriteArray = new JSONArray(FavouriteData);
                            if (favoriteArray.length() >= 1) {
                                isArrayNotEmpty1 = hasData;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (isArrayNotEmpty1) {
                        favIntent = new Intent(fragment.getContext(), SparkleFavActivity.class);
                        fragment.startActivity(favIntent);
                    } else {
                        String noFav = fragment.getActivity().getResources().getString(R.string.no_favorites_yet);
                        fragment.showMessageDialog(noFav);
                    }
                    break;
        }
    }
}
