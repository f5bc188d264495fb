package com.dorbetix.android.ui.main.customer.delivery_flow.product_details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

/**
 * Connects a ProductAttributeFragment to the inflated layout. The constructor looks up every
 * annotated view by id, casts it and stores it in the fragment's fields. For the four clickable
 * views it also installs a listener that forwards to the fragment's handler. Those four views are
 * kept so unbind can detach the listeners. unbind nulls all fields and may run only once.
 */
public class ProductAttributeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and then used as the marker that bindings are already cleared.
   */
  private ProductAttributeFragment target;

  /**
   * Like the other three View fields, kept only so unbind can remove the click listener.
   */
  private View backBtnView;

  private View clearBtnView;

  private View proceedBtnView;

  private View deliveredBatchView;

  public ProductAttributeFragment_ViewBinding(final ProductAttributeFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.ibtn_one, "field 'backBtn' and method 'handleBackButton'");
    target.backBtn = Utils.castView(view, R.id.ibtn_one, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleBackButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_two, "field 'clearBtn' and method 'handleClearButton'");
    target.clearBtn = Utils.castView(view, R.id.ibtn_two, "field 'clearBtn'", ImageButton.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClearButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_three, "field 'proceedBtn' and method 'handleProceedButton'");
    target.proceedBtn = Utils.castView(view, R.id.ibtn_three, "field 'proceedBtn'", ImageButton.class);
    proceedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleProceedButton(clickedView);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_location, "field 'locationTitle'", TextView.class);
    target.deliveredQuantity = Utils.findRequiredViewAsType(source, R.id.et_delivered_qty, "field 'deliveredQuantity'", EditText.class);
    target.deliveredPricePerUnit = Utils.findRequiredViewAsType(source, R.id.et_delivered_ppu, "field 'deliveredPricePerUnit'", EditText.class);
    target.pbDeliveredPricePerUnit = Utils.findRequiredViewAsType(source, R.id.pb_delivered_ppu, "field 'pbDeliveredPricePerUnit'", ProgressBar.class);
    target.taxCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_tax, "field 'taxCheckBox'", CheckBox.class);
    // The batch label is both a field and a click target, so it goes through the same two-step
    // lookup as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_delivered_batch, "field 'deliveredBatch' and method 'handleBatchButton'");
    target.deliveredBatch = Utils.castView(view, R.id.tv_delivered_batch, "field 'deliveredBatch'", TextView.class);
    deliveredBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleBatchButton(clickedView);
      }
    });
    target.returnedQuantity = Utils.findRequiredViewAsType(source, R.id.et_returned_qty, "field 'returnedQuantity'", EditText.class);
    target.returnedPricePerUnit = Utils.findRequiredViewAsType(source, R.id.et_returned_ppu, "field 'returnedPricePerUnit'", EditText.class);
    target.pbReturnedPricePerUnit = Utils.findRequiredViewAsType(source, R.id.pb_returned_ppu, "field 'pbReturnedPricePerUnit'", ProgressBar.class);
    target.returnSectionLayout = Utils.findRequiredViewAsType(source, R.id.return_section_layout, "field 'returnSectionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductAttributeFragment target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.clearBtn = null;
    target.proceedBtn = null;
    target.locationTitle = null;
    target.deliveredQuantity = null;
    target.deliveredPricePerUnit = null;
    target.pbDeliveredPricePerUnit = null;
    target.taxCheckBox = null;
    target.deliveredBatch = null;
    target.returnedQuantity = null;
    target.returnedPricePerUnit = null;
    target.pbReturnedPricePerUnit = null;
    target.returnSectionLayout = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from holding
    // it after unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    proceedBtnView.setOnClickListener(null);
    proceedBtnView = null;
    deliveredBatchView.setOnClickListener(null);
    deliveredBatchView = null;
  }
}
