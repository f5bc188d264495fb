/*
 * Declares the get and set accessor pairs for a vehicle: its guid, its number as text and a
 * deleted flag.
 */
package io.realm;

/**
 * One realmGet$/realmSet$ pair per vehicle field.
 */
public interface com_dorbetix_android_data_entities_VehicleRealmProxyInterface {
    public String realmGet$vehicleGuid();
    public void realmSet$vehicleGuid(String value);
    public String realmGet$vehicleNumber();
    public void realmSet$vehicleNumber(String value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
}
