/*
 * Connects an ice-chest row holder to its layout. The constructor looks up three required text
 * views under the row view and stores them in the holder's fields, and unbind clears them again.
 * ButterKnife finds this class by its name when the holder calls ButterKnife.bind.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class CustomerIceChestsAdapter$IceChestHolder_ViewBinding implements Unbinder {
  private CustomerIceChestsAdapter.IceChestHolder target;

  @UiThread
  public CustomerIceChestsAdapter$IceChestHolder_ViewBinding(
      CustomerIceChestsAdapter.IceChestHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView; the quoted field name
    // is used only in that error message.
    target.firstText = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'firstText'", TextView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'secondText'", TextView.class);
    target.thirdText = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'thirdText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerIceChestsAdapter.IceChestHolder target = this.target;
    // A second unbind fails at once rather than clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstText = null;
    target.secondText = null;
    target.thirdText = null;
  }
}
