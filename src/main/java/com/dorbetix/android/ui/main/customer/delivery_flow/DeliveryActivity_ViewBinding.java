/*
 * Uses Butterknife to bind DeliveryActivity's toolbar field to its layout view and clears that
 * field again on unbind.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class DeliveryActivity_ViewBinding implements Unbinder {
  private DeliveryActivity target;

  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    // Searches the window's decor view, so the toolbar is found anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryActivity_ViewBinding(DeliveryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has R.id.toolbar or if that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DeliveryActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of nulling the
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
