/*
 * Lists the student's class test results from the testmarks endpoint keyed by stuid, copying each
 * test's name, subject, maximum and obtained marks into the test* fields for AdapterTestMarks.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The student's class test marks.
 */
public class testmarks extends notice {

    @Override
    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        return getstudentdata.getString("baseurlpreference", "") + "testmarks?id1=" + getstudentdata.getInt("stuid", 0) + "&id2=0";
    }

    @Override
    protected void fill(Product product, JSONObject json) throws JSONException {
        // These go to the test* fields, not examname and marks, so AdapterTestMarks and
        // AdapterExamMarks read separate getters.
        product.setTestExamname(json.getString("testexamname"));
        product.setTestSubjectName(json.getString("testsubjectname"));
        product.setTestMaxMarks(json.getString("testmaxmarks"));
        product.setTestMarks(json.getString("testmarks"));
    }

    @Override
    protected RecyclerView.Adapter adapter(List<Product> listItems) {
        return new AdapterTestMarks(this, listItems);
    }
}
