/*
 * Connects SummaryTruckFragment's fields and click handlers to views in its inflated layout. The
 * constructor looks up each view by id and stores it in the matching field. For the three buttons
 * it also installs a click listener that calls the fragment's handler. unbind reverses this once,
 * clearing fields and listeners.
 */
package com.dorbetix.android.ui.main.init.summary;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class SummaryTruckFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private SummaryTruckFragment target;

  /**
   * The three button views are kept separately so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View view7f0900d1;

  private View view7f0900dc;

  private View view7f0900dd;

  public SummaryTruckFragment_ViewBinding(final SummaryTruckFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is missing or the view has the wrong
    // type, naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'title'", TextView.class);
    target.dateHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_first, "field 'dateHeader'", TextView.class);
    target.loadedHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_second, "field 'loadedHeader'", TextView.class);
    target.soldHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_third, "field 'soldHeader'", TextView.class);
    target.currentHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_fourth, "field 'currentHeader'", TextView.class);
    target.summaryList = Utils.findRequiredViewAsType(source, R.id.rv_summary_list, "field 'summaryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_one, "field 'loadTruck' and method 'handleLoadTruck'");
    target.loadTruck = Utils.castView(view, R.id.ibtn_one, "field 'loadTruck'", ImageButton.class);
    view7f0900d1 = view;
    // The debouncing listener drops a further click that arrives before the previous one has
    // finished being processed, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleLoadTruck(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_three, "field 'proceed' and method 'handleProceed'");
    target.proceed = Utils.castView(view, R.id.ibtn_three, "field 'proceed'", ImageButton.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleProceed(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_two, "field 'preview' and method 'handleLoaderPreview'");
    target.preview = Utils.castView(view, R.id.ibtn_two, "field 'preview'", ImageButton.class);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleLoaderPreview(clicked);
      }
    });
    target.bottomButtonsContainer = Utils.findRequiredViewAsType(source, R.id.bottom_buttons, "field 'bottomButtonsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SummaryTruckFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.dateHeader = null;
    target.loadedHeader = null;
    target.soldHeader = null;
    target.currentHeader = null;
    target.summaryList = null;
    target.loadTruck = null;
    target.proceed = null;
    target.preview = null;
    target.bottomButtonsContainer = null;

    // Removing the listeners drops the views' references to the fragment held through them.
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
  }
}
