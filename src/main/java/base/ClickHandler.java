package base;

import android.view.View;

import com.rentavik.linkedincomment.kitchen.KitchenActivity;

/**
 * The kitchen's done button (mode 3, its only use): previews the selected ingredients.
 */
public final class ClickHandler implements View.OnClickListener {
    public final KitchenActivity kitchen;

    public ClickHandler(int mode, KitchenActivity kitchen) {
        this.kitchen = kitchen;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is null when the ingredient list failed to load; the preview then has no text.
        kitchen.showPreviewDialog(kitchen.adapter == null ? "" : String.join(", ", kitchen.adapter.selected));
    }
}
