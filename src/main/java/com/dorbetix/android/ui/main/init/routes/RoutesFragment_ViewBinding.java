/*
 * Binds RoutesFragment's view fields and click handlers for ButterKnife and undoes them in unbind.
 * The constructor looks up each required view in the inflated layout and casts it to the field's
 * type. For the all-customers and logout views, it also keeps the view and installs a debouncing
 * click listener that calls the fragment's handler. unbind clears the fields and listeners and can
 * succeed only once.
 */
package com.dorbetix.android.ui.main.init.routes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class RoutesFragment_ViewBinding implements Unbinder {
  private RoutesFragment target;

  /**
   * Holds the all-customers view so unbind can detach its click listener.
   */
  private View view7f0901d7;

  /**
   * Holds the logout view so unbind can detach its click listener.
   */
  private View view7f0900cd;

  public RoutesFragment_ViewBinding(final RoutesFragment target, View source) {
    this.target = target;

    View view;
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", ViewGroup.class);
    target.routesList = Utils.findRequiredViewAsType(source, R.id.rv_routes, "field 'routesList'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_all_customers, "field 'tvAllCustomers' and method 'handleAllCustomersClicked'");
    target.tvAllCustomers = Utils.castView(view, R.id.tv_all_customers, "field 'tvAllCustomers'", TextView.class);
    view7f0901d7 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleAllCustomersClicked();
      }
    });
    target.loggedRoute = Utils.findRequiredViewAsType(source, R.id.tv_logged_route, "field 'loggedRoute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_logout_route, "field 'logoutRoute' and method 'onLogoutRouteClick'");
    target.logoutRoute = Utils.castView(view, R.id.ibtn_logout_route, "field 'logoutRoute'", TextView.class);
    view7f0900cd = view;
    // Same debouncing here, so a double tap does not send two logout requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutRouteClick();
      }
    });
    target.syncProgress = Utils.findRequiredViewAsType(source, R.id.sync_progress, "field 'syncProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RoutesFragment target = this.target;
    // target is nulled below, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.routesList = null;
    target.tvAllCustomers = null;
    target.loggedRoute = null;
    target.logoutRoute = null;
    target.syncProgress = null;

    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
  }
}
