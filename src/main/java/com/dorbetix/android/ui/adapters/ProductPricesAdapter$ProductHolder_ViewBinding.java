/*
 * Binds a product price row's two text views into its holder and clears them on unbind. tv_text
 * becomes the name field and tv_text_two the price field, and each must exist in the source as a
 * TextView. Calling unbind a second time throws IllegalStateException.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class ProductPricesAdapter$ProductHolder_ViewBinding implements Unbinder {
  private ProductPricesAdapter.ProductHolder target;

  public ProductPricesAdapter$ProductHolder_ViewBinding(ProductPricesAdapter.ProductHolder target,
      View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.tv_text_two, "field 'productPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPricesAdapter.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productPrice = null;
  }
}
