/*
 * Computes local-time timestamps at the start of today and of the next two days, formats them with
 * ParseDate, and measures spans between dates. Most methods go through dayTimeDate, which sets the
 * hour of the current day and zeroes the smaller fields, relying on the lenient Calendar to roll
 * hours of 24 and above into later days. Day and second spans use Joda-Time, and
 * getExecutionTimeText renders a duration as H:MM:SS.
 */
package com.dorbetix.android.utils;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Seconds;

public class TimeBase {

    public static String[] days() {
        String[] result = new String[3];

        result[0] = ParseDate.longToStringDate(dayTime(0));
        // An hour of 24 rolls over to midnight tomorrow and 48 to midnight the day after, so the
        // three entries are consecutive local midnights.
        result[1] = ParseDate.longToStringDate(dayTime(24));
        result[2] = ParseDate.longToStringDate(dayTime(48));

        return result;
    }

    public static long[] daysLong() {
        long[] result = new long[3];

        result[0] = dayTime(0);
        result[1] = dayTime(24);
        result[2] = dayTime(48);

        return result;
    }

    public static long getTodayDate() {
        return dayTime(0);
    }

    public static String[] trimDays() {
        String[] result = new String[3];

        for (int i = 0; i < 3; i++) {
            // days() is called again on each pass, so all three dates are computed three times.
            result[i] = ParseDate.trimDate(days()[i]);
        }

        return result;
    }

    public static String[] trimDaysReadable(String format) {
        String[] result = new String[3];
        // The first ten characters are taken from text in the caller's format, so this yields a
        // date only when the format puts the date first and has at least ten characters.
        result[0] = ParseDate.trimDate(ParseDate.longToStringDate(dayTime(0), format));
        result[1] = ParseDate.trimDate(ParseDate.longToStringDate(dayTime(24), format));
        result[2] = ParseDate.trimDate(ParseDate.longToStringDate(dayTime(48), format));
        return result;
    }

    public static long getStartTimeDay() {
        return getStartTimeDay(0);
    }

    /**
     * The argument goes to dayTime as an hour count, so 1 gives 01:00 today and 24 gives
     * tomorrow's midnight.
     */
    public static long getStartTimeDay(int daysAfter) {
        return dayTime(daysAfter);
    }

    public static long getEndOfTheDay() {
        // Passing 23 sets the hour to 23, giving 23:59:59.999 today.
        return getEndOfTheDay(23);
    }

    public static long getEndOfTheDay(int daysAfter) {
        Calendar calendar = Calendar.getInstance();
        // The argument becomes the hour of the current day, so 23 with the minute, second and
        // millisecond set below gives today at 23:59:59.999.
        calendar.set(Calendar.HOUR_OF_DAY, daysAfter);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long dayTime(int hourItervals) {
        return dayTimeDate(hourItervals).getTime();
    }

    public static Date dayTimeDate(final int hourItervals) {
        Calendar startToday = Calendar.getInstance();
        // Lenient Calendar rolls an hour of 24 or more into later days and a negative one into
        // earlier days, so 48 means midnight two days from now.
        startToday.set(Calendar.HOUR_OF_DAY, hourItervals);
        startToday.set(Calendar.MINUTE, 0);
        startToday.set(Calendar.SECOND, 0);
        startToday.set(Calendar.MILLISECOND, 0);
        return startToday.getTime();
    }

    public static Date[] getThreeDays() {
        final Date[] days = new Date[3];

        days[0] = dayTimeDate(0);
        days[1] = dayTimeDate(24);
        days[2] = dayTimeDate(48);
        return days;
    }

    public static int daysBetween(Date from, Date to) {
        // Counts whole days in the default time zone; a partial day is dropped, and the result is
        // negative when to is before from.
        return Days.daysBetween(new DateTime(from.getTime()), new DateTime(to.getTime())).getDays();
    }

    public static int secondsBetween(Date from, Date to) {
        return Seconds.secondsBetween(new DateTime(from.getTime()), new DateTime(to.getTime())).getSeconds();
    }

    public static String getExecutionTimeText(long milliseconds) {
        // For 3,725,000 ms: 3,725 s gives 5 seconds, 62 minutes gives 2 after the modulo, and 1
        // hour, printing "1:02:05".
        int seconds = (int) (milliseconds / 1000) % 60;
        int minutes = (int) ((milliseconds / (1000 * 60)) % 60);
        // The hours wrap at 24, so a duration of 25 hours prints as 1.
        int hours = (int) ((milliseconds / (1000 * 60 * 60)) % 24);

        return String.format("%01d:%02d:%02d", hours, minutes, seconds);
    }
}
