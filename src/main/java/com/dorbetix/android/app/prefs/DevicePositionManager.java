/*
 * Persists the device's last known position and the time a position was last sent, using
 * SharedPreferences. saveLastKnownPosition splits a TruckPosition into separately committed
 * fields. getLastKnownPosition rebuilds a TruckPosition from those fields, adding the vehicle GUID
 * from the current user session. A stored position date of zero means no position is known, and
 * clearPositionData writes that state. SharedPreferences has no double type, so doubles and the
 * nullable accuracy are stored as strings.
 */
package com.dorbetix.android.app.prefs;

import android.content.SharedPreferences;

import com.dorbetix.android.data.entities.TruckPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class DevicePositionManager {
    private final SharedPreferences prefs;
    /**
     * Used only to supply the vehicle GUID when a position is rebuilds; that GUID is never stored
     * here.
     */
    private final SessionManager sessionManager;

    /**
     * Latitude, longitude, speed and accuracy are kept as strings. Direction is kept as an int,
     * and the two dates as epoch milliseconds.
     */
    private static final String KEY_LAST_KNOWN_LATITUDE = "last_known_latitude:";
    private static final String KEY_LAST_KNOWN_LONGITUDE = "last_known_longitude:";
    private static final String KEY_LAST_KNOWN_SPEED = "last_known_speed:";
    private static final String KEY_LAST_KNOWN_SPEED_ACCURACY = "last_known_speed_accuracy:";
    private static final String KEY_LAST_KNOWN_DIRECTION = "last_known_direction:";
    private static final String KEY_LAST_KNOWN_POSITION_ROUTE_GUID = "last_known_position_route_guid:";
    private static final String KEY_LAST_KNOWN_POSITION_LOCATION_GUID = "last_known_position_location_guid:";
    private static final String KEY_LAST_KNOWN_POSITION_DATE = "last_known_position_date:";
    private static final String KEY_LAST_SENT_POSITION_DATE = "last_sent_position_date:";

    @Inject
    public DevicePositionManager(
            SharedPreferences prefs,
            SessionManager sessionManager) {
        this.prefs = prefs;
        this.sessionManager = sessionManager;
    }

    private SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    @Nullable
    public TruckPosition getLastKnownPosition() {
        // A stored date of 0 ms is the default and is also what clearPositionData writes, so it
        // means no position is known. Any other value makes the method build a position from the
        // stored fields.
        if (getLastKnownPositionDate().getTime() != 0) {
            return new TruckPosition(
                    new LatLng(getLastKnownLatitude(), getLastKnownLongitude()),
                    getLastKnownSpeed(),
                    getLastKnownSpeedAccuracy(),
                    getLastKnownDirection(),
                    getLastKnownPositionDate(),
                    getLastKnownPositionRouteGuid(),
                    getLastKnownPositionLocationGuid(),
                    sessionManager.getUserSession().getVehicleGuid());
        }
        return null;
    }

    public void saveLastKnownPosition(TruckPosition lastKnownPosition) {
        // Each field is committed separately. saveLastKnownDirection throws for a direction
        // outside [0, 360) after latitude, longitude, speed and accuracy are already written but
        // before the date is. In that case a later read pairs the new coordinates with the
        // previous date.
        saveLastKnownLatitude(lastKnownPosition.getLatitude());
        saveLastKnownLongitude(lastKnownPosition.getLongitude());
        saveLastKnownSpeed(lastKnownPosition.getSpeed());
        saveLastKnownSpeedAccuracy(lastKnownPosition.getSpeedAccuracy());
        saveLastKnownDirection(lastKnownPosition.getDirection());
        saveLastKnownPositionDate(lastKnownPosition.getDate());
        saveLastKnownPositionRouteGuid(lastKnownPosition.getRouteGuid());
        saveLastKnownPositionLocationGuid(lastKnownPosition.getLocationGuid());
    }

    public void clearPositionData() {
        // All resets share one editor and one commit. Writing a null string removes its key, so
        // accuracy and location GUID read back as null. The route GUID key is not written here.
        SharedPreferences.Editor editor = getEditor();
        editor.putString(KEY_LAST_KNOWN_LATITUDE, "0");
        editor.putString(KEY_LAST_KNOWN_LONGITUDE, "0");
        editor.putString(KEY_LAST_KNOWN_SPEED, "0");
        editor.putString(KEY_LAST_KNOWN_SPEED_ACCURACY, null);
        editor.putInt(KEY_LAST_KNOWN_DIRECTION, 0);
        editor.putLong(KEY_LAST_KNOWN_POSITION_DATE, 0);
        editor.putString(KEY_LAST_KNOWN_POSITION_LOCATION_GUID, null);
        editor.putLong(KEY_LAST_SENT_POSITION_DATE, 0);
        editor.commit();
    }

    private void saveLastKnownLatitude(double lastKnownLatitude) {
        // String.valueOf keeps full double precision. For example, 52.520008 becomes "52.520008",
        // and Double.parseDouble reads back the same value.
        getEditor().putString(KEY_LAST_KNOWN_LATITUDE, String.valueOf(lastKnownLatitude)).commit();
    }

    private double getLastKnownLatitude() {
        // The "0" default lets parsing succeed when nothing is stored, which gives 0.0.
        return Double.parseDouble(prefs.getString(KEY_LAST_KNOWN_LATITUDE, "0"));
    }

    private void saveLastKnownLongitude(double lastKnownLongitude) {
        getEditor().putString(KEY_LAST_KNOWN_LONGITUDE, String.valueOf(lastKnownLongitude)).commit();
    }

    private double getLastKnownLongitude() {
        return Double.parseDouble(prefs.getString(KEY_LAST_KNOWN_LONGITUDE, "0"));
    }

    private void saveLastKnownSpeed(double lastKnownSpeed) {
        getEditor().putString(KEY_LAST_KNOWN_SPEED, String.valueOf(lastKnownSpeed)).commit();
    }

    private double getLastKnownSpeed() {
        return Double.parseDouble(prefs.getString(KEY_LAST_KNOWN_SPEED, "0"));
    }

    private void saveLastKnownSpeedAccuracy(Float lastKnownSpeedAccuracy) {
        // A null accuracy is stored as an absent entry, so the getter returns null rather than 0.
        if (lastKnownSpeedAccuracy != null) {
            getEditor().putString(KEY_LAST_KNOWN_SPEED_ACCURACY, String.valueOf(lastKnownSpeedAccuracy)).commit();
        } else {
            getEditor().putString(KEY_LAST_KNOWN_SPEED_ACCURACY, null).commit();
        }
    }

    private Float getLastKnownSpeedAccuracy() {
        String accuracy = prefs.getString(KEY_LAST_KNOWN_SPEED_ACCURACY, null);
        if (accuracy != null) {
            return Float.parseFloat(accuracy);
        }
        return null;
    }

    private void saveLastKnownDirection(int lastKnownDirection) {
        // For example, 0 and 359 are accepted, while 360 and -1 throw. Callers must normalise
        // headings before saving.
        if (lastKnownDirection < 0 || lastKnownDirection >= 360) {
            throw new IllegalArgumentException("lastKnownDirection argument must be in range [0, 360)");
        }
        getEditor().putInt(KEY_LAST_KNOWN_DIRECTION, lastKnownDirection).commit();
    }

    private int getLastKnownDirection() {
        return prefs.getInt(KEY_LAST_KNOWN_DIRECTION, 0);
    }

    private void saveLastKnownPositionRouteGuid(String lastKnownPositionRouteGuid) {
        getEditor().putString(KEY_LAST_KNOWN_POSITION_ROUTE_GUID, lastKnownPositionRouteGuid).commit();
    }

    private String getLastKnownPositionRouteGuid() {
        return prefs.getString(KEY_LAST_KNOWN_POSITION_ROUTE_GUID, "00000000-0000-0000-0000-000000000000");
    }

    public void saveLastKnownPositionLocationGuid(String lastKnownPositionLocationGuid) {
        getEditor().putString(KEY_LAST_KNOWN_POSITION_LOCATION_GUID, lastKnownPositionLocationGuid).commit();
    }

    private String getLastKnownPositionLocationGuid() {
        return prefs.getString(KEY_LAST_KNOWN_POSITION_LOCATION_GUID, null);
    }

    private void saveLastKnownPositionDate(Date lastKnownPositionDate) {
        // Stored as epoch milliseconds; a null date throws NullPointerException.
        getEditor().putLong(KEY_LAST_KNOWN_POSITION_DATE, lastKnownPositionDate.getTime()).commit();
    }

    private Date getLastKnownPositionDate() {
        return new Date(prefs.getLong(KEY_LAST_KNOWN_POSITION_DATE, 0));
    }

    public void saveLastSentPositionDate(Date lastSentPositionDate) {
        // Public and independent of saveLastKnownPosition. clearPositionData resets it to 0, and
        // the getter returns new Date(0) when nothing is stored.
        getEditor().putLong(KEY_LAST_SENT_POSITION_DATE, lastSentPositionDate.getTime()).commit();
    }

    public Date getLastSentPositionDate() {
        return new Date(prefs.getLong(KEY_LAST_SENT_POSITION_DATE, 0));
    }
}
