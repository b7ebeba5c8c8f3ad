package b6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light_NoActionBar);

    @Test
    public void materialThemeColorsSetAndClearTheTint() {
        a_2 button = new a_2(context, null);
        button.setUseMaterialThemeColors(true);
        assertSame(button.materialThemeTint, r0.b_2.a(button));
        assertEquals(button.materialThemeTint.getColorForState(new int[] {android.R.attr.state_enabled,
                android.R.attr.state_checked}, 0), com.google.android.gms.internal.measurement.n3_2.q(button,
                R.attr.colorControlActivated));
        button.setUseMaterialThemeColors(false);
        assertNull(r0.b_2.a(button));
    }

    @Test
    public void buttonTintAttributeIsApplied() {
        a_2 button = new a_2(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonTint, "#ff0000").addAttribute(R.attr.useMaterialThemeColors, "true").build());
        assertEquals(Color.RED, r0.b_2.a(button).getDefaultColor());
        assertEquals(true, button.useMaterialThemeColors);
    }
}
