/*
 * Looks up the tv_text and iv_indicator views in a group row layout and stores them in the license
 * holder's text and arrow fields, then clears both fields in unbind and drops the holder
 * reference.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class EmergencyExpandableAdapter$LicenseHolder_ViewBinding implements Unbinder {
  private EmergencyExpandableAdapter.LicenseHolder target;

  public EmergencyExpandableAdapter$LicenseHolder_ViewBinding(EmergencyExpandableAdapter.LicenseHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmergencyExpandableAdapter.LicenseHolder target = this.target;
    // Unbinding twice throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.arrow = null;
  }
}
