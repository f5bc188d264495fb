/*
 * Binds the four views of a pre-order item row into the holder's fields and clears them again on
 * unbind. The constructor looks up each view by id inside the given root view, and each view must
 * be present with the stated type. After unbind the holder's fields are null.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class PreOrderProductsAdapter$PreOrderItemHolder_ViewBinding implements Unbinder {
  private PreOrderProductsAdapter.PreOrderItemHolder target;

  public PreOrderProductsAdapter$PreOrderItemHolder_ViewBinding(
      PreOrderProductsAdapter.PreOrderItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // has another type, so the row layout must carry all four ids.
    target.productName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'productPrice'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity, "field 'quantity'", TextView.class);
    target.isAddedCheck = Utils.findRequiredViewAsType(source, R.id.iv_product_added, "field 'isAddedCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreOrderProductsAdapter.PreOrderItemHolder target = this.target;
    // Because target is nulled before the fields, a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productPrice = null;
    target.quantity = null;
    target.isAddedCheck = null;
  }
}
