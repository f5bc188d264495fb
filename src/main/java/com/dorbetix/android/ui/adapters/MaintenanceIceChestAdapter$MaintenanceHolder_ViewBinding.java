/*
 * Fills the view fields of a MaintenanceIceChestAdapter.MaintenanceHolder from its item layout and
 * later clears them. The constructor resolves each id in the source view and casts the result to
 * the field's type. unbind drops the holder reference and nulls every field, and it may run only
 * once per binding.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class MaintenanceIceChestAdapter$MaintenanceHolder_ViewBinding implements Unbinder {
  private MaintenanceIceChestAdapter.MaintenanceHolder target;

  public MaintenanceIceChestAdapter$MaintenanceHolder_ViewBinding(
      MaintenanceIceChestAdapter.MaintenanceHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here with an error
    // naming the field given in the description string.
    target.iceChestImage = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iceChestImage'", ImageView.class);
    target.icechestNo = Utils.findRequiredViewAsType(source, R.id.tv_icechest_number, "field 'icechestNo'", TextView.class);
    target.icechestBrandAndModel = Utils.findRequiredViewAsType(source, R.id.tv_icechest_brand_and_model, "field 'icechestBrandAndModel'", TextView.class);
    target.locationInfo = Utils.findRequiredViewAsType(source, R.id.tv_in_out, "field 'locationInfo'", TextView.class);
    target.percHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_percentage, "field 'percHeader'", TextView.class);
    target.percValue = Utils.findRequiredViewAsType(source, R.id.tv_percentage_value, "field 'percValue'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceIceChestAdapter.MaintenanceHolder target = this.target;
    // Clearing target before the fields makes a second unbind call fail with this exception
    // instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iceChestImage = null;
    target.icechestNo = null;
    target.icechestBrandAndModel = null;
    target.locationInfo = null;
    target.percHeader = null;
    target.percValue = null;
  }
}
