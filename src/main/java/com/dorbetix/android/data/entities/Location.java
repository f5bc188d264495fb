package com.dorbetix.android.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.model.Child;

import java.util.Date;

public class Location extends RealmObject implements Child, Parcelable {

    @Expose
    @SerializedName("LocationGuid")
    @PrimaryKey
    public String locationGuid;

    @Expose
    @SerializedName("CustomerGuid")
    public String customerGuid;

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("Address1")
    public String address1;

    @Expose
    @SerializedName("Address2")
    public String address2;

    @Expose
    @SerializedName("City")
    public String city;

    @Expose
    @SerializedName("State")
    public String state;

    @Expose
    @SerializedName("PostalCode")
    public String postalCode;

    @Expose
    @SerializedName("Country")
    public String country;

    @Expose
    @SerializedName("Latitude")
    public double latitude;

    @Expose
    @SerializedName("Longitude")
    public double longitude;

    public Date arrivalDate;

    public boolean isNewInRoute;

    public static final int GEOCODE_STATUS_NONE = 0;
    public static final int GEOCODE_STATUS_AUTOMATIC = 1;
    public static final int GEOCODE_STATUS_MANUAL = 2;

    public GeoCode newGeocode;

    @Expose
    @SerializedName("GeocodingSource")
    public int geocodingSource;

    @Expose
    @SerializedName("BillToCustomerLocation")
    public boolean billToCustomerLocation;

    @Expose
    @SerializedName("EffectivePaymentTermID")
    private int effectivePaymentTermId;

    @Expose
    @SerializedName("PaymentTermID")
    private int paymentTermId;

    @Expose
    @SerializedName("OpenPONumber")
    public String openPONumber;

    @Expose
    @SerializedName("IsTaxable")
    private boolean isTaxable;

    @Expose
    @SerializedName("TaxAreaID")
    private int taxAreaID;

    @Expose
    @SerializedName("PricingTier")
    private int pricingTier;

    @Expose
    @SerializedName("EffectivePricingTier")
    private int effectivePricingTier;

    @Expose
    @SerializedName("PrintPrice")
    private boolean printPrice;

    @Expose
    @SerializedName("EffectivePrintPrice")
    private boolean effectivePrintPrice;

    @Expose
    @SerializedName("EffectivePrintRetailPrice")
    public boolean effectivePrintRetailPrice;

    @Expose
    @SerializedName("IsPODRequired")
    public boolean isPodRequired;

    @Expose
    @SerializedName("DriverNotes")
    public String driverNotes;

    @Expose
    @SerializedName("IsDeleted")
    public boolean isDeleted;

    @Expose
    @SerializedName("IsActive")
    public boolean isActive;

    @Expose
    @SerializedName("LastDeliveryDate")
    public Date lastDeliveryDate;

    @Expose
    @SerializedName("PrivateLabelGuid")
    public String privateLabelGuid;

    public Location() {
    }

    /**
     * Precedence is the effective value, then the location's own, then the customer's.
     * Utils.firstNonNull decides which one wins.
     */
    public int getPaymentTermId(Customer customer) {
        return Utils.firstNonNull(effectivePaymentTermId, paymentTermId, customer.getPaymentTermId());
    }

    /**
     * Location value first, customer value as fallback. The debug log shows both so a mismatch can
     * be traced.
     */
    public boolean isTaxable(Customer customer) {
        LogWrapper.logDebug("Location: " + name + " is taxable: " + isTaxable
                + " customer " + customer.name + " is taxable: " + customer.isTaxable());
        return Utils.firstNonNull(isTaxable, customer.isTaxable());
    }

    public int getTaxAreaID(Customer customer) {
        return Utils.firstNonNull(taxAreaID, customer.getTaxAreaID());
    }

    /**
     * Same precedence as the payment term: effective, then location, then customer.
     */
    public int getPricingTier(Customer customer) {
        return Utils.firstNonNull(effectivePricingTier, pricingTier, customer.getPricingTier());
    }

    public boolean isPrintPrice(Customer customer) {
        return Utils.firstNonNull(effectivePrintPrice, printPrice, customer.isPrintPrice());
    }

    /**
     * Reads must follow writeToParcel field for field in the same order and type. Any change to
     * one side has to be mirrored in the other, or every later field is misread.
     */
    protected Location(Parcel in) {
        locationGuid = in.readString();
        customerGuid = in.readString();
        name = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        postalCode = in.readString();
        country = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();

        // Booleans travel as ints, and any non-zero value reads as true.
        int flag = in.readInt();
        if (flag != 0) {
            billToCustomerLocation = true;
        } else {
            billToCustomerLocation = false;
        }

        paymentTermId = in.readInt();
        effectivePaymentTermId = in.readInt();
        openPONumber = in.readString();

        flag = in.readInt();
        if (flag != 0) {
            isTaxable = true;
        } else {
            isTaxable = false;
        }

        taxAreaID = in.readInt();
        pricingTier = in.readInt();
        effectivePricingTier = in.readInt();

        flag = in.readInt();
        if (flag != 0) {
            printPrice = true;
        } else {
            printPrice = false;
        }

        flag = in.readInt();
        if (flag != 0) {
            effectivePrintPrice = true;
        } else {
            effectivePrintPrice = false;
        }

        driverNotes = in.readString();

        flag = in.readInt();
        if (flag != 0) {
            isActive = true;
        } else {
            isActive = false;
        }

        privateLabelGuid = in.readString();

        flag = in.readInt();
        isNewInRoute = flag != 0;

        flag = in.readInt();
        isPodRequired = flag != 0;

        // writeToParcel stores a null date as 0L. It comes back as new Date(0), not null.
        lastDeliveryDate = new Date(in.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationGuid);
        dest.writeString(customerGuid);
        dest.writeString(name);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
        dest.writeString(country);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(billToCustomerLocation ? 1 : 0);
        dest.writeInt(paymentTermId);
        dest.writeInt(effectivePaymentTermId);
        dest.writeString(openPONumber);
        dest.writeInt(isTaxable ? 1 : 0);
        dest.writeInt(taxAreaID);
        dest.writeInt(pricingTier);
        dest.writeInt(effectivePricingTier);
        dest.writeInt(printPrice ? 1 : 0);
        dest.writeInt(effectivePrintPrice ? 1 : 0);
        dest.writeString(driverNotes);
        dest.writeInt(isActive ? 1 : 0);
        dest.writeString(privateLabelGuid);
        dest.writeInt(isNewInRoute ? 1 : 0);
        dest.writeInt(isPodRequired ? 1 : 0);
        // Null is written as 0L because writeLong cannot carry null.
        dest.writeLong(lastDeliveryDate != null ? lastDeliveryDate.getTime() : 0L);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags stay 0.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild instances.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    /**
     * Appends an OR clause to the given query that matches this location's customerGuid.
     */
    @Override
    public RealmQuery<? extends Child> queryByPrimaryKey(RealmQuery<? extends Child> query) {
        return query
                .or()
                .equalTo("customerGuid", customerGuid);
    }

    public String getFullAddress() {
        return address1 + " " + address2 + city;
    }

    /**
     * Both dates are formatted as MM/dd/yyyy before comparing, so only the calendar day counts.
     * For example, 9:00 and 17:30 on the same day match. A null lastDeliveryDate is never visited.
     */
    public boolean isVisited() {
        LogWrapper.logDebug(name + " last delivery = " + lastDeliveryDate + " now: "
                + ParseDate.dateToStringDate(new Date(), "MM/dd/yyyy"));

        return lastDeliveryDate != null && ParseDate.dateToStringDate(lastDeliveryDate, "MM/dd/yyyy").equals(ParseDate.dateToStringDate(new Date(), "MM/dd/yyyy"));
    }

    /**
     * Stamps the current time, so isVisited returns true until the date changes.
     */
    public void setVisitedToday() {
        lastDeliveryDate = new Date();
    }
}
