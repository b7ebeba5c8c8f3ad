package dialogs;

import ai.email.assistant.generator.writer.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A snapshot of a screen with a share button. From the kitchen the text (the chosen ingredients)
 * is shared as is; otherwise it is a sparkleId, and that sparkle's answer is shared.
 */
public final class CapturedImageDialog extends Dialog {
    public CapturedImageDialog(Context context, Activity activity, int width, Bitmap bitmap, String text, boolean fromKitchen) {
        super(context);
        setOwnerActivity(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_captured_image);
        ((ImageView) findViewById(R.id.capturedImage)).setImageBitmap(bitmap);
        findViewById(R.id.shareButton).setOnClickListener(view -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, fromKitchen ? text : sparkleAnswer(activity, text));
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
        });
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The markDown of the saved sparkle with this id, "" when there is none. */
    private static String sparkleAnswer(Activity activity, String sparkleId) {
        try {
            JSONArray sparkles = new JSONArray(activity.getSharedPreferences(activity.getPackageName(),
                    Context.MODE_PRIVATE).getString("magicSparkleData", "[]"));
            for (int i = 0; i < sparkles.length(); i++) {
                JSONObject sparkle = sparkles.getJSONObject(i);
                if (sparkle.optString("sparkleId").equals(sparkleId)) {
                    return sparkle.optString("markDown");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
