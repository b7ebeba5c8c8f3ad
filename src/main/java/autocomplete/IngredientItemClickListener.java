/*
 * Connects the ingredient field's suggestion list to the kitchen's chip adapter. A tapped
 * suggestion is handed to its select method, which marks the chip, scrolls the given RecyclerView
 * to it and clears the field.
 */
package autocomplete;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentavik.linkedincomment.kitchen.KitchenActivity;

import java.util.ArrayList;

/**
 * A tapped suggestion selects its ingredient in the kitchen's chips, scrolls to it and clears the
 * field.
 */
public final class IngredientItemClickListener implements AdapterView.OnItemClickListener {
    public final KitchenActivity kitchen;
    public final AutoCompleteTextView field;
    public final RecyclerView recyclerView;

    public IngredientItemClickListener(KitchenActivity kitchen, AutoCompleteTextView field,
                                       ArrayList<String> list, RecyclerView recyclerView) {
        this.kitchen = kitchen;
        this.field = field;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the parent's adapter, so position counts within the shown
        // suggestions, not within the full ingredient list.
        kitchen.adapter.select((String) parent.getItemAtPosition(position), recyclerView, field);
    }
}
