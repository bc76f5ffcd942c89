/*
 * Lists the class's study videos through notice's machinery, with its own layout and the video
 * endpoint for the stored classid, copying each row's title, description and file name.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class's study videos in a VideoPlayerRecyclerView, which plays the one tapped.
 */
public class VideoStudyPage extends notice {

    @Override
    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        // classid falls back to 0 when no login has stored it; id2 is fixed at 0.
        return getstudentdata.getString("baseurlpreference", "") + "video?id1=" + getstudentdata.getInt("classid", 0) + "&id2=0";
    }

    @Override
    protected int layout() {
        return R.layout.activity_videostudypage;
    }

    @Override
    protected void fill(Product product, JSONObject json) throws JSONException {
        product.setTitle(json.getString("title"));
        product.setDescription(json.getString("description"));
        // This file name is what VideoPlayerRecyclerView appends to uploads/ when the row is
        // tapped.
        product.setFilename(json.getString("filename"));
    }
}
