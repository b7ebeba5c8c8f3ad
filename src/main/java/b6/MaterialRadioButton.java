/*
 * Radio button that takes a buttonTint from XML or tints itself with colors derived from the
 * Material theme. The constructor wraps the context in a theme overlay, reads the two styleable
 * attributes and records useMaterialThemeColors. onAttachedToWindow applies the themed tint only
 * when no button tint list is set. setUseMaterialThemeColors builds that list lazily and caches it
 * in materialThemeTint.
 */
package b6;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class MaterialRadioButton extends AppCompatRadioButton
{
    // enabled/checked combinations matched by the material theme tint list
    public static final int[][] STATES;
    /**
     * Built on first use and reused; it is never reset once built.
     */
    public ColorStateList materialThemeTint;
    public boolean useMaterialThemeColors;
    
    static {
        // Rows line up by index with the four colors built in getMaterialThemeColorsTintList, and
        // ColorStateList uses the first row that matches, so the order matters.
        STATES = new int[][] { { android.R.attr.state_enabled, android.R.attr.state_checked },
                { android.R.attr.state_enabled, -android.R.attr.state_checked },
                { -android.R.attr.state_enabled, android.R.attr.state_checked },
                { -android.R.attr.state_enabled, -android.R.attr.state_checked } };
    }
    
    public MaterialRadioButton(final Context context, final AttributeSet set) {
        // The overlay wraps the context before super runs, so getContext() below returns the
        // wrapped context.
        super(MaterialThemeOverlay.wrap(context, set, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), set);
        final Context context2 = this.getContext();
        final TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context2, set, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // The buttonTint attribute is applied as the tint only when present, and
        // useMaterialThemeColors defaults to false.
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context2, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // Returns the TypedArray to its pool, so it must come after the last read.
        attributes.recycle();
    }
    
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeTint == null) {
            final int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            final int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            final int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each color layers colorControlActivated or colorOnSurface over colorSurface at an
            // alpha. Enabled and checked uses the activated color at 1.0, enabled and unchecked
            // uses onSurface at 0.54, and both disabled states use onSurface at 0.38.
            this.materialThemeTint = new ColorStateList(MaterialRadioButton.STATES, new int[] { MaterialColors.layer(colorSurface, colorControlActivated, 1.0f), MaterialColors.layer(colorSurface, colorOnSurface, 0.54f), MaterialColors.layer(colorSurface, colorOnSurface, 0.38f), MaterialColors.layer(colorSurface, colorOnSurface, 0.38f) });
        }
        return this.materialThemeTint;
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A buttonTint from XML, set in the constructor, leaves the tint list non-null and is
        // kept; otherwise the themed list is applied.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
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
            // Passing false hands null to setButtonTintList in place of the themed list.
            materialThemeColorsTintList = null;
        }
        CompoundButtonCompat.setButtonTintList(this, materialThemeColorsTintList);
    }
}
