/*
 * Shows a list of plans in a RecyclerView, built from JSON cached in SharedPreferences.
 * onViewCreated logs an analytics event and picks an ApiClient. It then either shows a
 * no-connection dialog, renders the cache, or calls fetchDietList, using a per-day date stamp to
 * decide whether cached JSON is still fresh. The keys depend on "currentCourseId": when it is set,
 * the JSON and the stamp live under "dietListJson_<id>" and "courseDataSeed_<id>", otherwise under
 * the plain keys. populateList parses "home"."plans" into DietItem objects and passes them to
 * setupAdapter, which also reads "courseVisibility" for the course names and ids the adapter
 * receives.
 */
package app.diet;

import ai.email.assistant.generator.writer.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.ApiClient;
import app.article.DietListResponseListener;
import app.article.NoConnectionCancelListener;
import app.article.NoConnectionRetryListener;

import com.rentavik.linkedincomment.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DietListFragment extends Fragment {

    /**
     * Stays visible until populateList parses the cached JSON successfully, then it is hidden.
     */
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Opened in onViewCreated on the preferences file named after the package; every other method
     * reads it, so they must run after onViewCreated.
     */
    public SharedPreferences preferences;
    /**
     * The same list is reused across calls: populateList clears and refills it, then passes this
     * list to the adapter.
     */
    public final ArrayList dietItems = new ArrayList<>();
    public ApiClient apiClient;
    /**
     * Set by setupAdapter; after that call it holds the package-name list, because the second loop
     * replaces the name list assigned by the first.
     */
    public ArrayList courseNames = null;

    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_diet_list, container, false);
    }

    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        preferences = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);

        // Analytics logging is wrapped so that any failure there is printed and setup continues.
        try {
            // The language defaults to "en" when "languageset" was never stored.
            String sharedLanguage = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en");
            Bundle bundle = new Bundle();
            bundle.putString("language", sharedLanguage);
            bundle.putString("app_id", getActivity().getPackageName());
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            firebaseAnalytics.logEvent("CourseFragmentOpened", bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
        progressBar = view.findViewById(R.id.dietListProgress);
        recyclerView = view.findViewById(R.id.dietListRv);

        try{
            // Reuses the HomeActivity's client when it has one, otherwise builds a new one here;
            // any exception, such as the host not being a HomeActivity, is printed and leaves
            // apiClient as it was.
            if (((HomeActivity) getActivity()).apiClient == null) {
                apiClient = new ApiClient(getActivity());
              
            } else {
                apiClient = ((HomeActivity) getActivity()).apiClient;
               
            }
        }catch (Exception e){
            e.printStackTrace();
        }
           String url = "https://api.example/app-console/get-learn-series-api.php?page=home&type=home" + apiClient.getUrlParams();
        // A stored course id narrows the request with an appname parameter.
        if(!preferences.getString("currentCourseId", "").equals("")){
            url = url+"&appname="+preferences.getString("currentCourseId","");
        }
        Log.d("newbasevalues", "url: " + url);

        FragmentActivity fragmentActivity = getActivity();

        // Offline shows the dialog. Online with no cached JSON fetches. With cached JSON, it
        // renders from cache if courseDataSeed (per course when one is set) matches today's date,
        // else it stores today's date and fetches again.
        try {
            if (isNetworkAvailable(fragmentActivity)) {
                if(!preferences.getString("currentCourseId","").equals("")){
                    // Example: with currentCourseId "abc" the cache is read from
                    // "dietListJson_abc"; an empty value means nothing was cached, so it fetches.
                    if(preferences.getString("dietListJson_"+preferences.getString("currentCourseId",""),"").equals("")){
                        fetchDietList();
                    }else{
                        try {
                            Date currentTime = Calendar.getInstance().getTime();
                            SimpleDateFormat originalDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                            // The stamp is the current day in "dd-MMM-yyyy" format under the
                            // default locale, so cached JSON is reused only within the same
                            // calendar day, and the first open on a new day triggers a fetch.
                            String dateString = originalDateFormat.format(currentTime);
                            // Each course keeps its own date, apart from the general list's.
                            if (preferences.getString("courseDataSeed_" + preferences.getString("currentCourseId", ""), "").equals(dateString)) {
                                populateList();
                            } else {
                                // The stamp is saved before fetching, so a later open on the same
                                // day renders from the cache instead of fetching again.
                                preferences.edit().putString("courseDataSeed_" + preferences.getString("currentCourseId", ""), dateString).apply();
                                fetchDietList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else {
                    // The same day-stamp logic applies to the general list, using the unsuffixed
                    // keys.
                    if (preferences.getString("dietListJson", "").equals("")) {
                        fetchDietList();
                    } else {
                        try {
                            Date currentTime = Calendar.getInstance().getTime();
                            SimpleDateFormat originalDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                            String dateString = originalDateFormat.format(currentTime);
                            if (preferences.getString("courseDataSeed", "").equals(dateString)) {
                                populateList();
                            } else {
                                preferences.edit().putString("courseDataSeed", dateString).apply();
                                fetchDietList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                buildNoConnectionDialog(fragmentActivity).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the same request URL as onViewCreated and sends it through apiClient.httpClient,
     * passing this fragment to a DietListResponseListener with mode 1. Any exception is printed
     * and swallowed.
     */
    public final void fetchDietList() {
        try{
            String url = "https://api.example/app-console/get-learn-series-api.php?page=home&type=home" + apiClient.getUrlParams();
            if(!preferences.getString("currentCourseId", "").equals("")){
                url = url+"&appname="+preferences.getString("currentCourseId","");
            }
            Log.d("newbasevalues", "url: " + url);

            try {
                apiClient.httpClient.get(url, new DietListResponseListener(1, this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Called right after the request is issued, so whatever JSON is already cached is
            // shown at once.
            populateList();
        }catch(Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Sets up the RecyclerView as a vertical list and builds a DietListAdapter from diets plus two
     * parallel lists taken from the JSON array in "courseVisibility".
     */
    public final void setupAdapter(ArrayList diets) {
        Log.d("afawefaw", "recycler view ");
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        FragmentActivity activity1 = getActivity();
        FragmentActivity activity2 = getActivity();

        ArrayList courseNames11 = null;
        try {
            String courseVisibilityStr = preferences.getString("courseVisibility", "");
            // An empty value, a "[]" value, or a parse error leaves this list null, and the
            // adapter gets null for it.
            if (!courseVisibilityStr.equals("") && !courseVisibilityStr.equals("[]")){
                JSONArray courseVisibility = new JSONArray(courseVisibilityStr);
                // Example: [{"name":"A","package_name":"p.a"}] gives names ["A"] here and ids
                // ["p.a"] in the second pass, matched index for index.
                courseNames = new ArrayList<String>();
                for(int i = 0; i< courseVisibility.length(); i++){
                    courseNames.add(i, courseVisibility.getJSONObject(i).getString("name"));
                }
                courseNames11 = courseNames;
            }
        } catch (Exception e){

        }

        ArrayList courseIds = null;
        try {
            String courseVisibilityStr = preferences.getString("courseVisibility", "");
            if (!courseVisibilityStr.equals("") && !courseVisibilityStr.equals("[]")){
                JSONArray courseVisibility = new JSONArray(courseVisibilityStr);
                // A new list is put in the field, so courseNames11 keeps the names while courseIds
                // and the field take the package names.
                courseNames = new ArrayList<String>();
                for(int i = 0; i< courseVisibility.length(); i++){
                    courseNames.add(i, courseVisibility.getJSONObject(i).getString("package_name"));
                }
                courseIds = courseNames;
            }
        } catch (Exception e){

        }
        DietListAdapter adapter = new DietListAdapter(activity1, activity2, diets, courseNames11, courseIds);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Returns true only when an active network reports that it is connected; if the lookup throws,
     * it returns true so the online path is tried.
     */
    public final boolean isNetworkAvailable( Context context) {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

    }

    
    /**
     * The dialog is not cancelable, so the back key and outside taps do not dismiss it; only the
     * retry and cancel buttons do, and both receive this fragment and the code 1. Returns null if
     * building the dialog fails.
     */
    public final AlertDialog buildNoConnectionDialog( Context activity) {
        try {
            return new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(activity.getString(R.string.no_connection))
                    .setMessage(activity.getString(R.string.no_internet))
                    .setPositiveButton(activity.getString(R.string.retry), new NoConnectionRetryListener(this, activity, 1))
                    .setNegativeButton(activity.getString(R.string.cancel), new NoConnectionCancelListener(1, this))
                    .create();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Parses the cached plans JSON into dietItems and shows them; any exception is printed, and
     * the adapter is then not replaced.
     */
    public final void populateList() {
        // With no course id, an empty general "dietListJson" key shows nothing. With one, the
        // course's own cache is read below.
        if (preferences.getString("dietListJson", "").equals("") && preferences.getString("currentCourseId", "").equals("")) {
            Log.d("dietitem", " empty ");
        } else {
            Log.d("dietitem", " content exists: "+" " + preferences.getString("dietListJson", ""));

            try {
                JSONArray dietInfo;
                // With a course id, the course's own cache is used; if it is empty the method
                // returns early and the progress bar stays visible.
                if (!preferences.getString("currentCourseId", "").equals("")) {
                    if (!preferences.getString("dietListJson_" + preferences.getString("currentCourseId", ""), "").equals("")) {
                        JSONObject dietList = new JSONObject(preferences.getString("dietListJson_" + preferences.getString("currentCourseId", ""), ""));
                        dietInfo = dietList.getJSONObject("home").getJSONArray("plans");
                    } else {
                        return;
                    }
                } else {
                    JSONObject dietList = new JSONObject(preferences.getString("dietListJson", ""));
                    dietInfo = dietList.getJSONObject("home").getJSONArray("plans");
                }
                // Clearing first keeps repeated calls from duplicating entries; add(i, ...) then
                // appends in order, since the list starts empty.
                dietItems.clear();
                for (int i = 0; i < dietInfo.length(); i++) {
                    ArrayList goals = new ArrayList();
                    String name = "";
                    String packageName = "";
                    String coverImage = "";
                    String description = "";
                    String quote = "";
                    String descriptionNew = "";
                    String tag = "";

                    // Any missing field stays "", so a partial plan still produces an item.
                    if (dietInfo.getJSONObject(i).has("name")) {
                        name = dietInfo.getJSONObject(i).getString("name");
                    }
                    if (dietInfo.getJSONObject(i).has("package_name")) {
                        packageName = dietInfo.getJSONObject(i).getString("package_name");
                    }
                    if (dietInfo.getJSONObject(i).has("coverImage")) {
                        coverImage = dietInfo.getJSONObject(i).getString("coverImage");
                    }
                    if (dietInfo.getJSONObject(i).has("description")) {
                        description = dietInfo.getJSONObject(i).getString("description");
                    }
                    if (dietInfo.getJSONObject(i).has("description")) {
                        descriptionNew = dietInfo.getJSONObject(i).getString("description");
                    }
                    if (dietInfo.getJSONObject(i).has("quote")) {
                        quote = dietInfo.getJSONObject(i).getString("quote");
                    }
                    if (dietInfo.getJSONObject(i).has("goals")) {
                        JSONArray goalsArray = dietInfo.getJSONObject(i).getJSONArray("goals");
                        for (int j = 0; j < goalsArray.length(); j++) {
                            try {
                                goals.add(j, goalsArray.getString(j));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    try {
                        Random random = new Random();

                        // nextInt(6) yields 0 to 5; both 0 and 5 map to "trending", so that tag
                        // has a 2-in-6 chance and each other tag a 1-in-6 chance.
                        int tagChoice = random.nextInt(6);
                        if (tagChoice == 0) {
                            tag = getContext().getResources().getString(R.string.trending);
                        } else if (tagChoice == 1) {
                            tag = getContext().getResources().getString(R.string.featured);
                        } else if (tagChoice == 2) {
                            tag = getContext().getResources().getString(R.string.our_favorites);
                        } else if (tagChoice == 3) {
                            tag = getContext().getResources().getString(R.string.try_something_new);
                        } else if (tagChoice == 4) {
                            tag = getContext().getResources().getString(R.string.newly_added);
                        } else {
                            tag = getContext().getResources().getString(R.string.trending);
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }

                    String newDescription = description;
                    // Each DietItem also carries the raw JSON of its plan as a string.
                    DietItem dietItem = new DietItem(name, packageName, coverImage, newDescription, tag, dietInfo.getJSONObject(i).toString());
                    dietItems.add(i, dietItem);
                }
                // The bar is hidden only after the whole array has parsed.
                progressBar.setVisibility(View.GONE);
                setupAdapter(dietItems);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    
}
