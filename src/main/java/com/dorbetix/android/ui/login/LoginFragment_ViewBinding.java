/*
 * Connects LoginFragment's view fields and handlers to its inflated layout. The constructor looks
 * up each required view by id and casts it into the matching field. It also attaches click and
 * long-click listeners that call the fragment's handlers, and keeps each such view so the
 * listeners can be removed later. unbind clears the fragment's fields and every listener, and may
 * run only once.
 */
package com.dorbetix.android.ui.login;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been released.
   */
  private LoginFragment target;

  /**
   * Views that carry listeners are also kept here, so unbind can still reach them after it has
   * cleared the fragment's own fields.
   */
  private View view7f0901f8;

  private View view7f090284;

  private View view7f0900cc;

  private View view7f0900c8;

  private View view7f0900d3;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing from the layout, and the description names the
    // field and handlers in the error message.
    target.lastSyncDate = Utils.findRequiredViewAsType(source, R.id.last_sync_date, "field 'lastSyncDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_driver, "field 'driverText' and method 'handlePickDriver'");
    target.driverText = Utils.castView(view, R.id.tv_driver, "field 'driverText'", TextView.class);
    view7f0901f8 = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap does not open two pickers
    // or start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePickDriver();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_truck, "field 'vehicleText' and method 'handlePickTruck'");
    target.vehicleText = Utils.castView(view, R.id.tv_truck, "field 'vehicleText'", TextView.class);
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePickTruck();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_loader, "field 'loaderBtn' and method 'handleLoaderBtn'");
    target.loaderBtn = Utils.castView(view, R.id.ibtn_loader, "field 'loaderBtn'", ImageButton.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleLoaderBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_guest, "field 'guestBtn', method 'handleGuestBtn', and method 'handleEmergencyGuestLoginBtn'");
    target.guestBtn = Utils.castView(view, R.id.ibtn_guest, "field 'guestBtn'", ImageButton.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleGuestBtn();
      }
    });
    // The result of the fragment's handler is returned; both long-press handlers return true, so
    // the press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.handleEmergencyGuestLoginBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_proceed, "field 'loginBtn', method 'handleLoginBtn', and method 'handleEmergencyLoginBtn'");
    target.loginBtn = Utils.castView(view, R.id.ibtn_proceed, "field 'loginBtn'", ImageButton.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleLoginBtn();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.handleEmergencyLoginBtn();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment keeps no reference to views after its layout is
    // released.
    target.lastSyncDate = null;
    target.driverText = null;
    target.vehicleText = null;
    target.loaderBtn = null;
    target.guestBtn = null;
    target.loginBtn = null;

    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    // The guest and login buttons have both a click and a long-click listener, so both must be
    // removed.
    view7f0900c8.setOnClickListener(null);
    view7f0900c8.setOnLongClickListener(null);
    view7f0900c8 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3.setOnLongClickListener(null);
    view7f0900d3 = null;
  }
}
