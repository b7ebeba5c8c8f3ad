/*
 * Builds the prompt screen where the user types a request, can pick a meal type and a cooking time
 * from two horizontal option lists, and starts generation through a GenerateClickListener that
 * receives this fragment, the search button, the progress bar and a string decoded from a Base64
 * constant. Given a query and its markdown response, saveSparkleAndOpen pulls a heading out of the
 * markdown, appends a JSON record to the "magicSparkleData" array in the app's private
 * SharedPreferences, resets the input and both option lists, and opens MarkDownReaderActivity. The
 * public fields are shared state that the listeners and the static save method read and write, so
 * onViewCreated must have run before any of them is used.
 */
package sparkle;

import ai.email.assistant.generator.writer.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.OptionAdapter;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.rentavik.linkedincomment.home.MarkDownReaderActivity;
import com.bumptech.glide.Glide;

import dialogs.CapturedImageDialog;
import dialogs.MessageDialog;

import listeners.GenerateClickListener;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class SparkleFragment extends Fragment {
    public TextView ideaTextView;
    public RecyclerView typeOfMealRecyclerView, timeRecyclerView;
    public OptionAdapter mealTypeAdapter, timeAdapter;
    public RelativeLayout frostyBackground;
    public EditText sparkleEditText;
    /**
     * Opened in onViewCreated and null until then; saveSparkleAndOpen reads and writes the history
     * through it.
     */
    public SharedPreferences prefs;
    /**
     * Copied from the time adapter in saveSparkleAndOpen just before that adapter's selection is
     * cleared; an empty string means no time was chosen.
     */
    public String selectedTime = "";
    /**
     * Copied from the meal-type adapter in saveSparkleAndOpen before the reset, so it keeps the
     * meal type that went with the last saved sparkle.
     */
    public String selectedMealType = "";
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sparkle, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The package name names the preferences file, the same file SparkleSelectionFragment
        // hands to SparkleNavClickListener, so the history saved here is what that listener
        // checks.
        prefs = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        // The decoded text is kept only in a local variable and is handed to the search button's
        // GenerateClickListener at the end of this method.
        byte[] decodedBytes = Base64.decode("aHR0cHM6Ly9saWx5LnJpYS5yb2Nrcy90b2RheS9leHBlcmltZW50cy9SMTAvZ2VuZXNpc0FQSS5waHA/cHJvY2Vzc1R5cGU9Y3JlYXRlTWFnaWNVSSZ1PUZHYjJyS3BVZGMzTFMzVU5UZWxWTDVHY0Y2UXBLVmpaUUoxeGUxZ1Yydkk9JmM9cmlhZnktYXBwcyZhbmRyb2lk", Base64.DEFAULT);
        // Decodes the bytes with the platform default charset.
        String decoded = new String(decodedBytes);

        sparkleEditText = view.findViewById(R.id.sparkleText);
        ideaTextView = view.findViewById(R.id.txtIdea);
        Button btnSearch = view.findViewById(R.id.buttonSearch);
        Button btnClear = view.findViewById(R.id.clearSearch);
        frostyBackground = view.findViewById(R.id.frostyBg);
        TextView markdownTextView = view.findViewById(R.id.markdown_text);
        ProgressBar progressBar = view.findViewById(R.id.progress_Bar);

        typeOfMealRecyclerView = view.findViewById(R.id.typeOfMealRV);
        timeRecyclerView = view.findViewById(R.id.timeForMealRV);

        //main background image glide objects
        RelativeLayout promptLayout = view.findViewById(R.id.promptLayout);
        ImageView blurryImageView = view.findViewById(R.id.blurryImageView);
        ImageView bottomBlurImage = view.findViewById(R.id.bottomBlurImage);
        // Both background layers get the same treatment: center crop, blur with radius 40 and
        // sampling 3, and a cross-fade when the bitmap arrives.
        Glide.with(requireContext()).asBitmap().centerCrop()
                .load(R.drawable.sparkle_main_bg_top)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(40, 3))))
                .into(blurryImageView);
        Glide.with(requireContext()).asBitmap().centerCrop()
                .load(R.drawable.sparkle_main_bg_bottom)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(40, 3))))
                .into(bottomBlurImage);
        // Shows a first suggestion before any interaction; saveSparkleAndOpen draws a new one
        // after each save.
        setRandomIdea();

        sparkleEditText.addTextChangedListener(new ClearButtonWatcher(btnClear));

        // This SparkleClickListener and the two below share this fragment and get the distinct
        // mode values 0, 1 and 2.
        btnClear.setOnClickListener(new SparkleClickListener(this, 0));


        // Each option list has its own try block, so a failure while building the meal list still
        // lets the time list be set up.
        try{
            ArrayList<String> list1 = new ArrayList<>();
            list1.add(getResources().getString(R.string.breakfast));
            list1.add(getResources().getString(R.string.lunch));
            list1.add(getResources().getString(R.string.dinner));
            list1.add(getResources().getString(R.string.snack));

            // The adapter gets this fragment and exposes selectedOption, which saveSparkleAndOpen
            // reads and then resets to an empty string.
            mealTypeAdapter = new OptionAdapter(getActivity(), list1, this);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            typeOfMealRecyclerView.setLayoutManager(linearLayoutManager1);
            typeOfMealRecyclerView.setAdapter(mealTypeAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            String min = getResources().getString(R.string.minutes);
            String hr = getResources().getString(R.string.hours);

            ArrayList<String> list2 = new ArrayList<>();
            // Each label joins a fixed number with the localized unit, for example "15 " followed
            // by the minutes string.
            list2.add("5 "+min);
            list2.add("15 "+min);
            list2.add("60 "+min);
            list2.add("2 "+hr);

            timeAdapter = new OptionAdapter(getActivity(), list2, this);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            timeRecyclerView.setLayoutManager(linearLayoutManager2);
            timeRecyclerView.setAdapter(timeAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }

        ideaTextView.setOnClickListener(new SparkleClickListener(this, 1));
        view.findViewById(R.id.shareSparkle).setOnClickListener(new SparkleClickListener(this, 2));

        //search button logic
        btnSearch.setOnClickListener(new GenerateClickListener(this, btnSearch, progressBar, decoded));
    }
    // Saves the new sparkle to the history and opens it in the reader
    public static void saveSparkleAndOpen(SparkleFragment sparkleFragment, String query, String response, String userQuery) {
        try{
            // Empty when nothing has been saved yet; otherwise a JSON array of earlier records.
            String existingData = sparkleFragment.prefs.getString("magicSparkleData", "");
            // Example: for "**Title:** Pancakes\n**Steps**", "Title:" is at 2 and "**" follows at
            // 8, so start becomes 8, then 10 after the increment, the next "**" is found after the
            // line break, and the trimmed heading is "Pancakes"; without "Title:", "**Pancakes**"
            // gives start 0, then 2, end 10, and the same heading.
            int startIndex = response.indexOf("**");
            int endIndex;
            if(response.contains("Title:")){
                // Two before the heading, which the increment below skips: after "Title:", and
                // after its closing "**" when the bold ends there.
                startIndex = response.indexOf("Title:") + (response.startsWith("**", response.indexOf("Title:") + 6) ? 6 : 4);
            }
            // Stays empty when the response has no "**" at all or no closing "**" after the start.
            String heading = "";
            // If both markers are found, extract the content
            if (startIndex != -1) {
                startIndex += 2; // Increment to exclude markers
                endIndex = response.indexOf("**", startIndex);
                if (endIndex != -1) {
                    heading = response.substring(startIndex, endIndex).trim();
                    String sparkleItemData = "heading value: " + heading;
                    Log.d("sparkleItemData", sparkleItemData);
                }
            }
            // The stored array is rebuilt: earlier records are copied in order and the new one is
            // added last, so the history runs from oldest to newest.
            JSONArray newArray = new JSONArray();
            JSONObject sparkleData = new JSONObject();
            sparkleData.put("Query", query);
            sparkleData.put("userQuery", userQuery);
            sparkleData.put("markDown", response);
            sparkleData.put("recipeHeading", heading);
            // The creation time in milliseconds is used as the record's id and is also passed to
            // the reader.
            long sparkleId = System.currentTimeMillis();
            sparkleData.put("sparkleId", sparkleId);
            // If the stored string is not a valid JSON array, the parse throws JSONException,
            // which is caught below, so nothing is saved and the reader is not opened.
            if (!existingData.isEmpty()) {
                // Parse the existing JSON array
                JSONArray existingArray = new JSONArray(existingData);

                // Copy existing entries to the new array
                for (int i = 0; i < existingArray.length(); i++) {
                    newArray.put(existingArray.getJSONObject(i));
                }
            }

            // Add the new entry
            newArray.put(sparkleData);

            // Save the updated array back to SharedPreferences
            sparkleFragment.prefs.edit().putString("magicSparkleData", newArray.toString()).apply();

            // The input is cleared and a new idea is drawn only after the save has been applied.
            sparkleFragment.sparkleEditText.setText("");
            sparkleFragment.setRandomIdea();

            // Remember the selected meal type and time from the adapters
            String selectedMeal = sparkleFragment.mealTypeAdapter.selectedOption;
            sparkleFragment.selectedMealType = selectedMeal;
            sparkleFragment.selectedTime = sparkleFragment.timeAdapter.selectedOption;
            // Reset selected value only if there is one
            if (!Objects.equals(selectedMeal, "")) {
                // Clearing selectedOption and then calling notifyDataSetChanged makes the list
                // rebind with no option selected.
                sparkleFragment.mealTypeAdapter.selectedOption = "";
                sparkleFragment.mealTypeAdapter.notifyDataSetChanged();
            }

            // Reset selected time if there is one
            if (!Objects.equals(sparkleFragment.selectedTime, "")) {
                sparkleFragment.timeAdapter.selectedOption = "";
                sparkleFragment.timeAdapter.notifyDataSetChanged();
            }
            // The reader receives the same heading, queries, markdown and sparkleId that were just
            // stored in the record.
            Intent intent = new Intent(sparkleFragment.getActivity(), MarkDownReaderActivity.class);
            intent.putExtra("heading", heading);
            intent.putExtra("userQuery", userQuery);
            intent.putExtra("query", query);
            intent.putExtra("markDown", response);
            intent.putExtra("sparkleId", sparkleId);
            sparkleFragment.getActivity().startActivity(intent);
        }catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Snapshots frostyBackground as it is drawn right now and shows the snapshot in a
     * CapturedImageDialog sized to the screen width; any exception is printed and then no dialog
     * appears.
     */
    public final void showCapturedDialog(String sparkleId) {
        try{
            // Get the bitmap from the frosty background
            frostyBackground.setDrawingCacheEnabled(true);
            // The cache is copied into a new bitmap because the next line turns the drawing cache
            // off and releases it.
            Bitmap croppedBitmap = Bitmap.createBitmap(frostyBackground.getDrawingCache());
            frostyBackground.setDrawingCacheEnabled(false);

            // Get the screen width
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;

            // Create and show the custom dialog
            Dialog dialog = new CapturedImageDialog(getContext(), getActivity(), screenWidth, croppedBitmap, sparkleId, false);
            dialog.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the message in a MessageDialog sized to the screen width in pixels; an exception, such
     * as a missing activity when the fragment is detached, is printed instead of thrown.
     */
    public final void showMessageDialog(String message) {
        try{
            // Get the screen width
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            // Create and show the custom dialog
            Dialog dialog = new MessageDialog(getContext(), getActivity(), width, message);
            dialog.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills a fresh list of nine localized suggestion strings on each call and shows one of them
     * in ideaTextView.
     */
    public final void setRandomIdea(){
        final ArrayList<String> ideas = new ArrayList<>();
        ideas.add(getResources().getString(R.string.ideaOne));
        ideas.add(getResources().getString(R.string.ideaTwo));
        ideas.add(getResources().getString(R.string.ideaThree));
        ideas.add(getResources().getString(R.string.ideaFour));
        ideas.add(getResources().getString(R.string.ideaSix));
        ideas.add(getResources().getString(R.string.ideaSeven));
        ideas.add(getResources().getString(R.string.ideaEight));
        ideas.add(getResources().getString(R.string.ideaNine));
        ideas.add(getResources().getString(R.string.ideaTen));

        // nextInt(9) returns an index from 0 to 8, so each added string can be picked with equal
        // chance.
        Random rn = new Random();
        try{
            int idea = rn.nextInt(ideas.size());
            ideaTextView.setText(ideas.get(idea));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
