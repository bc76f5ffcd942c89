package com.obmenex.studentarea;

import android.content.SharedPreferences;

/**
 * Opens the file that a list stored in PreferencePDFFileName, from the school's uploads.
 */
public class downloadclassnotePDFView extends school {

    @Override
    protected String url() {
        final SharedPreferences getsharedpref = getSharedPreferences("user_details", MODE_PRIVATE);
        final SharedPreferences getfilename = getSharedPreferences("PreferencePDFFileName", MODE_PRIVATE);
        return getsharedpref.getString("baseurlwebpreference", "") + "uploads/" + getfilename.getString("pdffilename", "");
    }
}
