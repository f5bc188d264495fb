/*
 * A Realm-stored record of one merchandiser drop-off at a stop, with location, equipment, rental
 * and date details plus a local sync flag. Gson maps only the merchandiser, stop and
 * signature-name fields, by their @Expose and @SerializedName annotations. Every field is read and
 * written through a realmGet$/realmSet$ pair from the generated proxy interface, and the public
 * getters and setDbId go through that pair too. On a managed proxy those accessors are overridden
 * to work on the stored row, so callers should use them and not the public fields.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MerchandiserDropOff extends RealmObject
        implements com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface {

    /**
     * Local primary key with no JSON mapping; Realm requires it to be unique in this table, and it
     * is assigned through setDbId.
     */
    @PrimaryKey
    public long dbId;

    @Expose
    @SerializedName("MerchandiserGuid")
    public String merchandiserGuid;

    public String locationGuid;
    @Expose
    @SerializedName("StopGuid")
    public String stopGuid;

    /**
     * The JSON key "SignatureName" fills dropOffFor, so the Java name and the wire name differ.
     */
    @Expose
    @SerializedName("SignatureName")
    public String dropOffFor;

    public String displayLocation;
    public String brand;
    public String model;
    public String comments;

    public Date deliveryDate;
    public Date expectedReturnDate;

    /**
     * These two flags are local state; isSynced is forced to false by the constructor.
     */
    public boolean isRental;
    public boolean isSynced;

    /**
     * The context injection comes first because the accessor call below would fail on a managed
     * proxy without a Realm context.
     */
    public MerchandiserDropOff() {
        // Managed proxies need their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Calling the setter instead of assigning the field lets a managed proxy store the value,
        // so each newly built drop-off starts as not yet synced.
        realmSet$isSynced(false);
    }

    /**
     * Reads through the accessor, so on a managed object the stored value is returned rather than
     * the unused Java field.
     */
    public String getMerchandiserGuid() {
        return realmGet$merchandiserGuid();
    }

    public String getStopGuid() {
        return realmGet$stopGuid();
    }

    /**
     * Sets the primary key; on a managed object Realm does not allow the primary key to be
     * changed.
     */
    public void setDbId(long dbId) {
        realmSet$dbId(dbId);
    }

    /**
     * On an unmanaged instance each realmGet$/realmSet$ simply reads or writes the field of the
     * same name.
     */
    @Override
    public String realmGet$brand() {
        return brand;
    }

    @Override
    public String realmGet$comments() {
        return comments;
    }

    @Override
    public long realmGet$dbId() {
        return dbId;
    }

    @Override
    public Date realmGet$deliveryDate() {
        return deliveryDate;
    }

    @Override
    public String realmGet$displayLocation() {
        return displayLocation;
    }

    @Override
    public String realmGet$dropOffFor() {
        return dropOffFor;
    }

    @Override
    public Date realmGet$expectedReturnDate() {
        return expectedReturnDate;
    }

    @Override
    public boolean realmGet$isRental() {
        return isRental;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public String realmGet$locationGuid() {
        return locationGuid;
    }

    @Override
    public String realmGet$merchandiserGuid() {
        return merchandiserGuid;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$stopGuid() {
        return stopGuid;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    @Override
    public void realmSet$comments(String comments) {
        this.comments = comments;
    }

    @Override
    public void realmSet$dbId(long dbId) {
        this.dbId = dbId;
    }

    @Override
    public void realmSet$deliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    @Override
    public void realmSet$displayLocation(String displayLocation) {
        this.displayLocation = displayLocation;
    }

    @Override
    public void realmSet$dropOffFor(String dropOffFor) {
        this.dropOffFor = dropOffFor;
    }

    @Override
    public void realmSet$expectedReturnDate(Date expectedReturnDate) {
        this.expectedReturnDate = expectedReturnDate;
    }

    @Override
    public void realmSet$isRental(boolean isRental) {
        this.isRental = isRental;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$locationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }

    @Override
    public void realmSet$merchandiserGuid(String merchandiserGuid) {
        this.merchandiserGuid = merchandiserGuid;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$stopGuid(String stopGuid) {
        this.stopGuid = stopGuid;
    }

}
