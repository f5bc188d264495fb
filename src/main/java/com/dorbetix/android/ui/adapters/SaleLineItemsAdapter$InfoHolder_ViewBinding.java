/*
 * Connects the views with ids tv_one to tv_four in source to the four text fields of
 * SaleLineItemsAdapter.InfoHolder. unbind later clears the target and nulls those fields.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class SaleLineItemsAdapter$InfoHolder_ViewBinding implements Unbinder {
  private SaleLineItemsAdapter.InfoHolder target;

  public SaleLineItemsAdapter$InfoHolder_ViewBinding(SaleLineItemsAdapter.InfoHolder target, View source) {
    this.target = target;

    // The lookups are required and typed, so binding fails immediately if an id is missing or its
    // view is not a TextView.
    target.firstText = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'firstText'", TextView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'secondText'", TextView.class);
    target.thirdText = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'thirdText'", TextView.class);
    target.fourthText = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'fourthText'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleLineItemsAdapter.InfoHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstText = null;
    target.secondText = null;
    target.thirdText = null;
    target.fourthText = null;
  }
}
