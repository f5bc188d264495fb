/*
 * Connects the views of one reconcile report row to the fields of
 * ReconcileReportAdapter.ReconcileReportSalesHolder, and later disconnects them. The constructor
 * looks up each view in source by its id and stores it on the target holder. unbind clears the
 * stored target first, then sets every one of those holder fields back to null.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class ReconcileReportAdapter$ReconcileReportSalesHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind uses it to tell whether they were already
   * cleared.
   */
  private ReconcileReportAdapter.ReconcileReportSalesHolder target;

  public ReconcileReportAdapter$ReconcileReportSalesHolder_ViewBinding(
      ReconcileReportAdapter.ReconcileReportSalesHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so binding fails right here if the layout lacks one of
    // these ids or holds a different view type under it. A holder field is never silently left
    // null.
    target.receiptNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number, "field 'receiptNumber'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'location'", TextView.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.tv_payment_info, "field 'paymentInfo'", TextView.class);
    target.avoidFlipper = Utils.findRequiredViewAsType(source, R.id.ibtn_avoid_flipper, "field 'avoidFlipper'", ViewFlipper.class);
    target.avoidButton = Utils.findRequiredViewAsType(source, R.id.ibtn_avoid, "field 'avoidButton'", Button.class);
    target.includeButton = Utils.findRequiredViewAsType(source, R.id.ibtn_include, "field 'includeButton'", Button.class);
    target.paidOnDelivery = Utils.findRequiredViewAsType(source, R.id.tv_paid_on_delivery, "field 'paidOnDelivery'", TextView.class);
    target.services = Utils.findRequiredViewAsType(source, R.id.tv_services, "field 'services'", TextView.class);
    target.merchandisers = Utils.findRequiredViewAsType(source, R.id.tv_merchandisers, "field 'merchandisers'", TextView.class);
  }

  @Override
  public void unbind() {
    ReconcileReportAdapter.ReconcileReportSalesHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiptNumber = null;
    target.location = null;
    target.paymentInfo = null;
    target.avoidFlipper = null;
    target.avoidButton = null;
    target.includeButton = null;
    target.paidOnDelivery = null;
    target.services = null;
    target.merchandisers = null;
  }
}
