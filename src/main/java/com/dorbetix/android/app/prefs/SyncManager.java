/*
 * Keeps sync bookkeeping in SharedPreferences: whether the initial sync finished, the timestamps
 * of the last full sync and the last licenses sync, and two delivery counters.
 * getLastUpdateDateString combines the initial-sync flag with the last sync time to choose the
 * date string it returns for the next update. Each save commits synchronously, and each read falls
 * back to a default when the key is unset.
 */
package com.dorbetix.android.app.prefs;

import android.content.SharedPreferences;

import com.dorbetix.android.utils.ParseDate;

import java.util.Date;

public class SyncManager {

    /**
     * Timestamps are stored as epoch milliseconds, and -1 reads back as never synced.
     */
    private static final String KEY_LAST_SYNC_TIMESTAMP = "last_sync_timestamp:";

    private static final String KEY_LAST_LICENSES_SYNC_TIMESTAMP = "last_licenses_sync_timestamp:";

    private static final String KEY_IS_INIT_SYNC_DONE = "init_sync_done:";

    private static final String KEY_DELIVERIES_MADE = "deliveries_made:";

    private static final String KEY_DELIVERIES_SYNCED = "deliveries_synced:";

    private final SharedPreferences prefs;

    public SyncManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    public void saveInitSyncDone(boolean isInitSyncDone) {
        getEditor().putBoolean(KEY_IS_INIT_SYNC_DONE, isInitSyncDone).commit();
    }

    public boolean isInitSyncDone() {
        return prefs.getBoolean(KEY_IS_INIT_SYNC_DONE, false);
    }

    public void saveLastSyncDate(Date lastSyncDate) {
        // A null date is ignored, which leaves the previous timestamp in place.
        if(lastSyncDate != null) {
            getEditor().putLong(KEY_LAST_SYNC_TIMESTAMP, lastSyncDate.getTime()).commit();
        }
    }

    public Date getLastSyncDate() {
        long timestamp = prefs.getLong(KEY_LAST_SYNC_TIMESTAMP, -1);
        if(timestamp == -1) {
            return null;
        } else {
            return new Date(timestamp);
        }
    }

    /**
     * Both delivery counters are plain overwrites with a default of 0, and any arithmetic between
     * them happens in the callers.
     */
    public void saveDeliveriesMade(int deliveries) {
        getEditor().putInt(KEY_DELIVERIES_MADE, deliveries).commit();
    }

    public int getDeliveriesMade() {
        return prefs.getInt(KEY_DELIVERIES_MADE, 0);
    }

    public void saveDeliveriesSynced(int deliveries) {
        getEditor().putInt(KEY_DELIVERIES_SYNCED, deliveries).commit();
    }

    public int getDeliveriesSynced() {
        return prefs.getInt(KEY_DELIVERIES_SYNCED, 0);
    }

    /**
     * It compares the last sync day with today as "MM/dd/yyyy" strings, so the time of day doesn't
     * matter.
     */
    public boolean isSyncedToday() {
        Date lastSyncDate = getLastSyncDate();
        return ParseDate.dateToStringDate(lastSyncDate, "MM/dd/yyyy")
                .equals(ParseDate.dateToStringDate(new Date(), "MM/dd/yyyy"));
    }

    public String getLastUpdateDateString(boolean lastUpdateType) {
        //Without a recent sync, lastUpdateType selects the fallback:
        //true = exactly 30 days before now, false = initial date
        String lastUpdateDate;
        Date lastSyncDate = getLastSyncDate();
        // The last sync time is used only when the initial sync is done, a last sync exists, and
        // the cutoff from ParseDate.dateBeforeDays(30) is strictly before it. For example, with no
        // sync saved, true returns that cutoff in the same format and false returns
        // ParseDate.getInitDateString().
        if (isInitSyncDone() && lastSyncDate != null &&
                ParseDate.dateBeforeDays(30).before(lastSyncDate)) {
            lastUpdateDate = ParseDate.dateToStringDate(lastSyncDate, "yyyy-MM-dd'T'HH:mm:ss");
        } else {
            if(lastUpdateType) {
                lastUpdateDate = ParseDate.dateToStringDate(ParseDate.dateBeforeDays(30), "yyyy-MM-dd'T'HH:mm:ss");
            } else {
                lastUpdateDate = ParseDate.getInitDateString();
            }
        }
        return lastUpdateDate;
    }

    public void saveLastLicensesSyncDate(Date lastLicensesSyncDate) {
        // It follows the same null-ignoring rule as saveLastSyncDate, but under its own key.
        if(lastLicensesSyncDate != null) {
            getEditor().putLong(KEY_LAST_LICENSES_SYNC_TIMESTAMP, lastLicensesSyncDate.getTime()).commit();
        }
    }

    public Date getLastLicensesSyncDate() {
        long timestamp = prefs.getLong(KEY_LAST_LICENSES_SYNC_TIMESTAMP, -1);
        if(timestamp == -1) {
            return null;
        } else {
            return new Date(timestamp);
        }
    }
}
