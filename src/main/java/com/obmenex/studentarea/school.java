/*
 * Opens a web page in a WebView it builds itself, after checking for a network; offline, it shows
 * the no-internet layout and a toast and loads nothing. The address comes from url(), which file
 * viewers such as downloadclassnotePDFView override, and onCreate calls it only when online.
 * myWebView stays null on the offline path, so any code that reads it must allow for that.
 */
package com.obmenex.studentarea;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The school's website in a WebView, or the no-internet screen when offline. The file viewers
 * change only the address.
 */
public class school extends AppCompatActivity {
    /**
     * Set only on the online path of onCreate.
     */
    WebView myWebView;
    ImageView nointernet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The check runs once, in onCreate; regaining a connection later does not reload the page.
        if (!isConnected()) {
            setContentView(R.layout.activity_nointerneterror);
            nointernet=findViewById(R.id.nointernet);
            nointernet.setVisibility(View.VISIBLE);
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        } else {
            myWebView = new WebView(this);
            setContentView(myWebView);
            // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
            // a browser app.
            myWebView.setWebViewClient(new WebViewClient());
            myWebView.getSettings().setJavaScriptEnabled(true);
            // url() runs during onCreate, so an override can use only what is ready by then, such
            // as SharedPreferences.
            myWebView.loadUrl(url());
        }
    }

    /**
     * By default the school's website address stored under baseurlwebsitepreference.
     */
    protected String url() {
        final SharedPreferences getsharedpref = getSharedPreferences("user_details", MODE_PRIVATE);
        return getsharedpref.getString("baseurlwebsitepreference", "");
    }

    // Check for an active internet connection
    private boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as offline, while a network still connecting counts as online
        // and takes the WebView path.
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    // Back button in actionbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
