/*
 * Shows a vehicle's inventory items from a Realm collection as rows with product name, quantity
 * and lot number, each tinted by its sync state. onCreateViewHolder inflates a row and the holder
 * binds its views. onBindViewHolder then resolves the product and optional batch through the two
 * repositories and attaches a click handler that opens an edit dialog. The activity is kept both
 * for its fragment manager and for color lookups.
 */
package com.dorbetix.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.dialogs.EditInventoryDialog;

import io.realm.RealmRecyclerViewAdapter;

public class VehicleInventoryAdapter extends RealmRecyclerViewAdapter<InventoryItem, VehicleInventoryAdapter.InventoryHolder> {

    private BaseActivity activity;
    private BatchesRepository batchesRepository;
    private ProductsRepository productsRepository;

    public VehicleInventoryAdapter(BaseActivity activity,
                                   ProductsRepository productsRepository,
                                   BatchesRepository batchesRepository) {
        // Starts with no collection, so no rows show until the base class is given data. true lets
        // it refresh rows by itself when the Realm results change.
        super(null, true);
        this.activity = activity;
        this.productsRepository = productsRepository;
        this.batchesRepository = batchesRepository;
    }

    @Override
    public InventoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View iView = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_vehicle_inventory, parent, false);
        return new InventoryHolder(iView);
    }

    @Override
    public void onBindViewHolder(InventoryHolder holder, int position) {
        // The item is read at the holder's current adapter position, not at the position argument.
        InventoryItem inventoryItem = getItem(holder.getAdapterPosition());
        Product product = productsRepository.loadProductByGuid(inventoryItem.getProductGuid());
        holder.firstText.setText(product.getName());
        holder.secondText.setText(String.valueOf(inventoryItem.getProductQuantity()));
        // When there is no batch guid, or the batch is not found, the lot column is set empty so
        // that a recycled row does not keep the previous item's lot number.
        if (inventoryItem.getBatchGuid() != null) {
            Batch batch = batchesRepository.loadBatchByGuid(inventoryItem.getBatchGuid());
            holder.thirdText.setText(batch != null ? batch.getLotNumber(): "");
        } else {
            holder.thirdText.setText("");
        }

        // The lambda captures this bind's item. Rebinding the view replaces the listener, so a
        // click always edits the item the row currently shows.
        holder.firstImage.setOnClickListener(view -> {
            EditInventoryDialog editInventoryDialog = EditInventoryDialog.newInstance(inventoryItem.getInventoryItemId());
            if (!editInventoryDialog.isAdded()) {
                editInventoryDialog.show(activity.getSupportFragmentManager(), EditInventoryDialog.class.getName());
            }
        });

        // Dark blue is the default and unsynced items turn all three texts red. The color is set
        // on every bind, which matters because holders are reused.
        int color = ContextCompat.getColor(activity, R.color.cr_dark_blue);

        if(!inventoryItem.isSynced())
            color = ContextCompat.getColor(activity, R.color.cr_red);

        holder.firstText.setTextColor(color);
        holder.secondText.setTextColor(color);
        holder.thirdText.setTextColor(color);
    }

    class InventoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_one)
        TextView firstText;
        @BindView(R.id.tv_two)
        TextView secondText;
        @BindView(R.id.tv_three)
        TextView thirdText;
        @BindView(R.id.iv_one)
        ImageView firstImage;


        public InventoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
