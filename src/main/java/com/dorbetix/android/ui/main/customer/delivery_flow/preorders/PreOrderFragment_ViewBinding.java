/*
 * Joins a PreOrderFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields and hooks five buttons to the fragment's click handlers.
 * Those handlers cover exit, select-all, uncheck-all, proceed and print. Each listener is a
 * DebouncingOnClickListener, which drops further clicks that arrive in quick succession. The
 * clickable views are kept in this object so that unbind can detach their listeners later. unbind
 * clears every field and listener, and it works only once: a second call throws. A lookup of an
 * absent or wrongly typed view fails at bind time, not later when the field is first used.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.preorders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class PreOrderFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PreOrderFragment target;

  /**
   * Stored only so unbind can remove this button's listener.
   */
  private View view7f0900c4;

  private View view7f0900d9;

  private View view7f0900de;

  private View view7f0900c7;

  private View view7f0900d2;

  public PreOrderFragment_ViewBinding(final PreOrderFragment target, View source) {
    this.target = target;

    View view;
    // Fails at once if the id is absent or the view has another type; the quoted field name
    // appears in that error.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_preorder_products, "field 'rvProducts'", RecyclerView.class);
    target.rvMerchandisers = Utils.findRequiredViewAsType(source, R.id.rv_preorder_merchandisers, "field 'rvMerchandisers'", RecyclerView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_preorder_notes, "field 'tvNotes'", TextView.class);
    target.notesLabel = Utils.findRequiredViewAsType(source, R.id.tv_header_preorder_notes, "field 'notesLabel'", TextView.class);
    target.productsLabel = Utils.findRequiredViewAsType(source, R.id.header_preorder_products, "field 'productsLabel'", RelativeLayout.class);
    target.selectecProductsCount = Utils.findRequiredViewAsType(source, R.id.tv_header_preorder_products, "field 'selectecProductsCount'", TextView.class);
    target.merchandiserLabel = Utils.findRequiredViewAsType(source, R.id.tv_header_preorder_merchandisers, "field 'merchandiserLabel'", TextView.class);
    target.selectProductsFlipper = Utils.findRequiredViewAsType(source, R.id.ibtn_select_products_flipper, "field 'selectProductsFlipper'", ViewFlipper.class);
    // The one local variable is reused for each clickable view; the assignment after each lookup
    // keeps a separate reference per button.
    view = Utils.findRequiredView(source, R.id.ibtn_end, "method 'handleExitPreorder'");
    view7f0900c4 = view;
    // The anonymous listener holds the fragment, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleExitPreorder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_select_all_products, "method 'selectAllPreOrderProducts'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAllPreOrderProducts(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_uncheck_all_products, "method 'uncheckAllPreOrderProducts'");
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uncheckAllPreOrderProducts(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_green_guy, "method 'handleProceed'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleProceed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_print, "method 'handlePrint'");
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handlePrint(v);
      }
    });
  }

  @Override
  public void unbind() {
    PreOrderFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view tree from the fragment once the layout goes away.
    target.rvProducts = null;
    target.rvMerchandisers = null;
    target.tvNotes = null;
    target.notesLabel = null;
    target.productsLabel = null;
    target.selectecProductsCount = null;
    target.merchandiserLabel = null;
    target.selectProductsFlipper = null;

    // Removing each listener drops the button's reference to the fragment, and the button
    // reference is then nulled too.
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
  }
}
