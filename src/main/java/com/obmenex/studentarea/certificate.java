/*
 * Reuses downloadclassnote's layout and five-key rows but asks the certificate endpoint for the
 * student's stuid instead of the classid, and draws rows with AdapterCertificate.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The student's certificates; their view button opens certificateView.
 */
public class certificate extends downloadclassnote {

    @Override
    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        // Keyed by stuid, so each student sees only their own certificates; before login stuid
        // falls back to 0.
        return getstudentdata.getString("baseurlpreference", "") + "certificate?id1=" + getstudentdata.getInt("stuid", 0) + "&id2=0";
    }

    @Override
    protected RecyclerView.Adapter adapter(List<Product> listItems) {
        return new AdapterCertificate(this, listItems);
    }
}
