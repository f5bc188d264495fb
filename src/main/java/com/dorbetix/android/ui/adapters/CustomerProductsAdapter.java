/*
 * Lists product names in a Realm-backed text list, colouring the first rows red and the rest light
 * blue. The number of red rows travels with each data update, and the one-argument update resets
 * it to zero.
 */
package com.dorbetix.android.ui.adapters;

import androidx.core.content.ContextCompat;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.SimpleTextRealmAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

import io.realm.OrderedRealmCollection;

public class CustomerProductsAdapter extends SimpleTextRealmAdapter<Product> {
    private BaseActivity activity;
    /**
     * The first specialProductsCount adapter positions are drawn red; for example, a count of 2
     * makes positions 0 and 1 red and position 2 onward light blue.
     */
    private int specialProductsCount;

    public CustomerProductsAdapter(OrderedRealmCollection<Product> data, BaseActivity activity) {
        super(data, false);
        this.activity = activity;
        this.specialProductsCount = 0;
    }

    public void updateData(OrderedRealmCollection<Product> data, int specialProductsCount) {
        // The count is stored before the data is swapped, so rows redrawn by the update already
        // see the new count.
        this.specialProductsCount = specialProductsCount;
        super.updateData(data);
    }

    @Override public void updateData(OrderedRealmCollection<Product> data) {
        // An update without a count makes every row light blue.
        updateData(data, 0);
    }

    @Override
    protected void showData(SimpleTextHolder holder, Product item) {
        holder.textView.setText(item.realmGet$name());

        int color = R.color.cr_light_blue;

        // The colour is chosen from the holder's adapter position, not from the product, so the
        // red rows are whatever comes first in the collection's order.
        if (holder.getAdapterPosition() < specialProductsCount) {
            color = R.color.cr_red;
        }

        int textColor = ContextCompat.getColor(activity, color);

        // Both colours are set explicitly because a recycled holder keeps the colour of its
        // previous row.
        holder.textView.setTextColor(textColor);
    }
}
