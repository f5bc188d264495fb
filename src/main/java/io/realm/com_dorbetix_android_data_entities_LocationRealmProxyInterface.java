/*
 * Declares the get and set accessor pairs for a customer location: address text, coordinates,
 * route and billing settings, pricing and printing options, flags and a link to a geocode.
 */
package io.realm;

import com.dorbetix.android.data.entities.GeoCode;

import java.util.Date;

/**
 * One realmGet$/realmSet$ pair per location field. newGeocode is a single link that can be null.
 */
public interface com_dorbetix_android_data_entities_LocationRealmProxyInterface {
    public String realmGet$locationGuid();
    public void realmSet$locationGuid(String value);
    public String realmGet$customerGuid();
    public void realmSet$customerGuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$address2();
    public void realmSet$address2(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    /**
     * Coordinates are primitive doubles, so they cannot be null and an unset one reads 0.0.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    /**
     * Dates are objects and may be null, unlike the primitive fields.
     */
    public Date realmGet$arrivalDate();
    public void realmSet$arrivalDate(Date value);
    public boolean realmGet$isNewInRoute();
    public void realmSet$isNewInRoute(boolean value);
    /**
     * A single link to a GeoCode object, separate from the latitude and longitude doubles declared
     * above.
     */
    public GeoCode realmGet$newGeocode();
    public void realmSet$newGeocode(GeoCode value);
    public int realmGet$geocodingSource();
    public void realmSet$geocodingSource(int value);
    public boolean realmGet$billToCustomerLocation();
    public void realmSet$billToCustomerLocation(boolean value);
    /**
     * The effective and the plain payment term ids are two separate accessor pairs of the same int
     * type.
     */
    public int realmGet$effectivePaymentTermId();
    public void realmSet$effectivePaymentTermId(int value);
    public int realmGet$paymentTermId();
    public void realmSet$paymentTermId(int value);
    public String realmGet$openPONumber();
    public void realmSet$openPONumber(String value);
    public boolean realmGet$isTaxable();
    public void realmSet$isTaxable(boolean value);
    /**
     * An int, the same type as the id of the TaxArea accessors.
     */
    public int realmGet$taxAreaID();
    public void realmSet$taxAreaID(int value);
    public int realmGet$pricingTier();
    public void realmSet$pricingTier(int value);
    /**
     * Pricing tier and print options each come as a plain and an effective pair, each with its own
     * getter and setter.
     */
    public int realmGet$effectivePricingTier();
    public void realmSet$effectivePricingTier(int value);
    public boolean realmGet$printPrice();
    public void realmSet$printPrice(boolean value);
    public boolean realmGet$effectivePrintPrice();
    public void realmSet$effectivePrintPrice(boolean value);
    public boolean realmGet$effectivePrintRetailPrice();
    public void realmSet$effectivePrintRetailPrice(boolean value);
    public boolean realmGet$isPodRequired();
    public void realmSet$isPodRequired(boolean value);
    public String realmGet$driverNotes();
    public void realmSet$driverNotes(String value);
    /**
     * Deleted and active are two independent flags, so a location can hold any of their four
     * combinations.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public Date realmGet$lastDeliveryDate();
    public void realmSet$lastDeliveryDate(Date value);
    public String realmGet$privateLabelGuid();
    public void realmSet$privateLabelGuid(String value);
}
