/*
 * Connects the fragment's layout views to its fields and routes the three button clicks to its
 * handler methods, and unbind undoes both. The Utils lookups throw if a required id is missing or
 * has the wrong type, so the layout must contain every id used here. Each clickable view is also
 * kept in its own field so that unbind can detach its listener later.
 */
package com.dorbetix.android.ui.main.init.printer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class TestPrinterFragment_ViewBinding implements Unbinder {
  private TestPrinterFragment target;

  private View view2131296469;

  private View view2131296459;

  private View view2131296472;

  public TestPrinterFragment_ViewBinding(final TestPrinterFragment target, View source) {
    this.target = target;

    View view;
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'listTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_refresh, "field 'refreshBtn' and method 'handleRefresh'");
    target.refreshBtn = Utils.castView(view, R.id.ibtn_refresh, "field 'refreshBtn'", ImageButton.class);
    view2131296469 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // leads to a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleRefresh(clicked);
      }
    });
    target.printerList = Utils.findRequiredViewAsType(source, R.id.rv_printers, "field 'printerList'", RecyclerView.class);
    target.selectedPrinterText = Utils.findRequiredViewAsType(source, R.id.tv_selected_printer, "field 'selectedPrinterText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'testPrintBtn' and method 'handleTestPrint'");
    target.testPrintBtn = Utils.castView(view, R.id.ibtn_left, "field 'testPrintBtn'", ImageButton.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleTestPrint(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'proceedBtn' and method 'handleProceed'");
    target.proceedBtn = Utils.castView(view, R.id.ibtn_right, "field 'proceedBtn'", ImageButton.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleProceed(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TestPrinterFragment target = this.target;
    // unbind works once: target is nulled first, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTitle = null;
    target.refreshBtn = null;
    target.printerList = null;
    target.selectedPrinterText = null;
    target.testPrintBtn = null;
    target.proceedBtn = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners that
    // reference the fragment.
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
