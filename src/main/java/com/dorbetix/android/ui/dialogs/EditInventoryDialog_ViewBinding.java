/*
 * Connects the dialog's seven view fields to views in an inflated layout and routes clicks on six
 * of them to the dialog's handler methods. The constructor finds each view by id, casts it to the
 * field's type, and for clickable ones attaches a debouncing listener that calls the matching
 * handle method. The quantity field gets no listener. The clicked views are also kept here, so
 * unbind can detach their listeners and drop every reference.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class EditInventoryDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private EditInventoryDialog target;

  /**
   * Each of the six view fields below holds one clickable view only so unbind can remove its
   * listener. The names are used as they stand.
   */
  private View view2131296822;

  private View view2131296823;

  private View view2131296821;

  private View view2131296465;

  private View view2131296477;

  private View view2131296476;

  /**
   * findRequiredView throws, with the quoted field and method description in the message, if the
   * layout lacks the id. castView throws if the view is not of the field's type.
   */
  public EditInventoryDialog_ViewBinding(EditInventoryDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_load_date, "field 'loadDateBtn' and method 'handleDateBtn'");
    target.loadDateBtn = Utils.castView(view, R.id.tv_load_date, "field 'loadDateBtn'", TextView.class);
    view2131296822 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks on bound views, so a double tap does
    // not run a handler twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleDateBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load_products, "field 'loadProductsBtn' and method 'handleProductBtn'");
    target.loadProductsBtn = Utils.castView(view, R.id.tv_load_products, "field 'loadProductsBtn'", TextView.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleProductBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load_batchid, "field 'loadBatchBtn' and method 'handleBatchBtn'");
    target.loadBatchBtn = Utils.castView(view, R.id.tv_load_batchid, "field 'loadBatchBtn'", TextView.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleBatchBtn(clickedView);
      }
    });
    // A plain field binding with no click handler, so no view is kept for it.
    target.loadQuantityEditText = Utils.findRequiredViewAsType(source, R.id.et_load_quantity, "field 'loadQuantityEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibtn_one, "field 'exitBtn' and method 'handleExitBtn'");
    target.exitBtn = Utils.castView(view, R.id.ibtn_one, "field 'exitBtn'", ImageButton.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleExitBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_two, "field 'deleteBtn' and method 'handleDeleteBtn'");
    target.deleteBtn = Utils.castView(view, R.id.ibtn_two, "field 'deleteBtn'", ImageButton.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleDeleteBtn(clickedView);
      }
    });
    // Save is the last binding. After this constructor returns, all seven dialog fields are
    // non-null.
    view = Utils.findRequiredView(source, R.id.ibtn_three, "field 'updateBtn' and method 'handleUpdateBtn'");
    target.updateBtn = Utils.castView(view, R.id.ibtn_three, "field 'updateBtn'", ImageButton.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleUpdateBtn(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EditInventoryDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an unbind that throws partway cannot be run again on the same object.
    this.target = null;

    target.loadDateBtn = null;
    target.loadProductsBtn = null;
    target.loadBatchBtn = null;
    target.loadQuantityEditText = null;
    target.exitBtn = null;
    target.deleteBtn = null;
    target.updateBtn = null;

    // Removing each listener drops the view's reference back to the dialog before the stored view
    // itself is released.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
