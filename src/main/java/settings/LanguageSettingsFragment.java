/*
 * Builds one radio button per configured language and checks the one that matches the saved code.
 * When another language is chosen, it saves the code and restarts the app at the splash screen in
 * a new task. The codes array must stay index-aligned with the names array, because a button's id,
 * minus one, is the index into codes.
 */
package settings;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import b6.MaterialRadioButton;

import com.rentavik.linkedincomment.onboarding_activity.SplashScreen;

/**
 * The language list: one radio button a language, the saved one checked. Choosing one saves it and
 * restarts the app at the splash screen, which applies it.
 */
public final class LanguageSettingsFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    public String[] codes;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        RadioGroup group = view.findViewById(R.id.languageGroup);
        String[] names = getResources().getStringArray(R.array.language_names);
        // Read in parallel with names; entry i of codes belongs to entry i of names.
        codes = getResources().getStringArray(R.array.language_codes);
        // With nothing saved, the button whose code is "en" starts checked.
        String saved = prefs().getString("lang", "en");
        for (int i = 0; i < names.length; i++) {
            MaterialRadioButton button = new MaterialRadioButton(requireContext(), null);
            // Ids are index plus one, so onCheckedChanged gets the code back with checkedId - 1:
            // the third button has id 3 and reads codes[2].
            button.setId(i + 1);
            button.setText(names[i]);
            button.setChecked(codes[i].equals(saved));
            group.addView(button);
        }
        group.setOnCheckedChangeListener(this);
        return view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        String code = codes[checkedId - 1];
        // Both keys receive the same code.
        prefs().edit().putString("lang", code).putString("languageset", code).apply();
        // Clearing the task removes the old screens, so every screen is rebuilt from the splash
        // screen with the new language.
        startActivity(new Intent(requireContext(), SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        getActivity().finish();
    }

    private SharedPreferences prefs() {
        return requireContext().getSharedPreferences(requireContext().getPackageName(), Context.MODE_PRIVATE);
    }
}
