/*
 * Holds one surcharge as read from JSON by Gson and stored as a Realm object keyed by surchargeId.
 * The public getters and setters never touch the fields themselves. Each goes through the matching
 * realmGet$ or realmSet$ accessor, so every read and write takes the same path whether the fields
 * were filled by Gson or set in code.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_SurchargeRealmProxyInterface;

public class Surcharge extends RealmObject implements com_dorbetix_android_data_entities_SurchargeRealmProxyInterface {

    /**
     * Primary key, so each stored surcharge needs a distinct id.
     */
    @Expose
    @SerializedName("SurchargeId")
    @PrimaryKey
    public int surchargeId;

    /**
     * Private, so outside code reaches it only through getTypeId and setTypeId.
     */
    @Expose
    @SerializedName("SurchargeTypeId")
    private int typeId;

    @Expose
    @SerializedName("SurchargeName")
    public String name;
    @Expose
    @SerializedName("SurchargeCode")
    public String code;
    /**
     * Private like typeId; getAmount and setAmount are its only public route.
     */
    @Expose
    @SerializedName("SurchargeAmount")
    private double amount;
    @Expose
    @SerializedName("IsTaxable")
    public boolean isTaxable;

    public double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public int getTypeId() {
        return realmGet$typeId();
    }

    public void setTypeId(int typeId) {
        realmSet$typeId(typeId);
    }

    /**
     * Code, name, id and the taxable flag have getters but no setters here; they change through
     * their public fields or the realmSet$ methods.
     */
    public String getCode() {
        return realmGet$code();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getSurchargeId() {
        return realmGet$surchargeId();
    }

    public boolean isTaxable() {
        return realmGet$isTaxable();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public boolean realmGet$isTaxable() {
        return isTaxable;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$surchargeId() {
        return surchargeId;
    }

    @Override
    public int realmGet$typeId() {
        return typeId;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$isTaxable(boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$surchargeId(int surchargeId) {
        this.surchargeId = surchargeId;
    }

    @Override
    public void realmSet$typeId(int typeId) {
        this.typeId = typeId;
    }
}
