package io.realm;

/**
 * One realmGet$/realmSet$ pair per field of the surcharge to location pairing.
 */
public interface com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxyInterface {
    public String realmGet$locationGuid();
    public void realmSet$locationGuid(String value);
    public int realmGet$surchargeId();
    public void realmSet$surchargeId(int value);
}
