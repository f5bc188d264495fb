/*
 * Connects CustomersFragment to its inflated layout: the constructor finds each required view by
 * id, casts it, stores it in the fragment's field, and gives four views click listeners that call
 * the fragment's handler methods. unbind reverses this by clearing the fields and detaching the
 * listeners, and the cleared target marks the binding as finished so a second call throws.
 */
package com.dorbetix.android.ui.main.driver.customers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class CustomersFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a repeated unbind is detected.
     */
    private CustomersFragment target;

    /**
     * These four hold the clickable views so unbind can remove their listeners, including the
     * location button that has no fragment field.
     */
    private View view7f0900bf;
    private View view7f0900ce;
    private View view7f0900cf;
    private View view7f0900f8;

    @UiThread
    public CustomersFragment_ViewBinding(final CustomersFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or of another type; the quoted text names the
        // field in that error.
        target.loggedRoute = Utils.findRequiredViewAsType(source, R.id.tv_logged_route, "field 'loggedRoute'", TextView.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateText'", TextView.class);
        target.deliveriesMade = Utils.findRequiredViewAsType(source, R.id.tv_deliveries_made, "field 'deliveriesMade'", TextView.class);
        target.deliveriesSend = Utils.findRequiredViewAsType(source, R.id.tv_deliveries_send, "field 'deliveriesSend'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'searchView'", SearchView.class);
        target.customersHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_customers, "field 'customersHeader'", TextView.class);
        // One lookup serves both the field and the click listener, since this view is both.
        view = Utils.findRequiredView(source, R.id.ibtn_change_routes, "field 'changeRoutesBtn' and method 'handleChangeRoutesBtn'");
        target.changeRoutesBtn = Utils.castView(view, R.id.ibtn_change_routes, "field 'changeRoutesBtn'", ImageButton.class);
        view7f0900bf = view;
        // Butterknife's debouncing listener filters rapid repeated clicks before calling the
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleChangeRoutesBtn(clickedView);
            }
        });
        target.customersList = Utils.findRequiredViewAsType(source, R.id.rv_customers_list, "field 'customersList'", RecyclerView.class);
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        view = Utils.findRequiredView(source, R.id.ibtn_map, "field 'openMapBtn' and method 'handleMapBtn'");
        target.openMapBtn = Utils.castView(view, R.id.ibtn_map, "field 'openMapBtn'", ImageButton.class);
        view7f0900ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleMapBtn(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_merge_sync, "field 'mergeButton' and method 'handleMergeSyncBtn'");
        target.mergeButton = Utils.castView(view, R.id.ibtn_merge_sync, "field 'mergeButton'", ImageButton.class);
        view7f0900cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleMergeSyncBtn(clickedView);
            }
        });
        // Only a click target; the fragment keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.iv_my_location, "method 'handleMyLocationBtn'");
        view7f0900f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleMyLocationBtn(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomersFragment target = this.target;
        // Throws on a second call instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loggedRoute = null;
        target.dateText = null;
        target.deliveriesMade = null;
        target.deliveriesSend = null;
        target.searchView = null;
        target.customersHeader = null;
        target.changeRoutesBtn = null;
        target.customersList = null;
        target.progress = null;
        target.openMapBtn = null;
        target.mergeButton = null;

        // Detaching listeners stops the views from calling into the fragment after unbinding.
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;
        view7f0900cf.setOnClickListener(null);
        view7f0900cf = null;
        view7f0900f8.setOnClickListener(null);
        view7f0900f8 = null;
    }
}
