/*
 * Shows one row per product with loaded, sold and remaining quantities. updateData folds raw
 * inventory items into per-product totals and replaces the list. onBindViewHolder reads a total by
 * adapter position, looks up the product for its name and units, and works out the remaining
 * count. The list may be null until data arrives, and the item count treats that as empty.
 */
package com.dorbetix.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.InventorySummaryItem;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.repository.ProductsRepository;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VehicleSummaryAdapter extends RecyclerView.Adapter<VehicleSummaryAdapter.SummaryItemHolder> {


    private ProductsRepository productsRepository;
    /**
     * Current rows. updateData replaces the whole list instead of editing it in place.
     */
    private ArrayList<InventorySummaryItem> inventorySummaryItems;

    public VehicleSummaryAdapter(ArrayList<InventorySummaryItem> inventorySummaryItems, ProductsRepository productsRepository) {
        this.productsRepository = productsRepository;
        this.inventorySummaryItems = inventorySummaryItems;
    }

    @NonNull
    @Override
    public SummaryItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View iView = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_four_text, parent, false);
        return new SummaryItemHolder(iView);
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryItemHolder holder, int position) {
        InventorySummaryItem inventoryItem = inventorySummaryItems.get(holder.getAdapterPosition());
        Product product = productsRepository.loadProductByGuid(inventoryItem.getProductGuid());
        // The label joins the product's name and its inventory units with ", units: ".
        holder.firstText.setText(product.getName() + ", units: " + product.getInventoryUnits());
        holder.secondText.setText(String.valueOf(inventoryItem.getProductQuantity()));
        holder.thirdText.setText(String.valueOf(inventoryItem.getSoldItemsQuantity()));
        // Remaining is loaded minus sold. For example, 8 loaded and 3 sold shows 5; the value goes
        // negative if sold exceeds loaded.
        holder.fourthText.setText(String.valueOf(inventoryItem.getProductQuantity() - inventoryItem.getSoldItemsQuantity()));
    }

    @Override
    public int getItemCount() {
        return inventorySummaryItems == null ? 0 : inventorySummaryItems.size();
    }

    /**
     * Groups items by product guid and sums productQuantity and soldItemsQuantity. For example,
     * two items of one product with 5/2 and 3/1 become a single row of 8 loaded and 3 sold. A null
     * collection gives an empty list. Row order follows the HashMap's iteration, not the order of
     * the collection.
     */
    public void updateData(OrderedRealmCollection<InventoryItem> data) {
        Map<String, InventorySummaryItem> inventorySummaryItems = new HashMap<>();
        if (data != null) {
            for (InventoryItem inventoryItem : data) {
                InventorySummaryItem inventorySummaryItem = inventorySummaryItems.get(inventoryItem.getProductGuid());
                if (inventorySummaryItem != null) {
                    // Adds straight into the fields of the running total that is already in the
                    // map.
                    inventorySummaryItem.productQuantity += inventoryItem.getProductQuantity();
                    inventorySummaryItem.soldItemsQuantity += inventoryItem.getSoldItemsQuantity();
                    inventorySummaryItems.put(inventorySummaryItem.getProductGuid(), inventorySummaryItem);
                } else {
                    inventorySummaryItems.put(inventoryItem.getProductGuid(), new InventorySummaryItem(inventoryItem.getProductGuid(), inventoryItem.getProductQuantity(), inventoryItem.getSoldItemsQuantity()));
                }
            }
        }
        this.inventorySummaryItems = new ArrayList<>(inventorySummaryItems.values());
        // Every row is rebuilt, so a full refresh is signalled instead of per-item changes.
        notifyDataSetChanged();
    }

    class SummaryItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_one)
        TextView firstText;
        @BindView(R.id.tv_two)
        TextView secondText;
        @BindView(R.id.tv_three)
        TextView thirdText;
        @BindView(R.id.tv_four)
        TextView fourthText;


        public SummaryItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
