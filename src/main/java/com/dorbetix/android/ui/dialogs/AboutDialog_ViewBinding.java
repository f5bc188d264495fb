/*
 * Connects an AboutDialog to its inflated layout: the constructor finds each required view,
 * assigns the dialog's view fields and wires the four clickable views to the dialog's handler
 * methods, and unbind undoes all of this. A lookup throws when the layout lacks a required view or
 * the view has the wrong type, so the layout and the field declarations must change together. Each
 * instance serves one binding, and unbind may be called only once.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class AboutDialog_ViewBinding implements Unbinder {
  private AboutDialog target;

  /**
   * These four fields keep the clickable views so that unbind can detach their listeners. One of
   * them has no matching dialog field and is held only here.
   */
  private View view2131296465;

  private View view2131296477;

  private View view2131296476;

  private View view2131296466;

  public AboutDialog_ViewBinding(final AboutDialog target, View source) {
    this.target = target;

    View view;
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.tv_version_value, "field 'appVersion'", TextView.class);
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'currentDate'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_value, "field 'deviceName'", TextView.class);
    target.handheldId = Utils.findRequiredViewAsType(source, R.id.tv_handheld_id_value, "field 'handheldId'", TextView.class);
    target.syncDate = Utils.findRequiredViewAsType(source, R.id.tv_sync_time_value, "field 'syncDate'", TextView.class);
    target.licenseValue = Utils.findRequiredViewAsType(source, R.id.tv_license_value, "field 'licenseValue'", TextView.class);
    target.imeiValue = Utils.findRequiredViewAsType(source, R.id.tv_imei_value, "field 'imeiValue'", TextView.class);
    target.nextDocumentValue = Utils.findRequiredViewAsType(source, R.id.tv_doc_number_value, "field 'nextDocumentValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_one, "field 'printBtn' and method 'handlePrintButton'");
    target.printBtn = Utils.castView(view, R.id.ibtn_one, "field 'printBtn'", ImageButton.class);
    view2131296465 = view;
    // DebouncingOnClickListener drops clicks that follow another so closely that the first has not
    // yet been handled, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handlePrintButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_two, "field 'closeBtn' and method 'handleDismissButton'");
    target.closeBtn = Utils.castView(view, R.id.ibtn_two, "field 'closeBtn'", ImageButton.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleDismissButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_three, "field 'syncBtn' and method 'handleSyncButton'");
    target.syncBtn = Utils.castView(view, R.id.ibtn_three, "field 'syncBtn'", ImageButton.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleSyncButton(clicked);
      }
    });
    // The print-number button is only wired to its handler; no dialog field receives it, so unbind
    // clears just its listener.
    view = Utils.findRequiredView(source, R.id.ibtn_print, "method 'handlePrintDocNumberButton'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handlePrintDocNumberButton(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AboutDialog target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the dialog and the view tree,
    // so neither keeps the other alive after unbinding.
    target.appVersion = null;
    target.currentDate = null;
    target.deviceName = null;
    target.handheldId = null;
    target.syncDate = null;
    target.licenseValue = null;
    target.imeiValue = null;
    target.nextDocumentValue = null;
    target.printBtn = null;
    target.closeBtn = null;
    target.syncBtn = null;

    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
  }
}
