package com.dorbetix.android.data.entities;

import com.dorbetix.android.utils.DateUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Order extends RealmObject {

    /**
     * Primary key, so orders with the same OrderGuid share one Realm row.
     */
    @Expose
    @SerializedName("OrderGuid")
    @PrimaryKey
    public String orderGuid;

    @Expose
    @SerializedName("OrderLineItems")
    private RealmList<OrderLineItem> orderLineItems;

    @Expose
    @SerializedName("OrderMerchandisers")
    private RealmList<OrderMerchandiser> orderMerchandisers;

    @Expose
    @SerializedName("OrderID")
    public String orderId;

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
     * Kept as raw UTC strings and parsed on every read by the getters below. Null means that side
     * of the delivery window is open.
     */
    @Expose
    @SerializedName("DeliveryTimeStart")
    private String deliveryTimeStart;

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

    public Order() {
    }

    public String routeGuid;

    public RealmList<OrderLineItem> getOrderLineItems() {
        return orderLineItems;
    }

    public void setOrderLineItems(RealmList<OrderLineItem> orderLineItems) {
        this.orderLineItems = orderLineItems;
    }

    public RealmList<OrderMerchandiser> getOrderMerchandisers() {
        return orderMerchandisers;
    }

    public void setOrderMerchandisers(RealmList<OrderMerchandiser> orderMerchandisers) {
        this.orderMerchandisers = orderMerchandisers;
    }

    public void setRouteGuid(String routeGuid) {
        this.routeGuid = routeGuid;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    /**
     * These three checks test the raw strings, not the parsed dates that getFormattedDeliveryTime
     * uses.
     */
    public boolean hasTimedDeliveryEnd() {
        return deliveryTimeEnd != null;
    }

    public boolean isDeliverAfterDelivery() {
        return deliveryTimeStart != null && deliveryTimeEnd == null;
    }

    public boolean isAnyTimeDelivery() {
        return deliveryTimeStart == null && deliveryTimeEnd == null;
    }

    /**
     * The order of checks matters. The both-empty test must come before "At", or two missing times
     * would give "At ". For example, 09:00 and 09:00 gives "At 09:00 AM", and no start with a
     * 17:00 end gives "Before 05:00 PM". Times are compared as formatted text, so times that
     * differ only in seconds or date also give "At".
     */
    public String getFormattedDeliveryTime()  {
        Date startTime = this.getDeliveryTimeStart(),
                endTime = this.getDeliveryTimeEnd();
        // A new 12-hour formatter per call, because SimpleDateFormat is not thread-safe. It uses
        // the device's default time zone and locale.
        SimpleDateFormat sdf         = new SimpleDateFormat("hh:mm a");
        String startTimeFormatted = "", endTimeFormatted = "";

        if (startTime != null) startTimeFormatted = sdf.format(startTime);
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

    public Date getDeliveryTimeStart() {
        return DateUtils.utcStringToDate(this.deliveryTimeStart);
    }

    public Date getDeliveryTimeEnd() {
        return DateUtils.utcStringToDate(this.deliveryTimeEnd);
    }
}
