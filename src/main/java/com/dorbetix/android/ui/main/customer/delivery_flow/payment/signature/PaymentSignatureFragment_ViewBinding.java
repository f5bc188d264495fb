/*
 * Connects PaymentSignatureFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type, assigns it to the fragment, and wires the four
 * buttons' clicks to the fragment's handler methods. unbind reverses this by clearing the
 * fragment's fields and the click listeners, and it may be called only once. The four View fields
 * exist only so that unbind can detach those listeners.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature;

import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class PaymentSignatureFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already released.
   */
  private PaymentSignatureFragment target;

  private View proceedBtnView;

  private View printBtnView;

  private View clearBtnView;

  private View podButtonView;

  @UiThread
  public PaymentSignatureFragment_ViewBinding(final PaymentSignatureFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not an ImageButton; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ibtn_one, "field 'proceedBtn' and method 'handleProceedBtn'");
    target.proceedBtn = Utils.castView(view, R.id.ibtn_one, "field 'proceedBtn'", ImageButton.class);
    proceedBtnView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, which limits
    // duplicate calls such as a second processPayment from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleProceedBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_two, "field 'printBtn' and method 'handlePrintBtn'");
    target.printBtn = Utils.castView(view, R.id.ibtn_two, "field 'printBtn'", ImageButton.class);
    printBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePrintBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_three, "field 'clearBtn' and method 'handleClearBtn'");
    target.clearBtn = Utils.castView(view, R.id.ibtn_three, "field 'clearBtn'", ImageButton.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClearBtn(p0);
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.rl_main_container = Utils.findRequiredViewAsType(source, R.id.fragment_signature_main_layout, "field 'rl_main_container'", RelativeLayout.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameValue'", EditText.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'locationText'", TextView.class);
    target.paymentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'paymentTypeValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceValue'", TextView.class);
    target.signingArea = Utils.findRequiredViewAsType(source, R.id.gestures, "field 'signingArea'", GestureOverlayView.class);
    target.podDescription = Utils.findRequiredViewAsType(source, R.id.pod_description, "field 'podDescription'", TextView.class);
    target.podImage = Utils.findRequiredViewAsType(source, R.id.pod_image, "field 'podImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pod_button, "field 'podButton' and method 'handlePODBtn'");
    target.podButton = Utils.castView(view, R.id.pod_button, "field 'podButton'", ImageButton.class);
    podButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePODBtn(p0);
      }
    });
    target.podContainer = Utils.findRequiredViewAsType(source, R.id.pod_label, "field 'podContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSignatureFragment target = this.target;
    // A second unbind call fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment itself lives on.
    target.proceedBtn = null;
    target.printBtn = null;
    target.clearBtn = null;
    target.rl_main_container = null;
    target.nameValue = null;
    target.locationText = null;
    target.paymentTypeValue = null;
    target.priceValue = null;
    target.signingArea = null;
    target.podDescription = null;
    target.podImage = null;
    target.podButton = null;
    target.podContainer = null;

    // Removing each listener drops the views' hold on the anonymous listener, and through it on
    // the fragment.
    proceedBtnView.setOnClickListener(null);
    proceedBtnView = null;
    printBtnView.setOnClickListener(null);
    printBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    podButtonView.setOnClickListener(null);
    podButtonView = null;
  }
}
