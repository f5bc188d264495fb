package io.realm;

/**
 * One realmGet$/realmSet$ pair per tax area field. rate is a primitive double.
 */
public interface com_dorbetix_android_data_entities_TaxAreaRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$rate();
    public void realmSet$rate(double value);
}
