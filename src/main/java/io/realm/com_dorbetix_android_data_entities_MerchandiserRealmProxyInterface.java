/*
 * Accessor pairs for a merchandiser record stored by Realm, covering identifiers, brand and model
 * text, coordinates, last-update details and a sync flag. Two of the pairs hold links to other
 * Realm model objects rather than plain values, which ties this record to one location record and
 * one service record.
 */
package io.realm;

import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.data.entities.MerchandiserService;

import java.util.Date;

public interface com_dorbetix_android_data_entities_MerchandiserRealmProxyInterface {
    public String realmGet$merchandiserGuid();
    public void realmSet$merchandiserGuid(String value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public String realmGet$assetNumber();
    public void realmSet$assetNumber(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public String realmGet$geolocationDescription();
    public void realmSet$geolocationDescription(String value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
    public String realmGet$lastUpdatedByGuid();
    public void realmSet$lastUpdatedByGuid(String value);
    /**
     * Holds a link to a MerchandiserLocation object; as a reference type it may be null when no
     * location is linked.
     */
    public MerchandiserLocation realmGet$location();
    public void realmSet$location(MerchandiserLocation value);
    /**
     * Same kind of link, here to a MerchandiserService object, and likewise nullable.
     */
    public MerchandiserService realmGet$service();
    public void realmSet$service(MerchandiserService value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
