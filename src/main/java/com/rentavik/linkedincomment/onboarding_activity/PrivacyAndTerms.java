/*
 * Shows the privacy policy or the terms of use full-screen in a JavaScript-enabled WebView, chosen
 * by which string extra the launching intent carries. Both URLs are built from a fixed base, an
 * ApiClient query postfix and the app name. If ApiClient fails, a plain "?apptitle=" query is used
 * instead. Before loading, a connectivity check decides between loading the page and showing a
 * non-cancelable no-connection dialog whose retry listener gets the WebView and the URL.
 */
package com.rentavik.linkedincomment.onboarding_activity;

import ai.email.assistant.generator.writer.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.widget.RetryLoadListener;

import base.BaseActivity;

import core.ApiClient;

import app.article.NoConnectionRetryListener;

public class PrivacyAndTerms extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // requestWindowFeature above must be called before setContentView, because Android throws
        // once content has been added.
        setContentView(R.layout.activity_privacy_and_terms);
        WebView myWebView = findViewById(R.id.privacyandtermsWebview);
        Intent intent = getIntent();

        // The legal pages are loaded with JavaScript enabled.
        myWebView.getSettings().setJavaScriptEnabled(true);

        // Both URLs are assigned in the try and in the catch, so they are always set before use
        // below.
        String termsUrl;
        String policyUrl;

        try {
            ApiClient client = new ApiClient(this);
            // The postfix goes straight after ".php" and is followed by "&apptitle=", so it must
            // start the query string. For example, a postfix "?a=1" gives
            // ".../terms.php?a=1&apptitle=<app name>".
            termsUrl = "https://legal.example/wellness/terms.php" + client.getPostFix() + "&apptitle=" +
                    getResources().getString(R.string.app_name);

            policyUrl = "https://legal.example/wellness/privacy.php" + client.getPostFix() + "&apptitle=" +
                    getResources().getString(R.string.app_name);

        } catch (Exception e) {
            // Used when creating ApiClient or getting its postfix throws. The app name becomes the
            // only query parameter.
            termsUrl = "https://legal.example/wellness/terms.php?apptitle=" +
                    getResources().getString(R.string.app_name);
            policyUrl = "https://legal.example/wellness/privacy.php?apptitle=" +
                    getResources().getString(R.string.app_name);
            e.printStackTrace();
        }

        // The two extras are checked independently. An intent carrying both runs the policy block
        // and then the terms block.
        if (intent.getStringExtra("privacy") != null) {
            try {
                Log.d("theur", policyUrl);

                // isNetworkAvailable returns false only when an active network exists and is
                // reported as not connected, or when there is none at all.
                if (isNetworkAvailable(this)) {
                    myWebView.loadUrl(policyUrl);
                } else {
                    // If dialog creation failed, createNoConnectionDialog returns null, and show()
                    // throws into the catch below.
                    createNoConnectionDialog(this, myWebView, policyUrl).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (intent.getStringExtra("termsofuse") != null) {
            try {
                Log.d("theur", termsUrl);
                if (isNetworkAvailable(this)) {
                    myWebView.loadUrl(termsUrl);
                } else {
                    createNoConnectionDialog(this, myWebView, termsUrl).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager;
        try {
            connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo;
            // When no ConnectivityManager is available, or the check throws, the method returns
            // true, so the page load is still attempted.
            if (connectivityManager != null) {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                return
                        ((activeNetworkInfo != null) && activeNetworkInfo.isConnected());
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public final AlertDialog createNoConnectionDialog(Context context, WebView webView, String url) {
        AlertDialog alertDialog = null;
        try {
            // setCancelable(false) blocks dismissal by back press or an outside tap, so the user
            // must choose retry or cancel. Both listeners receive this activity, the context and
            // the value 4.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(getString(R.string.no_connection))
                    .setMessage(getString(R.string.no_internet))
                    .setPositiveButton(getString(R.string.retry), new RetryLoadListener(this, context,
                            webView, url, 4))
                    .setNegativeButton(getString(R.string.cancel), new NoConnectionRetryListener(this,
                            context, 4));
            alertDialog = builder.create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null if building the dialog threw.
        return alertDialog;
    }

}
