/*
 * Opens the online study site in a WebView, already signed in as the stored student. onCreate
 * reads the site address, admission number and stored password from "user_details" and passes the
 * password through Decode.decode. It then posts both as a form body to that address. Without a
 * connection it shows the no-internet layout instead. Any exception in these steps is shown as a
 * toast. tel: links go to the dialer.
 */
package com.obmenex.studentarea;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.obmenex.studentarea.util.Decode;

public class onlinestudy extends AppCompatActivity {
    WebView myWebView;
    ImageView nointernet;
    Context context;
    private static final String TEL_PREFIX = "tel:";
    private VideoPlayerRecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinestudy);
        final ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        try {
            final SharedPreferences getsharedpref= getSharedPreferences("user_details",MODE_PRIVATE);
            String baseurlwebViewAddress =getsharedpref.getString("baseurlonlineexampreference","");
            String studentid =getsharedpref.getString("admissionno","");
            String studentpassword =getsharedpref.getString("encpwd","");
            // Whatever Decode.decode returns is sent as the password. If it throws, the catch
            // below shows the message and no page loads.
            studentpassword=Decode.decode(studentpassword);

            // The id and password go encoded in a POST body, so they stay out of the address and its logs.
            byte[] postData=("stuid="+Uri.encode(studentid)+"&pwd="+Uri.encode(studentpassword)).getBytes();

            // check is connected or not
            final boolean is_connected = isConnected();
            int duration = Toast.LENGTH_SHORT;
            if (!is_connected) {
                // Replaces the whole content view with the error layout, whose image is then
                // forced visible.
                setContentView(R.layout.activity_nointerneterror);
                nointernet=findViewById(R.id.nointernet);
                nointernet.setVisibility(View.VISIBLE);
                android.widget.Toast toast = Toast.makeText(onlinestudy.this, "No internet connection", duration);
                toast.show();
            } else {

                myWebView = new WebView(onlinestudy.this);
                setContentView(myWebView);
                myWebView.setWebViewClient(new CustomWebViewClient());
                // postUrl sends the bytes as the body of a form-encoded POST to the stored
                // address, unchanged.
                myWebView.postUrl(""+baseurlwebViewAddress+"", postData);
                myWebView.getSettings().setJavaScriptEnabled(true);
            }
        }catch (Exception e) {
            Toast.makeText(getApplicationContext(),e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    // Check for an active internet connection
    private boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline; a network that is still connecting counts as online.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }
    // Back button in actionbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The action bar's up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A tel: link opens the dialer with the number filled in. Returning true stops the WebView
     * loading it, and false lets the WebView load any other address itself.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(TEL_PREFIX)) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return false;
        }
    }
}
