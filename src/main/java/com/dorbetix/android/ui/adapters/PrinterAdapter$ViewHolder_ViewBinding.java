/*
 * Binds the printer name and address text views of a printer row into its holder and clears them
 * on unbind. Both ids must exist in the source view as TextViews, otherwise binding throws. A
 * second unbind call throws IllegalStateException.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class PrinterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrinterAdapter.ViewHolder target;

  public PrinterAdapter$ViewHolder_ViewBinding(PrinterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.printerName = Utils.findRequiredViewAsType(source, R.id.tv_printer_name, "field 'printerName'", TextView.class);
    target.printerAddress = Utils.findRequiredViewAsType(source, R.id.tv_printer_address, "field 'printerAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    PrinterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.printerName = null;
    target.printerAddress = null;
  }
}
