/*
 * Stores one named phone contact as a Realm record keyed by contactGuid, filled from JSON through
 * the Gson names. The contact is tied to a location only by holding that location's GUID as a
 * string. The realmGet$/realmSet$ methods that the Realm proxy interface requires read and write
 * the public fields.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_LocationContactRealmProxyInterface;

public class LocationContact extends RealmObject implements com_dorbetix_android_data_entities_LocationContactRealmProxyInterface {

    @Expose
    @SerializedName("ContactGuid")
    @PrimaryKey
    public String contactGuid;

    @Expose
    @SerializedName("LocationGuid")
    public String locationGuid;

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("PhoneNumber")
    public String phoneNumber;

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public String realmGet$contactGuid() {
        return contactGuid;
    }

    @Override
    public String realmGet$locationGuid() {
        return locationGuid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$contactGuid(String contactGuid) {
        this.contactGuid = contactGuid;
    }

    @Override
    public void realmSet$locationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
