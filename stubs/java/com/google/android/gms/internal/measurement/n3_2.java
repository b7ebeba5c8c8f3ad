// Stands in for the app's short name of material's MaterialColors.
package com.google.android.gms.internal.measurement;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class n3_2 {
    public static int q(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    public static int v(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
