/*
 * Connects ProductsSummaryFragment's annotated fields and click handlers to the views of an
 * inflated layout, and can undo that. The constructor finds each required view by id, casts it to
 * the field's type, and wires the two image buttons to handleProceedBtn and handleAddProductBtn.
 * unbind clears the fields and detaches those listeners.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.product_summary;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class ProductsSummaryFragment_ViewBinding implements Unbinder {
  private ProductsSummaryFragment target;

  /**
   * Holds the left button so unbind can remove its click listener.
   */
  private View view2131296459;

  /**
   * Holds the right button so unbind can remove its click listener.
   */
  private View view2131296472;

  public ProductsSummaryFragment_ViewBinding(final ProductsSummaryFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for the error raised when no view with
    // this id exists in source.
    view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'proccedBtn' and method 'handleProceedBtn'");
    target.proccedBtn = Utils.castView(view, R.id.ibtn_left, "field 'proccedBtn'", ImageButton.class);
    view2131296459 = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so a double tap
    // does not run handleProceedBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleProceedBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'addProductBtn' and method 'handleAddProductBtn'");
    target.addProductBtn = Utils.castView(view, R.id.ibtn_right, "field 'addProductBtn'", ImageButton.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleAddProductBtn(clicked);
      }
    });
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'locationTitle'", TextView.class);
    target.productHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_first, "field 'productHeader'", TextView.class);
    target.quantityHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_second, "field 'quantityHeader'", TextView.class);
    target.priceHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_third, "field 'priceHeader'", TextView.class);
    target.batchHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_fourth, "field 'batchHeader'", TextView.class);
    target.productsList = Utils.findRequiredViewAsType(source, R.id.rv_delivery_products, "field 'productsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductsSummaryFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw rather than quietly pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proccedBtn = null;
    target.addProductBtn = null;
    target.locationTitle = null;
    target.productHeader = null;
    target.quantityHeader = null;
    target.priceHeader = null;
    target.batchHeader = null;
    target.productsList = null;

    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
