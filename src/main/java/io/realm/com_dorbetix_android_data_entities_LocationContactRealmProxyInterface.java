/*
 * Declares the get and set accessor pairs for a named contact with a phone number, tied to a
 * location by its guid.
 */
package io.realm;

/**
 * One realmGet$/realmSet$ pair per location contact field.
 */
public interface com_dorbetix_android_data_entities_LocationContactRealmProxyInterface {
    public String realmGet$contactGuid();
    public void realmSet$contactGuid(String value);
    public String realmGet$locationGuid();
    public void realmSet$locationGuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
}
