/*
 * Lists the class's notes from the classnote address built with the stored classid, copying five
 * keys from each JSON object into a Product for AdapterPDFNotes. timetable, syllabus,
 * examschedule, download and certificate extend it and override only url and adapter, so a change
 * to fill reaches all six lists.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The class's notes as files; the other file lists take its keys and change the call and rows.
 */
public class downloadclassnote extends notice {

    @Override
    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        return getstudentdata.getString("baseurlpreference", "") + "classnote?id1=" + getstudentdata.getInt("classid", 0) + "&id2=0";
    }

    @Override
    protected void fill(Product product, JSONObject json) throws JSONException {
        // A missing key makes getString throw JSONException, so every subclass's endpoint must
        // send all five keys.
        product.setSubjectfullname(json.getString("subjectfullname"));
        product.setChapterno(json.getString("chapterno"));
        product.setTitlename(json.getString("titlename"));
        product.setFilename(json.getString("filename"));
        product.setUploaddate(json.getString("uploaddate"));
    }

    @Override
    protected RecyclerView.Adapter adapter(List<Product> listItems) {
        return new AdapterPDFNotes(this, listItems);
    }
}
