/*
 * Returns its argument, or throws a NullPointerException without message on null.
 */
package com.dorbetix.android.utils;

public class Objects {

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
