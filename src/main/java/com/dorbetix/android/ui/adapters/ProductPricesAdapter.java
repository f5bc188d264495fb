/*
 * Lists products with a price on each row, choosing per row between a custom price for the current
 * location and a tier price. setLocationAndCustomer stores the context that onBindViewHolder reads
 * on every bind. A custom price is shown with its private-label surcharge and the whole row turns
 * red. Otherwise the row stays light blue and shows the product's price for the location's tier
 * for this customer. It shows blank when there is no location or that price is zero.
 */
package com.dorbetix.android.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.ProductPrice;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;
import com.dorbetix.android.utils.NumberConverter;

public class ProductPricesAdapter extends BaseRecyclerAdapter<Product, ProductPricesAdapter.ProductHolder> {

    private Context context;
    /**
     * Null until setLocationAndCustomer is called; while it is null every row shows a blank price.
     */
    private Location location;
    private Customer customer;

    private ProductPricesRepository productPricesRepository;

    public ProductPricesAdapter(BaseActivity activity, ProductPricesRepository productPricesRepository) {
        super(activity);
        this.context = activity;
        this.productPricesRepository = productPricesRepository;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(inflater.inflate(R.layout.i_product_price, parent, false));
    }

    /**
     * Left empty because onBindViewHolder below fills the whole row itself.
     */
    @Override
    protected void setupHolder(Product item, ProductHolder holder) {

    }

    @Override
    public void onBindViewHolder(final ProductHolder holder, int position) {
        // Reads the product at the holder's current adapter position rather than at the position
        // argument.
        Product product = getItem(holder.getAdapterPosition());
        holder.productName.setText(product.realmGet$name());

        int textColor = ContextCompat.getColor(context, R.color.cr_light_blue);
        ProductPrice productPrice = null;

        if (location != null) {
            // A custom price is only looked up once a location is set.
            productPrice = productPricesRepository.loadCustomProductPrice(product.realmGet$productGuid(), location);
        }

        if (productPrice != null) {
            // Custom prices are formatted with getMoneyRecipe, while tier prices below use
            // formatUnitPrice, so the two cases can print differently.
            String productPriceString = String.format("$%s", NumberConverter.getMoneyRecipe(productPrice.getPriceWithPrivateLabelSurcharge()));
            holder.productPrice.setText(productPriceString);
            textColor = ContextCompat.getColor(context, R.color.cr_red);
        } else {
            // No location yet means no pricing tier to look up
            double productPriceNumber = location != null ? product.getPrice(location.getPricingTier(customer)) : 0D;
            // A zero price counts as no price and clears the text. For example, with no location
            // the value is 0D and the row shows an empty price.
            if (productPriceNumber != 0D) {
                String productPriceString = String.format("$%s", NumberConverter.formatUnitPrice(productPriceNumber));
                holder.productPrice.setText(productPriceString);
            } else {
                holder.productPrice.setText("");
            }
        }

        // Name and price share one colour, so a custom-priced row turns entirely red.
        holder.productName.setTextColor(textColor);
        holder.productPrice.setTextColor(textColor);
    }

    /**
     * Nothing is redrawn here, so rows on screen keep their old prices until they are bound again.
     */
    public void setLocationAndCustomer(Location location, Customer customer) {
        this.location = location;
        this.customer = customer;
    }

    class ProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView productName;

        @BindView(R.id.tv_text_two)
        TextView productPrice;

        public ProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
