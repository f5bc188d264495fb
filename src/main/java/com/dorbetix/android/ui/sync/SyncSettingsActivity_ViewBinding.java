/*
 * ButterKnife binding for SyncSettingsActivity: the constructor finds the toolbar by id and stores
 * it in the activity's field, and unbind nulls that field. Calling unbind twice throws
 * IllegalStateException.
 */
package com.dorbetix.android.ui.sync;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class SyncSettingsActivity_ViewBinding implements Unbinder {
  private SyncSettingsActivity target;

  public SyncSettingsActivity_ViewBinding(SyncSettingsActivity target) {
    // The decor view covers the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SyncSettingsActivity_ViewBinding(SyncSettingsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SyncSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
