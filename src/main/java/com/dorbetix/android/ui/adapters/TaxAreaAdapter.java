/*
 * Shows tax areas from a Realm collection as text rows holding each area's name. The one-argument
 * constructor passes autoUpdate as true; the other lets the caller choose.
 */
package com.dorbetix.android.ui.adapters;

import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.ui.base.adapter.SimpleTextRealmAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

import io.realm.OrderedRealmCollection;

public class TaxAreaAdapter extends SimpleTextRealmAdapter<TaxArea> {
    public TaxAreaAdapter(OrderedRealmCollection<TaxArea> data) {
        super(data, true);
    }

    public TaxAreaAdapter(OrderedRealmCollection<TaxArea> data, boolean autoUpdate) {
        super(data, autoUpdate);
    }

    @Override
    protected void showData(SimpleTextHolder holder, TaxArea item) {
        holder.textView.setText(item.realmGet$name());
    }
}
