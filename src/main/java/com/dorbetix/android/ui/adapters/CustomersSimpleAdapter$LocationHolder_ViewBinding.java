package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

/**
 * Binds the text and both timed-delivery views. All three ids are required, even though
 * TimedOrderViewHolder finds the clock views separately.
 */
public class CustomersSimpleAdapter$LocationHolder_ViewBinding implements Unbinder {
  private CustomersSimpleAdapter.LocationHolder target;

  @UiThread
  public CustomersSimpleAdapter$LocationHolder_ViewBinding(
      CustomersSimpleAdapter.LocationHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'textView'", TextView.class);
    target.clockIcon = Utils.findRequiredViewAsType(source, R.id.timed_delivery_alarm_icon, "field 'clockIcon'", ImageView.class);
    target.clockDescription = Utils.findRequiredViewAsType(source, R.id.timed_delivery_description_tv, "field 'clockDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomersSimpleAdapter.LocationHolder target = this.target;
    // A binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the holder no longer refers to its views after unbinding.
    target.textView = null;
    target.clockIcon = null;
    target.clockDescription = null;
  }
}
