/*
 * Sends each message to Timber under its tag, to Crashlytics under the tag prefixed "CR_", and to
 * FileLogger. The Crashlytics and file copies get the current date in brackets before the message.
 * The one-argument overloads use a fixed default tag.
 */
package com.dorbetix.android.utils.logging;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;

import java.util.Date;

import timber.log.Timber;

public class LogWrapper {

    private static final String TAG_ID = "CR_";
    private final Logger logger = LoggerFactory.getLogger();

    public static void logDebug(String message) {
        logDebug("DorbeTix - App Module", message);
    }

    public static void logDebug(String tag, String message) {
        Timber.tag(tag).d(message);
        String formattedMessage = "[" + new Date().toString() + "]" + message;
        try {
            // IllegalStateException from Crashlytics is ignored so the file copy is still written.
            Crashlytics.log(Log.DEBUG, TAG_ID + tag, formattedMessage);
        } catch (IllegalStateException e) {
            //ignore
        }

        FileLogger.log(tag, formattedMessage);

    }

    public static void logError(String message) {
        logError("DorbeTix - App Module", message);
    }

    public static void logError(String tag, String message) {
        Timber.tag(tag).e(message);
        String formattedMessage = "[" + new Date().toString() + "]" + message;
        try {
            Crashlytics.log(Log.ERROR, TAG_ID + tag, formattedMessage);
        } catch (IllegalStateException e) {
            //ignore
        }

        // Error lines stand out in the file through their tag, e.g. tag "Sync" gives "[ERROR:
        // Sync] [<date>]message".
        String errorLabel = "ERROR: " + tag;
        FileLogger.log(errorLabel, formattedMessage);

    }



}
