/*
 * Handles the generate button. It trims the typed text and stops with a message if nothing is
 * left. Otherwise it appends the chosen meal type and time, then posts the result as a form field.
 * While the request is in flight the spinner shows and the button is disabled. done() undoes both
 * in either callback, and the result is used only while the fragment is still added.
 */
package listeners;

import ai.email.assistant.generator.writer.R;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import core.HttpClient;

import sparkle.SparkleFragment;

/**
 * Sends the typed request, with the chosen meal type and time, to the generator and opens the
 * answer; an empty field only shows a message. The answer or failure is dropped once the fragment
 * has left the screen.
 */
public final class GenerateClickListener implements View.OnClickListener {
    public final SparkleFragment fragment;
    public final Button button;
    public final ProgressBar progressBar;
    public final String url;

    public GenerateClickListener(SparkleFragment fragment, Button button, ProgressBar progressBar, String url) {
        this.fragment = fragment;
        this.button = button;
        this.progressBar = progressBar;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        String userQuery = fragment.sparkleEditText.getText().toString().trim();
        if (userQuery.isEmpty()) {
            fragment.showMessageDialog(fragment.getString(R.string.type_what_to_cook));
            return;
        }
        String query = userQuery;
        // Adds only the options that are not empty: "pasta" with "Dinner" and "" becomes "pasta,
        // Dinner".
        for (String option : new String[] {fragment.mealTypeAdapter.selectedOption, fragment.timeAdapter.selectedOption}) {
            if (!option.isEmpty()) {
                query += ", " + option;
            }
        }
        // An effectively final copy, because the anonymous listener cannot capture query, which is
        // reassigned in the loop.
        String fullQuery = query;
        progressBar.setVisibility(View.VISIBLE);
        // Disabling the button prevents a second request while this one runs.
        button.setEnabled(false);
        // Uri.encode escapes the text, so commas and spaces arrive intact in the form body.
        new HttpClient().post(url, "query=" + Uri.encode(fullQuery),
                new HttpClient.ResponseListener() {
                    @Override
                    public void onResponse(String body) {
                        // Runs before the isAdded check, so the spinner and button are reset even
                        // when the result is dropped.
                        done();
                        if (fragment.isAdded()) {
                            // Saves the full query along with the user's own text, which the lists
                            // fall back to when there is no heading.
                            SparkleFragment.saveSparkleAndOpen(fragment, fullQuery, body, userQuery);
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        done();
                        if (fragment.isAdded()) {
                            fragment.showMessageDialog(fragment.getString(R.string.no_internet));
                        }
                    }
                });
    }

    private void done() {
        progressBar.setVisibility(View.GONE);
        button.setEnabled(true);
    }
}
