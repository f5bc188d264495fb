/*
 * Records one product batch loaded onto a vehicle as a Realm row keyed by InventoryId, with the
 * load date, loading user and loaded quantity read from JSON by Gson. Two local fields, a sold
 * quantity and a sync flag, sit beside the server data and start at 0.0 and false. Every public
 * getter and setter delegates to the realmGet$/realmSet$ pair for its field. Callers therefore get
 * the same behaviour on a plain object, where those accessors touch the fields, and on a managed
 * proxy, where they are overridden to read and write the database.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class InventoryItem extends RealmObject
        implements com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface {

    /**
     * Realm primary key: no two stored items can share an InventoryId.
     */
    @PrimaryKey
    @Expose
    @SerializedName("InventoryId")
    private long inventoryItemId;

    @Expose
    @SerializedName("VehicleGuid")
    private String vehicleGuid;

    @Expose
    @SerializedName("ProductGuid")
    private String productGuid;

    @Expose
    @SerializedName("BatchGuid")
    private String batchGuid;

    @Expose
    @SerializedName("LoadDate")
    private Date loadDate;

    @Expose
    @SerializedName("LoadedByUserGuid")
    private String loadedByUserGuid;

    @Expose
    @SerializedName("ProductQuantity")
    private int productQuantity;

    private double soldItemsQuantity;
    private boolean isSynced;

    /**
     * Injects the proxy context before the setters, so that on a managed proxy the defaults go
     * into Realm; on a plain object they set the fields to 0.0 and false.
     */
    public InventoryItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$soldItemsQuantity(0.0);
        realmSet$isSynced(false);
    }

    public long getInventoryItemId() {
        return realmGet$inventoryItemId();
    }

    public void setInventoryItemId(long inventoryItemId) {
        realmSet$inventoryItemId(inventoryItemId);
    }

    public String getVehicleGuid() {
        return realmGet$vehicleGuid();
    }

    public void setVehicleGuid(String vehicleGuid) {
        realmSet$vehicleGuid(vehicleGuid);
    }

    public String getProductGuid() {
        return realmGet$productGuid();
    }

    public void setProductGuid(String productGuid) {
        realmSet$productGuid(productGuid);
    }

    public String getBatchGuid() {
        return realmGet$batchGuid();
    }

    public void setBatchGuid(String batchGuid) {
        realmSet$batchGuid(batchGuid);
    }

    public Date getLoadDate() {
        return realmGet$loadDate();
    }

    public void setLoadDate(Date loadDate) {
        realmSet$loadDate(loadDate);
    }

    public String getLoadedByUserGuid() {
        return realmGet$loadedByUserGuid();
    }

    public void setLoadedByUserGuid(String loadedByUserGuid) {
        realmSet$loadedByUserGuid(loadedByUserGuid);
    }

    public int getProductQuantity() {
        return realmGet$productQuantity();
    }

    public void setProductQuantity(int productQuantity) {
        realmSet$productQuantity(productQuantity);
    }

    public double getSoldItemsQuantity() {
        return realmGet$soldItemsQuantity();
    }

    public void setSoldItemsQuantity(double soldItemsQuantity) {
        realmSet$soldItemsQuantity(soldItemsQuantity);
    }

    public boolean isSynced() {
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }

    /**
     * These accessors are the only code shown that touches the fields directly; on an unmanaged
     * item each one is a plain read or write.
     */
    @Override
    public String realmGet$batchGuid() {
        return batchGuid;
    }

    @Override
    public long realmGet$inventoryItemId() {
        return inventoryItemId;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public Date realmGet$loadDate() {
        return loadDate;
    }

    @Override
    public String realmGet$loadedByUserGuid() {
        return loadedByUserGuid;
    }

    @Override
    public String realmGet$productGuid() {
        return productGuid;
    }

    @Override
    public int realmGet$productQuantity() {
        return productQuantity;
    }

    @Override
    public double realmGet$soldItemsQuantity() {
        return soldItemsQuantity;
    }

    @Override
    public String realmGet$vehicleGuid() {
        return vehicleGuid;
    }

    @Override
    public void realmSet$batchGuid(String batchGuid) {
        this.batchGuid = batchGuid;
    }

    @Override
    public void realmSet$inventoryItemId(long inventoryItemId) {
        this.inventoryItemId = inventoryItemId;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$loadDate(Date loadDate) {
        this.loadDate = loadDate;
    }

    @Override
    public void realmSet$loadedByUserGuid(String loadedByUserGuid) {
        this.loadedByUserGuid = loadedByUserGuid;
    }

    @Override
    public void realmSet$productGuid(String productGuid) {
        this.productGuid = productGuid;
    }

    @Override
    public void realmSet$productQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    @Override
    public void realmSet$soldItemsQuantity(double soldItemsQuantity) {
        this.soldItemsQuantity = soldItemsQuantity;
    }

    @Override
    public void realmSet$vehicleGuid(String vehicleGuid) {
        this.vehicleGuid = vehicleGuid;
    }
}
