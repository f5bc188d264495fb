/*
 * Connects LicenseFragment to its inflated layout. The constructor looks up each required view by
 * id, assigns it to the fragment's fields and attaches listeners that call handleSelection,
 * handleExit and handleProceed. unbind reverses this once, clearing fields and listeners.
 * Unbinding a second time throws.
 */
package com.dorbetix.android.ui.authorization.license;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class LicenseFragment_ViewBinding implements Unbinder {
  private LicenseFragment target;

  /**
   * The listener-bearing views are kept here so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View licenseTypeView;

  private View exitButton;

  private View proceedButton;

  public LicenseFragment_ViewBinding(final LicenseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong type, naming the field in the message.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", ViewGroup.class);
    target.licenseCodeInput = Utils.findRequiredViewAsType(source, R.id.et_license_code, "field 'licenseCodeInput'", EditText.class);
    target.deviceIdInput = Utils.findRequiredViewAsType(source, R.id.et_device_id, "field 'deviceIdInput'", EditText.class);
    target.deviceNameInput = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'deviceNameInput'", EditText.class);
    // One lookup serves both the field and the selection handler, so castView only checks the type
    // of the view already found.
    view = Utils.findRequiredView(source, R.id.spn_license_type, "field 'licenseCheckSpinner' and method 'handleSelection'");
    target.licenseCheckSpinner = Utils.castView(view, R.id.spn_license_type, "field 'licenseCheckSpinner'", Spinner.class);
    licenseTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.handleSelection(parent, itemView, position, id);
      }

      // An empty selection is ignored, so selectedAction keeps its last value.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_exit, "field 'retryBtn' and method 'handleExit'");
    target.retryBtn = Utils.castView(view, R.id.ibtn_exit, "field 'retryBtn'", ImageButton.class);
    exitButton = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been processed, so a double tap does not call handleExit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleExit(clicked);
      }
    });
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.form_container, "field 'formContainer'", ViewGroup.class);
    target.extendedFormContainer = Utils.findRequiredViewAsType(source, R.id.extended_form_container, "field 'extendedFormContainer'", ViewGroup.class);
    target.hardwareDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_hardware_device_id, "field 'hardwareDeviceId'", TextView.class);
    // The proceed button has no field in the fragment; only its click handler is bound. Debouncing
    // keeps a double tap from starting two license checks.
    view = Utils.findRequiredView(source, R.id.ibtn_proceed, "method 'handleProceed'");
    proceedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleProceed(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LicenseFragment target = this.target;
    // A null target means unbind already ran; calling it again fails instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.licenseCodeInput = null;
    target.deviceIdInput = null;
    target.deviceNameInput = null;
    target.licenseCheckSpinner = null;
    target.retryBtn = null;
    target.progress = null;
    target.formContainer = null;
    target.extendedFormContainer = null;
    target.hardwareDeviceId = null;

    ((AdapterView<?>) licenseTypeView).setOnItemSelectedListener(null);
    licenseTypeView = null;
    exitButton.setOnClickListener(null);
    exitButton = null;
    proceedButton.setOnClickListener(null);
    proceedButton = null;
  }
}
