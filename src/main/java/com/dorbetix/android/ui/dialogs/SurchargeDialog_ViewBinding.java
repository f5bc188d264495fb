/*
 * Connects SurchargeDialog's @BindView fields to views in the inflated layout, and routes clicks
 * on the ibtn_right button to handleCompleteBtn. Each lookup is required, so an id missing from
 * the layout or a view of the wrong type fails with a message naming the field. unbind clears
 * every field and removes the click listener.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class SurchargeDialog_ViewBinding implements Unbinder {
  private SurchargeDialog target;

  /**
   * Holds the ibtn_right view so that unbind can remove its click listener later.
   */
  private View view7f0900d8;

  public SurchargeDialog_ViewBinding(SurchargeDialog target, View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvDialogTitle'", TextView.class);
    target.tvSubTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_sub_total_value, "field 'tvSubTotalValue'", TextView.class);
    target.tvTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_tax_value, "field 'tvTaxValue'", TextView.class);
    target.tvTaxAreaName = Utils.findRequiredViewAsType(source, R.id.tv_tax_area_header, "field 'tvTaxAreaName'", TextView.class);
    target.tvTaxAreaValue = Utils.findRequiredViewAsType(source, R.id.tv_tax_area_value, "field 'tvTaxAreaValue'", TextView.class);
    target.tvAmountDueValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_due_value, "field 'tvAmountDueValue'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'completeBtn' and method 'handleCompleteBtn'");
    target.completeBtn = Utils.castView(view, R.id.ibtn_right, "field 'completeBtn'", ImageButton.class);
    view7f0900d8 = view;
    // A DebouncingOnClickListener filters rapid repeated taps, so a double tap does not run
    // handleCompleteBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCompleteBtn(p0);
      }
    });
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.ibtn_left, "field 'rightBtn'", ImageButton.class);
    target.rvSurcharges = Utils.findRequiredViewAsType(source, R.id.rv_surcharges, "field 'rvSurcharges'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SurchargeDialog target = this.target;
    // The target is set to null right after this check, so a second unbind call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvSubTotalValue = null;
    target.tvTaxValue = null;
    target.tvTaxAreaName = null;
    target.tvTaxAreaValue = null;
    target.tvAmountDueValue = null;
    target.completeBtn = null;
    target.rightBtn = null;
    target.rvSurcharges = null;

    // Removing the listener stops a click that arrives after unbind from reaching the dialog,
    // whose fields are now null.
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
