/*
 * Declares the get and set accessor pairs for a merchandiser drop-off record: who and where by
 * guid, what was left (brand and model), its dates, a rental flag and a sync flag.
 */
package io.realm;

import java.util.Date;

/**
 * One realmGet$/realmSet$ pair per drop-off field. dbId is the local primary key.
 */
public interface com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface {
    public long realmGet$dbId();
    public void realmSet$dbId(long value);
    public String realmGet$merchandiserGuid();
    public void realmSet$merchandiserGuid(String value);
    /**
     * Location and stop are kept as two separate guid strings.
     */
    public String realmGet$locationGuid();
    public void realmSet$locationGuid(String value);
    public String realmGet$stopGuid();
    public void realmSet$stopGuid(String value);
    public String realmGet$dropOffFor();
    public void realmSet$dropOffFor(String value);
    public String realmGet$displayLocation();
    public void realmSet$displayLocation(String value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    /**
     * Both dates are nullable objects; the expected return date pairs with the rental flag.
     */
    public Date realmGet$deliveryDate();
    public void realmSet$deliveryDate(Date value);
    public Date realmGet$expectedReturnDate();
    public void realmSet$expectedReturnDate(Date value);
    public boolean realmGet$isRental();
    public void realmSet$isRental(boolean value);
    /**
     * A primitive flag, so a new record reads false until set.
     */
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
