/*
 * Builds the reconcile report rows, one per VehicleTripStop, and lets the user mark stops as
 * avoided or include them again. For each row, setupHolder asks the
 * ReconcileReportDataChangeListener for a TripStopReconcileInformation. It then fills each text
 * view from a SpannableStringBuilder, greying and striking through the text when the stop's GUID
 * is in avoidedTripStopGuids, and hiding a view whose text is empty. The avoid and include buttons
 * edit that set and call onDataChanged, which notifies the listener and redraws every row.
 * setItems seeds the set from each stop's stored avoided flag, and rows stay unfilled until a
 * listener is set.
 */
package com.dorbetix.android.ui.adapters;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;
import com.dorbetix.android.ui.sync.reconcile_report.TripStopReconcileInformation;
import com.dorbetix.android.utils.NumberConverter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReconcileReportAdapter
        extends BaseRecyclerAdapter<VehicleTripStop, ReconcileReportAdapter.ReconcileReportSalesHolder> {

    /**
     * GUIDs of the stops currently marked as avoided. One set drives the strikethrough styling,
     * the flipper state and what getAvoidedTripStopGuids returns.
     */
    private Set<String> avoidedTripStopGuids = new HashSet<>();
    /**
     * Supplies each row's figures and hears about avoid changes. While it is null, setupHolder
     * fills nothing and onDataChanged does nothing.
     */
    private ReconcileReportDataChangeListener listener;

    public ReconcileReportAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public ReconcileReportSalesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.i_reconcile_sale, parent, false);
        return new ReconcileReportSalesHolder(v);
    }

    @Override
    protected void setupHolder(VehicleTripStop item, ReconcileReportSalesHolder holder) {
        // If there is no listener, or it returns null for this stop, the row's views are left as
        // they were, so a reused row can keep what it last showed.
        if (listener == null) {
            return;
        }
        TripStopReconcileInformation tripStopReconcileInformation =
                listener.calculateTripStopRevenue(item);
        if (tripStopReconcileInformation == null) {
            return;
        }
        // Click listeners are set again on every bind, so each lambda captures this row's current
        // item rather than the item the reused holder showed before.
        setupAvoidButton(holder, item);
        setupIncludeButton(holder, item);
        setupReceiptNumber(holder, item);
        setupLocationName(holder, tripStopReconcileInformation, item);
        setupTotalCashSpan(holder, tripStopReconcileInformation, item);
        setupPaidOnDelivery(holder, tripStopReconcileInformation, item);
        setupServices(holder, tripStopReconcileInformation, item);
        setupMerchandisersSection(holder, tripStopReconcileInformation, item);
        // Child 1 is shown for an avoided stop and child 0 otherwise. This reads the same set as
        // strikeThroughIfExcluded, so the flipper and the styling always agree.
        holder.avoidFlipper.setDisplayedChild(avoidedTripStopGuids.contains(item.getStopGuid()) ? 1 : 0);
    }

    private void setupIncludeButton(ReconcileReportSalesHolder holder, VehicleTripStop item) {
        holder.includeButton.setOnClickListener(view -> {
            // Removing a GUID that is not in the set changes nothing, but the listener is still
            // notified and every row is redrawn.
            avoidedTripStopGuids.remove(item.getStopGuid());
            onDataChanged();
        });
    }

    private void setupAvoidButton(ReconcileReportSalesHolder holder, VehicleTripStop item) {
        holder.avoidButton.setOnClickListener(view -> {
            // Adding a GUID that is already present leaves the set unchanged; onDataChanged runs
            // regardless.
            avoidedTripStopGuids.add(item.getStopGuid());
            onDataChanged();
        });
    }

    private void setupReceiptNumber(ReconcileReportSalesHolder holder, VehicleTripStop item) {
        SpannableStringBuilder receiptNumberBuilder = new SpannableStringBuilder();
        // With no sale the builder stays empty, so setupTextViewWithSpan hides the receipt line.
        // It may still get greyed first if the stop is avoided.
        if (item.getSale() != null) {
            receiptNumberBuilder
                    .append(activity.getString(R.string.receipt_number))
                    .append(String.format(" %s", item.getSale().realmGet$receiptNumber()));

            if (item.getSale().realmGet$isPrepaid()) {
                String prepaid = "  PREPAID SALE";
                receiptNumberBuilder.append(prepaid);
            }
            // Bold starts right after the label, so only the space, the receipt number and any
            // prepaid suffix are bold. For example, with a 9-character label the span runs from
            // index 9 to the end.
            receiptNumberBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                    activity.getString(R.string.receipt_number).length(),
                    receiptNumberBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        strikeThroughIfExcluded(item, receiptNumberBuilder);
        setupTextViewWithSpan(holder.receiptNumber, receiptNumberBuilder);
    }

    private void setupLocationName(ReconcileReportSalesHolder holder,
                                   TripStopReconcileInformation tripStopReconcileInformation,
                                   VehicleTripStop item) {
        // The location is dereferenced without a null check, so every TripStopReconcileInformation
        // that reaches this point must carry a location.
        SpannableStringBuilder locationBuilder = new SpannableStringBuilder()
                .append(tripStopReconcileInformation.location.realmGet$name());
        strikeThroughIfExcluded(item, locationBuilder);
        setupTextViewWithSpan(holder.location, locationBuilder);
    }

    private void setupTotalCashSpan(ReconcileReportSalesHolder holder,
                                    TripStopReconcileInformation tripStopReconcileInformation,
                                    VehicleTripStop item) {
        SpannableStringBuilder totalCashBuilder = new SpannableStringBuilder();
        // A null payment method name leaves the builder empty and hides the payment line, even
        // when a total exists.
        if (tripStopReconcileInformation.paymentMethodName != null) {
            // The text after the label is " $", then NumberConverter.getMoneyRecipe's form of the
            // rounded total, a bullet, then the method name. For a method named Cash it ends in "•
            // Cash".
            totalCashBuilder
                    .append(activity.getString(R.string.total_receipt_info))
                    .append(String.format(" $%s \u2022 %s",
                            NumberConverter.getMoneyRecipe(
                                    NumberConverter.round(tripStopReconcileInformation.total)),
                            tripStopReconcileInformation.paymentMethodName));
            totalCashBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                    activity.getString(R.string.total_receipt_info).length(),
                    totalCashBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        strikeThroughIfExcluded(item, totalCashBuilder);
        setupTextViewWithSpan(holder.paymentInfo, totalCashBuilder);
    }

    private void setupPaidOnDelivery(ReconcileReportSalesHolder holder,
                                     TripStopReconcileInformation tripStopReconcileInformation,
                                     VehicleTripStop item) {
        String paidOnDeliveryString;
        // roaPaidOnDelivery decides both the wording and the colour. When set, the payment type
        // name is appended and the text is red; otherwise only the amount is shown, in blue.
        if (tripStopReconcileInformation.roaPaidOnDelivery) {
            paidOnDeliveryString =
                    String.format("Paid on delivery $%s \u2022 %s",
                            NumberConverter.getMoneyRecipe(
                                    NumberConverter.round(tripStopReconcileInformation.paidOnDelivery)),
                            tripStopReconcileInformation.paidOnDeliveryPaymentTypeName);
        } else {
            paidOnDeliveryString = String.format("Paid on delivery $%s",
                            NumberConverter.getMoneyRecipe(
                                    NumberConverter.round(tripStopReconcileInformation.paidOnDelivery)));
        }

        SpannableStringBuilder paidOnDeliveryBuilder = new SpannableStringBuilder().append(paidOnDeliveryString);
        // This line always has text, so unlike the others it is never hidden.
        int color = activity.getResources().getColor(
                tripStopReconcileInformation.roaPaidOnDelivery ? R.color.red : R.color.blue);
        paidOnDeliveryBuilder.setSpan(new ForegroundColorSpan(color),
                0, paidOnDeliveryBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        strikeThroughIfExcluded(item, paidOnDeliveryBuilder);
        setupTextViewWithSpan(holder.paidOnDelivery, paidOnDeliveryBuilder);
    }

    private void setupServices(ReconcileReportSalesHolder holder,
                                     TripStopReconcileInformation tripStopReconcileInformation,
                                     VehicleTripStop item) {
        // Collects the service-call, no-delivery and refused-delivery flags and shows them in
        // holder.merchandisers, the tv_merchandisers view. If no flag is set, the builder is empty
        // and that view is hidden.
        SpannableStringBuilder paidOnDeliveryBuilder = new SpannableStringBuilder();
        // Each flag adds its own part. For example, a service call that was also refused yields
        // "Service call", a newline, then "Refused delivery by " followed by refusedByWho.
        if (tripStopReconcileInformation.isServiceCall) {
            paidOnDeliveryBuilder.append("Service call\n");
        }
        if (tripStopReconcileInformation.isNoDeliveryNeeded) {
            paidOnDeliveryBuilder.append("No delivery needed\n");
        }
        if (tripStopReconcileInformation.isRefusedDelivery) {
            paidOnDeliveryBuilder.append("Refused delivery by ")
                    .append(tripStopReconcileInformation.refusedByWho);
        }
        strikeThroughIfExcluded(item, paidOnDeliveryBuilder);
        setupTextViewWithSpan(holder.merchandisers, paidOnDeliveryBuilder);

    }


    private void setupMerchandisersSection(ReconcileReportSalesHolder holder,
                                           TripStopReconcileInformation tripStopReconcileInformation,
                                           VehicleTripStop item) {
        // Lists dropoffs, then pickups, then maintenance entries in holder.services, one per line.
        // Two dropoffs and one pickup give three lines, each ending in a newline. The lists are
        // iterated without null checks, and when all three are empty the view is hidden.
        SpannableStringBuilder normalServiceItemsBuilder = new SpannableStringBuilder();
        for (String serviceItem : tripStopReconcileInformation.dropoffs) {
            normalServiceItemsBuilder.append(serviceItem).append("\n");
        }
        for (String serviceItem : tripStopReconcileInformation.pickups) {
            normalServiceItemsBuilder.append(serviceItem).append("\n");
        }
        for (String serviceItem : tripStopReconcileInformation.maintenance) {
            normalServiceItemsBuilder.append(serviceItem).append("\n");
        }
        strikeThroughIfExcluded(item, normalServiceItemsBuilder);
        setupTextViewWithSpan(holder.services, normalServiceItemsBuilder);
    }

    /**
     * Greys and strikes through the whole current text of an avoided stop. It must run after all
     * text has been appended, since both spans cover only the length the builder has at this
     * moment.
     */
    private void strikeThroughIfExcluded(VehicleTripStop item,
                                         SpannableStringBuilder spannableStringBuilder) {
        if (avoidedTripStopGuids.contains(item.getStopGuid())) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(
                    activity.getResources().getColor(R.color.cr_dark_gray)),
                    0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder
                    .setSpan(new StrikethroughSpan(), 0, spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    private void setupTextViewWithSpan(TextView textView, SpannableStringBuilder spannableStringBuilder) {
        // Empty text hides the view with GONE so its space collapses. Non-empty text makes the
        // view visible again, which a reused row that was hidden before needs.
        if (spannableStringBuilder.length() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(spannableStringBuilder);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is told before the full redraw. With no listener set, neither happens, and
     * button clicks only change the set.
     */
    public void onDataChanged() {
        if (listener != null) {
            listener.onAvoidedSalesChange();
            notifyDataSetChanged();
        }
    }

    @Override
    public void setItems(List<VehicleTripStop> items) {
        // The avoided set is rebuilt from each stop's stored flag, which discards any avoid or
        // include taps made on the previous list.
        avoidedTripStopGuids.clear();
        for (VehicleTripStop tripStop : items) {
            if (tripStop.realmGet$isAvoidedAtReconcileReport()) {
                avoidedTripStopGuids.add(tripStop.getStopGuid());
            }
        }
        // This runs before super.setItems stores the new list, so the listener is notified while
        // the adapter still holds the old items.
        onDataChanged();
        super.setItems(items);
    }

    /**
     * Returns the live set itself, not a copy. Changes made through it show up in the styling the
     * next time rows are bound.
     */
    public Set<String> getAvoidedTripStopGuids() {
        return avoidedTripStopGuids;
    }

    /**
     * Until this is called, setupHolder fills nothing. Setting the listener does not by itself
     * redraw any rows.
     */
    public void setDataChangeListener(ReconcileReportDataChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields from itemView when the
     * holder is built.
     */
    class ReconcileReportSalesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_receipt_number)
        TextView receiptNumber;
        @BindView(R.id.tv_location)
        TextView location;
        @BindView(R.id.tv_payment_info)
        TextView paymentInfo;
        @BindView(R.id.tv_paid_on_delivery)
        TextView paidOnDelivery;

        @BindView(R.id.ibtn_avoid_flipper)
        ViewFlipper avoidFlipper;
        @BindView(R.id.ibtn_avoid)
        Button avoidButton;
        @BindView(R.id.ibtn_include)
        Button includeButton;

        @BindView(R.id.tv_services)
        TextView services;
        @BindView(R.id.tv_merchandisers)
        TextView merchandisers;

        ReconcileReportSalesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback the adapter depends on. calculateTripStopRevenue supplies a row's data, or null to
     * skip filling it, and onAvoidedSalesChange is called on every onDataChanged while a listener
     * is set.
     */
    public interface ReconcileReportDataChangeListener {
        TripStopReconcileInformation calculateTripStopRevenue(VehicleTripStop vehicleTripStop);
        void onAvoidedSalesChange();
    }
}
