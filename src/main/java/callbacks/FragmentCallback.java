package callbacks;

import ai.email.assistant.generator.writer.R;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.settings.SettingsFragment;

/**
 * The settings screen's activity result (mode 20, its only use): reads the purchase flags again and
 * hides the remove-ads card when one is set.
 */
public final class FragmentCallback implements ActivityResultCallback<ActivityResult> {
    public final SettingsFragment fragment;

    public FragmentCallback(int mode, SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        SharedPreferences prefs = fragment.requireContext().getSharedPreferences(fragment.requireContext().getPackageName(), 0);
        fragment.isPurchased = prefs.getBoolean("purchased", false) || prefs.getBoolean("monthlySubscribed", false)
                || prefs.getBoolean("sixMonthSubscribed", false);
        if (fragment.isPurchased) {
            fragment.rootView.findViewById(R.id.RemoveAds).setVisibility(8);
        }
    }
}
