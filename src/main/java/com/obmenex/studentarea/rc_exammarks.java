/*
 * Lists the student's marks in one exam: the exam's examid and termid come from
 * stumarkspreference, written before this screen opens, and go with the stored stuid into the
 * exammarks address. Each row keeps subject, maximum and obtained marks for AdapterExamMarks, and
 * the title bar shows the exam's name from the same preference file.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The student's marks in the exam that rc_examname stored in stumarkspreference, under that
 * exam's name.
 */
public class rc_exammarks extends notice {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after notice's onCreate so it replaces any title set there; it is empty when no exam
        // name was stored.
        setTitle(getSharedPreferences("stumarkspreference", MODE_PRIVATE).getString("examname", ""));
    }

    @Override
    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        final SharedPreferences getexam = getSharedPreferences("stumarkspreference", MODE_PRIVATE);
        // With stuid 101, examid "3" and termid "1" this gives exammarks?id1=101&id2=3&id3=1;
        // reading the ids with getString means they must have been stored as strings.
        return getstudentdata.getString("baseurlpreference", "") + "exammarks?id1=" + getstudentdata.getInt("stuid", 0)
                + "&id2=" + getexam.getString("examid", "") + "&id3=" + getexam.getString("termid", "");
    }

    @Override
    protected void fill(Product product, JSONObject json) throws JSONException {
        product.setSubjectfullname(json.getString("subjectfullname"));
        product.setMaxmarks(json.getString("maxmarks"));
        product.setmarks(json.getString("marks"));
    }

    @Override
    protected RecyclerView.Adapter adapter(List<Product> listItems) {
        return new AdapterExamMarks(this, listItems);
    }
}
