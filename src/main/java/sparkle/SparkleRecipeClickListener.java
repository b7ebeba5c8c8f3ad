/*
 * Handles taps on the web page and kitchen entries of SparkleSelectionFragment. Mode 0 opens a
 * bundled HTML page in RecipeWebActivity only when the active network reports as connected, and
 * otherwise shows a no-internet message; any other mode opens KitchenActivity with no check.
 */
package sparkle;

import ai.email.assistant.generator.writer.R;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.rentavik.linkedincomment.kitchen.KitchenActivity;
import com.rentavik.linkedincomment.recipe.RecipeWebActivity;

public final class SparkleRecipeClickListener implements View.OnClickListener {
    public final SparkleSelectionFragment fragment;
    public final int mode;
    public SparkleRecipeClickListener(SparkleSelectionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SparkleSelectionFragment fragment = this.fragment;
        switch (mode){
            case 0:
                Context context = fragment.getContext();
                // Starts true, so if the connectivity lookup throws, the page is opened anyway.
                boolean isConnected = true;

                try {
                    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so the cast
                    // below gets a ConnectivityManager.
                    Object systemService = context.getSystemService("connectivity");
                    ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // A null NetworkInfo means there is no active network, which counts as offline
                    // like a network that is not connected.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        isConnected = false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isConnected) {
                    Intent carnivalIntent = new Intent(fragment.getActivity(), RecipeWebActivity.class);
                    // The URL points into the app's assets, passed under the "RecipeWebUrl" extra.
                    carnivalIntent.putExtra("RecipeWebUrl", "file:///android_asset/newplayer/carnival.html?");
                    fragment.startActivity(carnivalIntent);
                } else {
                    String noInet = fragment.getResources().getString(R.string.no_internet);
                    fragment.showMessageDialog(noInet);
                }
                break;
            default:
                Intent fridgeIntent = new Intent(fragment.getActivity(), KitchenActivity.class);
                // Starts the activity through the hosting activity, unlike the web page branch,
                // which starts through the fragment.
                fragment.getActivity().startActivity(fridgeIntent);
                break;

        }
    }
}
