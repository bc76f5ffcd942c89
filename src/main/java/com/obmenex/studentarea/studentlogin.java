/*
 * Logs the student in with one GET request to the login endpoint under the stored base address,
 * sending admission number and password as query values. A non-empty JSON array means success: the
 * first object's ids and details go into user_details, the key flag is set and MainActivity
 * starts; an empty array means no match. The other screens build their addresses from the ids
 * saved here, so the key names written must match the ones they read.
 */
package com.obmenex.studentarea;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs the student in at the school that SchoolName stored, keeps the details that the other
 * screens read in user_details, and opens MainActivity.
 */
public class studentlogin extends AppCompatActivity {
    RequestQueue rq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studentlogin);
        // One Volley queue for this activity; each login tap adds a request, so repeated taps send
        // repeated requests.
        rq = Volley.newRequestQueue(this);
    }

    public void btnlogin(View view) {
        // The admission number is trimmed but the password is not, so spaces in a password are
        // sent as typed.
        String admissionno = ((EditText) findViewById(R.id.admissionno)).getText().toString().trim();
        String password = ((EditText) findViewById(R.id.password)).getText().toString();
        if (admissionno.isEmpty() || password.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Enter admission number and password", Toast.LENGTH_LONG).show();
            return;
        }
        final SharedPreferences preference = getSharedPreferences("user_details", MODE_PRIVATE);
        // Uri.encode escapes characters such as spaces and & so they cannot break the query; "A
        // 12" is sent as A%2012.
        String url = preference.getString("baseurlpreference", "") + "login?id1=" + Uri.encode(admissionno) + "&id2=" + Uri.encode(password);
        rq.add(new JsonArrayRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // The server answers a failed match with an empty array, not an error
                            // status, so this check is the only mismatch path.
                            if (response.length() == 0) {
                                Toast.makeText(getApplicationContext(), "Admission number or password not match", Toast.LENGTH_LONG).show();
                                return;
                            }
                            // Only the first object is read; any further ones are ignored.
                            JSONObject json = response.getJSONObject(0);
                            SharedPreferences.Editor editor = preference.edit();
                            editor.putBoolean("key", true);
                            // getInt throws JSONException for a missing or non-numeric key; the
                            // catch below then runs before commit, so a partial login saves
                            // nothing.
                            for (String name : new String[]{"stuid", "classid", "groupid", "schoolid", "schoolcode"}) {
                                editor.putInt(name, json.getInt(name));
                            }
                            // encpwd is stored as received; Decode turns it back from Base64 when
                            // needed.
                            for (String name : new String[]{"admissionno", "encpwd", "studentname", "class", "section",
                                    "newoldstudent", "setting", "finesetting", "schoolname"}) {
                                editor.putString(name, json.getString(name));
                            }
                            // commit writes to storage before returning, on the main thread, and
                            // its result is not checked.
                            editor.commit();
                            // This activity is not finished, so going back from MainActivity
                            // returns to the login form.
                            startActivity(new Intent(studentlogin.this, MainActivity.class));
                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures and responses that are not a JSON array land here, and
                        // the toast shows the VolleyError's text.
                        Toast.makeText(getApplicationContext(), String.valueOf(error), Toast.LENGTH_LONG).show();
                    }
                }));
    }
}
