/*
 * Shows a full-screen splash layout after applying the saved app language, then hands control to
 * timers that move the flow on. onCreate starts a StartTimer wrapping a 2000 ms DelayTimer and
 * marks "changeLogShown" in the app's preferences. The permission result callback for request code
 * 224 either restarts that StartTimer or starts a separate 800 ms DelayTimer. Which one runs
 * depends on whether every entry in the permissions field is now granted. hasPermissions and
 * setAppLocale are static helpers that only need a Context.
 */
package com.rentavik.linkedincomment.onboarding_activity;

import ai.email.assistant.generator.writer.R;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import core.DelayTimer;
import core.StartTimer;

import java.util.Locale;

/**
 * Extends plain Activity, so none of the base activity's shared setup applies here.
 */
public class SplashScreen extends Activity {
    /**
     * Created in onCreate and restarted from onRequestPermissionsResult.
     */
    public StartTimer startTimer;
    /**
     * The permissions that hasPermissions checks in onCreate and in the permission callback.
     */
    public final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Switches the locale only when the current locale is known, differs from the target and has
     * language "en". For example, a device in English with saved "fr" switches, while a device in
     * "de" is left unchanged.
     */
    public static void setAppLocale(Context context, Locale locale) {
        try {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            Locale currentLocale = null;
            try {
                // From API 24 the first entry of the locale list is the primary locale. Older
                // versions use the single locale field.
                currentLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? configuration.getLocales().get(0) : configuration.locale;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (currentLocale != null &&
                    !currentLocale.equals(locale) &&
                    currentLocale.getLanguage().equals(new Locale("en").getLanguage())) {
                Locale.setDefault(locale);
                // Works on a copy so the configuration object held by resources is not changed
                // before updateConfiguration applies it.
                configuration = new Configuration(configuration);
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first permission not granted. It returns true for a null context, a
     * null or empty array, or when a check throws.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            try {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public final void launchAfterDelay() {
        try {
            // The 800 ms timer is created with 1, while the timer inside startTimer is created
            // with 0.
            DelayTimer timer = new DelayTimer(this, 800, 1);
            timer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // "lang" defaults to "en". In that case, setAppLocale is skipped and the device locale
            // is used.
            String language = getSharedPreferences(getPackageName(), MODE_PRIVATE).
                    getString("lang", "en");
            Locale locale = new Locale(language);
            if (!language.equals("en")) {
                setAppLocale(this, locale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The locale is applied before super.onCreate and setContentView, so the splash layout is
        // inflated with the updated configuration.
        super.onCreate(savedInstanceState);

        //Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Called after requestWindowFeature, as Android requires.
        setContentView(R.layout.splash);
        DelayTimer delayTimer = new DelayTimer(this, 2000, 0);
        // startTimer wraps the 2000 ms DelayTimer. The permission callback can start it again.
        startTimer = new StartTimer(this, delayTimer);

        hasPermissions(this, permissions);
        startTimer.start();

        try {
            // Set on every launch. apply() writes to disk in the background without blocking
            // onCreate.
            getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().
                    putBoolean("changeLogShown", true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        try {
            switch (requestCode) {
                // Only request code 224 is handled. Other codes fall through the switch with no
                // effect.
                case 224: {
                    // Whatever grantResults holds, the next step is decided by hasPermissions. If
                    // all permissions are granted, startTimer starts again; otherwise
                    // launchAfterDelay runs the 800 ms timer.
                    if ((grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                        if (hasPermissions(this, this.permissions)) {
                            startTimer.start();
                        } else {
                            launchAfterDelay();
                        }
                    } else {
                        if (hasPermissions(this, this.permissions)) {
                            startTimer.start();
                        } else {
                            launchAfterDelay();
                        }
                    }
                }
            }
        } catch (
                Exception e) {

            e.printStackTrace();
        }
    }
}
