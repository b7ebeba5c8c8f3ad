package androidx.appcompat.widget;

import ai.email.assistant.generator.writer.R;

import android.view.View;
import android.widget.AdapterView;

import com.rentavik.linkedincomment.kitchen.KitchenActivity;

/**
 * The kitchen's suggestion selection (mode 1, its only use): a selected suggestion selects its
 * ingredient the same way as a tapped one.
 */
public final class IngredientItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final KitchenActivity kitchen;

    public IngredientItemSelectedListener(int mode, KitchenActivity kitchen) {
        this.kitchen = kitchen;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        kitchen.adapter.select((String) parent.getItemAtPosition(position),
                kitchen.findViewById(R.id.flexRecyclerView), kitchen.findViewById(R.id.autoCompleteTextView));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
