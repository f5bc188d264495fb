/*
 * Connects the fragment's fields to views in a given layout and wires the right button to
 * handlePrintBtn; unbind reverses all of it. The constructor looks up each view by id and fails if
 * one is missing or of the wrong type. unbind may run only once per binding.
 */
package com.dorbetix.android.ui.main.customer.receipt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class PrintReceiptFragment_ViewBinding implements Unbinder {
  private PrintReceiptFragment target;

  private View printBtnView;

  public PrintReceiptFragment_ViewBinding(final PrintReceiptFragment target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", ViewGroup.class);
    target.reciptsList = Utils.findRequiredViewAsType(source, R.id.rv_receipts_list, "field 'reciptsList'", RecyclerView.class);
    target.hiddenBtn = Utils.findRequiredViewAsType(source, R.id.ibtn_left, "field 'hiddenBtn'", ImageButton.class);
    View view;
    // The right button is looked up once and serves both the printBtn field and the click handler.
    // It is kept in printBtnView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'printBtn' and method 'handlePrintBtn'");
    target.printBtn = Utils.castView(view, R.id.ibtn_right, "field 'printBtn'", ImageButton.class);
    printBtnView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call
    // handlePrintBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handlePrintBtn(clickedView);
      }
    });
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.historyProgress = Utils.findRequiredViewAsType(source, R.id.history_progress, "field 'historyProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PrintReceiptFragment target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.reciptsList = null;
    target.hiddenBtn = null;
    target.printBtn = null;
    target.progress = null;
    target.historyProgress = null;

    // The listener is removed through the stored view because the printBtn field was cleared just
    // above.
    printBtnView.setOnClickListener(null);
    printBtnView = null;
  }
}
