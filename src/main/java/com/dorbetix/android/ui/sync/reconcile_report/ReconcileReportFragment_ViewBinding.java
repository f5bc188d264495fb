/*
 * Binds the fragment's views from an inflated layout, wires its two button clicks, and undoes all
 * of this on unbind. The constructor looks up each view by id and fails with a message naming the
 * field if a view is missing or has the wrong type. Clicks go through debouncing listeners, which
 * ignore rapid repeats, into handleCancel and handlePrint. The two button views are also kept in
 * their own fields so that unbind can detach their listeners.
 */
package com.dorbetix.android.ui.sync.reconcile_report;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class ReconcileReportFragment_ViewBinding implements Unbinder {
  private ReconcileReportFragment target;

  private View view7f0900cb;

  private View view7f0900d8;

  public ReconcileReportFragment_ViewBinding(final ReconcileReportFragment target, View source) {
    this.target = target;

    View view;
    target.totalCash = Utils.findRequiredViewAsType(source, R.id.tv_total_cash, "field 'totalCash'", TextView.class);
    target.totalChecks = Utils.findRequiredViewAsType(source, R.id.tv_total_checks, "field 'totalChecks'", TextView.class);
    target.totalTerms = Utils.findRequiredViewAsType(source, R.id.tv_total_terms, "field 'totalTerms'", TextView.class);
    target.selectedSales = Utils.findRequiredViewAsType(source, R.id.tv_selected_sales, "field 'selectedSales'", TextView.class);
    // The view is found once and used for both the cast field and the click listener.
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'cancelBtn' and method 'handleCancel'");
    target.cancelBtn = Utils.castView(view, R.id.ibtn_left, "field 'cancelBtn'", ImageButton.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleCancel(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'confirmBtn' and method 'handlePrint'");
    target.confirmBtn = Utils.castView(view, R.id.ibtn_right, "field 'confirmBtn'", ImageButton.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handlePrint(clicked);
      }
    });
    target.salesRecycle = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'salesRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReconcileReportFragment target = this.target;
    // A second unbind fails instead of clearing a detached target, because the target is nulled
    // right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalCash = null;
    target.totalChecks = null;
    target.totalTerms = null;
    target.selectedSales = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.salesRecycle = null;

    // Removing the listeners drops the anonymous listeners' references back to the fragment.
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
