/*
 * Finds the RecyclerView with id rv_preorders in the inflated layout and stores it in the dialog's
 * preordersRecycle field; unbind clears that field again. findRequiredViewAsType fails when the
 * view is missing or of another type. A second unbind throws IllegalStateException because the
 * first one nulls the target.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class MultiplePreordersDialog_ViewBinding implements Unbinder {
    private MultiplePreordersDialog target;

    public MultiplePreordersDialog_ViewBinding(MultiplePreordersDialog target, View source) {
        this.target = target;

        target.preordersRecycle = Utils.findRequiredViewAsType(source, R.id.rv_preorders, "field 'preordersRecycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiplePreordersDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.preordersRecycle = null;
    }
}
