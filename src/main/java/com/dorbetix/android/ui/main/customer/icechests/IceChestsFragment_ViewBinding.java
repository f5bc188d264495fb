/*
 * Binds the title, the list, the loading view and the three header text views of the ice chest
 * list fragment to an inflated layout, and unbinds them. Each lookup is by resource id and fails
 * with an exception naming the field when the view is missing. Every field except the loading view
 * is also checked against its expected type.
 */
package com.dorbetix.android.ui.main.customer.icechests;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class IceChestsFragment_ViewBinding implements Unbinder {
  private IceChestsFragment target;

  @UiThread
  public IceChestsFragment_ViewBinding(IceChestsFragment target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'title'",
        TextView.class);
    target.iceChestsList = Utils.findRequiredViewAsType(source, R.id.rv_icechests, "field 'iceChestsList'", RecyclerView.class);
    // The loading view is bound as a plain View with no type check, which matches the field's
    // declared type.
    target.loadingIndicator = Utils.findRequiredView(source, R.id.progress, "field 'loadingIndicator'");
    target.firstHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_first, "field 'firstHeader'", TextView.class);
    target.secondHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_second, "field 'secondHeader'", TextView.class);
    target.thirdHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_third, "field 'thirdHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IceChestsFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.iceChestsList = null;
    target.loadingIndicator = null;
    target.firstHeader = null;
    target.secondHeader = null;
    target.thirdHeader = null;
  }
}
