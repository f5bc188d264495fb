/*
 * Accessor pairs for a merchandiser entry on an order stored by Realm: order identifier, ordered
 * and delivered counts, brand, model, comments and an expected return date.
 */
package io.realm;

import java.util.Date;

public interface com_dorbetix_android_data_entities_OrderMerchandiserRealmProxyInterface {
    public String realmGet$orderGuid();
    public void realmSet$orderGuid(String value);
    /**
     * Both counts are ints held independently; nothing here ties the delivered count to the
     * ordered one.
     */
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public int realmGet$deliveredQuantity();
    public void realmSet$deliveredQuantity(int value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public Date realmGet$expectedReturnDate();
    public void realmSet$expectedReturnDate(Date value);
}
