/*
 * Shows the stored details of the signed-in student and carries them forward to the fee page.
 * onCreate reads the values saved in "user_details" and appends each one to its text view. When
 * the pay button is pressed, btnonlinepayview calls addusersetting, which reads the text back out
 * of those same views and writes it under the "...new" keys of "user_detailsnew". It then starts
 * feeinfocurrent, which reads those keys. The displayed text is the only path the values take
 * between the two stores, so what the views show is exactly what gets saved.
 */
package com.obmenex.studentarea;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class feeinfostudetail extends AppCompatActivity {
    /**
     * These view fields are set in onCreate and looked up again in addusersetting before their
     * text is read.
     */
    TextView tv_admn;
    TextView tv_stuname;
    TextView tv_classsec;
    TextView tv_stuid;
    TextView tv_schoolid;
    TextView tv_groupid;
    TextView tv_newoldstudent;
    TextView tv_setting;
    TextView tv_classid;
    TextView tv_schoolcode;
    TextView tv_finesetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeinfostudetail);
        final ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        //retrive data from sharedPrefrence
        final SharedPreferences getsharedprefnew= getSharedPreferences("user_details",MODE_PRIVATE);
        String studentname =getsharedprefnew.getString("studentname","");
        String classname =getsharedprefnew.getString("class","");
        String section =getsharedprefnew.getString("section","");
        String admissionno=getsharedprefnew.getString("admissionno","");
        // A missing integer key becomes 0, which is shown and later saved as "0".
        Integer stuid=getsharedprefnew.getInt("stuid",0);
        Integer groupid=getsharedprefnew.getInt("groupid",0);
        Integer schoolid=getsharedprefnew.getInt("schoolid",0);
        String newoldstudent =getsharedprefnew.getString("newoldstudent","");
        String setting =getsharedprefnew.getString("setting","");
        Integer classid=getsharedprefnew.getInt("classid",0);
        Integer schoolcode=getsharedprefnew.getInt("schoolcode",0);
        String finesetting =getsharedprefnew.getString("finesetting","");

        tv_admn = findViewById(R.id.txtadmissionno);
        tv_stuname = findViewById(R.id.txtstudentname);
        tv_classsec= findViewById(R.id.txtclasssec);
        tv_stuid = findViewById(R.id.txtstuid);
        tv_schoolid = findViewById(R.id.txtschoolid);
        tv_groupid = findViewById(R.id.txtgroupid);
        tv_newoldstudent = findViewById(R.id.txtnewoldstudent);
        tv_setting = findViewById(R.id.txtsetting);
        tv_classid = findViewById(R.id.txtclassid);
        tv_schoolcode = findViewById(R.id.txtschoolcode);
        tv_finesetting = findViewById(R.id.txtfinesetting);

        tv_admn.append(admissionno);
        tv_stuname.append(studentname);
        // Class and section are joined with a hyphen, so "5" and "A" show as "5-A". This combined
        // text is what feeinfocurrent later shows as the class.
        tv_classsec.append(classname+"-"+section);
        tv_stuid.append(stuid.toString());
        tv_groupid.append(groupid.toString());
        tv_schoolid.append(schoolid.toString());
        tv_newoldstudent.append(newoldstudent);
        tv_setting.append(setting);
        tv_classid.append(classid.toString());
        tv_schoolcode.append(schoolcode.toString());
        tv_finesetting.append(finesetting);

    }
    // Back button in actionbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Click handler for the pay button; the clicked view is ignored. The preferences are written
     * in full before startActivity runs, so the fee screen reads the values just saved.
     */
    public void btnonlinepayview(View view) {
        addusersetting();
        startActivity(new Intent(feeinfostudetail.this,feeinfocurrent.class));

    }

    private void addusersetting() {
        SharedPreferences sharedpreferences = getSharedPreferences("user_detailsnew", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();

        // Finds the same views as onCreate, so the text read below is what onCreate appended to
        // the layout's own text.
        tv_admn = findViewById(R.id.txtadmissionno);
        tv_stuname = findViewById(R.id.txtstudentname);
        tv_classsec= findViewById(R.id.txtclasssec);
        tv_stuid = findViewById(R.id.txtstuid);
        tv_schoolid = findViewById(R.id.txtschoolid);
        tv_groupid = findViewById(R.id.txtgroupid);
        tv_newoldstudent = findViewById(R.id.txtnewoldstudent);
        tv_setting = findViewById(R.id.txtsetting);
        tv_classid = findViewById(R.id.txtclassid);
        tv_schoolcode = findViewById(R.id.txtschoolcode);
        tv_finesetting = findViewById(R.id.txtfinesetting);

        editor.putString("studentnamenew", tv_stuname.getText().toString());
        editor.putString("classnew", tv_classsec.getText().toString());
        editor.putString("admissionnonew", tv_admn.getText().toString());
        // Integer.valueOf throws NumberFormatException unless the view's whole text is a decimal
        // integer. That exception leaves before commit, so nothing is saved and the fee screen is
        // not started.
        editor.putInt("stuidnew", Integer.valueOf(tv_stuid.getText().toString()));
        editor.putInt("schoolidnew",Integer.valueOf(tv_schoolid.getText().toString()));
        editor.putInt("classidnew",Integer.valueOf(tv_classid.getText().toString()));
        editor.putInt("groupidnew",Integer.valueOf(tv_groupid.getText().toString()));
        editor.putString("newoldstudentnew", tv_newoldstudent.getText().toString());
        editor.putString("settingnew", tv_setting.getText().toString());
        editor.putInt("schoolcodenew",Integer.valueOf(tv_schoolcode.getText().toString()));
        // String values are saved exactly as shown, including the hyphenated class text.
        editor.putString("finesettingnew", tv_finesetting.getText().toString());

        // commit writes to storage before returning, and returns whether the write succeeded.
        editor.commit();
    }
}
