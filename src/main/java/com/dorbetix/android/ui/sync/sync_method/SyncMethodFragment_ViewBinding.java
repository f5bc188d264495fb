/*
 * Connects the fragment's layout to its fields and handlers. The constructor finds each view by
 * id, stores the typed view in the fragment, and attaches listeners that forward clicks and
 * checkbox changes to the fragment's methods. Views that carry listeners are also kept here, so
 * unbind can detach those listeners and clear the fragment's view fields. Binding is single-use:
 * after unbind the target is null and a second unbind throws.
 */
package com.dorbetix.android.ui.sync.sync_method;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class SyncMethodFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private SyncMethodFragment target;

  private View cancelBtnView;

  private View confirmBtnView;

  private View rbDataCheckBoxView;

  private View fullSyncCheckBoxView;

  /**
   * The dump button has a listener but no fragment field, so this is the only reference to it.
   */
  private View dumpDatabaseButtonView;

  @UiThread
  public SyncMethodFragment_ViewBinding(final SyncMethodFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, and castView
    // checks that the view really is an ImageButton.
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'cancelBtn' and method 'handleCancelButton'");
    target.cancelBtn = Utils.castView(view, R.id.ibtn_left, "field 'cancelBtn'", ImageButton.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCancelButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'confirmBtn' and method 'handleNextButton'");
    target.confirmBtn = Utils.castView(view, R.id.ibtn_right, "field 'confirmBtn'", ImageButton.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNextButton(p0);
      }
    });
    // Display-only text views need no listener, so they are found and cast in one step and are not
    // kept here.
    target.syncDeliveries = Utils.findRequiredViewAsType(source, R.id.tv_sync_deliveries_value, "field 'syncDeliveries'", TextView.class);
    target.syncDate = Utils.findRequiredViewAsType(source, R.id.tv_sync_time_value, "field 'syncDate'", TextView.class);
    // Checkbox changes reach the fragment with only the new checked state; the CompoundButton
    // argument is dropped.
    view = Utils.findRequiredView(source, R.id.cb_sync_rb_data, "field 'syncRbDataCheckBox' and method 'handleSyncRbDataCheckbox'");
    target.syncRbDataCheckBox = Utils.castView(view, R.id.cb_sync_rb_data, "field 'syncRbDataCheckBox'", CheckBox.class);
    rbDataCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.handleSyncRbDataCheckbox(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_full_sync, "field 'syncFullCheckBox' and method 'handleSyncFullCheckbox'");
    target.syncFullCheckBox = Utils.castView(view, R.id.cb_full_sync, "field 'syncFullCheckBox'", CheckBox.class);
    fullSyncCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.handleSyncFullCheckbox(p1);
      }
    });
    // Only the handler is bound for this button, but a missing id still fails the whole binding.
    view = Utils.findRequiredView(source, R.id.dump_database_button, "method 'dumpDatabaseButton'");
    dumpDatabaseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dumpDatabaseButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncMethodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above.
    this.target = null;

    target.cancelBtn = null;
    target.confirmBtn = null;
    target.syncDeliveries = null;
    target.syncDate = null;
    target.syncRbDataCheckBox = null;
    target.syncFullCheckBox = null;

    // The anonymous listeners capture the fragment, so they are removed before the stored views
    // are dropped.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    ((CompoundButton) rbDataCheckBoxView).setOnCheckedChangeListener(null);
    rbDataCheckBoxView = null;
    ((CompoundButton) fullSyncCheckBoxView).setOnCheckedChangeListener(null);
    fullSyncCheckBoxView = null;
    dumpDatabaseButtonView.setOnClickListener(null);
    dumpDatabaseButtonView = null;
  }
}
