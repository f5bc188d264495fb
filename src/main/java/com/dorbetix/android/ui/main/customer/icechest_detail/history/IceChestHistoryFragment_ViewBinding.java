/*
 * Connects the fragment's list and progress-bar fields to views in an inflated layout, and clears
 * them again. The constructor looks up each view by id and fails with an exception naming the
 * field if the view is missing or of the wrong type. unbind nulls both fields so the fragment no
 * longer holds the old view tree.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.history;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class IceChestHistoryFragment_ViewBinding implements Unbinder {
  private IceChestHistoryFragment target;

  @UiThread
  public IceChestHistoryFragment_ViewBinding(IceChestHistoryFragment target, View source) {
    this.target = target;

    target.iceChestsHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_icechests_history, "field 'iceChestsHistoryList'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IceChestHistoryFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iceChestsHistoryList = null;
    target.progress = null;
  }
}
