/*
 * Checks how MaterialRadioButton applies its button tint: turning material theme colors on
 * installs its own tint list whose checked color is the theme's colorControlActivated, turning
 * them off clears the tint, and an explicit buttonTint attribute takes effect even with the flag
 * set.
 */
package b6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {
    /**
     * A Material Components theme so the button's theme attributes resolve.
     */
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light_NoActionBar);

    @Test
    public void materialThemeColorsSetAndClearTheTint() {
        MaterialRadioButton button = new MaterialRadioButton(context, null);
        button.setUseMaterialThemeColors(true);
        // Same instance, so the button installs its stored tint list rather than a copy.
        assertSame(button.materialThemeTint, CompoundButtonCompat.getButtonTintList(button));
        assertEquals(button.materialThemeTint.getColorForState(new int[] {android.R.attr.state_enabled,
                android.R.attr.state_checked}, 0), MaterialColors.getColor(button,
                R.attr.colorControlActivated));
        button.setUseMaterialThemeColors(false);
        // Turning the flag off leaves no tint at all, not the theme's default.
        assertNull(CompoundButtonCompat.getButtonTintList(button));
    }

    @Test
    public void buttonTintAttributeIsApplied() {
        MaterialRadioButton button = new MaterialRadioButton(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonTint, "#ff0000").addAttribute(R.attr.useMaterialThemeColors, "true").build());
        // The explicit red tint is applied although the flag is also true.
        assertEquals(Color.RED, CompoundButtonCompat.getButtonTintList(button).getDefaultColor());
        assertEquals(true, button.useMaterialThemeColors);
    }
}
