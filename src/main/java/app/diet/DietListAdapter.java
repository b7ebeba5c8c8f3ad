/*
 * Binds one card per DietItem and, when course lists are given, a course spinner on every card.
 * Each bind fills the texts, loads the cover twice through Glide, once plain and once blurred, and
 * selects the current course from the preferences. onItemSelected then writes the picked course
 * back and asks each DietListFragment to fetch again. currentCourseId in the package-named
 * preferences is the state this adapter shares with the fragment.
 */
package app.diet;

import ai.email.assistant.generator.writer.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The diet plans: a card each with its name, description, tag, today's date and its cover, plain
 * and blurred, and a spinner of the courses whose choice loads that course's plans.
 */
public final class DietListAdapter extends RecyclerView.Adapter<DietViewHolder> implements AdapterView.OnItemSelectedListener {
    public final Activity activity;
    public final Context context;
    public final ArrayList items;
    /**
     * Parallel to courseIds: the spinner shows the names and its position indexes the ids, so both
     * lists need the same order and length.
     */
    public final ArrayList courseNames;
    public final ArrayList courseIds;

    public DietListAdapter(Activity activity, Context context, ArrayList items, ArrayList courseNames, ArrayList courseIds) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.courseNames = courseNames;
        this.courseIds = courseIds;
    }

    @Override
    public final DietViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DietViewHolder(LayoutInflater.from(context).inflate(R.layout.diet_list_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(DietViewHolder holder, int position) {
        DietItem item = (DietItem) items.get(position);
        holder.appNameText.setText(item.name);
        holder.descriptionText.setText(item.description);
        holder.keyWorkText.setText(item.tag);
        // Today's date in the default locale's default style, not a date taken from the plan.
        holder.dateText.setText(DateFormat.getDateInstance().format(new Date()));
        Glide.with(context).load(item.coverImage).into(holder.appImage);
        // The same cover goes into blurImage through a blur of radius 40 and sampling 3.
        Glide.with(context).load(item.coverImage).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(40, 3)))).into(holder.blurImage);
        // Without either course list, the spinner is hidden and the rest of the bind is skipped.
        if (courseNames == null || courseIds == null) {
            holder.spinner.setVisibility(View.GONE);
            return;
        }
        holder.spinner.setVisibility(View.VISIBLE);
        // The current course is selected while no listener is set, so that only the user's own
        // choices reach onItemSelected.
        holder.spinner.setOnItemSelectedListener(null);
        holder.spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, courseNames));
        String courseId = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("currentCourseId", "");
        // An unknown or empty current id gives indexOf -1, which falls back to the first course:
        // with ids [a, b] and no id stored, a is shown.
        holder.spinner.setSelection(Math.max(0, courseIds.indexOf(courseId)), false);
        holder.spinner.setOnItemSelectedListener(this);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /** Stores the chosen course and has the diet list fetch that course's plans. */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // apply writes the in-memory preferences at once, so a read of currentCourseId during the
        // fetch below already sees the new course.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("currentCourseId", (String) courseIds.get(position)).apply();
        // The host must be a FragmentActivity; every DietListFragment among its fragments fetches
        // again.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DietListFragment) {
                ((DietListFragment) fragment).fetchDietList();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
