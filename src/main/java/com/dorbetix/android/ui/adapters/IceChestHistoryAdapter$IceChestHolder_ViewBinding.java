/*
 * Binds the tv_one, tv_two and tv_three text views of the three-column row layout into an ice
 * chest history holder, and clears all three fields in unbind.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class IceChestHistoryAdapter$IceChestHolder_ViewBinding implements Unbinder {
  private IceChestHistoryAdapter.IceChestHolder target;

  public IceChestHistoryAdapter$IceChestHolder_ViewBinding(IceChestHistoryAdapter.IceChestHolder target, View source) {
    this.target = target;

    // Each lookup fails at holder creation if the layout lacks that id or the view is not a
    // TextView.
    target.firstText = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'firstText'", TextView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'secondText'", TextView.class);
    target.thirdText = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'thirdText'", TextView.class);
  }

  @Override
  public void unbind() {
    IceChestHistoryAdapter.IceChestHolder target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstText = null;
    target.secondText = null;
    target.thirdText = null;
  }
}
