/*
 * Declares matching realmGet$ and realmSet$ methods for five fields, each getter returning the
 * same type its setter takes: three Strings, one int and one Date.
 */
package io.realm;

import java.util.Date;

public interface com_dorbetix_android_data_entities_BatchRealmProxyInterface {
    public String realmGet$batchGuid();
    public void realmSet$batchGuid(String value);
    public String realmGet$lotNumber();
    public void realmSet$lotNumber(String value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public Date realmGet$productionDate();
    public void realmSet$productionDate(Date value);
    public String realmGet$productGuid();
    public void realmSet$productGuid(String value);
}
