/*
 * Connects a CustomerActivity to its layout views and click handlers. The constructor looks up
 * eight views by id and stores them in the activity's fields. It also attaches debounced click
 * listeners to four buttons, each forwarding to one of the activity's handle methods. unbind
 * reverses both steps. Construction must come after the activity's content view is set, because
 * every lookup is required and fails when the id is absent.
 */
package com.dorbetix.android.ui.main.customer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;
import com.google.android.material.tabs.TabLayout;

public class CustomerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected and rejected.
   */
  private CustomerActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners, even though
   * only the delivery button is also stored on the activity.
   */
  private View view246;

  private View view134;

  private View view123;

  private View view121;

  /**
   * Binds against the window's decor view, so lookups search the whole activity hierarchy.
   */
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pagerTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'pagerTabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.customer_pager, "field 'viewPager'", ViewPager.class);
    target.driverText = Utils.findRequiredViewAsType(source, R.id.tv_header_driver, "field 'driverText'", TextView.class);
    target.fragmentFrame = Utils.findRequiredView(source, R.id.container, "field 'fragmentFrame'");
    target.locationSyncProgress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'locationSyncProgress'", ProgressBar.class);
    // The delivery button is found once as a plain View, then cast to ImageButton for the field
    // and reused for the listener; a wrong view type fails with the given description.
    view = Utils.findRequiredView(source, R.id.ibtn_delivery, "field 'deliveryButton' and method 'handleDeliveryButton'");
    target.deliveryButton = Utils.castView(view, R.id.ibtn_delivery, "field 'deliveryButton'", ImageButton.class);
    view246 = view;
    // The debouncing listener drops clicks arriving in quick succession, so a double tap calls
    // handleDeliveryButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleDeliveryButton(p0);
      }
    });
    target.syncFlipper = Utils.findRequiredViewAsType(source, R.id.sync_flipper, "field 'syncFlipper'", ViewFlipper.class);
    // This button and the two after it get only a listener; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.ibtn_customers, "method 'handleCustomersButton'");
    view134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCustomersButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_reprint, "method 'handleReprintButton'");
    view123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleReprintButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_history, "method 'handleSalesHistoryButton'");
    view121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSalesHistoryButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code touching them after
    // unbind sees null.
    target.toolbar = null;
    target.pagerTabs = null;
    target.viewPager = null;
    target.driverText = null;
    target.fragmentFrame = null;
    target.locationSyncProgress = null;
    target.deliveryButton = null;
    target.syncFlipper = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold
    // listeners that point back to the activity.
    view246.setOnClickListener(null);
    view246 = null;
    view134.setOnClickListener(null);
    view134 = null;
    view123.setOnClickListener(null);
    view123 = null;
    view121.setOnClickListener(null);
    view121 = null;
  }
}
