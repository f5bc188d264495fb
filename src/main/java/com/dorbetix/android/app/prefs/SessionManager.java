/*
 * Stores the app's login session and the driver's working state in one SharedPreferences instance,
 * with each value under a fixed key and each write committed synchronously before the method
 * returns. A login records a logged-in flag and a session type, getUserSession reads them back
 * into a UserSession snapshot, and logout wipes the driver keys and flags in one commit before
 * clearing device position data. The other save and load pairs each keep a single value, such as
 * route, trip, receipt number, emergency mode, or the in-progress delivery transaction as JSON.
 * Every method reads and writes the shared prefs directly, so separate instances over the same
 * prefs see the same values.
 */
package com.dorbetix.android.app.prefs;

import android.content.SharedPreferences;

import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.GsonRealmFriendlyUtils;
import com.dorbetix.android.utils.ParseDate;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.Date;

public class SessionManager {

    /**
     * These key strings are the stored preference names, so renaming any of them makes values
     * already saved on a device unreachable.
     */
    private static final String KEY_IS_LOGGED_IN = "is_logged_in:";
    private static final String KEY_DRIVER_SETUP = "driver_setup:";

    private static final String KEY_SESSION_TYPE = "session_type:";

    private static final String KEY_DRIVER_GUID = "driver_guid:";
    private static final String KEY_TRUCK_GUID = "truck_guid:";

    private static final String KEY_VEHICLE_TRIP_GUID = "vehicle_trip_guid:";

    private static final String KEY_LAST_FORCED_LOGOUT_TIMESTAMP = "last_forced_logout_timestamp:";

    private static final String KEY_NEXT_RECEIPT_NUMBER = "next_receipt_number:";

    private static final String KEY_SELECTED_ROUTE_GUID = "selected_route_guid:";
    //Default route assigned for driver
    private static final String KEY_ROUTE_GUID = "route_guid:";

    private static final String KEY_PERFORMED_LOGIN_TODAY = "performed_login_today:";

    private static final String KEY_IS_EMERGENCY_MODE = "is_emergency_mode:";

    private static final String KEY_IS_RECONCILE_REPORT_PRINTED = "is_reconcile_report_printed:";

    private static final String KEY_CURRENT_DELIVERY_LOCATION_GUID = "current_delivery_location_guid:";

    private static final String KEY_DELIVERY_TRANSACTION = "delivery_transaction";

    /**
     * This is the single backing store for every value here, and it is also handed to
     * DevicePositionManager during logout.
     */
    private final SharedPreferences prefs;

    public SessionManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Each call returns a new editor, so only changes made on the same editor are written by the
     * same commit.
     */
    private SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    /**
     * It takes the caller's editor and doesn't commit, so the driver, truck, trip and both route
     * keys are cleared in the same commit as the caller's other changes. Putting null for a string
     * removes the key.
     */
    private void resetDriverDetails(final SharedPreferences.Editor editor) {
        editor.putString(KEY_DRIVER_GUID, null);
        editor.putString(KEY_TRUCK_GUID, null);
        editor.putString(KEY_VEHICLE_TRIP_GUID, null);
        editor.putString(KEY_ROUTE_GUID, null);
        editor.putString(KEY_SELECTED_ROUTE_GUID, null);
    }

    /**
     * A guest login also wipes any driver details left over from an earlier session.
     */
    public void loginAsGuest() {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(KEY_IS_LOGGED_IN, true);
        editor.putString(KEY_SESSION_TYPE, SessionType.GUEST.toString());
        resetDriverDetails(editor);
        editor.commit();
    }

    /**
     * Only the driver and truck keys are written here, so the trip and route keys keep whatever
     * values they had, and isDriverSetup is not changed.
     */
    public void loginAsDriver(String driverGuid, String truckGuid) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(KEY_IS_LOGGED_IN, true);
        editor.putString(KEY_SESSION_TYPE, SessionType.DRIVER.toString());
        editor.putString(KEY_DRIVER_GUID, driverGuid);
        editor.putString(KEY_TRUCK_GUID, truckGuid);
        editor.commit();
    }

    public void logout() {
        SharedPreferences.Editor editor = getEditor();
        resetDriverDetails(editor);
        editor.putString(KEY_SESSION_TYPE, null);
        editor.putBoolean(KEY_IS_LOGGED_IN, false);
        editor.putBoolean(KEY_DRIVER_SETUP, false);
        // The emergency flag is written directly rather than through setEmergencyMode, so no topic
        // call is made here.
        editor.putBoolean(KEY_IS_EMERGENCY_MODE, false);
        editor.commit();

        // Position data is cleared only after the session keys have been committed.
        DevicePositionManager positionManager = new DevicePositionManager(prefs, this);
        positionManager.clearPositionData();
    }

    public enum SessionType {
        GUEST, DRIVER, NOT_LOGGED;

        /**
         * Enum.valueOf throws for null and for any name that isn't a constant, and both cases map
         * to null here. For example, "DRIVER" gives DRIVER and "" gives null.
         */
        private static SessionType toMyEnum(final String value) {
            try {
                return SessionType.valueOf(value);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * This non-static inner class is a snapshot whose fields only getUserSession fills in, so it
     * doesn't follow later changes to the prefs.
     */
    public class UserSession {
        private SessionType sessionType;
        private String driverGuid;
        private String truckGuid;

        UserSession() {}

        public SessionType getSessionType() {
            return sessionType;
        }

        public String getDriverGuid() {
            return driverGuid;
        }

        public String getVehicleGuid() {
            return truckGuid;
        }

        @Override
        public String toString() {
            return "UserSession{" +
                    "sessionType=" + sessionType +
                    ", driverGuid='" + driverGuid + '\'' +
                    ", truckGuid='" + truckGuid + '\'' +
                    '}';
        }
    }

    /**
     * When not logged in, it returns NOT_LOGGED with null guids, whatever is stored. When logged
     * in, the type comes from the stored string, so a missing or unknown value gives a null
     * sessionType even though isLoggedIn is true. After loginAsGuest it reads back GUEST with null
     * guids, because that login cleared them.
     */
    public UserSession getUserSession() {
        final UserSession session = new UserSession();
        if (!isLoggedIn()) {
            session.sessionType = SessionType.NOT_LOGGED;
            session.truckGuid = null;
            session.driverGuid = null;
            return session;
        } else {
            // Get the type of session
            session.sessionType = SessionType.toMyEnum(prefs.getString(KEY_SESSION_TYPE, ""));
            session.truckGuid = prefs.getString(KEY_TRUCK_GUID, null);
            session.driverGuid = prefs.getString(KEY_DRIVER_GUID, null);
            return session;
        }
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public void saveLastForcedLogout(Date date) {
        // The value stored is the millisecond time of the Date that ParseDate.dateToDayDate
        // returns, not the time of the argument.
        Date dateDays = ParseDate.dateToDayDate(date);
        getEditor().putLong(KEY_LAST_FORCED_LOGOUT_TIMESTAMP, dateDays.getTime()).commit();
    }

    public Date loadLastForcedLogout() {
        // A value of -1 means never saved, so a stored timestamp of exactly -1 also reads back as
        // null.
        long timestamp = prefs.getLong(KEY_LAST_FORCED_LOGOUT_TIMESTAMP, -1);
        if(timestamp == -1) {
            return null;
        } else {
            return new Date(timestamp);
        }
    }

    public void saveSelectedRouteGuid(String selectedRouteGuid) {
        getEditor().putString(KEY_SELECTED_ROUTE_GUID, selectedRouteGuid).commit();
    }

    public String loadSelectedRouteGuid() {
        return prefs.getString(KEY_SELECTED_ROUTE_GUID, null);
    }

    public void saveRouteGuid(String selectedRouteGuid) {
        getEditor().putString(KEY_ROUTE_GUID, selectedRouteGuid).commit();
    }

    public String loadRouteGuid() {
        return prefs.getString(KEY_ROUTE_GUID, null);
    }

    public void saveDriverSetup(boolean setup) {
        getEditor().putBoolean(KEY_DRIVER_SETUP, setup).commit();
    }

    public boolean isDriverSetup() {
        return prefs.getBoolean(KEY_DRIVER_SETUP, false);
    }

    /**
     * This overwrites the number outright, since nothing here increments it. When it was never
     * set, the getter returns 0.
     */
    public void saveNextReceiptNumber(int receiptNumber) {
        getEditor().putInt(KEY_NEXT_RECEIPT_NUMBER, receiptNumber).commit();
    }

    public int getNextReceiptNumber() {
        return prefs.getInt(KEY_NEXT_RECEIPT_NUMBER, 0);
    }

    public void saveVehicleTripGuid(String vehicleTripGuid) {
        getEditor().putString(KEY_VEHICLE_TRIP_GUID, vehicleTripGuid).commit();
    }

    public String loadVehicleTripGuid() {
        return prefs.getString(KEY_VEHICLE_TRIP_GUID, null);
    }

    /**
     * It keeps only the calendar day, as an "MM/dd/yyyy" string with no time part.
     */
    public void setLoginPerformedToday() {
        getEditor().putString(KEY_PERFORMED_LOGIN_TODAY, ParseDate.dateToStringDate(new Date(), "MM/dd/yyyy")).commit();
    }

    /**
     * It is true only when the stored string matches today's string in the same pattern, so a
     * login made before midnight no longer counts once the date changes.
     */
    public boolean isPerformedLoginToday() {
        String performedDate = prefs.getString(KEY_PERFORMED_LOGIN_TODAY, "");
        return performedDate.equals(ParseDate.dateToStringDate(new Date(), "MM/dd/yyyy"));
    }

    /**
     * The flag is committed first, and then FirebaseMessaging is asked to subscribe to or leave
     * the "emergency_clients" topic to match it. That request is carried out asynchronously.
     */
    public void setEmergencyMode(boolean isEmergecy) {
        getEditor().putBoolean(KEY_IS_EMERGENCY_MODE, isEmergecy).commit();
        //Subscribe to or unsubscribe from the emergency clients topic.
        if(isEmergecy) {
            FirebaseMessaging.getInstance().subscribeToTopic("emergency_clients");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("emergency_clients");
        }
    }

    public boolean isEmergencyMode() {
        return prefs.getBoolean(KEY_IS_EMERGENCY_MODE, false);
    }

    /**
     * The value is stored under KEY_IS_RECONCILE_REPORT_PRINTED, and the getter below reads the
     * same key with a default of false.
     */
    public void setUnprintedSalesOnReconcileReport(boolean isUnprintedItems) {
        getEditor().putBoolean(KEY_IS_RECONCILE_REPORT_PRINTED, isUnprintedItems).commit();
    }

    public boolean isUnprintedSalesOnReconcileReport() {
        return prefs.getBoolean(KEY_IS_RECONCILE_REPORT_PRINTED, false);
    }

    public void saveCurrentDeliveryLocationGuid(final String currentDeliveryLocationGuid) {
        getEditor().putString(KEY_CURRENT_DELIVERY_LOCATION_GUID, currentDeliveryLocationGuid).commit();
    }

    public String getCurrentDeliveryLocationGuid() {
        return prefs.getString(KEY_CURRENT_DELIVERY_LOCATION_GUID, null);
    }

    public void saveCurrentDeliveryTransaction(final DeliveryTransaction transaction) {
        // It serializes with the Gson from GsonRealmFriendlyUtils, and
        // getCurrentDeliveryTransaction uses the same one, so the JSON reads back as a
        // DeliveryTransaction.
        final Gson gson = GsonRealmFriendlyUtils.getRealmFriendlyGson();
        final String json = gson.toJson(transaction);
        getEditor().putString(KEY_DELIVERY_TRANSACTION, json).commit();
    }

    public void clearCurrentDeliveryTransaction() {
        // After the key is removed, getCurrentDeliveryTransaction returns null again.
        getEditor().remove(KEY_DELIVERY_TRANSACTION).commit();
    }

    public DeliveryTransaction getCurrentDeliveryTransaction() {
        // A missing key and an empty stored string both give null. Anything else is parsed, and
        // malformed JSON makes Gson throw.
        final String json = prefs.getString(KEY_DELIVERY_TRANSACTION, "");
        if("".equals(json)) {
            return null;
        } else {
            final Gson gson = GsonRealmFriendlyUtils.getRealmFriendlyGson();
            return gson.fromJson(json, DeliveryTransaction.class);
        }
    }
}
