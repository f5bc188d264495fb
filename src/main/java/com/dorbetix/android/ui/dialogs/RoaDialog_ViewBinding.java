/*
 * Connects RoaDialog's text views, layout rows and yes/no buttons to its fields, and routes button
 * clicks to handleYesBtn and handleNoBtn. The constructor finds each view by id in the inflated
 * layout and fails if one is missing or has the wrong type. This lets setupView use the views once
 * ButterKnife.bind returns. unbind reverses the wiring by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class RoaDialog_ViewBinding implements Unbinder {
  private RoaDialog target;

  private View yesBtnView;
  private View noBtnView;

  public RoaDialog_ViewBinding(final RoaDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast together, and the string names the field
    // in the error if either step fails.
    target.paymentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_type_value, "field 'paymentTypeValue'", TextView.class);
    target.todaysDeliveryValue = Utils.findRequiredViewAsType(source, R.id.tv_todays_delivery_amount_value, "field 'todaysDeliveryValue'", TextView.class);
    target.infoMessage = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'infoMessage'", TextView.class);
    target.llPaymentType = Utils.findRequiredViewAsType(source, R.id.layout_payment_type, "field 'llPaymentType'", LinearLayout.class);
    target.llDeliveryAmount = Utils.findRequiredViewAsType(source, R.id.layout_delivery_amount, "field 'llDeliveryAmount'", LinearLayout.class);
    // Each button needs both a field and a click method, so its view is looked up once, cast for
    // the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'yesBtn' and method 'handleYesBtn'");
    target.yesBtn = Utils.castView(view, R.id.ibtn_right, "field 'yesBtn'", ImageButton.class);
    yesBtnView = view;
    // The debouncing listener guards against a double tap running handleYesBtn twice before the
    // dialog is dismissed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleYesBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'noBtn' and method 'handleNoBtn'");
    target.noBtn = Utils.castView(view, R.id.ibtn_left, "field 'noBtn'", ImageButton.class);
    noBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleNoBtn(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RoaDialog target = this.target;
    // target doubles as the bound flag: nulling it first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentTypeValue = null;
    target.todaysDeliveryValue = null;
    target.infoMessage = null;
    target.llPaymentType = null;
    target.llDeliveryAmount = null;
    target.yesBtn = null;
    target.noBtn = null;

    // Removing both button listeners stops the views from holding the dialog through the anonymous
    // listener classes.
    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
    noBtnView.setOnClickListener(null);
    noBtnView = null;
  }
}
