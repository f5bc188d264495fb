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
 * Connects a customer parent row holder to its layout. The constructor looks up the required text
 * view and indicator image in the row, and unbind releases both; ButterKnife reaches this class by
 * name when the holder calls ButterKnife.bind.
 */
public class CustomersExpandableAdapter$CustomerHolder_ViewBinding implements Unbinder {
  private CustomersExpandableAdapter.CustomerHolder target;

  @UiThread
  public CustomersExpandableAdapter$CustomerHolder_ViewBinding(
      CustomersExpandableAdapter.CustomerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, naming the field in the
    // message.
    target.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomersExpandableAdapter.CustomerHolder target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.arrow = null;
  }
}
