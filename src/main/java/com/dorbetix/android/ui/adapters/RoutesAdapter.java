/*
 * Shows each Route of a Realm collection as one line of text holding its name. Both constructors
 * pass the data, and optionally the autoUpdate flag, straight to SimpleTextRealmAdapter.
 */
package com.dorbetix.android.ui.adapters;

import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.ui.base.adapter.SimpleTextRealmAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

import io.realm.OrderedRealmCollection;

public class RoutesAdapter extends SimpleTextRealmAdapter<Route> {
    public RoutesAdapter(OrderedRealmCollection<Route> data) {
        super(data);
    }

    public RoutesAdapter(OrderedRealmCollection<Route> data, boolean autoUpdate) {
        super(data, autoUpdate);
    }

    @Override
    protected void showData(SimpleTextHolder holder, Route data) {
        holder.textView.setText(data.getName());
    }
}
