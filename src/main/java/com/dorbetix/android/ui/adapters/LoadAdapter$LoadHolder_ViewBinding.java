/*
 * Binds the tv_one, tv_two and tv_three text views of the three-column row layout into a load
 * holder's fields, and nulls them again in unbind.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class LoadAdapter$LoadHolder_ViewBinding implements Unbinder {
  private LoadAdapter.LoadHolder target;

  public LoadAdapter$LoadHolder_ViewBinding(LoadAdapter.LoadHolder target, View source) {
    this.target = target;

    // Each lookup throws at holder creation when its id is absent from the layout.
    target.firstText = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'firstText'", TextView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'secondText'", TextView.class);
    target.thirdText = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'thirdText'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadAdapter.LoadHolder target = this.target;
    // Only the first unbind succeeds; after it the target is null and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstText = null;
    target.secondText = null;
    target.thirdText = null;
  }
}
