/*
 * Describes one merchandiser entry of an order that Realm stores, Gson fills from the listed JSON
 * keys, and Android passes between components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read back as a plain sequence
 * with no field names; a new field has to be added at the same position in both. deliveredQuantity
 * has no @Expose or @SerializedName, unlike the other stored fields, yet it is written to and read
 * from Parcels.
 */
package com.dorbetix.android.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorbetix_android_data_entities_OrderMerchandiserRealmProxyInterface;

import java.util.Date;

public class OrderMerchandiser extends RealmObject implements com_dorbetix_android_data_entities_OrderMerchandiserRealmProxyInterface, Parcelable {

    @Expose
    @SerializedName("OrderGuid")
    public String orderGuid;

    @Expose
    @SerializedName("Brand")
    public String brand;

    @Expose
    @SerializedName("Model")
    public String model;

    @Expose
    @SerializedName("Quantity")
    public int quantity;

    /**
     * Travels through Parcels between quantity and expectedReturnDate; moving it in one parcel
     * method but not the other would misread every later field.
     */
    public int deliveredQuantity;

    @Expose
    @SerializedName("ExpectedReturnDate")
    public Date expectedReturnDate;

    @Expose
    @SerializedName("Comments")
    public String comments;

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances;
     * createFromParcel hands off to the Parcel constructor and newArray just allocates.
     */
    public static final Parcelable.Creator<OrderMerchandiser> CREATOR
            = new Parcelable.Creator<OrderMerchandiser>() {
        public OrderMerchandiser createFromParcel(Parcel in) {
            return new OrderMerchandiser(in);
        }

        public OrderMerchandiser[] newArray(int size) {
            return new OrderMerchandiser[size];
        }
    };

    /**
     * No-argument constructor that Realm needs to create instances.
     */
    public OrderMerchandiser() {
    }

    // Reads fields in the same order as writeToParcel writes them
    protected OrderMerchandiser(Parcel in) {
        this.orderGuid = in.readString();
        this.brand = in.readString();
        this.model = in.readString();
        this.quantity = in.readInt();
        this.deliveredQuantity = in.readInt();
        // Reads the flag byte first and only then a long of milliseconds; a zero flag means no
        // long was written, so reading one here would shift comments and every later value.
        this.expectedReturnDate = in.readByte() != 0 ? new Date(in.readLong()) : null;
        this.comments = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the accessors so a managed Realm instance writes its stored values; the Parcel
        // holds a plain copy, and createFromParcel builds an unmanaged object from it.
        dest.writeString(realmGet$orderGuid());
        dest.writeString(realmGet$brand());
        dest.writeString(realmGet$model());
        dest.writeInt(realmGet$quantity());
        dest.writeInt(realmGet$deliveredQuantity());
        // expectedReturnDate may be null, so a presence flag precedes its time value.
        dest.writeByte((byte) (realmGet$expectedReturnDate() != null ? 1 : 0));
        if (realmGet$expectedReturnDate() != null) dest.writeLong(realmGet$expectedReturnDate().getTime());
        dest.writeString(realmGet$comments());
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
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
    public int realmGet$deliveredQuantity() {
        return deliveredQuantity;
    }

    @Override
    public Date realmGet$expectedReturnDate() {
        return expectedReturnDate;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$orderGuid() {
        return orderGuid;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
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
    public void realmSet$deliveredQuantity(int deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }

    @Override
    public void realmSet$expectedReturnDate(Date expectedReturnDate) {
        this.expectedReturnDate = expectedReturnDate;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$orderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }
}
