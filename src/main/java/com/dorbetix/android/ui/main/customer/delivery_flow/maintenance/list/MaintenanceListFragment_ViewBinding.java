/*
 * Binds MaintenanceListFragment's four view fields and two click handlers to views found under a
 * root view, and undoes this in unbind. The constructor looks up each id and fails if a required
 * view is missing or has the wrong type. It attaches debouncing click listeners that forward to
 * handleProceedBtn and handleSkipBtn. The two clickable views are kept in fields so that unbind
 * can remove their listeners after clearing the fragment's fields.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class MaintenanceListFragment_ViewBinding implements Unbinder {
  private MaintenanceListFragment target;

  private View view7f0900cb;

  private View view7f0900d8;

  public MaintenanceListFragment_ViewBinding(final MaintenanceListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'proceedBtn' and method 'handleProceedBtn'");
    target.proceedBtn = Utils.castView(view, R.id.ibtn_left, "field 'proceedBtn'", ImageButton.class);
    view7f0900cb = view;
    // A debouncing listener drops a click that comes right after one it has just handled, so a
    // quick double tap reaches the presenter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleProceedBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'skipBtn' and method 'handleSkipBtn'");
    target.skipBtn = Utils.castView(view, R.id.ibtn_right, "field 'skipBtn'", ImageButton.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSkipBtn(p0);
      }
    });
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'locationTitle'", TextView.class);
    target.maintenanceList = Utils.findRequiredViewAsType(source, R.id.rv_maintenance_list, "field 'maintenanceList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaintenanceListFragment target = this.target;
    // target is set to null by the first unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proceedBtn = null;
    target.skipBtn = null;
    target.locationTitle = null;
    target.maintenanceList = null;

    // Removing the listeners breaks their references to the fragment held through the inner
    // classes.
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
