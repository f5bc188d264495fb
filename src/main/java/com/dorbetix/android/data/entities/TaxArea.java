/*
 * A tax area read from JSON by Gson and stored in Realm, keyed by id, with a name and a rate.
 * Outside code reaches name and rate through the public getters and setters. The realmGet$ and
 * realmSet$ accessors back them.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_TaxAreaRealmProxyInterface;

public class TaxArea extends RealmObject implements com_dorbetix_android_data_entities_TaxAreaRealmProxyInterface {

    /**
     * Primary key, so each stored tax area needs a distinct id.
     */
    @Expose
    @SerializedName("ID")
    @PrimaryKey
    public int id;

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("Rate")
    private double rate;

    public double getRate() {
        return this.rate;
    }

    /**
     * Writes through the realmSet$rate accessor rather than assigning the field in place.
     */
    public void setRate(double rate) {
        realmSet$rate(rate);
    }

    /**
     * The name is read through its accessor; the class has no public setter for it, so changes go
     * through the field or realmSet$name.
     */
    public String getName() {
        return realmGet$name();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public double realmGet$rate() {
        return rate;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$rate(double rate) {
        this.rate = rate;
    }
}
