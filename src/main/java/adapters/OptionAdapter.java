package adapters;

import ai.email.assistant.generator.writer.R;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import k1.g0_2;
import k1.g1_2;

import sparkle.SparkleFragment;

/**
 * One chip per option of a SparkleFragment row; a tap selects an option, a tap on the selected
 * one clears it.
 */
public final class OptionAdapter extends g0_2 {
    public final Activity activity;
    public final ArrayList<String> options;
    /** The chosen option, "" for none. */
    public String selectedOption = "";

    public OptionAdapter(Activity activity, ArrayList<String> options, SparkleFragment fragment) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final g1_2 f(RecyclerView parent, int viewType) {
        return new g1_2(activity.getLayoutInflater().inflate(R.layout.option_chip, parent, false));
    }

    @Override
    public final void e(g1_2 holder, int position) {
        String option = options.get(position);
        TextView chip = (TextView) holder.itemView;
        chip.setText(option);
        chip.setSelected(option.equals(selectedOption));
        chip.setOnClickListener(view -> {
            selectedOption = option.equals(selectedOption) ? "" : option;
            a.b();
        });
    }

    @Override
    public final int a() {
        return options.size();
    }
}
