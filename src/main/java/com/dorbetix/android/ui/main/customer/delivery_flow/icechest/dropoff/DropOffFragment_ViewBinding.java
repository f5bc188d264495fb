/*
 * Binds the drop-off screen's widgets to fields of a DropOffFragment and routes clicks on five
 * views to the fragment's handler methods, then undoes both on unbind. The constructor looks up
 * each view in the source view, casts it to the expected widget type and stores it on the target.
 * It also keeps its own reference to every clickable view so that unbind can detach their
 * listeners. Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks. A
 * second unbind call throws IllegalStateException, because the first call clears the target.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class DropOffFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; that null is how a repeated unbind is detected.
   */
  private DropOffFragment target;

  /**
   * Clickable views are held here only so that unbind can remove their listeners.
   */
  private View view7f0900d1;

  private View view7f0900dd;

  private View view7f0900dc;

  private View view7f09024c;

  private View view7f0900d4;

  public DropOffFragment_ViewBinding(final DropOffFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ibtn_one, "field 'backBtn' and method 'handleBackButton'");
    target.backBtn = Utils.castView(view, R.id.ibtn_one, "field 'backBtn'", ImageButton.class);
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBackButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_two, "field 'clearBtn' and method 'handleClearButton'");
    target.clearBtn = Utils.castView(view, R.id.ibtn_two, "field 'clearBtn'", ImageButton.class);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClearButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_three, "field 'proceedBtn' and method 'handleProceedButton'");
    target.proceedBtn = Utils.castView(view, R.id.ibtn_three, "field 'proceedBtn'", ImageButton.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleProceedButton(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.iceChests = Utils.findRequiredViewAsType(source, R.id.rv_icechests, "field 'iceChests'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pick_date, "field 'date' and method 'handleSelectDate'");
    target.date = Utils.castView(view, R.id.tv_pick_date, "field 'date'", TextView.class);
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSelectDate(p0);
      }
    });
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subtitle'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'searchView'", SearchView.class);
    // The QR code button gets a click handler but no target field, so view7f0900d4 is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.ibtn_qr_code, "method 'handleQrCodeButton'");
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleQrCodeButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DropOffFragment target = this.target;
    // Reading the target into a local and clearing the field before doing any work makes a second
    // call fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.clearBtn = null;
    target.proceedBtn = null;
    target.title = null;
    target.iceChests = null;
    target.date = null;
    target.subtitle = null;
    target.searchView = null;

    // Removing listeners drops the anonymous listeners, each of which holds the fragment, from
    // views that may outlive this binding.
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
  }
}
