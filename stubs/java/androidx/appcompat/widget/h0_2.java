// Stands in for the app's short name of AppCompatRadioButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class h0_2 extends AppCompatRadioButton {
    public h0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
