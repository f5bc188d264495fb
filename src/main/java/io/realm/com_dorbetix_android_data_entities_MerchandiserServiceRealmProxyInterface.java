/*
 * Accessor pairs for a merchandiser service record stored by Realm: identifier, fill percentage as
 * an int, two cleaning flags, rotation text, comments and service date.
 */
package io.realm;

import java.util.Date;

public interface com_dorbetix_android_data_entities_MerchandiserServiceRealmProxyInterface {
    public String realmGet$merchandiserGuid();
    public void realmSet$merchandiserGuid(String value);
    /**
     * Stored as a plain int; no range is enforced here, so any bound on the percentage is up to
     * callers.
     */
    public int realmGet$percentFull();
    public void realmSet$percentFull(int value);
    public boolean realmGet$condensorCleaned();
    public void realmSet$condensorCleaned(boolean value);
    public boolean realmGet$merchandiserCleaned();
    public void realmSet$merchandiserCleaned(boolean value);
    public String realmGet$productRotationDirection();
    public void realmSet$productRotationDirection(String value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public Date realmGet$serviceDate();
    public void realmSet$serviceDate(Date value);
}
