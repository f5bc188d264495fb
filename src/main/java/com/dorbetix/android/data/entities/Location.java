/*
 * Holds one customer delivery location as a Realm record keyed by locationGuid. It is filled from
 * JSON through the Gson annotations and can be passed between Android components as a Parcelable.
 * The methods that take a Customer resolve payment term, tax, tax area, pricing tier and price
 * printing by passing this location's values, then the customer's, to Utils.firstNonNull.
 * writeToParcel and the Parcel constructor must stay in lock step, because each value is read back
 * only by its position. isVisited and setVisitedToday share lastDeliveryDate to mark a same-day
 * delivery, and the public getters go through the realmGet$/realmSet$ accessors that the Realm
 * proxy interface requires.
 */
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
import io.realm.com_dorbetix_android_data_entities_LocationRealmProxyInterface;
import io.realm.model.Child;

import java.util.Date;

/**
 * Also implements Child, whose queryByPrimaryKey hook below widens a query the caller supplies.
 */
public class Location extends RealmObject implements com_dorbetix_android_data_entities_LocationRealmProxyInterface, Child, Parcelable {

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

    /**
     * Has no JSON mapping, but unlike arrivalDate it does travel through the parcel, near the end
     * of the layout.
     */
    public boolean isNewInRoute;

    public static final int GEOCODE_STATUS_NONE = 0;
    public static final int GEOCODE_STATUS_AUTOMATIC = 1;
    public static final int GEOCODE_STATUS_MANUAL = 2;

    /**
     * Local-only link with no JSON mapping, and it is not parcelled; read and written through
     * getNewGeocode and setNewGeocode.
     */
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

    /**
     * Passed ahead of pricingTier in getPricingTier(Customer).
     */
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

    /**
     * Realm requires a public no-argument constructor for its model classes.
     */
    public Location() {
    }

    public int getPaymentTermId(Customer customer) {
        // Passes effectivePaymentTermId, paymentTermId and the customer's payment term to
        // Utils.firstNonNull in that order. Java evaluates all three arguments first, so customer
        // must be non-null even when the location's own values are set.
        return Utils.firstNonNull(effectivePaymentTermId, paymentTermId, customer.getPaymentTermId());
    }

    public boolean isTaxable(Customer customer) {
        // The log line reads customer.name and customer.isTaxable() unconditionally, so a null
        // customer throws here before any value is resolved.
        LogWrapper.logDebug("Location: " + name + " is taxable: " + isTaxable
                + " customer " + customer.name + " is taxable: " + customer.isTaxable());
        return Utils.firstNonNull(isTaxable, customer.isTaxable());
    }

    public int getTaxAreaID(Customer customer) {
        // Only two candidates here, the location's tax area and then the customer's; there is no
        // effective tax area field.
        return Utils.firstNonNull(taxAreaID, customer.getTaxAreaID());
    }

    public int getPricingTier(Customer customer) {
        // Same three-step order as getPaymentTermId: the effective tier, then the location tier,
        // then the customer tier.
        return Utils.firstNonNull(effectivePricingTier, pricingTier, customer.getPricingTier());
    }

    public boolean isPrintPrice(Customer customer) {
        // Passes effectivePrintPrice, printPrice and the customer's flag in that order; customer
        // is dereferenced before the choice is made.
        return Utils.firstNonNull(effectivePrintPrice, printPrice, customer.isPrintPrice());
    }

    /**
     * Rebuilds a Location by reading values in exactly the order writeToParcel wrote them. Adding,
     * removing or reordering a value on one side only shifts every later read onto the wrong
     * field.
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

        // Booleans are parcelled as ints, and any non-zero value reads back as true; writeToParcel
        // only ever writes 1 or 0.
        int flag = in.readInt();
        if (flag != 0) {
            billToCustomerLocation = true;
        } else {
            billToCustomerLocation = false;
        }

        // paymentTermId comes before effectivePaymentTermId, matching the write order rather than
        // the field declaration order.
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

        // privateLabelGuid sits between isActive and the two late flags, so it must keep this
        // position on both sides.
        privateLabelGuid = in.readString();

        flag = in.readInt();
        isNewInRoute = flag != 0;

        flag = in.readInt();
        isPodRequired = flag != 0;

        // A null lastDeliveryDate was written as 0, so it returns as new Date(0), the epoch
        // instant, not as null.
        lastDeliveryDate = new Date(in.readLong());
    }

    /**
     * Writes values in a fixed order that the Parcel constructor reads back. arrivalDate,
     * newGeocode, geocodingSource, effectivePrintRetailPrice and isDeleted are not written, so
     * they hold their defaults in the copy.
     */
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
        // Booleans go out as 1 or 0, since this layout stores them as ints.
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
        // A null date becomes 0L so that the reader always finds a long at this final position.
        dest.writeLong(lastDeliveryDate != null ? lastDeliveryDate.getTime() : 0L);
    }

    @Override
    public int describeContents() {
        // 0 means none of the parcelled values is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Locations from a Parcel and to
     * allocate typed arrays for them.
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

    @Override
    public RealmQuery<? extends Child> queryByPrimaryKey(RealmQuery<? extends Child> query) {
        // Appends an OR to the caller's query so that it also matches records whose customerGuid
        // equals this location's customerGuid; any conditions already in the query stay on the
        // left of the OR.
        return query
                .or()
                .equalTo("customerGuid", customerGuid);
    }

    public String getFullAddress() {
        // Joins address1, address2 and city with single spaces. For example, "12 Main St", "Suite
        // 4" and "Springfield" give "12 Main St Suite 4 Springfield", while a null or empty
        // address2 gives "12 Main St Springfield".
        return address1 + " " + (address2 != null && !address2.isEmpty() ? address2 + " " : "") + city;
    }

    public boolean isVisited() {
        // Debug output only; the comparison below formats the current time again on its own.
        LogWrapper.logDebug(name + " last delivery = " + lastDeliveryDate + " now: "
                + ParseDate.dateToStringDate(new Date(), "MM/dd/yyyy"));

        // True only when lastDeliveryDate and the current time format to the same MM/dd/yyyy
        // string. A delivery on the previous day is therefore not visited however few hours ago it
        // was, and a null date gives false before any formatting.
        return lastDeliveryDate != null && ParseDate.dateToStringDate(lastDeliveryDate, "MM/dd/yyyy").equals(ParseDate.dateToStringDate(new Date(), "MM/dd/yyyy"));
    }

    public void setVisitedToday() {
        // Stamps the current time, which makes isVisited return true until the formatted day
        // string changes.
        lastDeliveryDate = new Date();
    }

    public Date getArrivalDate() {
        // These getters and setters call realmGet$/realmSet$ rather than the fields, because on a
        // managed instance the Realm proxy overrides those accessors to use the stored values.
        return realmGet$arrivalDate();
    }

    public void setArrivalDate(Date arrivalDate) {
        realmSet$arrivalDate(arrivalDate);
    }

    public String getCustomerGuid() {
        return realmGet$customerGuid();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public String getLocationGuid() {
        return realmGet$locationGuid();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public String getName() {
        return realmGet$name();
    }

    public GeoCode getNewGeocode() {
        return realmGet$newGeocode();
    }

    public void setNewGeocode(GeoCode newGeocode) {
        realmSet$newGeocode(newGeocode);
    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public String realmGet$address1() {
        return address1;
    }

    @Override
    public String realmGet$address2() {
        return address2;
    }

    @Override
    public Date realmGet$arrivalDate() {
        return arrivalDate;
    }

    @Override
    public boolean realmGet$billToCustomerLocation() {
        return billToCustomerLocation;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$customerGuid() {
        return customerGuid;
    }

    @Override
    public String realmGet$driverNotes() {
        return driverNotes;
    }

    @Override
    public int realmGet$effectivePaymentTermId() {
        return effectivePaymentTermId;
    }

    @Override
    public int realmGet$effectivePricingTier() {
        return effectivePricingTier;
    }

    @Override
    public boolean realmGet$effectivePrintPrice() {
        return effectivePrintPrice;
    }

    @Override
    public boolean realmGet$effectivePrintRetailPrice() {
        return effectivePrintRetailPrice;
    }

    @Override
    public int realmGet$geocodingSource() {
        return geocodingSource;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public boolean realmGet$isNewInRoute() {
        return isNewInRoute;
    }

    @Override
    public boolean realmGet$isPodRequired() {
        return isPodRequired;
    }

    @Override
    public boolean realmGet$isTaxable() {
        return isTaxable;
    }

    @Override
    public Date realmGet$lastDeliveryDate() {
        return lastDeliveryDate;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$locationGuid() {
        return locationGuid;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public GeoCode realmGet$newGeocode() {
        return newGeocode;
    }

    @Override
    public String realmGet$openPONumber() {
        return openPONumber;
    }

    @Override
    public int realmGet$paymentTermId() {
        return paymentTermId;
    }

    @Override
    public String realmGet$postalCode() {
        return postalCode;
    }

    @Override
    public int realmGet$pricingTier() {
        return pricingTier;
    }

    @Override
    public boolean realmGet$printPrice() {
        return printPrice;
    }

    @Override
    public String realmGet$privateLabelGuid() {
        return privateLabelGuid;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public int realmGet$taxAreaID() {
        return taxAreaID;
    }

    /**
     * Setters only assign the field; an unmanaged instance is not stored until it is handed to
     * Realm.
     */
    @Override
    public void realmSet$address1(String address1) {
        this.address1 = address1;
    }

    @Override
    public void realmSet$address2(String address2) {
        this.address2 = address2;
    }

    @Override
    public void realmSet$arrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    @Override
    public void realmSet$billToCustomerLocation(boolean billToCustomerLocation) {
        this.billToCustomerLocation = billToCustomerLocation;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$customerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    @Override
    public void realmSet$driverNotes(String driverNotes) {
        this.driverNotes = driverNotes;
    }

    @Override
    public void realmSet$effectivePaymentTermId(int effectivePaymentTermId) {
        this.effectivePaymentTermId = effectivePaymentTermId;
    }

    @Override
    public void realmSet$effectivePricingTier(int effectivePricingTier) {
        this.effectivePricingTier = effectivePricingTier;
    }

    @Override
    public void realmSet$effectivePrintPrice(boolean effectivePrintPrice) {
        this.effectivePrintPrice = effectivePrintPrice;
    }

    @Override
    public void realmSet$effectivePrintRetailPrice(boolean effectivePrintRetailPrice) {
        this.effectivePrintRetailPrice = effectivePrintRetailPrice;
    }

    @Override
    public void realmSet$geocodingSource(int geocodingSource) {
        this.geocodingSource = geocodingSource;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$isNewInRoute(boolean isNewInRoute) {
        this.isNewInRoute = isNewInRoute;
    }

    @Override
    public void realmSet$isPodRequired(boolean isPodRequired) {
        this.isPodRequired = isPodRequired;
    }

    @Override
    public void realmSet$isTaxable(boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    @Override
    public void realmSet$lastDeliveryDate(Date lastDeliveryDate) {
        this.lastDeliveryDate = lastDeliveryDate;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$locationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$newGeocode(GeoCode newGeocode) {
        this.newGeocode = newGeocode;
    }

    @Override
    public void realmSet$openPONumber(String openPONumber) {
        this.openPONumber = openPONumber;
    }

    @Override
    public void realmSet$paymentTermId(int paymentTermId) {
        this.paymentTermId = paymentTermId;
    }

    @Override
    public void realmSet$postalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public void realmSet$pricingTier(int pricingTier) {
        this.pricingTier = pricingTier;
    }

    @Override
    public void realmSet$printPrice(boolean printPrice) {
        this.printPrice = printPrice;
    }

    @Override
    public void realmSet$privateLabelGuid(String privateLabelGuid) {
        this.privateLabelGuid = privateLabelGuid;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$taxAreaID(int taxAreaID) {
        this.taxAreaID = taxAreaID;
    }
}
