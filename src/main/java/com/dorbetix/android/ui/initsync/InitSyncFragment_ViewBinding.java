/*
 * Connects InitSyncFragment's widget fields and click handlers to an inflated layout, and later
 * undoes that link. The constructor looks up each view by id, assigns it to the fragment, and
 * wires both buttons to debounced click listeners. unbind reverses each of these steps. The class
 * keeps its own references to the two button views so it can still remove their listeners after
 * the fragment's fields are cleared.
 */
package com.dorbetix.android.ui.initsync;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class InitSyncFragment_ViewBinding implements Unbinder {
  private InitSyncFragment target;

  /**
   * The refresh button view, kept so that unbind can detach its listener.
   */
  private View view2131296459;

  /**
   * The proceed button view, kept for the same reason.
   */
  private View view2131296472;

  public InitSyncFragment_ViewBinding(final InitSyncFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time rather than at first use.
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.progress, "field 'loadingIndicator'", ProgressBar.class);
    target.progressMessage = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'progressMessage'", TextView.class);
    target.licenseSyncStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_license_status, "field 'licenseSyncStatus'", TextView.class);
    target.dataSyncStatus = Utils.findRequiredViewAsType(source, R.id.tv_sync_data_status, "field 'dataSyncStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'refresh' and method 'handleRefreshBtn'");
    target.refresh = Utils.castView(view, R.id.ibtn_left, "field 'refresh'", ImageButton.class);
    view2131296459 = view;
    // The debouncing listener drops clicks that follow the first one too quickly, so one tap
    // cannot trigger a refresh twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleRefreshBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'proceed' and method 'handleProceedBtn'");
    target.proceed = Utils.castView(view, R.id.ibtn_right, "field 'proceed'", ImageButton.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleProceedBtn(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InitSyncFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingIndicator = null;
    target.progressMessage = null;
    target.licenseSyncStatus = null;
    target.dataSyncStatus = null;
    target.refresh = null;
    target.proceed = null;

    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
