/*
 * Connects CustomerDetailsFragment to the views of its inflated layout: the constructor looks up
 * each required view by resource id, stores most of them in the fragment's fields, and attaches
 * debounced click listeners that forward to the fragment's handle methods. Seven views get
 * listeners, and each of those is also kept in a field of this class so that unbind can detach it
 * later. unbind may run only once, after the fragment's views are no longer used; it nulls every
 * fragment field set here and removes every listener, and a second call throws.
 */
package com.dorbetix.android.ui.main.customer.details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class CustomerDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null target is how unbind detects a
   * repeated call.
   */
  private CustomerDetailsFragment target;

  /**
   * Each of these view fields keeps a view that received a click listener, only so unbind can
   * remove that listener; the fragment itself has no field for two of them.
   */
  private View view7f0901e8;

  private View view7f0900c1;

  private View view7f0900c0;

  private View view7f0900ce;

  private View view7f0900f3;

  private View view7f0900f4;

  private View view7f0900f2;

  /**
   * source is the root of the inflated layout. Every lookup is required, so a layout lacking one
   * of these ids, or holding a view of another class under it, makes the constructor throw instead
   * of leaving a field null; the quoted descriptions only appear in that error message.
   */
  public CustomerDetailsFragment_ViewBinding(final CustomerDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.customerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'customerName'", TextView.class);
    target.customerStreet = Utils.findRequiredViewAsType(source, R.id.tv_customer_street, "field 'customerStreet'", TextView.class);
    target.customerTown = Utils.findRequiredViewAsType(source, R.id.tv_customer_town, "field 'customerTown'", TextView.class);
    target.customerAdditionalAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_additional_address, "field 'customerAdditionalAddress'", TextView.class);
    // The phone view is found once and used twice: as the contactPhone field, checked against
    // TextView by castView, and as the click target for handlePhoneButton.
    view = Utils.findRequiredView(source, R.id.tv_customer_phone, "field 'contactPhone' and method 'handlePhoneButton'");
    target.contactPhone = Utils.castView(view, R.id.tv_customer_phone, "field 'contactPhone'", TextView.class);
    view7f0901e8 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap calls the handler once; doClick receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePhoneButton(p0);
      }
    });
    target.customerContactName = Utils.findRequiredViewAsType(source, R.id.tv_customer_contact_name, "field 'customerContactName'", TextView.class);
    target.altIcon = Utils.findRequiredViewAsType(source, R.id.iv_customer_img_alt, "field 'altIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_customer_task, "field 'taskBtn' and method 'handleTaskButton'");
    target.taskBtn = Utils.castView(view, R.id.ibtn_customer_task, "field 'taskBtn'", ImageButton.class);
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleTaskButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_customer_preorder, "field 'preorderBtn' and method 'handlePreOrderButton'");
    target.preorderBtn = Utils.castView(view, R.id.ibtn_customer_preorder, "field 'preorderBtn'", ImageButton.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePreOrderButton(p0);
      }
    });
    target.customerPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_customer_payment_type, "field 'customerPaymentType'", TextView.class);
    target.customerNote = Utils.findRequiredViewAsType(source, R.id.tv_customer_note, "field 'customerNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_map, "field 'map' and method 'handleMapBtn'");
    target.map = Utils.castView(view, R.id.ibtn_map, "field 'map'", ImageButton.class);
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleMapBtn(p0);
      }
    });
    target.arrivalTimer = Utils.findRequiredViewAsType(source, R.id.tv_arrival_timer, "field 'arrivalTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_geocode_status, "field 'geocodeStatus' and method 'handleGeocodeStatusBtn'");
    // castView requires a TextView under this id, matching the type of the geocodeStatus field.
    target.geocodeStatus = Utils.castView(view, R.id.iv_geocode_status, "field 'geocodeStatus'", TextView.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleGeocodeStatusBtn(p0);
      }
    });
    // Only a listener is attached here; the fragment keeps no reference to this view, so
    // view7f0900f4 is its only holder in this class.
    view = Utils.findRequiredView(source, R.id.iv_google_search, "method 'handleGoogleSearchBtn'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleGoogleSearchBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_geocode, "method 'handleGeoCodeButton'");
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleGeoCodeButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local and clearing the field first makes this binding report itself as
    // cleared while the rest of the method still nulls the fragment's fields.
    CustomerDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any access from the fragment to these fields sees null rather than
    // a view of the discarded layout.
    target.customerName = null;
    target.customerStreet = null;
    target.customerTown = null;
    target.customerAdditionalAddress = null;
    target.contactPhone = null;
    target.customerContactName = null;
    target.altIcon = null;
    target.taskBtn = null;
    target.preorderBtn = null;
    target.customerPaymentType = null;
    target.customerNote = null;
    target.map = null;
    target.arrivalTimer = null;
    target.geocodeStatus = null;

    // Each listener captures the fragment as target, so removing it before dropping the view
    // reference stops the views from keeping the fragment reachable.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
