/*
 * Shows a Realm-backed list of order line items as rows and tracks which rows are selected by
 * their lineItemID. Binding a row looks up the product by GUID for its name, formats the unit
 * price and quantity, and colours the check marker by whether the item's ID is in the selection
 * set. Row clicks only go to the registered listener. The selection changes only through
 * setItemSelected, which updates the set and redraws every row. getSelectedItems maps the stored
 * IDs back onto the items currently in the data.
 */
package com.dorbetix.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.OrderLineItem;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.utils.NumberConverter;

import io.realm.RealmRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PreOrderProductsAdapter extends RealmRecyclerViewAdapter<OrderLineItem, PreOrderProductsAdapter.PreOrderItemHolder>  {

    private Context context;
    /**
     * Keyed by lineItemID rather than by item object, so adding an ID twice keeps one entry and
     * the count stays the number of distinct IDs.
     */
    private Set<Integer> selectedItems;
    private OnItemSelectedListener listener;
    private ProductsRepository productsRepository;

    public PreOrderProductsAdapter(BaseActivity activity, ProductsRepository productsRepository) {
        // Starts with no data; the true flag lets the Realm adapter refresh itself when its bound
        // collection changes.
        super(null, true);
        this.context = activity;
        this.productsRepository = productsRepository;
        selectedItems = new HashSet<>();
    }

    @Override
    public PreOrderItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_preorder_product, parent, false);
        return new PreOrderItemHolder(view);
    }

    @Override
    public void onBindViewHolder(PreOrderItemHolder holder, int position) {
        // The item is read at the holder's current adapter position, not at the position argument.
        OrderLineItem orderLineItem = getItem(holder.getAdapterPosition());
        // A product missing from the repository falls back to a fixed placeholder name, so the row
        // still shows.
        Product product = productsRepository.loadProductByGuid(orderLineItem.realmGet$productGuid());
        String productName = product != null ? product.realmGet$name() : "Unknown name";
        // The text is the localized per-unit label, a colon, a dollar sign and the sell price as
        // formatted by NumberConverter.getMoneyRecipe.
        String productPrice = String.format("%s: $%s", context.getResources().getString(R.string.per_unit), NumberConverter.getMoneyRecipe(orderLineItem.realmGet$sellPrice()));
        holder.productName.setText(productName);
        holder.productPrice.setText(productPrice);
        holder.quantity.setText(String.format("%s %s", context.getString(R.string.quantity_short), orderLineItem.realmGet$quantity()));
        // Selected rows get the green gradient colour and all others get the default gradient
        // colour, both read again on each bind.
        int background = context.getResources().getColor(isItemSelected(orderLineItem) ? R.color.cr_green_gradient_start : R.color.cr_gradient_start);
        holder.isAddedCheck.setBackgroundColor(background);

        // The lambda captures this row's item and reads the listener field only when clicked, so
        // setSelectedItemsCountChangeListener must have run before a row is tapped.
        holder.itemView.setOnClickListener(view -> {
            listener.onOrderLineItemClick(orderLineItem);
        });

    }

    public void setSelectedItemsCountChangeListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemSelected(OrderLineItem orderLineItem, boolean isActive) {
        if (isActive) {
            selectedItems.add(orderLineItem.realmGet$lineItemID());
        } else {
            selectedItems.remove(orderLineItem.realmGet$lineItemID());
        }
        // Redraws every row because no item position is tracked here.
        notifyDataSetChanged();
    }

    public int getSelectedItemsCount() {
        return selectedItems.size();
    }

    private boolean isItemSelected(OrderLineItem orderLineItem) {
        return selectedItems.contains(orderLineItem.realmGet$lineItemID());
    }

    /**
     * Walks the current data in list order, so the result follows the list rather than the set.
     * IDs with no matching item are skipped, and a null data list gives an empty list.
     */
    public List<OrderLineItem> getSelectedItems() {
        List<OrderLineItem> selectedList = new ArrayList<>();
        if (getData() != null) {
            for (OrderLineItem orderLineItem : getData()) {
                if (selectedItems.contains(orderLineItem.realmGet$lineItemID())) {
                    selectedList.add(orderLineItem);
                }
            }
        }
        return selectedList;
    }

    public Set<Integer> getSelectedItemsIds() {
        // Returns the live set itself, so a caller's changes alter the selection directly without
        // a redraw.
        return selectedItems;
    }

    class PreOrderItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView productName;

        @BindView(R.id.tv_product_price)
        TextView productPrice;

        @BindView(R.id.tv_product_quantity)
        TextView quantity;

        @BindView(R.id.iv_product_added)
        ImageView isAddedCheck;

        PreOrderItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemSelectedListener {
        void onOrderLineItemClick(OrderLineItem orderLineItem);
        void updateSelectedItemsCounter(int selectedItemsCount);
    }
}
