/*
 * Binds ListOptionsDialog's list and header views from its layout and clears them on unbind; it
 * sets no click handlers, so there are no listeners to remove.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class ListOptionsDialog_ViewBinding implements Unbinder {
    private ListOptionsDialog target;

    public ListOptionsDialog_ViewBinding(ListOptionsDialog target, View source) {
        this.target = target;

        target.recyler = Utils.findRequiredViewAsType(source, R.id.option_recycler, "field 'recyler'", RecyclerView.class);
        target.listHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_options, "field 'listHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        ListOptionsDialog target = this.target;
        // Clearing target first makes a second call throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyler = null;
        target.listHeader = null;
    }
}
