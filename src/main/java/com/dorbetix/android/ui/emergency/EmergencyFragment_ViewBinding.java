/*
 * Connects EmergencyFragment's annotated fields and click methods to the views in its inflated
 * layout. The constructor looks up each required view, assigns the four view fields and attaches
 * click listeners for the refresh, revoke and proceed buttons. unbind reverses this by clearing
 * the fields and detaching the listeners. It may run only once per binding.
 */
package com.dorbetix.android.ui.emergency;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class EmergencyFragment_ViewBinding implements Unbinder {
  private EmergencyFragment target;

  /**
   * The three button fields keep the clicked views so unbind can remove their listeners later.
   */
  private View view7f0900db;

  private View view7f09015b;

  private View view7f09014b;

  public EmergencyFragment_ViewBinding(final EmergencyFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the layout lacks this ID or
    // the view has the wrong type.
    target.lastSyncDate = Utils.findRequiredViewAsType(source, R.id.last_sync_date, "field 'lastSyncDate'", TextView.class);
    target.emergencyStatus = Utils.findRequiredViewAsType(source, R.id.emergencyStatus, "field 'emergencyStatus'", TextView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.licensesList = Utils.findRequiredViewAsType(source, R.id.licensesRecycleView, "field 'licensesList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_sync_deliveries, "method 'onRefreashClick'");
    view7f0900db = view;
    // The debouncing listener drops rapid repeat taps, so one tap triggers onRefreashClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefreashClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.revoke_emergency_mode, "method 'onRevokeClick'");
    view7f09015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRevokeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed_emergency_mode, "method 'onProceedClick'");
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProceedClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyFragment target = this.target;
    // Clearing the target first makes a second unbind call fail instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastSyncDate = null;
    target.emergencyStatus = null;
    target.progress = null;
    target.licensesList = null;

    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
  }
}
