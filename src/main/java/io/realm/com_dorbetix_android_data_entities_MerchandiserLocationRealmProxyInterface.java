/*
 * Declares the getter and setter pairs through which Realm reads and writes each stored field of a
 * merchandiser location record, one realmGet$/realmSet$ pair per field. The record holds
 * identifier strings, address parts, coordinates, a rental flag, two dates and a maintenance flag.
 */
package io.realm;

import java.util.Date;

public interface com_dorbetix_android_data_entities_MerchandiserLocationRealmProxyInterface {
    public String realmGet$customerGuid();
    public void realmSet$customerGuid(String value);
    public String realmGet$merchandiserGuid();
    public void realmSet$merchandiserGuid(String value);
    public String realmGet$locationGuid();
    public void realmSet$locationGuid(String value);
    public String realmGet$locationName();
    public void realmSet$locationName(String value);
    /**
     * Coordinates are primitive doubles, so they can never be null; an unset value reads back as
     * 0.0 rather than as absent.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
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
    public String realmGet$displayLocation();
    public void realmSet$displayLocation(String value);
    public boolean realmGet$isRental();
    public void realmSet$isRental(boolean value);
    /**
     * Date values are object references and, unlike the primitive fields, may be null.
     */
    public Date realmGet$deliveryDate();
    public void realmSet$deliveryDate(Date value);
    public Date realmGet$expectedReturnDate();
    public void realmSet$expectedReturnDate(Date value);
    public boolean realmGet$inForMaintenance();
    public void realmSet$inForMaintenance(boolean value);
}
