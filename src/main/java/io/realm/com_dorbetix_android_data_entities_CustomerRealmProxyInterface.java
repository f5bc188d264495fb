/*
 * Declares paired realmGet$ and realmSet$ accessors for ten fields, one pair per field, with each
 * setter taking the type its getter returns.
 */
package io.realm;

import com.dorbetix.android.data.entities.Location;

public interface com_dorbetix_android_data_entities_CustomerRealmProxyInterface {
    public String realmGet$customerGuid();
    public void realmSet$customerGuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The locations pair is the only one typed as a list: the getter returns a RealmList of
     * Location and the setter replaces it with a whole RealmList.
     */
    public RealmList<Location> realmGet$locations();
    public void realmSet$locations(RealmList<Location> value);
    public int realmGet$pricingTier();
    public void realmSet$pricingTier(int value);
    public int realmGet$billingTaxAreaID();
    public void realmSet$billingTaxAreaID(int value);
    public boolean realmGet$billingIsTaxable();
    public void realmSet$billingIsTaxable(boolean value);
    public int realmGet$billingPaymentTermId();
    public void realmSet$billingPaymentTermId(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public boolean realmGet$printPrice();
    public void realmSet$printPrice(boolean value);
}
