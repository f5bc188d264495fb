/*
 * Stores a driver as a Realm record keyed by userGuid, with first name, last name and two combined
 * name forms that Gson reads from JSON. Each field has a realmGet$/realmSet$ pair from the proxy
 * interface. The public getters and toString go through these accessors rather than the fields,
 * because on a managed proxy the accessors are overridden to read the database and the plain
 * fields are not filled.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_DriverRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Driver extends RealmObject implements com_dorbetix_android_data_entities_DriverRealmProxyInterface {

    /**
     * Realm primary key: no two stored Driver rows can share the same userGuid.
     */
    @PrimaryKey
    @SerializedName("UserGuid")
    @Expose
    public String userGuid;

    @Expose
    @SerializedName("FirstName")
    public String firstName;

    @Expose
    @SerializedName("LastName")
    public String lastName;

    @Expose
    @SerializedName("LastNameFirstName")
    public String lastNameFirstName;

    @Expose
    @SerializedName("FirstNameLastName")
    public String firstNameLastName;

    /**
     * Gives a proxy instance its Realm context before any field access; a plain instance skips
     * this.
     */
    public Driver() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Leaves out the two combined name fields.
     */
    @Override
    public String toString() {
        return "Driver{" +
                "userGuid='" + realmGet$userGuid() + '\'' +
                ", firstName='" + realmGet$firstName() + '\'' +
                ", lastName='" + realmGet$lastName() + '\'' +
                '}';
    }

    public String getFirstNameLastName() {
        return realmGet$firstNameLastName();
    }

    public String getLastNameFirstName() {
        return realmGet$lastNameFirstName();
    }

    /**
     * On an unmanaged Driver these accessors just read and write the fields; a managed proxy
     * overrides them.
     */
    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$firstNameLastName() {
        return firstNameLastName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$lastNameFirstName() {
        return lastNameFirstName;
    }

    @Override
    public String realmGet$userGuid() {
        return userGuid;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$firstNameLastName(String firstNameLastName) {
        this.firstNameLastName = firstNameLastName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$lastNameFirstName(String lastNameFirstName) {
        this.lastNameFirstName = lastNameFirstName;
    }

    @Override
    public void realmSet$userGuid(String userGuid) {
        this.userGuid = userGuid;
    }

}
