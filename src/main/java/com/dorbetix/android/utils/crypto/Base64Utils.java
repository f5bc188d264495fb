/*
 * Converts text to and from Base64 through its UTF-8 bytes, with NO_WRAP so encoded output carries
 * no line breaks.
 */
package com.dorbetix.android.utils.crypto;

import android.util.Base64;

import com.dorbetix.android.utils.Utils;

import java.io.UnsupportedEncodingException;

public class Base64Utils {

    public static String encode(String text) {
        try {
            byte[] data = text.getBytes("UTF-8");
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
            // Returns null, after logging, only if UTF-8 is unsupported.
            return null;
        }
    }

    public static String decode(String encodedText) {
        try {
            // Malformed Base64 is not caught here; Base64.decode raises IllegalArgumentException
            // for it.
            byte[] data = Base64.decode(encodedText, Base64.NO_WRAP);
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
            return null;
        }
    }
}
