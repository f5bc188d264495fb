/*
 * Holds one trip stop's reconcile data as built by calculateTripStopRevenue: its location, sale
 * payment method and name, total, the amount and method name shown as paid, refusal and service
 * flags, and the drop-off, pickup and maintenance text lines. All fields are final and set once in
 * the package-private constructor; the lists are stored as passed in.
 */
package com.dorbetix.android.ui.sync.reconcile_report;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.PaymentMethod;

import java.util.List;

public class TripStopReconcileInformation {
    public final Location location;
    public final PaymentMethod paymentMethod;
    public final String paymentMethodName;
    public final double total;
    /**
     * The ROA amount when the stop has an ROA, otherwise the same value as total.
     */
    public final double paidOnDelivery;
    public final String paidOnDeliveryPaymentTypeName;
    /**
     * True only when an ROA exists for the stop.
     */
    public final boolean roaPaidOnDelivery;
    public final boolean isRefusedDelivery;
    public final String refusedByWho;
    public final boolean isNoDeliveryNeeded;
    public final boolean isServiceCall;
    public final List<String> dropoffs;
    public final List<String> pickups;
    public final List<String> maintenance;

    TripStopReconcileInformation(Location loc, PaymentMethod meth, String methName, double total, double paidAmount, String paidName, boolean paidWithRoa, boolean refusedDelivery, String refusedBy, boolean noDelivery, boolean serviceCall, List<String> dropoffs, List<String> pickups, List<String> maintenance){
        this.location = loc;
        this.paymentMethod = meth;
        this.paymentMethodName = methName;
        this.total = total;
        this.paidOnDelivery = paidAmount;
        this.paidOnDeliveryPaymentTypeName = paidName;
        this.roaPaidOnDelivery = paidWithRoa;
        this.isRefusedDelivery = refusedDelivery;
        this.refusedByWho = refusedBy;
        this.isNoDeliveryNeeded = noDelivery;
        this.isServiceCall = serviceCall;
        this.dropoffs = dropoffs;
        this.pickups = pickups;
        this.maintenance = maintenance;
    }
}
