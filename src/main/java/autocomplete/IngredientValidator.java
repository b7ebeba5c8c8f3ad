package autocomplete;

import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

/**
 * Accepts only the text of a listed ingredient; any other text is fixed to "".
 */
public final class IngredientValidator implements AutoCompleteTextView.Validator {
    public final ArrayList<String> list;

    public IngredientValidator(ArrayList<String> list) {
        this.list = list;
    }

    @Override
    public final boolean isValid(CharSequence text) {
        return list.contains(text.toString());
    }

    @Override
    public final CharSequence fixText(CharSequence invalidText) {
        return "";
    }
}
