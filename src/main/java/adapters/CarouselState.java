/*
 * Backs a RecyclerView of ingredient chips whose selection survives view recycling.
 * onBindViewHolder paints each chip's selected state from the shared selected list, taps go
 * through onClick, and select lets suggestion listeners add an ingredient from outside. The
 * selected list is the only record of the choice, kept in the order the ingredients were chosen,
 * and the chips just mirror it.
 */
package adapters;

import ai.email.assistant.generator.writer.R;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentavik.linkedincomment.kitchen.KitchenActivity;

import java.util.ArrayList;

/**
 * The kitchen's ingredient chips: a tap selects or unselects an ingredient, and the selected ones
 * are kept in order of choice.
 */
public final class CarouselState extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public final Activity activity;
    public final ArrayList<String> ingredients;
    /**
     * Chosen ingredients in choice order; a chip counts as selected when its text is in here, so
     * tapping egg then milk gives [egg, milk].
     */
    public final ArrayList<String> selected = new ArrayList<>();

    public CarouselState(Activity activity, ArrayList<String> ingredients, KitchenActivity kitchen) {
        this.activity = activity;
        this.ingredients = ingredients;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.kitchen_adapter_layout, parent, false)) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView name = holder.itemView.findViewById(R.id.ingredientName);
        name.setText(ingredients.get(position));
        // Recycled holders keep the state of the last row they showed, so selection is reset from
        // the list on every bind.
        name.setSelected(selected.contains(ingredients.get(position)));
        // One listener serves every chip, and onClick tells the chips apart by their text.
        name.setOnClickListener(this);
    }

    @Override
    public final int getItemCount() {
        return ingredients.size();
    }

    @Override
    public final void onClick(View view) {
        String ingredient = ((TextView) view).getText().toString();
        // remove returns false when the ingredient was not chosen, so one tap toggles: with
        // [milk], tapping egg gives [milk, egg] and tapping it again gives [milk].
        if (!selected.remove(ingredient)) {
            selected.add(ingredient);
        }
        view.setSelected(selected.contains(ingredient));
    }

    /** Selects a chosen suggestion's ingredient, scrolls the list to it and clears the field. */
    public final void select(String ingredient, RecyclerView list, TextView field) {
        int position = ingredients.indexOf(ingredient);
        // An ingredient that is already chosen is left in place, so choosing it again from a
        // suggestion never unselects it; the list still scrolls to it and the field is still
        // cleared.
        if (!selected.contains(ingredient)) {
            selected.add(ingredient);
            notifyItemChanged(position);
        }
        list.scrollToPosition(position);
        field.setText("");
    }
}
