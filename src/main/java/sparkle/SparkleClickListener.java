package sparkle;

import android.view.View;

/**
 * Mode 0 clears the sparkle field; mode 1 puts the shown idea into it.
 */
public final class SparkleClickListener implements View.OnClickListener {
    public final SparkleFragment fragment;
    public final int mode;

    public SparkleClickListener(SparkleFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        fragment.sparkleEditText.setText(mode == 0 ? "" : fragment.ideaTextView.getText());
    }
}
