package com.obmenex.studentarea.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns the stored "encpwd", the password as the school server sends it in Base64, back into the
 * password.
 */
public class Decode {

    /** Throws IllegalArgumentException when the text is not Base64. */
    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
