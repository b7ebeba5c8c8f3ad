package core;

import android.content.Context;

/**
 * Builds the query parameters that every backend request carries (the package and the saved
 * language) and holds the HTTP client that sends the requests.
 */
public class ApiClient {
    public final Context context;
    public final HttpClient httpClient = new HttpClient();

    public ApiClient(Context context) {
        this.context = context;
    }

    /** The parameters as a query string of their own, for example "?package=a.b&lang=en". */
    public final String getPostFix() {
        return "?" + parameters();
    }

    /** The parameters to append to a query string, for example "&package=a.b&lang=en". */
    public final String getUrlParams() {
        return "&" + parameters();
    }

    private String parameters() {
        String lang = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString("lang", "en");
        return "package=" + context.getPackageName() + "&lang=" + lang;
    }
}
