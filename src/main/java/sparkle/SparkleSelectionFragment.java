/*
 * Builds the hub screen that links to history, favorites, a bundled web page and the kitchen
 * screen. onViewCreated gives each of the four tappable layouts a listener that holds this
 * fragment and a mode number, then loads five drawables into blurred image layers with Glide. The
 * navigation listeners also get the package-named preferences file where SparkleFragment saves its
 * history, so they see the records it writes. The listeners call back into showMessageDialog when
 * there is nothing to open or no network.
 */
package sparkle;

import ai.email.assistant.generator.writer.R;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import dialogs.MessageDialog;

import jp.wasabeef.glide.transformations.BlurTransformation;


public class SparkleSelectionFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sparkle_selection, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Same file and mode as SparkleFragment, so "magicSparkleData" written there is visible to
        // the history listener.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);

        ImageView blurryHistoryImageView = view.findViewById(R.id.blurryHistoryImageView);
        ImageView blurryFridgeImageView = view.findViewById(R.id.blurryFridgeImageView);
        ImageView blurryFavImageView = view.findViewById(R.id.blurryFavImageView);
        ImageView blurryCarnivalImageView = view.findViewById(R.id.blurryCarnivalImageView);
        ImageView blurryHeadImageView = view.findViewById(R.id.blurryHeadImageView);


        RelativeLayout historyLayout = view.findViewById(R.id.historyLayout);
        RelativeLayout favLayout = view.findViewById(R.id.favLayout);
        RelativeLayout fridgeLayout = view.findViewById(R.id.fridgeLayout);
        RelativeLayout carnivalLayout = view.findViewById(R.id.carnivalLayout);

        // In SparkleNavClickListener mode 0 is history and 1 is favorites; in
        // SparkleRecipeClickListener below, 0 is the web page and 1 is the kitchen.
        historyLayout.setOnClickListener(new SparkleNavClickListener(this, sharedPreferences, 0));
        favLayout.setOnClickListener(new SparkleNavClickListener(this, sharedPreferences, 1));
        carnivalLayout.setOnClickListener(new SparkleRecipeClickListener(this, 0));



        fridgeLayout.setOnClickListener(new SparkleRecipeClickListener(this, 1));


        // Each Glide call center-crops one drawable, blurs it with radius 40 and sampling 3, and
        // fades it in; requireContext throws if the fragment is not attached.
        Glide.with(requireContext()).asBitmap().centerCrop()
                .load(R.drawable.sparkle_main_bg)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(40, 3))))
                .into(blurryHeadImageView);
        Glide.with(requireContext()).asBitmap().centerCrop()
                .load(R.drawable.sparkle_blur_history)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(40, 3))))
                .into(blurryHistoryImageView);
        Glide.with(requireContext()).asBitmap().centerCrop()
                .load(R.drawable.sparkle_blur_fridge)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(40, 3))))
                .into(blurryFridgeImageView);
        Glide.with(requireContext()).asBitmap().centerCrop()
                .load(R.drawable.sparkle_main_bg_fav_blur)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(40, 3))))
                .into(blurryFavImageView);
        Glide.with(requireContext()).asBitmap().centerCrop()
                .load(R.drawable.sparkle_main_carnival_blur)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(40, 3))))
                .into(blurryCarnivalImageView);
    }

    /**
     * Called by both listener classes; sizes the MessageDialog to the screen width in pixels and
     * prints any exception, such as a missing activity.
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
     * Only forwards to the superclass.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
