// Stands in for the app's short name of material's R.styleable.
package k5;

public final class a_2 {
    public static final int[] s = com.google.android.material.R.styleable.MaterialRadioButton;
}
