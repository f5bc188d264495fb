/*
 * Gson reader that turns a JSON string in the yyyy-MM-dd'T'HH:mm:ss pattern into a Date. Midnight
 * values are read in the device zone and all other times as UTC. A parse failure is logged and
 * yields null rather than an exception.
 */
package com.dorbetix.android.api.deserializer;

import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class DateDeserializer implements JsonDeserializer<Date> {

    private final static String TAG = DateDeserializer.class.getSimpleName().toUpperCase();

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        Date date = null;
        String dateStr = json.getAsString();
        // A new formatter per call keeps the UTC zone set below from reaching other calls.
        // parse(String) ignores any text after the seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
        try {
            date = sdf.parse(dateStr);
            DateTime dt = new DateTime(date);
            // Values with a time of day are parsed again as UTC; midnight values keep the local zone
            if (dt.getHourOfDay() != 0 || dt.getMinuteOfDay() != 0) {
                // For example, 14:30:00 first reads as 14:30 local and then as 14:30 UTC. 00:00:45
                // counts as midnight, because seconds are not checked.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = sdf.parse(dateStr);
            }
        } catch (ParseException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
            LogWrapper.logDebug(TAG, "Date Parse Error " + e);
        }
        return date;
    }
}
