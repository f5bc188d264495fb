/*
 * Binds the single name TextView of MultiplePreordersAdapter.MultiplePreordersHolder from
 * R.id.name and nulls it on unbind. A missing or mistyped view fails in the constructor, and a
 * second unbind throws because target is already cleared.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class MultiplePreordersAdapter$MultiplePreordersHolder_ViewBinding implements Unbinder {
  private MultiplePreordersAdapter.MultiplePreordersHolder target;

  public MultiplePreordersAdapter$MultiplePreordersHolder_ViewBinding(
      MultiplePreordersAdapter.MultiplePreordersHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    MultiplePreordersAdapter.MultiplePreordersHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
