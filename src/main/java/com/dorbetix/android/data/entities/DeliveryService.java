/*
 * Records one merchandiser service visit as a Realm object keyed by a numeric dbId. It holds fill
 * percentage, rotation direction, cleaning checks, comments and display location, plus an isSynced
 * flag that both constructors set to false. The second constructor copies values out of a
 * Merchandiser and its nested service and location objects. It leaves dbId at 0 and stopGuid at
 * null, so those must be set separately, dbId through setDbId. dbId, lastUpdatedByGuid and
 * isSynced have no @Expose, so a Gson set to honour only exposed fields skips them.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_DeliveryServiceRealmProxyInterface;

public class DeliveryService extends RealmObject implements com_dorbetix_android_data_entities_DeliveryServiceRealmProxyInterface {

    /**
     * Neither constructor assigns this key, so each record needs its own value before it is
     * stored, since Realm keeps one object per primary key.
     */
    @PrimaryKey
    public long dbId;

    /**
     * This JSON key is snake_case while the others are PascalCase, so payloads must use exactly
     * "display_location".
     */
    @Expose
    @SerializedName("display_location")
    public String displayLocation;
    public String lastUpdatedByGuid;

    @Expose
    @SerializedName("PercentFull")
    public int percentFull;

    @Expose
    @SerializedName("ProductRotationDirection")
    public String rotationDirection;

    @Expose
    @SerializedName("MerchandiserCleaned")
    public boolean merchandiserCleaned;

    @Expose
    @SerializedName("CondensorCleaned")
    public boolean condensorCleaned;

    @Expose
    @SerializedName("Comments")
    public String comments;

    @Expose
    @SerializedName("MerchandiserGuid")
    public String merchandiserGuid;

    @Expose
    @SerializedName("StopGuid")
    public String stopGuid;

    /**
     * Starts false on every new instance; within this class only realmSet$isSynced can change it.
     */
    public boolean isSynced;

    /**
     * Realm and Gson both rely on a no-argument constructor. This one also sets comments to an
     * empty string, so a fresh object never has null comments.
     */
    public DeliveryService() {
        this.isSynced = false;
        this.comments = "";
    }

    /**
     * Reads merchandiser.service and merchandiser.location without checks, so both must be
     * non-null or a NullPointerException is thrown.
     */
    public DeliveryService(Merchandiser merchandiser) {
        this.isSynced = false;
        this.merchandiserGuid =  merchandiser.merchandiserGuid;
        this.lastUpdatedByGuid = merchandiser.lastUpdatedByGuid;
        this.rotationDirection = merchandiser.service.productRotationDirection;
        this.percentFull = merchandiser.service.percentFull;
        this.merchandiserCleaned = merchandiser.service.merchandiserCleaned;
        this.condensorCleaned = merchandiser.service.condensorCleaned;
        // A service with null comments yields "" here, which keeps comments non-null as the
        // no-argument constructor does.
        this.comments = merchandiser.service.comments != null ? merchandiser.service.comments : "";
        this.displayLocation = merchandiser.location.displayLocation;
    }

    public String getStopGuid() {
        return realmGet$stopGuid();
    }

    /**
     * Call this before the object becomes managed, because Realm rejects a change to the primary
     * key of a managed object.
     */
    public void setDbId(long dbId) {
        realmSet$dbId(dbId);
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public String realmGet$comments() {
        return comments;
    }

    @Override
    public boolean realmGet$condensorCleaned() {
        return condensorCleaned;
    }

    @Override
    public long realmGet$dbId() {
        return dbId;
    }

    @Override
    public String realmGet$displayLocation() {
        return displayLocation;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public String realmGet$lastUpdatedByGuid() {
        return lastUpdatedByGuid;
    }

    @Override
    public boolean realmGet$merchandiserCleaned() {
        return merchandiserCleaned;
    }

    @Override
    public String realmGet$merchandiserGuid() {
        return merchandiserGuid;
    }

    @Override
    public int realmGet$percentFull() {
        return percentFull;
    }

    @Override
    public String realmGet$rotationDirection() {
        return rotationDirection;
    }

    @Override
    public String realmGet$stopGuid() {
        return stopGuid;
    }

    @Override
    public void realmSet$comments(String comments) {
        this.comments = comments;
    }

    @Override
    public void realmSet$condensorCleaned(boolean condensorCleaned) {
        this.condensorCleaned = condensorCleaned;
    }

    @Override
    public void realmSet$dbId(long dbId) {
        this.dbId = dbId;
    }

    @Override
    public void realmSet$displayLocation(String displayLocation) {
        this.displayLocation = displayLocation;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$lastUpdatedByGuid(String lastUpdatedByGuid) {
        this.lastUpdatedByGuid = lastUpdatedByGuid;
    }

    @Override
    public void realmSet$merchandiserCleaned(boolean merchandiserCleaned) {
        this.merchandiserCleaned = merchandiserCleaned;
    }

    @Override
    public void realmSet$merchandiserGuid(String merchandiserGuid) {
        this.merchandiserGuid = merchandiserGuid;
    }

    @Override
    public void realmSet$percentFull(int percentFull) {
        this.percentFull = percentFull;
    }

    @Override
    public void realmSet$rotationDirection(String rotationDirection) {
        this.rotationDirection = rotationDirection;
    }

    @Override
    public void realmSet$stopGuid(String stopGuid) {
        this.stopGuid = stopGuid;
    }
}
