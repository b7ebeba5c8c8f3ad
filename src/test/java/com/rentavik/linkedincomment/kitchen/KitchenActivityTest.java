/*
 * Tests the kitchen screen's ingredient picking: toggling chips in the list, choosing a suggestion
 * from the autocomplete field, clearing unknown words on validation, and the done button's
 * snapshot dialog whose share sends the picked ingredients. The window-visibility property is set
 * for the whole class so the suggestion popup can show, and every test builds a new focused
 * activity through the field initializers.
 */
package com.rentavik.linkedincomment.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.email.assistant.generator.writer.R;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import support.Env;

@RunWith(RobolectricTestRunner.class)
public class KitchenActivityTest {
    // The suggestion popup needs a visible, focused window; Robolectric gives one only when asked.
    @BeforeClass
    public static void visibleWindows() {
        // Set before any activity is built, as Robolectric reads it when creating windows.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    @AfterClass
    public static void reset() {
        // Cleared so later test classes get the default window behavior.
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    /**
     * Field initializers run once per test instance, so each test starts from an unpicked
     * activity.
     */
    final KitchenActivity kitchen = Robolectric.buildActivity(KitchenActivity.class).setup().windowFocusChanged(true).get();
    final RecyclerView chips = kitchen.findViewById(R.id.flexRecyclerView);
    final AutoCompleteTextView field = kitchen.findViewById(R.id.autoCompleteTextView);

    TextView chip(int position) {
        // Works only for positions already laid out; others give a null holder and an exception.
        return (TextView) chips.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tappingChipsSelectsAndUnselects() {
        assertEquals("Kale", chip(0).getText().toString());
        chip(0).performClick();
        chip(1).performClick();
        assertTrue(chip(0).isSelected() && chip(1).isSelected());
        chip(0).performClick();
        assertFalse(chip(0).isSelected());
        // Kale was picked and then unpicked, leaving only Butter.
        assertEquals(Arrays.asList("Butter"), kitchen.adapter.selected);
    }

    @Test
    public void suggestionSelectsScrollsAndClears() throws Exception {
        field.requestFocus();
        field.setText("Zucch");
        Env.until(field::isPopupShowing);
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's list is reached through the field's private mPopup, as the field exposes no
        // getter for it.
        ListView list = ReflectionHelpers.<ListPopupWindow>getField(field, "mPopup").getListView();
        assertEquals("Zucchini", list.getItemAtPosition(0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Zucchini"), kitchen.adapter.selected);
        assertEquals("", field.getText().toString());
        // The chip is found by the ingredient's index, so the chip list and suggestions share one
        // ingredient list.
        assertTrue(chip(kitchen.adapter.ingredients.indexOf("Zucchini")).isSelected());
    }

    @Test
    public void unknownWordIsClearedOnValidation() {
        field.setText("Kale");
        field.performValidation();
        // A known ingredient is kept as typed.
        assertEquals("Kale", field.getText().toString());
        field.setText("Pizza");
        field.performValidation();
        // An unknown word is cleared.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void doneShowsSnapshotWhoseShareSendsTheIngredients() {
        chip(0).performClick();
        chip(1).performClick();
        kitchen.findViewById(R.id.doneCardView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.capturedImage);
        // The snapshot bitmap is as wide as the main layout.
        assertEquals(kitchen.mainLayout.getWidth(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        dialog.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(kitchen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Picked names are joined with a comma and space in the order they were tapped.
        assertEquals("Kale, Butter", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
