// Stands in for the app's readable name of LocaleListCompat's first locale.
package localeutil;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHelper {
    public static Locale firstLocale(LocaleList list) {
        return list.get(0);
    }
}
