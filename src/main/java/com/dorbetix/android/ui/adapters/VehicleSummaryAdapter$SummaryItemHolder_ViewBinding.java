/*
 * Wires the four text views of a summary row into a VehicleSummaryAdapter.SummaryItemHolder and
 * nulls them on unbind. The constructor has to finish before the holder's fields are read, and
 * unbind is allowed only once per binding.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class VehicleSummaryAdapter$SummaryItemHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. It is cleared by unbind, which lets a second call be detected.
   */
  private VehicleSummaryAdapter.SummaryItemHolder target;

  @UiThread
  public VehicleSummaryAdapter$SummaryItemHolder_ViewBinding(VehicleSummaryAdapter.SummaryItemHolder target,
      View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or is not a
    // TextView.
    target.firstText = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'firstText'", TextView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'secondText'", TextView.class);
    target.thirdText = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'thirdText'", TextView.class);
    target.fourthText = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'fourthText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleSummaryAdapter.SummaryItemHolder target = this.target;
    // Unbinding twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder stops referencing the row's views once bindings are cleared.
    target.firstText = null;
    target.secondText = null;
    target.thirdText = null;
    target.fourthText = null;
  }
}
