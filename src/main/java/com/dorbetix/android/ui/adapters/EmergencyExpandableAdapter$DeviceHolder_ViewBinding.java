/*
 * Copies the layout's tv_text view into a device row holder's text field on construction and nulls
 * that field again in unbind, after which this binding keeps no holder reference.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class EmergencyExpandableAdapter$DeviceHolder_ViewBinding implements Unbinder {
  private EmergencyExpandableAdapter.DeviceHolder target;

  public EmergencyExpandableAdapter$DeviceHolder_ViewBinding(EmergencyExpandableAdapter.DeviceHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyExpandableAdapter.DeviceHolder target = this.target;
    // A second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
