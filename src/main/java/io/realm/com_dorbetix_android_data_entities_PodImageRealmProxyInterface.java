package io.realm;

/**
 * One realmGet$/realmSet$ pair per pod image field. saleGuid is the primary key.
 */
public interface com_dorbetix_android_data_entities_PodImageRealmProxyInterface {
    public String realmGet$saleGuid();
    public void realmSet$saleGuid(String value);
    public String realmGet$podImageBase64();
    public void realmSet$podImageBase64(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
