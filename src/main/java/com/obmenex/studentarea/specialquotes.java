/*
 * Uses notice's rows with the specialquotes endpoint for the stored classid, and swaps in
 * ProductSpecialQuotesAdapter to draw them.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The class's special quotes (the bottom bar's Home), as notice lists its notices.
 */
public class specialquotes extends notice {

    @Override
    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        return getstudentdata.getString("baseurlpreference", "") + "specialquotes?id1=" + getstudentdata.getInt("classid", 0) + "&id2=0";
    }

    @Override
    protected RecyclerView.Adapter adapter(List<Product> listItems) {
        return new ProductSpecialQuotesAdapter(this, listItems);
    }
}
