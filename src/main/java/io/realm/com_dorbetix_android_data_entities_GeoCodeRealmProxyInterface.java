package io.realm;

/**
 * One realmGet$/realmSet$ pair per coordinate. Both are primitive doubles and cannot be null.
 */
public interface com_dorbetix_android_data_entities_GeoCodeRealmProxyInterface {
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}
