package com.dorbetix.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Converts between dates and the API's UTC text "yyyy-MM-dd'T'HH:mm:ss". The two methods are
 * inverse to the second; null maps to null.
 */
public class DateUtils {

    private static SimpleDateFormat utcFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String localDateToUtcString(Date date) {
        return date == null ? null : utcFormat().format(date);
    }

    /**
     * Text that does not parse gives null. Anything after the seconds is ignored.
     */
    public static Date utcStringToDate(String utc) {
        if (utc == null) {
            return null;
        }
        try {
            return utcFormat().parse(utc);
        } catch (ParseException e) {
            return null;
        }
    }
}
