/*
 * Looks up the five views of PreOrderMerchandisersAdapter.PreOrderMerchandiserHolder, four
 * TextViews and the ImageView used as the selection marker, and writes them into the holder's
 * fields. unbind releases them and can succeed once per binding.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class PreOrderMerchandisersAdapter$PreOrderMerchandiserHolder_ViewBinding implements Unbinder {
  private PreOrderMerchandisersAdapter.PreOrderMerchandiserHolder target;

  public PreOrderMerchandisersAdapter$PreOrderMerchandiserHolder_ViewBinding(
      PreOrderMerchandisersAdapter.PreOrderMerchandiserHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when its id is missing from the source view
    // or holds another view type.
    target.merchandiserName = Utils.findRequiredViewAsType(source, R.id.tv_merchandiser_name, "field 'merchandiserName'", TextView.class);
    target.returnDate = Utils.findRequiredViewAsType(source, R.id.tv_merchandiser_return_date, "field 'returnDate'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.tv_merchandiser_quantity, "field 'quantity'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.tv_merchandiser_comment, "field 'comment'", TextView.class);
    target.isAddedCheck = Utils.findRequiredViewAsType(source, R.id.iv_merchandiser_added, "field 'isAddedCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreOrderMerchandisersAdapter.PreOrderMerchandiserHolder target = this.target;
    // Checking and clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchandiserName = null;
    target.returnDate = null;
    target.quantity = null;
    target.comment = null;
    target.isAddedCheck = null;
  }
}
