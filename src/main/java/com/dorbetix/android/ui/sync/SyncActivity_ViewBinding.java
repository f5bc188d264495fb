/*
 * ButterKnife binding for SyncActivity: construction looks up the toolbar and assigns it to the
 * activity's field, and unbind clears that field again. A second unbind throws
 * IllegalStateException.
 */
package com.dorbetix.android.ui.sync;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class SyncActivity_ViewBinding implements Unbinder {
  private SyncActivity target;

  public SyncActivity_ViewBinding(SyncActivity target) {
    // Searches the whole window, so this works only after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public SyncActivity_ViewBinding(SyncActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SyncActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
