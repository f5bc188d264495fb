/*
 * Finds the fragment's header texts, list and two buttons in the inflated layout, assigns them to
 * its fields, and routes right-button clicks to handleLoadTruck. Each lookup requires the id to
 * exist with the stated type; the description string names the field in the error raised when the
 * lookup fails. unbind clears all of this.
 */
package com.dorbetix.android.ui.main.driver.truck;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class DriverTruckFragment_ViewBinding implements Unbinder {
  private DriverTruckFragment target;

  private View loadTruckButton;

  public DriverTruckFragment_ViewBinding(final DriverTruckFragment target, View source) {
    this.target = target;

    View view;
    target.dateHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_first, "field 'dateHeader'", TextView.class);
    target.loadedHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_second, "field 'loadedHeader'", TextView.class);
    target.soldHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_third, "field 'soldHeader'", TextView.class);
    target.currentHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_fourth, "field 'currentHeader'", TextView.class);
    target.summaryList = Utils.findRequiredViewAsType(source, R.id.rv_summary_list, "field 'summaryList'", RecyclerView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.ibtn_left, "field 'leftBtn'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'loadTruck' and method 'handleLoadTruck'");
    target.loadTruck = Utils.castView(view, R.id.ibtn_right, "field 'loadTruck'", ImageButton.class);
    // The raw view is kept so unbind can still detach the listener after the fields are cleared.
    loadTruckButton = view;
    // The debouncing listener drops rapid repeat taps, so one press does not start the loader
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleLoadTruck(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DriverTruckFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateHeader = null;
    target.loadedHeader = null;
    target.soldHeader = null;
    target.currentHeader = null;
    target.summaryList = null;
    target.leftBtn = null;
    target.loadTruck = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    loadTruckButton.setOnClickListener(null);
    loadTruckButton = null;
  }
}
