/*
 * Shows products from a Realm collection as text rows, each holding the product's name.
 */
package com.dorbetix.android.ui.adapters;

import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.base.adapter.SimpleTextRealmAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

import io.realm.OrderedRealmCollection;

public class SimpleProductsAdapter extends SimpleTextRealmAdapter<Product> {
    public SimpleProductsAdapter(OrderedRealmCollection<Product> data) {
        super(data);
    }

    /**
     * Lists the collection returned by the repository's queryParentProducts instead of one passed
     * in by the caller.
     */
    public SimpleProductsAdapter(ProductsRepository productsRepository) {
        super(productsRepository.queryParentProducts());
    }

    @Override
    protected void showData(SimpleTextHolder holder, Product item) {
        holder.textView.setText(item.realmGet$name());
    }
}
