package com.rentavik.linkedincomment.home;

/**
 * Lists the favorite sparkles, newest first, like the history.
 */
public final class SparkleFavActivity extends SparkleHistoryActivity {
    @Override
    protected String key() {
        return "FavoriteSparkleData";
    }
}
