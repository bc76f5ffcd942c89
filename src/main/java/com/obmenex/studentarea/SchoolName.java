/*
 * Lets a user type a school code into six boxes, and from it stores that school's set of server
 * addresses in the "user_details" preferences before opening studentlogin. onCreate first checks a
 * boolean stored under "key" in the same store and, when it is true, opens MainActivity and closes
 * this screen. It then chains the six boxes so that focus moves forward as each one gets a
 * character. btnschoolcontinue joins the boxes with hyphens and tests the result against thirteen
 * fixed codes. On a match it sets the five URL fields and commits them under five preference keys;
 * when nothing matches it shows a toast and writes nothing.
 */
package com.obmenex.studentarea;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Keeps no views in fields, so each method looks up the boxes by id for itself.
 */
public class SchoolName extends AppCompatActivity {

    /**
     * These are instance fields, so each new SchoolName starts them empty. The matching branch in
     * btnschoolcontinue assigns them and then copies them into user_details. The three branches
     * that set no website store BASE_URLWEBSITE as this instance currently holds it.
     */
    public String BASE_URL="";
    public String BASE_URLWEB="";
    public String BASE_URLWEBSITE="";
    public String BASE_URLPORTALWEB="";
    public String BASE_URLONLINEEXAMWEB="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they find no views and
        // return null.
        setContentView(R.layout.activity_schoolname);

        // A single-element array, so preferences[0] is the store. Within the app, the name
        // user_details always gives the same store, which is the one btnschoolcontinue later
        // writes the URLs into.
        SharedPreferences[] preferences = {getSharedPreferences("user_details", MODE_PRIVATE)};
        // getBoolean returns false when "key" was never written, so on a first launch the code
        // skips the redirect and only sets up the boxes.
        Boolean loggedin = preferences[0].getBoolean("key", false);
        if (loggedin) {
            Log.i("Volley Error print: ", String.valueOf(loggedin));
            // finish() closes this screen, so back from MainActivity leaves the app. onCreate
            // carries on, so the code boxes below are still set up.
            Intent a = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(a);
            finish();
        }

        // All seven ids must exist in activity_schoolname, because the listeners below call
        // methods on these views without checking for null.
        EditText one = findViewById(R.id.one);
        EditText two = findViewById(R.id.two);
        EditText three = findViewById(R.id.three);
        EditText four = findViewById(R.id.four);
        EditText five = findViewById(R.id.five);
        EditText six = findViewById(R.id.six);
        // Used here only as the place focus goes once the sixth box is filled.
        Button btn=findViewById(R.id.btnonlinepay);

        // Each box holds one character; once filled, focus moves to the next box.
        one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The test looks at the box's whole text, not the size of the change. Typing a
                // first character gives length 1 and moves focus on. Pasting two characters gives
                // length 2, so focus stays. Deleting back to empty never sends focus to the
                // previous box.
                if (one.getText().toString().length() == 1)
                {
                    two.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        two.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as box one, passing focus to box three.
                if (two.getText().toString().length() == 1)
                {
                    three.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        three.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (three.getText().toString().length() == 1)
                {
                    four.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        four.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule again. The boxes form a fixed chain one to six, so changing their
                // order means changing which box each listener focuses.
                if (four.getText().toString().length() == 1)
                {
                    five.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        five.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (five.getText().toString().length() == 1)
                {
                    six.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        six.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The last box hands focus to the button but does not press it. The code is only
                // checked when btnschoolcontinue runs.
                if (six.getText().toString().length() == 1)
                {
                    btn.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }



    /**
     * The View argument is not read. The six boxes are found again here because onCreate kept them
     * only in local variables.
     */
    public void btnschoolcontinue(View view) {
        EditText one = findViewById(R.id.one);
        EditText two = findViewById(R.id.two);
        EditText three = findViewById(R.id.three);
        EditText four = findViewById(R.id.four);
        EditText five = findViewById(R.id.five);
        EditText six = findViewById(R.id.six);

        // The six boxes form the school code, which selects the school's server addresses.
        String schoolcode=one.getText()+"-"+two.getText()+"-"+three.getText()+"-"+four.getText()+"-"+five.getText()+"-"+six.getText();

        // The editor is opened before any code is matched. When no branch matches it is dropped
        // without commit, so user_details keeps whatever URLs it held before.
        SharedPreferences[] preferences = {getSharedPreferences("user_details", MODE_PRIVATE)};
        SharedPreferences.Editor editor = preferences[0].edit();

        // Branches are tried from top to bottom and the first match wins. The test is contains,
        // not equals. Boxes N,N,P,S,J,P join to exactly N-N-P-S-J-P and match here, but a longer
        // join such as NN-N-P-S-J-P also matches because it contains that text. The match is
        // case-sensitive, so the same letters typed in lower case fall through to the toast.
        if (schoolcode.contains("N-N-P-S-J-P")) {

            // The five fields are assigned first. The putString calls below then read them back
            // under fixed key names, so the addresses last beyond this activity instance.
            BASE_URL = "https://api.school1.campus-erp.example/api/";
            BASE_URLWEB="https://school1.campus-erp.example/";
            BASE_URLPORTALWEB="https://school1.campus-erp.example/portal/";
            // This exam address is a bare host, while every later branch points its exam address
            // at a login page path.
            BASE_URLONLINEEXAMWEB="https://school1exam.campus-erp.example/";
            BASE_URLWEBSITE="https://school1-site.example";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            // commit writes to storage synchronously and returns whether it worked; that result is
            // ignored here. The write is done before studentlogin is started at the end of the
            // method.
            editor.commit();
        }
        else if (schoolcode.contains("D-B-O-S-C-O")) {

            BASE_URL = "https://api.school2.campus-erp.example/api/";
            BASE_URLWEB="https://school2.campus-erp.example/";
            BASE_URLPORTALWEB="https://school2.campus-erp.example/portal/";
            BASE_URLONLINEEXAMWEB="https://school2exam.campus-erp.example/smppslogin.aspx";
            BASE_URLWEBSITE="https://www.school2-site.example";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else if (schoolcode.contains("S-N-A-B-I-C")) {

            BASE_URL = "https://api.school3.campus-erp.example/api/";
            BASE_URLWEB="https://school3.campus-erp.example/";
            BASE_URLPORTALWEB="https://school3.campus-erp.example/portal/";
            BASE_URLONLINEEXAMWEB="https://school3exam.campus-erp.example/smppslogin.aspx";
            // This branch's website address uses http, not https.
            BASE_URLWEBSITE="http://www.school3-site.example";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else if (schoolcode.contains("S-M-P-P-S-P")) {

            BASE_URL = "https://api.school4.campus-erp.example/api/";
            BASE_URLWEB="https://school4.campus-erp.example/";
            BASE_URLPORTALWEB="https://school4.campus-erp.example/portal/";
            BASE_URLONLINEEXAMWEB="https://school4exam.campus-erp.example/smppslogin.aspx";
            BASE_URLWEBSITE="https://school4-site.example";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else if (schoolcode.contains("N-R-S-J-P-S")) {

            BASE_URL = "https://api.school5.campus-erp.example/api/";
            BASE_URLWEB="https://school5.campus-erp.example/";
            BASE_URLPORTALWEB="https://school5.campus-erp.example/portal/";
            BASE_URLONLINEEXAMWEB="https://school5exam.campus-erp.example/smppslogin.aspx";
            BASE_URLWEBSITE="https://www.school5-site.example";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else if (schoolcode.contains("N-R-S-J-V-V")) {

            BASE_URL = "https://api.school6.campus-erp.example/api/";
            BASE_URLWEB="https://school6.campus-erp.example/";
            BASE_URLPORTALWEB="https://school6.campus-erp.example/portal/";
            BASE_URLONLINEEXAMWEB="https://school6exam.campus-erp.example/smppslogin.aspx";
            // This code and the next one share the website host used by the N-R-S-J-P-S branch,
            // each with its own path.
            BASE_URLWEBSITE="https://school5-site.example/Branch1/";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else if (schoolcode.contains("N-R-S-J-S-B")) {

            BASE_URL = "https://api.school7.campus-erp.example/api/";
            BASE_URLWEB="https://school7.campus-erp.example/";
            BASE_URLPORTALWEB="https://school7.campus-erp.example/portal/";
            // Unlike the other branches, the exam page here is on the main school host rather than
            // a separate exam host.
            BASE_URLONLINEEXAMWEB="https://school7.campus-erp.example/smppslogin.aspx";
            BASE_URLWEBSITE="https://school5-site.example/Branch2/";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else if (schoolcode.contains("B-B-S-V-M-E")) {

            BASE_URL = "https://api.school8.campus-erp.example/api/";
            BASE_URLWEB="https://school8.campus-erp.example/";
            BASE_URLPORTALWEB="https://school8.campus-erp.example/portal/";
            BASE_URLONLINEEXAMWEB="https://school8exam.campus-erp.example/smppslogin.aspx";
            BASE_URLWEBSITE="https://www.school8-site.example/";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else if (schoolcode.contains("B-B-S-V-M-H")) {

            BASE_URL = "https://api.school9.campus-erp.example/api/";
            BASE_URLWEB="https://school9.campus-erp.example/";
            BASE_URLPORTALWEB="https://school9.campus-erp.example/portal/";
            BASE_URLONLINEEXAMWEB="https://school9exam.campus-erp.example/smppslogin.aspx";
            // This branch stores the same website as the B-B-S-V-M-E branch above.
            BASE_URLWEBSITE="https://www.school8-site.example/";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else if (schoolcode.contains("S-U-K-H-R-A")) {

            BASE_URL = "https://api.school10.campus-erp.example/api/";
            BASE_URLWEB="https://school10.campus-erp.example/";
            BASE_URLPORTALWEB="https://school10.campus-erp.example/portal/";
            BASE_URLONLINEEXAMWEB="https://school10exam.campus-erp.example/smppslogin.aspx";
            // This is the last branch that sets a website of its own.
            BASE_URLWEBSITE="https://www.school10-site.example/";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else if (schoolcode.contains("A-B-H-I-G-Y")) {

            // This branch and the two after it have no website, so they store BASE_URLWEBSITE empty
            // and no earlier code's website stays in user_details.
            BASE_URL = "https://api.school11.campus-erp.example/api/";
            BASE_URLWEB="https://school11.campus-erp.example/";
            BASE_URLPORTALWEB="https://school11.campus-erp.example/portal/";
            BASE_URLONLINEEXAMWEB="https://school11exam.campus-erp.example/smppslogin.aspx";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else if (schoolcode.contains("S-M-A-R-Y-C")) {

            BASE_URL = "https://api.school12.campus-erp.example/api/";
            BASE_URLWEB="https://school12.campus-erp.example/";
            BASE_URLPORTALWEB="https://school12.campus-erp.example/portal/";
            BASE_URLONLINEEXAMWEB="https://school12exam.campus-erp.example/smppslogin.aspx";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else if (schoolcode.contains("S-M-A-R-Y-J")) {

            BASE_URL = "https://api.school13.campus-erp.example/api/";
            BASE_URLWEB="https://school13.campus-erp.example/";
            BASE_URLPORTALWEB="https://school13.campus-erp.example/portal/";
            BASE_URLONLINEEXAMWEB="https://school13exam.campus-erp.example/smppslogin.aspx";

            editor.putString("baseurlpreference",BASE_URL);
            editor.putString("baseurlwebpreference",BASE_URLWEB);
            editor.putString("baseurlportalwebpreference",BASE_URLPORTALWEB);
            editor.putString("baseurlonlineexampreference",BASE_URLONLINEEXAMWEB);
            editor.putString("baseurlwebsitepreference",BASE_URLWEBSITE);

            editor.commit();
        }
        else {
            // With no match, nothing is committed and no screen opens, so the user stays here with
            // the boxes still filled in and can correct them.
            Toast.makeText(getApplicationContext(),"School code not match", Toast.LENGTH_LONG).show();
            return;
        }



        // Reached only after a branch has committed its URLs. This activity is not finished, so
        // going back from studentlogin returns to the code boxes, and pressing continue again
        // repeats the match.
        Intent i=new Intent(SchoolName.this, studentlogin.class);
        startActivity(i);


    }
}
