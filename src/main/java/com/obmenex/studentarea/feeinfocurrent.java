/*
 * Shows the current fee page for the student picked on the detail screen. onCreate reads the
 * portal base address from "user_details" and the student's ids and settings from
 * "user_detailsnew", which feeinfostudetail writes just before it starts this screen. It fills
 * four header text views. It then checks connectivity and either swaps in a no-internet layout or
 * replaces the content with a WebView that loads the fee page built from those values. The
 * WebView's client hands tel: links to the dialer and lets the WebView load every other address
 * itself.
 */
package com.obmenex.studentarea;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class feeinfocurrent extends AppCompatActivity {
    WebView myWebView;
    ImageView nointernet;
    Context context;
    private static final String TEL_PREFIX = "tel:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeinfocurrent);
        final ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Retrieve from Shared Prefrence
        final SharedPreferences getsharedpref= getSharedPreferences("user_details",MODE_PRIVATE);
        String baseurlwebViewAddress =getsharedpref.getString("baseurlwebpreference","");
        String baseurlportalwebViewAddress =getsharedpref.getString("baseurlportalwebpreference","");

        SharedPreferences getsharedprefnew= getSharedPreferences("user_detailsnew",MODE_PRIVATE);
        String studentname =getsharedprefnew.getString("studentnamenew","");
        String classsec =getsharedprefnew.getString("classnew","");
        String admissionno=getsharedprefnew.getString("admissionnonew","");
        // getInt yields 0 when a key is absent, so a missing id still goes into the address, for
        // example as "stuid=0".
        Integer stuid=getsharedprefnew.getInt("stuidnew",0);
        Integer groupid=getsharedprefnew.getInt("groupidnew",0);
        Integer schoolid=getsharedprefnew.getInt("schoolidnew",0);
        String newoldstudent =getsharedprefnew.getString("newoldstudentnew","");
        String setting =getsharedprefnew.getString("settingnew","");
        Integer schoolcode=getsharedprefnew.getInt("schoolcodenew",0);
        String finesetting =getsharedprefnew.getString("finesettingnew","");

        TextView tv_admn = findViewById(R.id.txtadmissionno);
        TextView tv_stuid = findViewById(R.id.txtstuid);
        TextView tv_stuname = findViewById(R.id.txtstudentname);
        TextView tv_classsec= findViewById(R.id.txtclasssec);

        // append adds each value after any text the layout already gives these views.
        tv_admn.append(admissionno);
        tv_stuname.append(studentname);
        tv_stuid.append(stuid.toString());
        tv_classsec.append(classsec);

        // Any exception raised while building the page is shown as a long toast instead of ending
        // the activity.
        try {
            // check is connected or not
            final boolean is_connected = isConnected();
            int duration = Toast.LENGTH_SHORT;
            // Concatinate base url portion and user generated url portion
            if (!is_connected) {
                // Replaces the whole content view with the error layout, whose image is then
                // forced visible.
                setContentView(R.layout.activity_nointerneterror);
                nointernet=findViewById(R.id.nointernet);
                nointernet.setVisibility(View.VISIBLE);
                Toast toast = Toast.makeText(feeinfocurrent.this, "No internet connection", duration);
                toast.show();
            } else {

                // The WebView is created in code and becomes the entire content view.
                myWebView = new WebView(feeinfocurrent.this);
                setContentView(myWebView);
                // Writes the fee address to the info log, up to and including the setting
                // parameter.
                Log.i("Volley new Error print:", ""+baseurlportalwebViewAddress+"studentportal/appfeeinfo.aspx?stuid="+stuid+"&groupid="+groupid+"&schoolid="+schoolid+"&oldnewstatus="+newoldstudent+"&setting="+setting+"");
                myWebView.setWebViewClient(new CustomWebViewClient());
                // The base address is joined with no separator, so it must end in "/". With stuid
                // 12, groupid 3, schoolid 7, status "N", setting "S" and school code 101, the path
                // becomes
                // "studentportal/appfeeinfo.aspx?stuid=12&groupid=3&schoolid=7&oldnewstatus=N&setting=S&schoolcode=101".
                // The string values go in without URL encoding.
                myWebView.loadUrl(""+baseurlportalwebViewAddress+"studentportal/appfeeinfo.aspx?stuid="+stuid+"&groupid="+groupid+"&schoolid="+schoolid+"&oldnewstatus="+newoldstudent+"&setting="+setting+"&schoolcode="+schoolcode+"");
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
 * A tel: link opens the dialer with the number filled in but does not place the call. Returning
 * true stops the WebView loading that link, and false lets the WebView load any other address
 * itself.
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
