/*
 * Connects the chooser fragment's fields to views under a given root and wires its three click
 * handlers. Each required lookup fails if the id is missing or the view has the wrong type. The
 * three clickable views are also kept in their own fields so unbind can detach their listeners.
 * unbind nulls every view field and may run only once; a second call throws.
 */
package com.dorbetix.android.ui.loader.chooser;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class TruckChooserFragment_ViewBinding implements Unbinder {
  private TruckChooserFragment target;

  private View view7f090284;

  private View view7f0900cb;

  private View view7f0900d8;

  public TruckChooserFragment_ViewBinding(final TruckChooserFragment target, View source) {
    this.target = target;

    View view;
    target.headerTruck = Utils.findRequiredViewAsType(source, R.id.tv_header_first, "field 'headerTruck'", TextView.class);
    target.headerLoaded = Utils.findRequiredViewAsType(source, R.id.tv_header_second, "field 'headerLoaded'", TextView.class);
    target.headerDay = Utils.findRequiredViewAsType(source, R.id.tv_header_third, "field 'headerDay'", TextView.class);
    target.loadedTrucksRecycler = Utils.findRequiredViewAsType(source, R.id.rv_loaded_trucks, "field 'loadedTrucksRecycler'", RecyclerView.class);
    // One view serves as both the truckText field and the click source for handleSelectVehicle, so
    // it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_truck, "field 'truckText' and method 'handleSelectVehicle'");
    target.truckText = Utils.castView(view, R.id.tv_truck, "field 'truckText'", TextView.class);
    view7f090284 = view;
    // The listener forwards to the fragment's handler and filters clicks that repeat in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSelectVehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'loadButton' and method 'handleLoadButton'");
    target.loadButton = Utils.castView(view, R.id.ibtn_left, "field 'loadButton'", ImageButton.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on to match the handler's View parameter.
        target.handleLoadButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'finishButton' and method 'handleFinishButton'");
    target.finishButton = Utils.castView(view, R.id.ibtn_right, "field 'finishButton'", ImageButton.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleFinishButton(p0);
      }
    });
    // progress is taken as a plain View, so no type check is needed.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.dateSelector = Utils.findRequiredViewAsType(source, R.id.date_selector, "field 'dateSelector'", Spinner.class);
  }

  @Override
  public void unbind() {
    TruckChooserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTruck = null;
    target.headerLoaded = null;
    target.headerDay = null;
    target.loadedTrucksRecycler = null;
    target.truckText = null;
    target.loadButton = null;
    target.finishButton = null;
    target.progress = null;
    target.dateSelector = null;

    // The listeners are removed before the fields are dropped, so the views no longer reach the
    // fragment through its handlers.
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
