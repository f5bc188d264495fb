/*
 * Looks up InitActivity's toolbar and driver header by ID, assigns them to its fields, and nulls
 * them again on unbind.
 */
package com.dorbetix.android.ui.main.init;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class InitActivity_ViewBinding implements Unbinder {
  private InitActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public InitActivity_ViewBinding(InitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitActivity_ViewBinding(InitActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.driverText = Utils.findRequiredViewAsType(source, R.id.tv_header_driver, "field 'driverText'", TextView.class);
  }

  @Override
  public void unbind() {
    InitActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.driverText = null;
  }
}
