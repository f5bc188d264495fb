/*
 * Connects the producer dialog's layout to its fields and click handlers, and undoes that on
 * unbind. The constructor looks up each required view in the inflated source and stores the image
 * buttons into the dialog's package-private fields. It also attaches debouncing click listeners
 * that forward to handleCancel, handleDppSelected and handleZebraSelected. The views that carry
 * listeners are kept here so unbind can detach them.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class PrinterProducerDialog_ViewBinding implements Unbinder {
  private PrinterProducerDialog target;

  private View cancelBtnView;
  private View dppView;
  private View zebraView;

  public PrinterProducerDialog_ViewBinding(final PrinterProducerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'cancelBtn' and method 'handleCancel'");
    target.cancelBtn = Utils.castView(view, R.id.ibtn_left, "field 'cancelBtn'", ImageButton.class);
    cancelBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleCancel(clicked);
      }
    });
    // The confirm button has no click method, so only its field is bound.
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.ibtn_right, "field 'confirmBtn'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tv_dpp, "method 'handleDppSelected'");
    dppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleDppSelected(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zebra, "method 'handleZebraSelected'");
    zebraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleZebraSelected(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PrinterProducerDialog target = this.target;
    // Nulling target first marks the binding as spent, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.confirmBtn = null;

    // Removing the listeners stops the views from holding references back to the dialog through
    // the anonymous listener classes.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    dppView.setOnClickListener(null);
    dppView = null;
    zebraView.setOnClickListener(null);
    zebraView = null;
  }
}
