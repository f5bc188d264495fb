/*
 * ButterKnife binding for MergeSyncFragment. The constructor looks up the four display views and
 * the two image buttons in the inflated view, and wires each button to its click handler through a
 * debouncing listener. The button views are also kept in fields, so unbind can detach their
 * listeners as well as null the fragment's fields. A second unbind throws IllegalStateException.
 */
package com.dorbetix.android.ui.sync.mergesync;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class MergeSyncFragment_ViewBinding implements Unbinder {
  private MergeSyncFragment target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View refreshView;
  private View proceedView;

  public MergeSyncFragment_ViewBinding(final MergeSyncFragment target, View source) {
    this.target = target;

    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.progress, "field 'loadingIndicator'", ProgressBar.class);
    target.progressMessage = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'progressMessage'", TextView.class);
    target.licenseSyncStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_license_status, "field 'licenseSyncStatus'", TextView.class);
    target.dataSyncStatus = Utils.findRequiredViewAsType(source, R.id.tv_sync_data_status, "field 'dataSyncStatus'", TextView.class);
    View view;
    // One lookup serves both the field and the click method; the description names both for the
    // error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'refresh' and method 'handleRefreshBtn'");
    target.refresh = Utils.castView(view, R.id.ibtn_left, "field 'refresh'", ImageButton.class);
    refreshView = view;
    // The debouncing listener drops a click that comes before the previous one has settled, so a
    // quick double tap calls handleRefreshBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleRefreshBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'proceed' and method 'handleProceedBtn'");
    target.proceed = Utils.castView(view, R.id.ibtn_right, "field 'proceed'", ImageButton.class);
    proceedView = view;
    // Same pattern for proceed, which leads to handleProceedBtn and possibly the logout dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleProceedBtn(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MergeSyncFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.loadingIndicator = null;
    target.progressMessage = null;
    target.licenseSyncStatus = null;
    target.dataSyncStatus = null;
    target.refresh = null;
    target.proceed = null;

    // Removing the listeners stops them from calling into a fragment whose views are already
    // cleared.
    refreshView.setOnClickListener(null);
    refreshView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
