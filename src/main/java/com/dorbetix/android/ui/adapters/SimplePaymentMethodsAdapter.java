/*
 * Lists payment methods as plain text rows. Each row's label comes from
 * DeliveryUtils.getPaymentMethodName, which gets the payment term repository plus the location and
 * customer set through setupAdapterForLocation. Those two fields start null and are read each time
 * a row binds, so set them before the rows are shown.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;
import com.dorbetix.android.utils.DeliveryUtils;

public class SimplePaymentMethodsAdapter extends BaseRecyclerAdapter<PaymentMethod, SimpleTextHolder> {

    private PaymentTermRepository paymentTermRepository;
    private Location location;
    private Customer customer;

    public SimplePaymentMethodsAdapter(BaseActivity activity, PaymentTermRepository paymentTermRepository) {
        super(activity);
        this.paymentTermRepository = paymentTermRepository;
    }

    /**
     * Stores the location and customer used for labels but calls no notify method, so rows already
     * bound keep their old text until they bind again.
     */
    public void setupAdapterForLocation(Location location, Customer customer) {
        this.location = location;
        this.customer = customer;
    }

    @Override
    public SimpleTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.i_simple_row_text, parent, false);
        return new SimpleTextHolder(view);
    }

    @Override
    protected void setupHolder(PaymentMethod item, SimpleTextHolder holder) {
        holder.textView.setText(DeliveryUtils.getPaymentMethodName(item, paymentTermRepository, location, customer));
    }
}
