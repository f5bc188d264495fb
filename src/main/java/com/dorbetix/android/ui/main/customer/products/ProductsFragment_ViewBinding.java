/*
 * Binds the fragment's title and product list fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.dorbetix.android.ui.main.customer.products;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  /**
   * findRequiredViewAsType fails if either id is absent or the view has another type, naming the
   * field in the message.
   */
  public ProductsFragment_ViewBinding(ProductsFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'title'", TextView.class);
    target.productsList = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'productsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductsFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.productsList = null;
  }
}
