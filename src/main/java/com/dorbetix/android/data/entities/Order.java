/*
 * Holds one order as Gson maps it from the JSON keys named in @SerializedName and as Realm stores
 * it, with its line items and merchandisers kept as child lists. The helper methods read through
 * the realmGet$/realmSet$ accessors, so a Realm proxy instance can supply stored values while a
 * plain instance just uses its fields. Delivery window bounds are kept as strings and only turned
 * into Dates on read through DateUtils. The three window predicates test those raw strings, and
 * getFormattedDeliveryTime classifies the parsed times as any time, at, before, after or between.
 */
package com.dorbetix.android.data.entities;

import com.dorbetix.android.utils.DateUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dorbetix_android_data_entities_OrderRealmProxyInterface;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Order extends RealmObject implements com_dorbetix_android_data_entities_OrderRealmProxyInterface {

    /**
     * Realm primary key, so no two stored Orders share an orderGuid value; it is filled from the
     * OrderGuid JSON key.
     */
    @Expose
    @SerializedName("OrderGuid")
    @PrimaryKey
    public String orderGuid;

    /**
     * Child list of line items; on a managed Order the accessor yields the Realm-backed list, so
     * callers should use getOrderLineItems rather than this field.
     */
    @Expose
    @SerializedName("OrderLineItems")
    private RealmList<OrderLineItem> orderLineItems;

    @Expose
    @SerializedName("OrderMerchandisers")
    private RealmList<OrderMerchandiser> orderMerchandisers;

    @Expose
    @SerializedName("OrderID")
    public String orderId;

    /**
     * Private, yet Gson still fills it by reflection from IsCanceled; code outside the class reads
     * it through isCanceled().
     */
    @Expose
    @SerializedName("IsCanceled")
    private boolean isCanceled;

    @Expose
    @SerializedName("IsPrepaid")
    public boolean isPrepaid;

    @Expose
    @SerializedName("LocationGuid")
    public String locationGuid;

    @Expose
    @SerializedName("StopGuid")
    public String stopGuid;

    @Expose
    @SerializedName("ContactName")
    public String contactName;

    @Expose
    @SerializedName("ContactTitle")
    public String contactTitle;

    @Expose
    @SerializedName("ContactPhone")
    public String contactPhone;

    @Expose
    @SerializedName("ContactEmail")
    public String contactEmail;

    @Expose
    @SerializedName("PrepaidSaleGuid")
    public String prepaidSaleGuid;

    @Expose
    @SerializedName("PrepaidSaleReceiptNumber")
    public String prepaidSaleReceiptNumber;

    @Expose
    @SerializedName("PrivateLabelGuid")
    public String privateLabelGuid;

    @Expose
    @SerializedName("RequestedDeliveryDate")
    public Date requestedDeliveryDate;

    @Expose
    @SerializedName("RequiredDeliveryDate")
    public Date requiredDeliveryDate;

    /**
     * Kept as the raw JSON string; getDeliveryTimeStart parses it again on every call instead of
     * storing a Date.
     */
    @Expose
    @SerializedName("DeliveryTimeStart")
    private String deliveryTimeStart;

    /**
     * Same raw-string form as the start bound; a null here means the window has no end.
     */
    @Expose
    @SerializedName("DeliveryTimeEnd")
    private String deliveryTimeEnd;

    @Expose
    @SerializedName("DeliveryTaxAreaID")
    public String deliveryTaxAreaID;

    @Expose
    @SerializedName("PONumber")
    public String orderPONumber;

    @Expose
    @SerializedName("OrderComments")
    public String orderComments;

    @Expose
    @SerializedName("DeliveryAddress1")
    public String dliveryAddress1;

    @Expose
    @SerializedName("DeliveryAddress2")
    public String dliveryAddress2;

    @Expose
    @SerializedName("DeliveryState")
    public String dliveryState;

    @Expose
    @SerializedName("DeliveryCity")
    public String dliveryCity;

    @Expose
    @SerializedName("DeliveryCountry")
    public String dliveryCountry;

    /**
     * When the instance is a Realm proxy subclass, its object context is bound before any field is
     * touched; a plain new Order() skips this and stays unmanaged.
     */
    public Order() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String routeGuid;

    /**
     * Goes through the accessor so a managed Order returns its stored list rather than the unused
     * field.
     */
    public RealmList<OrderLineItem> getOrderLineItems() {
        return realmGet$orderLineItems();
    }

    /**
     * Replaces the whole list; on a managed Order, Realm requires this inside a write transaction.
     */
    public void setOrderLineItems(RealmList<OrderLineItem> orderLineItems) {
        realmSet$orderLineItems(orderLineItems);
    }

    public RealmList<OrderMerchandiser> getOrderMerchandisers() {
        return realmGet$orderMerchandisers();
    }

    public void setOrderMerchandisers(RealmList<OrderMerchandiser> orderMerchandisers) {
        realmSet$orderMerchandisers(orderMerchandisers);
    }

    /**
     * Writes through the accessor so a managed Order persists the value; that too needs a write
     * transaction in Realm.
     */
    public void setRouteGuid(String routeGuid) {
        realmSet$routeGuid(routeGuid);
    }

    public boolean isCanceled() {
        return realmGet$isCanceled();
    }

    /**
     * True whenever an end string is stored, with or without a start, so both the before and
     * between windows count.
     */
    public boolean hasTimedDeliveryEnd() {
        return realmGet$deliveryTimeEnd() != null;
    }

    /**
     * Start stored and end absent, the string-level form of the window getFormattedDeliveryTime
     * renders as After.
     */
    public boolean isDeliverAfterDelivery() {
        return realmGet$deliveryTimeStart() != null && realmGet$deliveryTimeEnd() == null;
    }

    /**
     * Neither bound stored, the string-level form of the Any time branch below.
     */
    public boolean isAnyTimeDelivery() {
        return realmGet$deliveryTimeStart() == null && realmGet$deliveryTimeEnd() == null;
    }

    /**
     * Each present bound is formatted with the 12-hour pattern and an absent one becomes the empty
     * string; the branches then compare those strings. Example: a start that formats as 02:30 PM
     * and no end gives After 02:30 PM; start and end both 09:00 AM give At 09:00 AM; only an end
     * of 05:00 PM gives Before 05:00 PM.
     */
    public String getFormattedDeliveryTime()  {
        Date startTime = this.getDeliveryTimeStart(),
                endTime = this.getDeliveryTimeEnd();
        // Formats in the device's default time zone and locale, so the same stored time can read
        // differently on devices set up differently.
        SimpleDateFormat sdf         = new SimpleDateFormat("hh:mm a");
        String startTimeFormatted = "", endTimeFormatted = "";

        // The empty string is the marker for a missing bound in all the checks that follow.
        if (startTime != null) startTimeFormatted = sdf.format(startTime);
        // The Any time test has to run before the At test, because two empty strings are also
        // equal and would yield At with no time. Equality is on the formatted text, so two times
        // in the same minute, even on different dates, also come out as At.
        if (endTime != null)    endTimeFormatted = sdf.format(endTime);

        // Any time
        if (startTimeFormatted.equals("") && endTimeFormatted.equals(""))
            return "Any time";

        // At
        if (startTimeFormatted.equals(endTimeFormatted))
            return String.format("At %s", endTimeFormatted);

        // Before
        if (startTimeFormatted.equals(""))
            return String.format("Before %s", endTimeFormatted);

        // After
        if (endTimeFormatted.equals(""))
            return String.format("After %s", startTimeFormatted);

        // Between
        return String.format("Between %s and %s", startTimeFormatted, endTimeFormatted);
    }

    /**
     * Parses the stored start string on each call; getFormattedDeliveryTime treats a null result
     * as no start.
     */
    public Date getDeliveryTimeStart() {
        return DateUtils.utcStringToDate(realmGet$deliveryTimeStart());
    }

    /**
     * Parses the stored end string on each call; a null result is treated as no end.
     */
    public Date getDeliveryTimeEnd() {
        return DateUtils.utcStringToDate(realmGet$deliveryTimeEnd());
    }

    /**
     * Reads through the accessor so a managed Order reports its stored flag, not the plain field
     * of the same name.
     */
    public boolean isPrepaid() {
        return realmGet$isPrepaid();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public String realmGet$contactEmail() {
        // The realmGet$ and realmSet$ methods below are the only paths the helpers above use to
        // reach the fields.
        return contactEmail;
    }

    @Override
    public String realmGet$contactName() {
        return contactName;
    }

    @Override
    public String realmGet$contactPhone() {
        return contactPhone;
    }

    @Override
    public String realmGet$contactTitle() {
        return contactTitle;
    }

    @Override
    public String realmGet$deliveryTaxAreaID() {
        return deliveryTaxAreaID;
    }

    @Override
    public String realmGet$deliveryTimeEnd() {
        // Returns the raw string, not a parsed Date; hasTimedDeliveryEnd and the window predicates
        // depend on its null state.
        return deliveryTimeEnd;
    }

    @Override
    public String realmGet$deliveryTimeStart() {
        return deliveryTimeStart;
    }

    @Override
    public String realmGet$dliveryAddress1() {
        return dliveryAddress1;
    }

    @Override
    public String realmGet$dliveryAddress2() {
        return dliveryAddress2;
    }

    @Override
    public String realmGet$dliveryCity() {
        return dliveryCity;
    }

    @Override
    public String realmGet$dliveryCountry() {
        return dliveryCountry;
    }

    @Override
    public String realmGet$dliveryState() {
        return dliveryState;
    }

    @Override
    public boolean realmGet$isCanceled() {
        return isCanceled;
    }

    @Override
    public boolean realmGet$isPrepaid() {
        return isPrepaid;
    }

    @Override
    public String realmGet$locationGuid() {
        return locationGuid;
    }

    @Override
    public String realmGet$orderComments() {
        return orderComments;
    }

    @Override
    public String realmGet$orderGuid() {
        return orderGuid;
    }

    @Override
    public String realmGet$orderId() {
        return orderId;
    }

    @Override
    public RealmList<OrderLineItem> realmGet$orderLineItems() {
        // Returns the field itself, not a copy, so edits to the list are seen by this Order.
        return orderLineItems;
    }

    @Override
    public RealmList<OrderMerchandiser> realmGet$orderMerchandisers() {
        // Same as the line item list: the returned list is the field itself.
        return orderMerchandisers;
    }

    @Override
    public String realmGet$orderPONumber() {
        return orderPONumber;
    }

    @Override
    public String realmGet$prepaidSaleGuid() {
        return prepaidSaleGuid;
    }

    @Override
    public String realmGet$prepaidSaleReceiptNumber() {
        return prepaidSaleReceiptNumber;
    }

    @Override
    public String realmGet$privateLabelGuid() {
        return privateLabelGuid;
    }

    @Override
    public Date realmGet$requestedDeliveryDate() {
        return requestedDeliveryDate;
    }

    @Override
    public Date realmGet$requiredDeliveryDate() {
        return requiredDeliveryDate;
    }

    @Override
    public String realmGet$routeGuid() {
        return routeGuid;
    }

    @Override
    public String realmGet$stopGuid() {
        return stopGuid;
    }

    @Override
    public void realmSet$contactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    @Override
    public void realmSet$contactName(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public void realmSet$contactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    @Override
    public void realmSet$contactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
    }

    @Override
    public void realmSet$deliveryTaxAreaID(String deliveryTaxAreaID) {
        this.deliveryTaxAreaID = deliveryTaxAreaID;
    }

    @Override
    public void realmSet$deliveryTimeEnd(String deliveryTimeEnd) {
        this.deliveryTimeEnd = deliveryTimeEnd;
    }

    @Override
    public void realmSet$deliveryTimeStart(String deliveryTimeStart) {
        this.deliveryTimeStart = deliveryTimeStart;
    }

    @Override
    public void realmSet$dliveryAddress1(String dliveryAddress1) {
        this.dliveryAddress1 = dliveryAddress1;
    }

    @Override
    public void realmSet$dliveryAddress2(String dliveryAddress2) {
        this.dliveryAddress2 = dliveryAddress2;
    }

    @Override
    public void realmSet$dliveryCity(String dliveryCity) {
        this.dliveryCity = dliveryCity;
    }

    @Override
    public void realmSet$dliveryCountry(String dliveryCountry) {
        this.dliveryCountry = dliveryCountry;
    }

    @Override
    public void realmSet$dliveryState(String dliveryState) {
        this.dliveryState = dliveryState;
    }

    @Override
    public void realmSet$isCanceled(boolean isCanceled) {
        this.isCanceled = isCanceled;
    }

    @Override
    public void realmSet$isPrepaid(boolean isPrepaid) {
        this.isPrepaid = isPrepaid;
    }

    @Override
    public void realmSet$locationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }

    @Override
    public void realmSet$orderComments(String orderComments) {
        this.orderComments = orderComments;
    }

    @Override
    public void realmSet$orderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    @Override
    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void realmSet$orderLineItems(RealmList<OrderLineItem> orderLineItems) {
        // Stores the caller's list reference as is; later changes to that list show up on this
        // Order.
        this.orderLineItems = orderLineItems;
    }

    @Override
    public void realmSet$orderMerchandisers(RealmList<OrderMerchandiser> orderMerchandisers) {
        this.orderMerchandisers = orderMerchandisers;
    }

    @Override
    public void realmSet$orderPONumber(String orderPONumber) {
        this.orderPONumber = orderPONumber;
    }

    @Override
    public void realmSet$prepaidSaleGuid(String prepaidSaleGuid) {
        this.prepaidSaleGuid = prepaidSaleGuid;
    }

    @Override
    public void realmSet$prepaidSaleReceiptNumber(String prepaidSaleReceiptNumber) {
        this.prepaidSaleReceiptNumber = prepaidSaleReceiptNumber;
    }

    @Override
    public void realmSet$privateLabelGuid(String privateLabelGuid) {
        this.privateLabelGuid = privateLabelGuid;
    }

    @Override
    public void realmSet$requestedDeliveryDate(Date requestedDeliveryDate) {
        this.requestedDeliveryDate = requestedDeliveryDate;
    }

    @Override
    public void realmSet$requiredDeliveryDate(Date requiredDeliveryDate) {
        this.requiredDeliveryDate = requiredDeliveryDate;
    }

    @Override
    public void realmSet$routeGuid(String routeGuid) {
        this.routeGuid = routeGuid;
    }

    @Override
    public void realmSet$stopGuid(String stopGuid) {
        this.stopGuid = stopGuid;
    }
}
