/*
 * Shows each payment term in a Realm collection as one text row holding the term name, and passes
 * true as the base adapter's second constructor flag.
 */
package com.dorbetix.android.ui.adapters;

import com.dorbetix.android.data.entities.PaymentTerm;
import com.dorbetix.android.ui.base.adapter.SimpleTextRealmAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

import io.realm.OrderedRealmCollection;

public class SimplePaymentTermsAdapter extends SimpleTextRealmAdapter<PaymentTerm> {
    public SimplePaymentTermsAdapter(OrderedRealmCollection<PaymentTerm> data) {
        super(data, true);
    }

    @Override
    protected void showData(SimpleTextHolder holder, PaymentTerm item) {
        holder.textView.setText(item.realmGet$termName());
    }
}
