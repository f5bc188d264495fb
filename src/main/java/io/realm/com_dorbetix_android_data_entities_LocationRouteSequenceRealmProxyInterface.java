package io.realm;

import com.dorbetix.android.data.entities.Order;

/**
 * One realmGet$/realmSet$ pair per route stop field. order is a single link to an Order.
 */
public interface com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxyInterface {
    public String realmGet$routeStopGuid();
    public void realmSet$routeStopGuid(String value);
    public int realmGet$stopNumber();
    public void realmSet$stopNumber(int value);
    public String realmGet$locationGuid();
    public void realmSet$locationGuid(String value);
    public Order realmGet$order();
    public void realmSet$order(Order value);
}
