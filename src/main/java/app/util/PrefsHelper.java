/*
 * Reads a boolean from the package-named preferences file, returning defaultValue when the key is
 * absent.
 */
package app.util;

import android.content.Context;

/**
 * Reads the package-named preferences.
 */
public final class PrefsHelper {

    public static boolean getBoolean(Context context, int mode, String key, boolean defaultValue) {
        return context.getSharedPreferences(context.getPackageName(), mode).getBoolean(key, defaultValue);
    }
}
