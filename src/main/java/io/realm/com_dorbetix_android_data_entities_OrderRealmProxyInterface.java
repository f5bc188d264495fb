/*
 * Accessor pairs for an order record stored by Realm. They hold identifiers for location, route,
 * private label, prepaid sale and stop, plus requested and required delivery dates, a delivery
 * window, delivery address and contact details, comments, and prepaid and canceled flags. Line
 * items and merchandiser entries are reached through RealmList fields rather than single links, so
 * one order can hold many of each.
 */
package io.realm;

import com.dorbetix.android.data.entities.OrderLineItem;
import com.dorbetix.android.data.entities.OrderMerchandiser;

import java.util.Date;

public interface com_dorbetix_android_data_entities_OrderRealmProxyInterface {
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public String realmGet$locationGuid();
    public void realmSet$locationGuid(String value);
    public String realmGet$routeGuid();
    public void realmSet$routeGuid(String value);
    public String realmGet$privateLabelGuid();
    public void realmSet$privateLabelGuid(String value);
    public String realmGet$prepaidSaleGuid();
    public void realmSet$prepaidSaleGuid(String value);
    public String realmGet$stopGuid();
    public void realmSet$stopGuid(String value);
    public String realmGet$orderPONumber();
    public void realmSet$orderPONumber(String value);
    public Date realmGet$requiredDeliveryDate();
    public void realmSet$requiredDeliveryDate(Date value);
    public Date realmGet$requestedDeliveryDate();
    public void realmSet$requestedDeliveryDate(Date value);
    /**
     * The delivery window start and end are plain strings, not Date values, so their format is
     * whatever the writer stores.
     */
    public String realmGet$deliveryTimeStart();
    public void realmSet$deliveryTimeStart(String value);
    public String realmGet$deliveryTimeEnd();
    public void realmSet$deliveryTimeEnd(String value);
    public String realmGet$dliveryAddress1();
    public void realmSet$dliveryAddress1(String value);
    public String realmGet$dliveryAddress2();
    public void realmSet$dliveryAddress2(String value);
    public String realmGet$dliveryState();
    public void realmSet$dliveryState(String value);
    public String realmGet$dliveryCity();
    public void realmSet$dliveryCity(String value);
    public String realmGet$deliveryTaxAreaID();
    public void realmSet$deliveryTaxAreaID(String value);
    public String realmGet$dliveryCountry();
    public void realmSet$dliveryCountry(String value);
    public String realmGet$contactName();
    public void realmSet$contactName(String value);
    public String realmGet$contactPhone();
    public void realmSet$contactPhone(String value);
    public String realmGet$contactTitle();
    public void realmSet$contactTitle(String value);
    public String realmGet$contactEmail();
    public void realmSet$contactEmail(String value);
    public String realmGet$orderComments();
    public void realmSet$orderComments(String value);
    /**
     * Holds the order's merchandiser entries as a RealmList of OrderMerchandiser objects.
     */
    public RealmList<OrderMerchandiser> realmGet$orderMerchandisers();
    public void realmSet$orderMerchandisers(RealmList<OrderMerchandiser> value);
    /**
     * Holds the order's line items as a RealmList of OrderLineItem objects, separate from the
     * merchandiser list.
     */
    public RealmList<OrderLineItem> realmGet$orderLineItems();
    public void realmSet$orderLineItems(RealmList<OrderLineItem> value);
    public String realmGet$prepaidSaleReceiptNumber();
    public void realmSet$prepaidSaleReceiptNumber(String value);
    /**
     * Both flags are primitive booleans and read back as false when never set.
     */
    public boolean realmGet$isPrepaid();
    public void realmSet$isPrepaid(boolean value);
    public boolean realmGet$isCanceled();
    public void realmSet$isCanceled(boolean value);
    /**
     * orderGuid is a separate string field from orderId; these accessors keep no link between the
     * two values.
     */
    public String realmGet$orderGuid();
    public void realmSet$orderGuid(String value);
}
