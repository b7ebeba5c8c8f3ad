/*
 * Drives a row of single-choice chips. selectedOption holds the one chosen option, each bind
 * paints a chip as selected when its text equals it, and a tap rewrites it and rebinds the whole
 * row.
 */
package adapters;

import ai.email.assistant.generator.writer.R;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sparkle.SparkleFragment;

/**
 * One chip per option of a SparkleFragment row; a tap selects an option, a tap on the selected
 * one clears it.
 */
public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<String> options;
    /** The chosen option, "" for none. */
    public String selectedOption = "";

    public OptionAdapter(Activity activity, ArrayList<String> options, SparkleFragment fragment) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.option_chip, parent, false)) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String option = options.get(position);
        TextView chip = (TextView) holder.itemView;
        chip.setText(option);
        chip.setSelected(option.equals(selectedOption));
        chip.setOnClickListener(view -> {
            // Tapping the chosen chip clears it and tapping any other chip takes its place: with A
            // chosen, a tap on B gives B, and a second tap on B gives "".
            selectedOption = option.equals(selectedOption) ? "" : option;
            // Every chip is rebound, not just the tapped one, so the chip chosen before also loses
            // its selected look.
            notifyDataSetChanged();
        });
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }
}
