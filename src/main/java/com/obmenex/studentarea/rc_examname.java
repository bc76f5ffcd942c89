/*
 * Lists the exams of the student's class from the examname endpoint, keeping each exam's termid
 * and examid beside its names so the next screen can ask for that exam's marks.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The class's exams; tapping one opens rc_exammarks for it.
 */
public class rc_examname extends notice {

    @Override
    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        return getstudentdata.getString("baseurlpreference", "") + "examname?id1=" + getstudentdata.getInt("classid", 0) + "&id2=0";
    }

    @Override
    protected void fill(Product product, JSONObject json) throws JSONException {
        // The ids stay strings here, matching how rc_exammarks reads them back with getString.
        product.setTermid(json.getString("termid"));
        product.setExamid(json.getString("examid"));
        product.setExamname(json.getString("examname"));
        product.setTermname(json.getString("termname"));
    }

    @Override
    protected RecyclerView.Adapter adapter(List<Product> listItems) {
        return new AdapterExamName(this, listItems);
    }
}
