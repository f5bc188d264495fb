/*
 * Wires the four views of an inventory row into a VehicleInventoryAdapter.InventoryHolder and
 * clears them again on unbind. The constructor looks up each view in the row's layout and stores
 * it in the holder's package-visible fields, so it must run before the holder is bound to data.
 * unbind may be called only once.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class VehicleInventoryAdapter$InventoryHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private VehicleInventoryAdapter.InventoryHolder target;

  @UiThread
  public VehicleInventoryAdapter$InventoryHolder_ViewBinding(VehicleInventoryAdapter.InventoryHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the row or the
    // view has a different type.
    target.firstText = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'firstText'", TextView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'secondText'", TextView.class);
    target.thirdText = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'thirdText'", TextView.class);
    target.firstImage = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'firstImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleInventoryAdapter.InventoryHolder target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the holder from keeping the row's views reachable after
    // unbinding.
    target.firstText = null;
    target.secondText = null;
    target.thirdText = null;
    target.firstImage = null;
  }
}
