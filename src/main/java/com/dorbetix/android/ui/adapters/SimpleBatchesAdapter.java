/*
 * Shows each Batch of a Realm collection as one line holding its lot number, built through
 * SimpleTextRealmAdapter's single-argument constructor.
 */
package com.dorbetix.android.ui.adapters;

import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.ui.base.adapter.SimpleTextRealmAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

import io.realm.OrderedRealmCollection;

public class SimpleBatchesAdapter extends SimpleTextRealmAdapter<Batch> {

    public SimpleBatchesAdapter(OrderedRealmCollection<Batch> data) {
        super(data);
    }

    @Override
    protected void showData(SimpleTextHolder holder, Batch data) {
        holder.textView.setText(data.realmGet$lotNumber());
    }
}
