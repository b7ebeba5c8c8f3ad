/*
 * Builds the settings screen. onCreateView inflates the layout, reads purchase and language flags
 * from the SharedPreferences file named after the package, styles labels with a Roboto font loaded
 * from assets, and logs an analytics event. It then wires each card to a SettingsClickListener
 * that carries this fragment and an int code. The constructor hooks a FragmentCallback with code
 * 20 into the activity-result API. isPurchased, prefs and rootView are public fields set in
 * onCreateView, and the listeners and callback receive the fragment itself.
 */
package app.settings;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import callbacks.FragmentCallback;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class SettingsFragment extends Fragment {
    /**
     * True when any of the purchased, monthlySubscribed or sixMonthSubscribed flags is set; it
     * holds its real value only after onCreateView.
     */
    public boolean isPurchased = false;
    /**
     * Preferences file named after the package, opened in onCreateView with mode 0 (private).
     */
    public SharedPreferences prefs;
    public View rootView;

    /**
     * The callback receives code 20 and a reference to this fragment.
     */
    public SettingsFragment() {
        // Registers for an activity result; only allowed before the fragment is created.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentCallback(20, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_settings_new, viewGroup, false);
        // The same package-named file is opened again below to read 6month_trial.
        this.prefs = getContext().getSharedPreferences(getContext().getPackageName(), 0);
        // Short-circuits on the first true flag. For example, purchased=false and
        // monthlySubscribed=true gives true without reading sixMonthSubscribed.
        this.isPurchased = this.prefs.getBoolean("purchased", false) || this.prefs.getBoolean("monthlySubscribed", false) || this.prefs.getBoolean("sixMonthSubscribed", false);
        Log.d("thelangis", "lanugage settings : " + Locale.getDefault().getLanguage());
        this.prefs.getBoolean("notification", true);
        this.prefs.getBoolean("WaterNotification", true);
        CardView tellFriendCard = this.rootView.findViewById(R.id.tellFriendRelative);
        CardView privacyPolicyCard = this.rootView.findViewById(R.id.privacyPolicy);
        CardView termsOfUseCard = this.rootView.findViewById(R.id.TermsOfUse);
        CardView instagramCard = this.rootView.findViewById(R.id.InstagramRelative);
        CardView rateAppCard = this.rootView.findViewById(R.id.RateApp);
        CardView needHelpCard = this.rootView.findViewById(R.id.NeedHelpRelative);
        CardView moreAppsCard = this.rootView.findViewById(R.id.moreappsRelative);
        CardView fbShareCard = this.rootView.findViewById(R.id.fbShare);
        CardView removeAdsCard = this.rootView.findViewById(R.id.RemoveAds);
        CardView autoMayCard = this.rootView.findViewById(R.id.autoMay);
        CardView changePrefsCard = this.rootView.findViewById(R.id.changePrefs);
        CardView shoppingListCard = this.rootView.findViewById(R.id.shoppinglist);
        CardView favsCard = this.rootView.findViewById(R.id.favs);
        CardView changeLanguageCard = this.rootView.findViewById(R.id.changelanguage);
        CardView myPlanCard = this.rootView.findViewById(R.id.myPlan);
        CardView loginCard = this.rootView.findViewById(R.id.cardlogin);
        try {
            CardView highQualityCard = this.rootView.findViewById(R.id.highquality);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and the catch
            // then leaves the version label unset.
            String versionLabel = "Version " + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            TextView versionText = this.rootView.findViewById(R.id.version);
            versionText.setText(versionLabel);
            // loadRobotoTypeface reads the asset again on every call; no Typeface is cached.
            versionText.setTypeface(loadRobotoTypeface(getContext()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // Analytics failures, such as a null activity, are caught and printed so that screen
            // setup continues.
            Bundle bundle = new Bundle();
            bundle.putString("language", Locale.getDefault().getLanguage());
            bundle.putString("app_id", getActivity().getPackageName());
            FirebaseAnalytics.getInstance(getActivity()).logEvent("settingsLoaded", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All font and label setup shares one try. The first missing view or failed font load
        // skips every later line in the block, including the premium label text.
        try {
            ((TextView) this.rootView.findViewById(R.id.privacyPolicyText1)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.changelanguageText)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.TermsOfUseText1)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.text1)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.fbSharetext1)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.textTag)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.changePlanText)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.text5)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.text3)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.text4)).setTypeface(loadRobotoTypeface(getContext()));
            // Kept in a variable because its text is chosen below from the 6month_trial
            // preference.
            TextView removeAdsText = this.rootView.findViewById(R.id.RemoveAdsText);
            removeAdsText.setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.autoMayText)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.favsText)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.shoppinglistText)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.changePrefsText)).setTypeface(loadRobotoTypeface(getContext()));
            ((TextView) this.rootView.findViewById(R.id.autoMayarrow)).setTypeface(loadRobotoTypeface(getContext()));
            // An absent or empty 6month_trial value shows the buyPremium string; any other value
            // shows premium_title_new.
            if (getContext().getSharedPreferences(getActivity().getPackageName(), 0).getString("6month_trial", "").equals("")) {
                removeAdsText.setText(getActivity().getResources().getString(R.string.buyPremium));
            } else {
                removeAdsText.setText(getActivity().getResources().getString(R.string.premium_title_new));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Purchased users never see the remove-ads card; 8 is View.GONE.
        if (this.isPurchased) {
            removeAdsCard.setVisibility(8);
        }
        // Each listener's code identifies its card: 1 remove ads, 2 change prefs, 3 my plan, 4
        // language, 5 to 8 privacy, terms, tell-a-friend and rate, and 0 more apps.
        removeAdsCard.setOnClickListener(new SettingsClickListener(this, 1));
        changePrefsCard.setOnClickListener(new SettingsClickListener(this, 2));
        // The plan card is hidden on every path but still gets listener 3.
        myPlanCard.setVisibility(View.GONE);
        myPlanCard.setOnClickListener(new SettingsClickListener(this, 3));
        try {
            changeLanguageCard.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // langOnlyEnglish overrides the VISIBLE set just above, so these two steps must stay in
        // this order.
        if (this.prefs.getBoolean("langOnlyEnglish", false)) {
            changeLanguageCard.setVisibility(View.GONE);
        }
        changeLanguageCard.setOnClickListener(new SettingsClickListener(this, 4));
        privacyPolicyCard.setOnClickListener(new SettingsClickListener(this, 5));
        termsOfUseCard.setOnClickListener(new SettingsClickListener(this, 6));
        tellFriendCard.setOnClickListener(new SettingsClickListener(this, 7));
        rateAppCard.setOnClickListener(new SettingsClickListener(this, 8));
        moreAppsCard.setOnClickListener(new SettingsClickListener(this, 0));
        // Ripple foregrounds go on ten cards. The instagram, need-help, fb-share and favs cards
        // get ripples but no listener here.
        try {
            Log.d("rippleadding", "inside");
            Resources resources = getResources();
            privacyPolicyCard.setForeground(ResourcesCompat.getDrawable(resources, R.drawable.ripple, null));
            termsOfUseCard.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.ripple, null));
            tellFriendCard.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.ripple, null));
            instagramCard.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.ripple, null));
            needHelpCard.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.ripple, null));
            moreAppsCard.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.ripple, null));
            rateAppCard.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.ripple, null));
            fbShareCard.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.ripple, null));
            removeAdsCard.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.ripple, null));
            favsCard.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.ripple, null));
        } catch (Exception e) {
            Log.d("rippleadding", "error");
            e.printStackTrace();
        }
        return this.rootView;
    }

    /**
     * Builds a new Typeface from the asset file on each call.
     */
    public static Typeface loadRobotoTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "onboarding/Roboto-Regular.ttf");
    }
}
