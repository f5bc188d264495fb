/*
 * Shows each Driver of a Realm collection as one line of text holding its lastNameFirstName value.
 */
package com.dorbetix.android.ui.adapters;

import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.ui.base.adapter.SimpleTextRealmAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

import io.realm.OrderedRealmCollection;

public class SimpleDriverAdapter extends SimpleTextRealmAdapter<Driver> {

    public SimpleDriverAdapter(OrderedRealmCollection<Driver> data) {
        super(data);
    }

    @Override
    public void showData(SimpleTextHolder holder, Driver data) {
        holder.textView.setText(data.realmGet$lastNameFirstName());
    }
}
