/*
 * Connects SyncOptionsFragment's fields to the views in its inflated layout and sends clicks on
 * the three image buttons to their handler methods. The constructor finds each required view,
 * casts it and stores it on the fragment. It also keeps the clickable views so that unbind can
 * later remove their listeners. unbind clears everything exactly once; calling it again throws.
 */
package com.dorbetix.android.ui.sync.sync_options;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class SyncOptionsFragment_ViewBinding implements Unbinder {
  /**
   * findRequiredView fails with an IllegalStateException that names the field when an id is
   * missing from the layout, so the layout must contain all six ids.
   */
  public SyncOptionsFragment_ViewBinding(final SyncOptionsFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'cancelBtn' and method 'handleCancelButton'");
    target.cancelBtn = Utils.castView(view, R.id.ibtn_left, "field 'cancelBtn'", ImageButton.class);
    cancelBtnView = view;
    // The debouncing listener ignores a click that comes before the previous click has been reset
    // on the main thread. This stops a double tap from calling proceed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleCancelButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'confirmBtn' and method 'handleNextButton'");
    target.confirmBtn = Utils.castView(view, R.id.ibtn_right, "field 'confirmBtn'", ImageButton.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleNextButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_report, "field 'reportBtn' and method 'handleReportButton'");
    target.reportBtn = Utils.castView(view, R.id.ibtn_report, "field 'reportBtn'", ImageButton.class);
    reportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleReportButton(v);
      }
    });
    // The radio buttons get no listeners; their checked state is only read when performSync runs.
    target.rbReconcile = Utils.findRequiredViewAsType(source, R.id.rb_truck_report_device, "field 'rbReconcile'", RadioButton.class);
    target.rbReconcileWithDetails = Utils.findRequiredViewAsType(source, R.id.rb_reconcile_report_device, "field 'rbReconcileWithDetails'", RadioButton.class);
    target.rbNoReports = Utils.findRequiredViewAsType(source, R.id.rb_no_reports, "field 'rbNoReports'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SyncOptionsFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.reportBtn = null;
    target.rbReconcile = null;
    target.rbReconcileWithDetails = null;
    target.rbNoReports = null;
    // The listeners are removed from the views kept here, because the fragment's fields were
    // already set to null above.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    reportBtnView.setOnClickListener(null);
    reportBtnView = null;
  }

  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SyncOptionsFragment target;

  private android.view.View cancelBtnView;

  private android.view.View confirmBtnView;

  private android.view.View reportBtnView;
}
