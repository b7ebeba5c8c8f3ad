package b6;

import a5.h_2;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.h0_2;

import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.play_billing.d0_2;

import o6.b_2;

public final class a_2 extends h0_2
{
    // enabled/checked combinations matched by the material theme tint list
    public static final int[][] STATES;
    public ColorStateList materialThemeTint;
    public boolean useMaterialThemeColors;
    
    static {
        // Negative ids mean the state must be absent. ColorStateList uses the first row that
        // matches, so row order decides which color wins.
        STATES = new int[][] { { 16842910, 16842912 }, { 16842910, -16842912 }, { -16842910, 16842912 }, { -16842910, -16842912 } };
    }
    
    public a_2(final Context context, final AttributeSet set) {
        super(b_2.d(context, set, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), set);
        final Context context2 = this.getContext();
        final TypedArray attributes = h_2.e(context2, set, k5.a_2.s, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Attribute index 0 is applied as the tint only when present, and index 1 defaults to
        // false.
        if (attributes.hasValue(0)) {
            r0.b_2.c(this, d0_2.g(context2, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // The array is recycled here, so nothing may read it after this line.
        attributes.recycle();
    }
    
    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and then reused, so theme attributes are not read again after the first call.
        if (this.materialThemeTint == null) {
            final int colorControlActivated = n3_2.q(this, R.attr.colorControlActivated);
            final int colorOnSurface = n3_2.q(this, R.attr.colorOnSurface);
            final int colorSurface = n3_2.q(this, R.attr.colorSurface);
            // The four colors pair with STATES by index: enabled and checked, enabled and
            // unchecked, then the two disabled rows, which get the same color.
            this.materialThemeTint = new ColorStateList(a_2.STATES, new int[] { n3_2.v(colorSurface, 1.0f, colorControlActivated), n3_2.v(colorSurface, 0.54f, colorOnSurface), n3_2.v(colorSurface, 0.38f, colorOnSurface), n3_2.v(colorSurface, 0.38f, colorOnSurface) });
        }
        return this.materialThemeTint;
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && r0.b_2.a(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }
    
    public void setUseMaterialThemeColors(final boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        ColorStateList materialThemeColorsTintList;
        if (useMaterialThemeColors) {
            materialThemeColorsTintList = this.getMaterialThemeColorsTintList();
        }
        else {
            // Passing false hands null to r0.b_2.c in place of the themed list.
            materialThemeColorsTintList = null;
        }
        r0.b_2.c(this, materialThemeColorsTintList);
    }
}
