/*
 * Accessor pairs for a pick-up record stored by Realm: a numeric id, stop and merchandiser
 * identifiers, a delivery date, comments and a sync flag.
 */
package io.realm;

import java.util.Date;

public interface com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxyInterface {
    public long realmGet$dbId();
    public void realmSet$dbId(long value);
    public String realmGet$stopGuid();
    public void realmSet$stopGuid(String value);
    public String realmGet$merchandiserGuid();
    public void realmSet$merchandiserGuid(String value);
    public Date realmGet$deliveryDate();
    public void realmSet$deliveryDate(Date value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    /**
     * Primitive boolean, so it reads back as false when never set.
     */
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
