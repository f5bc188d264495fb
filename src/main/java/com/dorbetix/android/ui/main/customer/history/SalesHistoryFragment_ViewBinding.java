/*
 * Connects the laid-out views of SalesHistoryFragment to its fields and click handlers, then
 * undoes that on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it. For the three clickable views, it also keeps a reference so their
 * listeners can be removed later. unbind may be called only once.
 */
package com.dorbetix.android.ui.main.customer.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class SalesHistoryFragment_ViewBinding implements Unbinder {
  private SalesHistoryFragment target;

  private View printFilterView;

  private View previewBtnView;

  private View printBtnView;

  @UiThread
  public SalesHistoryFragment_ViewBinding(final SalesHistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_print_filter, "field 'printFilter' and method 'handlePrintFIlterBtn'");
    target.printFilter = Utils.castView(view, R.id.tv_print_filter, "field 'printFilter'", TextView.class);
    printFilterView = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one has been handled,
    // so a double tap does not open two dialogs or print twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handlePrintFIlterBtn(clicked);
      }
    });
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", ViewGroup.class);
    // Kept as a plain View, since the fragment only toggles its visibility.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'previewBtn' and method 'handlePreviewBtn'");
    target.previewBtn = Utils.castView(view, R.id.ibtn_left, "field 'previewBtn'", ImageButton.class);
    previewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handlePreviewBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'printBtn' and method 'handlePrintBtn'");
    target.printBtn = Utils.castView(view, R.id.ibtn_right, "field 'printBtn'", ImageButton.class);
    printBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handlePrintBtn(clicked);
      }
    });
    target.salesHistory = Utils.findRequiredViewAsType(source, R.id.rv_sales_history, "field 'salesHistory'", RecyclerView.class);
    target.historyProgress = Utils.findRequiredViewAsType(source, R.id.history_progress, "field 'historyProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SalesHistoryFragment target = this.target;
    // A second call finds target already null and throws, which guards against clearing the
    // bindings twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is cleared first, so the binding no longer holds the fragment even
    // though the view references are cleared afterwards.
    this.target = null;

    target.printFilter = null;
    target.mainContainer = null;
    target.progress = null;
    target.previewBtn = null;
    target.printBtn = null;
    target.salesHistory = null;
    target.historyProgress = null;

    // The click listeners are removed so the views stop holding references to the fragment's
    // handlers.
    printFilterView.setOnClickListener(null);
    printFilterView = null;
    previewBtnView.setOnClickListener(null);
    previewBtnView = null;
    printBtnView.setOnClickListener(null);
    printBtnView = null;
  }
}
