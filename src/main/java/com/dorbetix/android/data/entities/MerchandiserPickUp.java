/*
 * A Realm-stored record of one merchandiser pick-up at a stop, with comments, a date and a local
 * sync flag. Gson maps only the stop and merchandiser ids. The constructor injects the Realm
 * context first and then marks the record unsynced, and all access goes through the generated
 * realmGet$/realmSet$ accessors.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MerchandiserPickUp extends RealmObject
        implements com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxyInterface {

    /**
     * Local primary key with no JSON mapping, assigned through setDbId and unique within this
     * table.
     */
    @PrimaryKey
    public long dbId;

    @Expose
    @SerializedName("StopGuid")
    public String stopGuid;

    @Expose
    @SerializedName("MerchandiserGuid")
    public String merchandiserGuid;
    public String comments;
    public Date deliveryDate;

    public boolean isSynced;

    /**
     * The context must be injected before the setter below runs on a managed proxy.
     */
    public MerchandiserPickUp() {
        // Managed proxies need their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each new pick-up starts as unsynced; the value is set through the accessor so that a
        // proxy stores it.
        realmSet$isSynced(false);
    }

    /**
     * Read through the accessors so that managed objects return their stored values.
     */
    public String getMerchandiserGuid() {
        return realmGet$merchandiserGuid();
    }

    public String getStopGuid() {
        return realmGet$stopGuid();
    }

    public void setDbId(long dbId) {
        realmSet$dbId(dbId);
    }

    /**
     * On an unmanaged instance each realmGet$/realmSet$ simply reads or writes the field of the
     * same name.
     */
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
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public String realmGet$merchandiserGuid() {
        return merchandiserGuid;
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
    public void realmSet$dbId(long dbId) {
        this.dbId = dbId;
    }

    @Override
    public void realmSet$deliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$merchandiserGuid(String merchandiserGuid) {
        this.merchandiserGuid = merchandiserGuid;
    }

    @Override
    public void realmSet$stopGuid(String stopGuid) {
        this.stopGuid = stopGuid;
    }

}
