/*
 * A Realm-stored service report for one merchandiser, keyed by the merchandiser id, recording
 * which parts were cleaned, how full it was, the direction of product rotation, comments and the
 * service date. Every field is mapped to a PascalCase JSON key for Gson. The public getters read
 * through the generated realmGet$ accessors so that managed proxies return their stored values.
 * serviceDate is the only field with no public getter, so other code reaches it through
 * realmGet$serviceDate.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_MerchandiserServiceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MerchandiserService extends RealmObject
        implements com_dorbetix_android_data_entities_MerchandiserServiceRealmProxyInterface {

    /**
     * Primary key, so Realm keeps at most one service row per merchandiser; a later report for the
     * same id has to replace the earlier one rather than sit beside it.
     */
    @PrimaryKey
    @Expose
    @SerializedName("MerchandiserGuid")
    public String merchandiserGuid;

    /**
     * The JSON key is spelled "CondensorCleaned", and it must match the server's spelling exactly
     * for Gson to fill this field.
     */
    @Expose
    @SerializedName("CondensorCleaned")
    public boolean condensorCleaned;

    @Expose
    @SerializedName("MerchandiserCleaned")
    public boolean merchandiserCleaned;

    /**
     * Stored as a plain int; this class applies no 0–100 range check.
     */
    @Expose
    @SerializedName("PercentFull")
    public int percentFull;

    /**
     * Free text that is passed through as given; this class does not restrict its values.
     */
    @Expose
    @SerializedName("ProductRotationDirection")
    public String productRotationDirection;

    @Expose
    @SerializedName("Comments")
    public String comments;

    @Expose
    @SerializedName("ServiceDate")
    public Date serviceDate;

    /**
     * No defaults are set here, so a new report starts with both booleans false, percentFull 0 and
     * every reference null.
     */
    public MerchandiserService() {
        // Managed proxies need their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMerchandiserGuid() {
        return realmGet$merchandiserGuid();
    }

    public String getProductRotationDirection() {
        return realmGet$productRotationDirection();
    }

    public int getPercentFull() {
        return realmGet$percentFull();
    }

    /**
     * These boolean getters use the get prefix and not is, and each returns the accessor value.
     */
    public boolean getMerchandiserCleaned() {
        return realmGet$merchandiserCleaned();
    }

    public boolean getCondensorCleaned() {
        return realmGet$condensorCleaned();
    }

    public String getComments() {
        return realmGet$comments();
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
    public boolean realmGet$condensorCleaned() {
        return condensorCleaned;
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
    public String realmGet$productRotationDirection() {
        return productRotationDirection;
    }

    @Override
    public Date realmGet$serviceDate() {
        return serviceDate;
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
    public void realmSet$productRotationDirection(String productRotationDirection) {
        this.productRotationDirection = productRotationDirection;
    }

    @Override
    public void realmSet$serviceDate(Date serviceDate) {
        this.serviceDate = serviceDate;
    }
}
