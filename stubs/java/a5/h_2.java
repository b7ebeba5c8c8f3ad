// Stands in for the app's short name of material's ThemeEnforcement.
package a5;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

public final class h_2 {
    public static TypedArray e(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes,
                               int... textAppearanceResIndices) {
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes,
                textAppearanceResIndices);
    }
}
