/*
 * Uses notice's layout, rows and adapter and changes only the address: the remark endpoint keyed
 * by the student's stuid.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;

/**
 * The student's remarks, in notice's rows.
 */
public class remark extends notice {

    @Override
    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        return getstudentdata.getString("baseurlpreference", "") + "remark?id1=" + getstudentdata.getInt("stuid", 0) + "&id2=0";
    }
}
