/*
 * Connects MaintenanceDetailsFragment to its inflated layout. The constructor finds each view by
 * id and stores it in the matching fragment field. For the three image buttons, the two radios and
 * the two picker labels, it also installs a click listener that calls the fragment's handler.
 * unbind reverses this by clearing the fragment fields and removing those listeners, and it can
 * run only once per binding.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class MaintenanceDetailsFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private MaintenanceDetailsFragment target;

  /**
   * The clickable views are also kept here, apart from the fragment's fields, so that unbind can
   * still reach them to remove their listeners after it has nulled those fields.
   */
  private View cancelBtnView;
  private View eraseBtnView;
  private View saveBtnView;
  private View rbIndoorView;
  private View rbOutdoorView;
  private View rotationDirectionBtnView;
  private View percentBtnView;

  public MaintenanceDetailsFragment_ViewBinding(MaintenanceDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ibtn_one, "field 'cancelBtn' and method 'handleCancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.ibtn_one, "field 'cancelBtn'", ImageButton.class);
    cancelBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleCancelBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_two, "field 'eraseBtn' and method 'handleEraseBtn'");
    target.eraseBtn = Utils.castView(view, R.id.ibtn_two, "field 'eraseBtn'", ImageButton.class);
    eraseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleEraseBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_three, "field 'saveBtn' and method 'handleSaveBtn'");
    target.saveBtn = Utils.castView(view, R.id.ibtn_three, "field 'saveBtn'", ImageButton.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleSaveBtn(clicked);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'locationTitle'", TextView.class);
    target.iceCheastHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_icechest, "field 'iceCheastHeader'", TextView.class);
    // Both radio buttons route to radioOutdoorUpdate, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rb_indoor, "field 'rbIndoor' and method 'radioOutdoorUpdate'");
    target.rbIndoor = Utils.castView(view, R.id.rb_indoor, "field 'rbIndoor'", RadioButton.class);
    rbIndoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.radioOutdoorUpdate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_outdoor, "field 'rbOutdoor' and method 'radioOutdoorUpdate'");
    target.rbOutdoor = Utils.castView(view, R.id.rb_outdoor, "field 'rbOutdoor'", RadioButton.class);
    rbOutdoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.radioOutdoorUpdate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotation_direction, "field 'rotationDirectionBtn' and method 'handleRotationBtn'");
    target.rotationDirectionBtn = Utils.castView(view, R.id.tv_rotation_direction, "field 'rotationDirectionBtn'", TextView.class);
    rotationDirectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleRotationBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_percent, "field 'percentBtn' and method 'handlePercentBtn'");
    target.percentBtn = Utils.castView(view, R.id.tv_percent, "field 'percentBtn'", TextView.class);
    percentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handlePercentBtn(clicked);
      }
    });
    target.cleanedCb = Utils.findRequiredViewAsType(source, R.id.cb_cleaned, "field 'cleanedCb'", CheckBox.class);
    target.compressorCb = Utils.findRequiredViewAsType(source, R.id.cb_compressor, "field 'compressorCb'", CheckBox.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'notes'", EditText.class);
  }

  @Override
  public void unbind() {
    MaintenanceDetailsFragment target = this.target;
    // A second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.eraseBtn = null;
    target.saveBtn = null;
    target.locationTitle = null;
    target.iceCheastHeader = null;
    target.rbIndoor = null;
    target.rbOutdoor = null;
    target.rotationDirectionBtn = null;
    target.percentBtn = null;
    target.cleanedCb = null;
    target.compressorCb = null;
    target.notes = null;

    // Removing the listeners stops these views from calling back into the fragment after
    // unbinding.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    eraseBtnView.setOnClickListener(null);
    eraseBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    rbIndoorView.setOnClickListener(null);
    rbIndoorView = null;
    rbOutdoorView.setOnClickListener(null);
    rbOutdoorView = null;
    rotationDirectionBtnView.setOnClickListener(null);
    rotationDirectionBtnView = null;
    percentBtnView.setOnClickListener(null);
    percentBtnView = null;
  }
}
