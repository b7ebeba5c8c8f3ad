/*
 * Handles a tap on one settings card, chosen by the mode given at construction, by building an
 * Intent and starting it from the fragment. Only modes 2 and 3 start nothing: they switch a tab of
 * the HomeActivity host instead.
 */
package app.settings;

import ai.email.assistant.generator.writer.R;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rentavik.linkedincomment.home.HomeActivity;
import com.rentavik.linkedincomment.language.LanguageActivity;
import com.rentavik.linkedincomment.onboarding_activity.PrivacyAndTerms;

/**
 * The settings cards: 0 more apps, 1 remove ads (the store's subscriptions), 2 and 3 the diet plans
 * tab, 4 language, 5 privacy policy, 6 terms of use, 7 tell a friend, 8 rate the app.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int mode;

    public SettingsClickListener(SettingsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        String packageName = fragment.requireContext().getPackageName();
        // The app's own store page, used by share (mode 7) and by the default branch.
        String storePage = "https://play.google.com/store/apps/details?id=" + packageName;
        Intent intent;
        switch (mode) {
            case 0:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.more_apps_url)));
                break;
            case 1:
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions?package=" + packageName));
                break;
            // Both modes cast the host activity to HomeActivity and show its tab 2, then return
            // before startActivity.
            case 2:
            case 3:
                ((HomeActivity) fragment.getActivity()).showTab(2);
                return;
            case 4:
                intent = new Intent(fragment.requireContext(), LanguageActivity.class);
                break;
            case 5:
                // PrivacyAndTerms gets an extra whose key and value are both "privacy" here, or
                // both "termsofuse" in mode 6.
                intent = new Intent(fragment.requireContext(), PrivacyAndTerms.class).putExtra("privacy", "privacy");
                break;
            case 6:
                intent = new Intent(fragment.requireContext(), PrivacyAndTerms.class).putExtra("termsofuse", "termsofuse");
                break;
            case 7:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, storePage);
                // The chooser lets the user pick the app that sends the store link as plain text.
                intent = Intent.createChooser(send, fragment.getString(R.string.tell_a_friend));
                break;
            // Mode 8 and any other unlisted mode open the app's store page.
            default:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storePage));
                break;
        }
        fragment.startActivity(intent);
    }
}
