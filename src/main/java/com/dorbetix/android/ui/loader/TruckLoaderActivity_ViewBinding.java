/*
 * Binds the activity's toolbar field from a view tree and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. unbind may run only once, because a
 * second call finds target already nulled and throws.
 */
package com.dorbetix.android.ui.loader;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class TruckLoaderActivity_ViewBinding implements Unbinder {
  private TruckLoaderActivity target;

  public TruckLoaderActivity_ViewBinding(TruckLoaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TruckLoaderActivity_ViewBinding(TruckLoaderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TruckLoaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
