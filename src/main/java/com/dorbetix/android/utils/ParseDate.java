/*
 * Formats and parses dates with SimpleDateFormat, using the pattern constants declared at the
 * bottom of the class. getCulturePattern picks a display pattern for a culture code, while the
 * conversion methods move between epoch milliseconds, Date objects and strings. Each method builds
 * its own formatter in the device's default locale and time zone, so no formatter is shared
 * between calls. A parse failure is logged and becomes null, the epoch or the current time,
 * depending on the method, and in several methods an empty pattern string selects
 * DATE_FULL_PATTERN.
 */
package com.dorbetix.android.utils;

import android.annotation.SuppressLint;

import com.dorbetix.android.utils.logging.LogWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class ParseDate {

    /**
     * Resolves to "PARSEDATE", the upper-cased simple class name, used as the tag for every
     * parse-error log line here.
     */
    private static final String TAG = ParseDate.class.getSimpleName().toUpperCase();

    /**
     * Only the exact string "en-US" gets the US variant (month first, 12-hour clock with AM/PM);
     * any other culture gets the day-first 24-hour variant. For example, DATE with "en-GB" gives
     * "dd/MM/yyyy". A null culture throws on the equals call.
     */
    public static String getCulturePattern(DatePattern datePattern, String culture) {
        String pattern;

        switch (datePattern) {
            case DATE_WITH_TIME:
                pattern = DATE_TIME_PATTERN_US;
                if (!culture.equals("en-US")) {
                    pattern = DATE_TIME_PATTERN;
                }
                return pattern;
            case DATE_WITH_TIME_NAMED:
                pattern = DATE_TIME_NAMED_PATTERN_US;
                if (!culture.equals("en-US")) {
                    pattern = DATE_TIME_NAMED_PATTERN;
                }
                return pattern;
            case DATE:
                pattern = DATE_PATTERN_US;
                if (!culture.equals("en-US")) {
                    pattern = DATE_PATTERN;
                }
                return pattern;
            case TIME:
                pattern = TIME_PATTERN_US;
                if (!culture.equals("en-US")) {
                    pattern = TIME_PATTERN;
                }
                return pattern;
            // Each of the four DatePattern constants has its own case, so this branch applies only
            // to constants not listed above.
            default:
                pattern = DATE_TIME_PATTERN_US;
                return pattern;
        }
    }

    public static String longToStringDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Date date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FULL_PATTERN);
        return formatter.format(date);
    }

    /**
     * Method converts long timestamp to a string in the given format,
     * or in the full pattern if the format is empty.
     */
    public static String longToStringDate(long time, String format) {
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(time);
        Date date = currentCalendar.getTime();
        // An empty format falls back to DATE_FULL_PATTERN, so 0 with "" formats the epoch in the
        // local zone, such as "1970-01-01 00:00:00" on a UTC device.
        SimpleDateFormat formatter = format.equals("") ? new SimpleDateFormat(DATE_FULL_PATTERN)
                : new SimpleDateFormat(format);
        return formatter.format(date);
    }

    public static String dateToStringDate(Date date, String pattern) {
        // The empty-pattern fallback matches longToStringDate, so callers can pass "" to get the
        // full pattern.
        SimpleDateFormat dateFormat = pattern.equals("") ? new SimpleDateFormat(DATE_FULL_PATTERN)
                : new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }

    /**
     * Method converts string representation of time to a Date, or null if it can't be parsed.
     */
    public static Date stringToDate(String startDate, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            // A parse error is only logged, so callers must check for a null result.
            date = sdf.parse(startDate);
        } catch (ParseException e) {
            LogWrapper.logDebug(TAG, "Date Parse Error " + e);
        }
        return date;
    }

    /**
     * Method converts a date in the full pattern to the date format given by
     * the pattern param.
     */
    public static String stringToStringDate(String startDate, String pattern) {
        // The input is always read as DATE_FULL_PATTERN; the pattern argument only controls the
        // output.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FULL_PATTERN);
        Date date = null;
        try {
            date = sdf.parse(startDate);
        } catch (ParseException e) {
            LogWrapper.logDebug(TAG, "Date Parse Error " + e);
        }
        // An unparseable input is not reported to the caller: it formats timestamp 0, so the
        // result is the epoch in the requested pattern instead of null.
        return longToStringDate(date == null ? 0 : date.getTime(), pattern);
    }

    /**
     * Unlike stringToStringDate, both the input and output patterns are supplied, and a parse
     * failure returns null instead of a fallback date.
     */
    public static String translateStringDateToNewPattern(String date, String inPattern, String outPattern) {
        SimpleDateFormat format = new SimpleDateFormat(inPattern);
        SimpleDateFormat newFormat = new SimpleDateFormat(outPattern);

        String result;

        try {
            Date inDate = format.parse(date);
            result = newFormat.format(inDate);
        } catch (ParseException e) {
            result = null;
        }

        return result;
    }

    /**
     * Return date - n days.
     */
    public static Date dateBeforeDays(long days) {
        // 24 * 60 * 60 * 1000 = 86,400,000, which still fits in an int before it is widened for
        // the multiplication below.
        long MILLISEC_PER_DAY = 24 * 60 * 60 * 1000;
        Calendar calendar = Calendar.getInstance();
        // Whole 24-hour blocks are subtracted from now, so days = 2 moves back 172,800,000 ms; the
        // result is then cut to local midnight by dateToDayDate.
        calendar.setTimeInMillis(System.currentTimeMillis() - (days * MILLISEC_PER_DAY));
        return dateToDayDate(calendar.getTime());
    }

    /**
     * Converts date to a date without the time of day.
     */
    public static Date dateToDayDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_REQUEST_TRUCK_LOAD);
        Date newDate = null;
        try {
            // Formatting with "yyyy-MM-dd" and parsing the string back drops the time of day,
            // leaving local midnight of the same date.
            newDate = sdf.parse(sdf.format(date));
        } catch (ParseException e1) {
            LogWrapper.logDebug(TAG, "Date Parse Error " + e1);
        }
        // If the round trip fails, the current date and time is returned, not a midnight value.
        return newDate == null ? new Date() : newDate;
    }

    public static String getInitDateString() {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set (month 0 is January), so the current time of day is
        // kept and the result looks like "1970-01-01T" followed by the current local time.
        calendar.set(1970, 0, 1);
        return dateToStringDate(calendar.getTime(), DATE_PATTERN_REQUEST);
    }

    public static String trimDate(String date) {
        // Keeps the first ten characters, which is the "yyyy-MM-dd" part of a DATE_FULL_PATTERN
        // string; shorter input throws StringIndexOutOfBoundsException.
        return date.substring(0, 10);
    }

    /**
     * Month numbers are zero-based like Calendar.MONTH, so 0 is January and 11 is December;
     * anything outside 0 to 11 throws.
     */
    public static String getMonthName(int month) {
        switch (month) {
            case 0:
                return "January";
            case 1:
                return "February";
            case 2:
                return "March";
            case 3:
                return "April";
            case 4:
                return "May";
            case 5:
                return "June";
            case 6:
                return "July";
            case 7:
                return "August";
            case 8:
                return "September";
            case 9:
                return "October";
            case 10:
                return "November";
            case 11:
                return "December";
            default:
                throw new IllegalArgumentException("Unknown month type");
        }
    }

    public static final String DATE_PATTERN_REQUEST = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_PATTERN_REQUEST_WITH_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSXXX";
    public static final String DATE_PATTERN_REQUEST_TRUCK_LOAD = "yyyy-MM-dd";
    public static final String DATE_FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_DATABASE_DUMP = "yyyy-MM-dd_HHmm";
    private static final String DATE_PATTERN_US = "MM/dd/yyyy";
    private static final String DATE_PATTERN = "dd/MM/yyyy";
    public static final String DATE_PATTERN_DAILY_SYNC = "MM/dd/yyyy";
    private static final String DATE_TIME_NAMED_PATTERN = "EEEE, dd MMMM, yyyy";
    private static final String DATE_TIME_NAMED_PATTERN_US = "EEEE, MMMM dd, yyyy";
    private static final String DATE_TIME_PATTERN = "dd/MM/yyyy H:mm";
    private static final String DATE_TIME_PATTERN_US = "MM/dd/yyyy h:mm a";
    /**
     * Both time patterns start with a space, and that space appears in the formatted text.
     */
    private static final String TIME_PATTERN = " H:mm:ss";
    private static final String TIME_PATTERN_US = " h:mm:ss a";

    public enum DatePattern {
        DATE_WITH_TIME,
        DATE_WITH_TIME_NAMED,
        DATE,
        TIME
    }

}
