package com.dorbetix.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dorbetix.android.utils.logging.LogWrapper;

import java.util.Arrays;

public class Utils {

    /**
     * Get application version name
     *
     * @param context for get application packageManager
     * @param tag     is the Log tag
     * @return Version name or empty string (if didn't find version name)
     */
    public static String getAppVersionName(Context context, String tag) {
        // Returns an empty string when the package cannot be found.
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogWrapper.logDebug(tag, "App version name unknown");
        }
        return versionName;
    }

    /**
     * Get application version code
     *
     * @param context for get application packageManager
     * @param tag     is the Log tag
     * @return Version code (if didn't find version code, result = 0)
     */
    public static int getAppVersionCode(Context context, String tag) {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogWrapper.logDebug(tag, "App version code unknown");
        }
        return versionCode;
    }

    @SafeVarargs
    public static <T> T firstNonNull(T... items) {
        // An explicit null array yields null; otherwise the first non-null item from the left is
        // returned.
        if (items != null) {
            for (T item : items) {
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Prints the current stack to standard error without the exception leaving this method.
     */
    public static void trace(String msg) {
        try {
            throw new Exception(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logStimulatedTrace(String msg) {
        // The logged trace includes traceStack and this method as its top frames.
        LogWrapper.logError(msg + "\n" + Arrays.toString(traceStack()));
    }

    private static StackTraceElement[] traceStack() {
        return new Exception().getStackTrace();
    }

    public static void logExceptionTraceAndMessage(Throwable e) {
        // A throwable without a message logs the text "null" before its stack.
        LogWrapper.logError(e.getMessage() + "\n" + Arrays.toString(e.getStackTrace()));
    }

}
