/*
 * Declares read and write accessors for a route record: a name, a key, an availability date and
 * two lists linking it to Location and LocationRouteSequence objects.
 */
package io.realm;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationRouteSequence;

import java.util.Date;

public interface com_dorbetix_android_data_entities_RouteRealmProxyInterface {
    /**
     * The date is a Date reference, so unlike the primitive fields elsewhere it can be null.
     */
    public Date realmGet$availableOn();
    public String realmGet$name();
    public String realmGet$routeGuid();
    public RealmList<Location> realmGet$locations();
    public RealmList<LocationRouteSequence> realmGet$locationRouteSequence();
    public void realmSet$availableOn(Date value);
    public void realmSet$name(String value);
    public void realmSet$routeGuid(String value);
    public void realmSet$locations(RealmList<Location> value);
    public void realmSet$locationRouteSequence(RealmList<LocationRouteSequence> value);
}
