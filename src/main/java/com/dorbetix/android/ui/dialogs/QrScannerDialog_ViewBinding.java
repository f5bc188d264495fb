/*
 * Binds the scanner dialog's barcode view and error text, and forwards proceed-button clicks to
 * onProceedClick. The constructor runs inside ButterKnife.bind, before setupQrScanner uses those
 * fields. unbind clears the fields, detaches the listener and throws if called twice.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public class QrScannerDialog_ViewBinding implements Unbinder {
  private QrScannerDialog target;

  private View proceedView;

  public QrScannerDialog_ViewBinding(final QrScannerDialog target, View source) {
    this.target = target;

    View view;
    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.qr_scanner, "field 'barcodeView'", CompoundBarcodeView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_proceed, "method 'onProceedClick'");
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The bound method takes no View, so the clicked view is not passed on.
        target.onProceedClick();
      }
    });
  }

  @Override
  public void unbind() {
    QrScannerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeView = null;
    target.errorMessage = null;

    // Detaching the listener lets the button drop its reference to the dialog once it is unbound.
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
