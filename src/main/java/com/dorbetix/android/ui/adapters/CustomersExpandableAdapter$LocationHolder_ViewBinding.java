/*
 * Connects a location child row holder to its layout, storing the row's required text view in the
 * holder and clearing it on unbind; ButterKnife finds this class by its name.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class CustomersExpandableAdapter$LocationHolder_ViewBinding implements Unbinder {
  private CustomersExpandableAdapter.LocationHolder target;

  @UiThread
  public CustomersExpandableAdapter$LocationHolder_ViewBinding(
      CustomersExpandableAdapter.LocationHolder target, View source) {
    this.target = target;

    // Throws if tv_text is missing or is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomersExpandableAdapter.LocationHolder target = this.target;
    // A repeated unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
