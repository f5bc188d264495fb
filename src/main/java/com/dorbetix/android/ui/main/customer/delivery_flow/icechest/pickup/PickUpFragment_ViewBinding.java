/*
 * Binds the fragment's views by id and routes clicks on the four image buttons to its handler
 * methods, and unbind undoes all of it. The constructor runs when the fragment calls
 * ButterKnife.bind in onCreateView. Every lookup is required, so a layout missing any of these ids
 * fails at bind time, with the quoted field or method name in the error message.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class PickUpFragment_ViewBinding implements Unbinder {
  private PickUpFragment target;

  /**
   * Button views are kept so that unbind can remove their click listeners.
   */
  private View backBtnView;

  private View clearBtnView;

  private View proceedBtnView;

  private View qrCodeBtnView;

  public PickUpFragment_ViewBinding(final PickUpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_one, "field 'backBtn' and method 'handleBackButton'");
    target.backBtn = Utils.castView(view, R.id.ibtn_one, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBackButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_two, "field 'clearBtn' and method 'handleClearButton'");
    target.clearBtn = Utils.castView(view, R.id.ibtn_two, "field 'clearBtn'", ImageButton.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClearButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_three, "field 'proceedBtn' and method 'handleProceedButton'");
    target.proceedBtn = Utils.castView(view, R.id.ibtn_three, "field 'proceedBtn'", ImageButton.class);
    proceedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleProceedButton(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.iceChests = Utils.findRequiredViewAsType(source, R.id.rv_icechests, "field 'iceChests'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'searchView'", SearchView.class);
    // The QR button has no field in the fragment, only a click handler, so only its view is kept
    // here.
    view = Utils.findRequiredView(source, R.id.ibtn_qr_code, "method 'handleQrCodeButton'");
    qrCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleQrCodeButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickUpFragment target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the guard above trip on any repeated call, even if the rest
    // of this method has not yet finished.
    this.target = null;

    target.backBtn = null;
    target.clearBtn = null;
    target.proceedBtn = null;
    target.title = null;
    target.iceChests = null;
    target.searchView = null;

    // Listeners are removed as well as the references, so the views no longer hold handlers that
    // point back at the fragment.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    proceedBtnView.setOnClickListener(null);
    proceedBtnView = null;
    qrCodeBtnView.setOnClickListener(null);
    qrCodeBtnView = null;
  }
}
