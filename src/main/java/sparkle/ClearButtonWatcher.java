/*
 * Keeps the clear button visible only while the watched text is non-empty. It acts only after each
 * change; before any edit, the button keeps its layout's visibility.
 */
package sparkle;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

/**
 * Shows the clear button only while the watched field has text.
 */
public final class ClearButtonWatcher implements TextWatcher {
    public final Button clearButton;

    public ClearButtonWatcher(Button clearButton) {
        this.clearButton = clearButton;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // GONE also removes the button from the layout, so it takes no space while the field is
        // empty.
        clearButton.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
