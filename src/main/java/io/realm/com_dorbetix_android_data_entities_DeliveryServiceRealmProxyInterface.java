/*
 * Declares paired realmGet$ and realmSet$ accessors for eleven fields, each setter taking the type
 * its getter returns; the fields are one long, one int, three booleans and six Strings.
 */
package io.realm;

public interface com_dorbetix_android_data_entities_DeliveryServiceRealmProxyInterface {
    /**
     * dbId is held as a long, while every Guid-named field in this interface is a String.
     */
    public long realmGet$dbId();
    public void realmSet$dbId(long value);
    public String realmGet$merchandiserGuid();
    public void realmSet$merchandiserGuid(String value);
    public String realmGet$stopGuid();
    public void realmSet$stopGuid(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    /**
     * percentFull is an int, so values set through this pair carry no fraction.
     */
    public int realmGet$percentFull();
    public void realmSet$percentFull(int value);
    public boolean realmGet$merchandiserCleaned();
    public void realmSet$merchandiserCleaned(boolean value);
    public boolean realmGet$condensorCleaned();
    public void realmSet$condensorCleaned(boolean value);
    public String realmGet$rotationDirection();
    public void realmSet$rotationDirection(String value);
    public String realmGet$displayLocation();
    public void realmSet$displayLocation(String value);
    public String realmGet$lastUpdatedByGuid();
    public void realmSet$lastUpdatedByGuid(String value);
}
