/*
 * Pairs one locationGuid with one surchargeId as a Realm row that Gson fills from LocationGuid and
 * SurchargeID, so a set of rows links locations and surcharges many to many. There is no primary
 * key, so the same pair can be stored more than once.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxyInterface;

// n to m
public class PairedSurchargeAndLocation extends RealmObject implements com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxyInterface {

    @Expose
    @SerializedName("LocationGuid")
    public String locationGuid;

    @Expose
    @SerializedName("SurchargeID")
    public int surchargeId;

    public PairedSurchargeAndLocation() {
    }

    /**
     * Sets both fields directly, giving an unmanaged row that can be built in code instead of from
     * JSON.
     */
    public PairedSurchargeAndLocation(String locationGuid, int surchageId) {
        this.locationGuid = locationGuid;
        this.surchargeId = surchageId;
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public String realmGet$locationGuid() {
        return locationGuid;
    }

    @Override
    public int realmGet$surchargeId() {
        return surchargeId;
    }

    @Override
    public void realmSet$locationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }

    @Override
    public void realmSet$surchargeId(int surchargeId) {
        this.surchargeId = surchargeId;
    }
}
