/*
 * Uses notice's layout, rows and adapter unchanged and swaps only the address: the holiday
 * endpoint, keyed by schoolid rather than classid.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;

/**
 * The school's holidays, in notice's rows.
 */
public class calendarholiday extends notice {

    @Override
    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        return getstudentdata.getString("baseurlpreference", "") + "holiday?id1=" + getstudentdata.getInt("schoolid", 0) + "&id2=0";
    }
}
