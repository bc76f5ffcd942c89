/*
 * Shows the logged-in student's name, class and section, admission number and id from the
 * user_details values that studentlogin saved, with an up arrow that closes the screen. It makes
 * no network call, so it shows whatever the last login stored.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The logged-in student's details as stored in user_details at login.
 */
public class profile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        final ActionBar actionBar=getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, and this call would
        // then throw.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // append adds each value after whatever text the layout gives the view; with no login the
        // strings are empty, the id shows 0 and class-section shows just "-".
        final SharedPreferences getsharedpref= getSharedPreferences("user_details",MODE_PRIVATE);
        ((TextView)findViewById(R.id.txtstudentname)).append(getsharedpref.getString("studentname",""));
        ((TextView)findViewById(R.id.txtclasssec)).append(getsharedpref.getString("class","")+"-"+getsharedpref.getString("section",""));
        ((TextView)findViewById(R.id.txtadmissionno)).append(getsharedpref.getString("admissionno",""));
        ((TextView)findViewById(R.id.txtstuid)).append(String.valueOf(getsharedpref.getInt("stuid",0)));
    }

    // Back button in actionbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this activity, returning to the screen that started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
