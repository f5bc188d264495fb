/*
 * Holds one production batch of a product, with its lot number, production date and quantity, as a
 * Realm object keyed by batchGuid. Gson fills it from the PascalCase keys named in the
 * annotations. getLotNumber reads through realmGet$lotNumber, so the same call works on a managed
 * Realm proxy and on a plain instance. The realmGet$ and realmSet$ overrides implement the Realm
 * proxy interface.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_BatchRealmProxyInterface;

import java.util.Date;

public class Batch extends RealmObject implements com_dorbetix_android_data_entities_BatchRealmProxyInterface {
    /**
     * As the primary key, batchGuid allows only one stored Batch per value.
     */
    @PrimaryKey
    @Expose
    @SerializedName("BatchGuid")
    public String batchGuid;

    @Expose
    @SerializedName("ProductGuid")
    public String productGuid;

    @Expose
    @SerializedName("ProductionDate")
    public Date productionDate;

    @Expose
    @SerializedName("LotNumber")
    public String lotNumber;

    /**
     * A primitive int, so a JSON object without "Quantity" leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("Quantity")
    public int quantity;

    /**
     * Reading the lotNumber field directly would miss the stored value on a managed object,
     * because Realm serves managed data through the accessor.
     */
    public String getLotNumber() {
        return realmGet$lotNumber();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public String realmGet$batchGuid() {
        return batchGuid;
    }

    @Override
    public String realmGet$lotNumber() {
        return lotNumber;
    }

    @Override
    public String realmGet$productGuid() {
        return productGuid;
    }

    @Override
    public Date realmGet$productionDate() {
        return productionDate;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$batchGuid(String batchGuid) {
        this.batchGuid = batchGuid;
    }

    @Override
    public void realmSet$lotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    @Override
    public void realmSet$productGuid(String productGuid) {
        this.productGuid = productGuid;
    }

    @Override
    public void realmSet$productionDate(Date productionDate) {
        this.productionDate = productionDate;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }
}
