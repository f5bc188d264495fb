/*
 * Looks up the fragment's header texts, inventory list, load-date, product and batch pickers,
 * quantity input, add and finish buttons and progress views inside a given root view, and stores
 * them in the fragment's fields. Five of those views also get click listeners that forward to the
 * fragment's handler methods, and each of these views is kept in a field of this binder. unbind
 * then clears every fragment field and removes the five listeners, and it may be called only once
 * per binding.
 */
package com.dorbetix.android.ui.loader.truckdetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class LoadTruckFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null and uses that null to reject a second call.
     */
    private LoadTruckFragment target;

    /**
     * Views that received click listeners, kept only so unbind can detach those listeners again.
     */
    private View view7f090236;
    private View view7f090237;
    private View view7f090235;
    private View view7f0900cb;
    private View view7f0900d8;

    /**
     * Every lookup here is required: if the root view lacks an id, or the found view has a type
     * other than the field's, construction fails with an exception whose text names the field from
     * the description string.
     */
    public LoadTruckFragment_ViewBinding(final LoadTruckFragment target, View source) {
        this.target = target;

        View view;
        target.productsTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_first, "field 'productsTitle'", TextView.class);
        target.loadedTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_second, "field 'loadedTitle'", TextView.class);
        target.batchTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_third, "field 'batchTitle'", TextView.class);
        target.editTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_fourth, "field 'editTitle'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'title'", TextView.class);
        target.truckTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_truck, "field 'truckTitle'", TextView.class);
        target.vehicleInventoryRecycler = Utils.findRequiredViewAsType(source, R.id.rv_loaded_products, "field 'vehicleInventoryRecycler'", RecyclerView.class);
        // Views with click handlers are fetched untyped first, so the same instance can be cast
        // into the field and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_load_date, "field 'loadDateBtn' and method 'handleDateBtn'");
        target.loadDateBtn = Utils.castView(view, R.id.tv_load_date, "field 'loadDateBtn'", TextView.class);
        view7f090236 = view;
        // The debouncing listener drops clicks that come right after an earlier one, so a fast
        // double tap reaches handleDateBtn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleDateBtn(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_load_products, "field 'loadProductsBtn' and method 'handleProductBtn'");
        target.loadProductsBtn = Utils.castView(view, R.id.tv_load_products, "field 'loadProductsBtn'", TextView.class);
        view7f090237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleProductBtn(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_load_batchid, "field 'loadBatchBtn' and method 'handleBatchBtn'");
        target.loadBatchBtn = Utils.castView(view, R.id.tv_load_batchid, "field 'loadBatchBtn'", TextView.class);
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleBatchBtn(clickedView);
            }
        });
        target.loadQuantityEditText = Utils.findRequiredViewAsType(source, R.id.et_load_quantity, "field 'loadQuantityEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'addProductBtn' and method 'handleAddInventoryItemBtn'");
        target.addProductBtn = Utils.castView(view, R.id.ibtn_left, "field 'addProductBtn'", ImageButton.class);
        view7f0900cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // handleAddInventoryItemBtn takes no argument, so the clicked view is not passed
                // on, unlike the other four handlers.
                target.handleAddInventoryItemBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'finishBtn' and method 'handleFinishEditInventoryBtn'");
        target.finishBtn = Utils.castView(view, R.id.ibtn_right, "field 'finishBtn'", ImageButton.class);
        view7f0900d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleFinishEditInventoryBtn(clickedView);
            }
        });
        // progress is stored as a plain View with no type check, while batchIdsProgress must be a
        // ProgressBar.
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.batchIdsProgress = Utils.findRequiredViewAsType(source, R.id.pb_batchid, "field 'batchIdsProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LoadTruckFragment target = this.target;
        // A second unbind on the same binder throws here, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productsTitle = null;
        target.loadedTitle = null;
        target.batchTitle = null;
        target.editTitle = null;
        target.title = null;
        target.truckTitle = null;
        target.vehicleInventoryRecycler = null;
        target.loadDateBtn = null;
        target.loadProductsBtn = null;
        target.loadBatchBtn = null;
        target.loadQuantityEditText = null;
        target.addProductBtn = null;
        target.finishBtn = null;
        target.progress = null;
        target.batchIdsProgress = null;

        // Removing the listeners matters because each anonymous listener holds the fragment; after
        // this the views no longer reach it.
        view7f090236.setOnClickListener(null);
        view7f090236 = null;
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
        view7f0900cb.setOnClickListener(null);
        view7f0900cb = null;
        view7f0900d8.setOnClickListener(null);
        view7f0900d8 = null;
    }
}
