/*
 * Edits one stored inventory item in a dialog. The item is loaded by the id given to newInstance,
 * and its load date, product, batch and quantity fill the views. The user can change each value
 * through list pickers, then delete the item or save it. Picking a product clears the batch and
 * reloads the batch list for that product, so the batch picker offers only that product's batches.
 * Picks stay in the selected fields until save, which copies the stored item, overwrites its
 * fields and marks it not synced.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.adapters.SimpleBatchesAdapter;
import com.dorbetix.android.ui.adapters.SimpleDatesAdapter;
import com.dorbetix.android.ui.adapters.SimpleProductsAdapter;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.TimeBase;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

import java.util.Arrays;
import java.util.Date;

import javax.inject.Inject;

public class EditInventoryDialog extends BaseDialogFragment {

    private static final String TAG = EditInventoryDialog.class.getSimpleName();
    /**
     * Argument key for the item id. Fragment arguments survive re-creation, so the item is
     * reloaded from this id and not kept across instances.
     */
    private static final String EXTRA_INVENTORY_ITEM_ID = "EXTRA_INVENTORY_ITEM_ID";

    private ActivityComponent component;

    /**
     * These three hold the current picks shown in the selector views. Only handleUpdateBtn writes
     * them back to the item, so leaving the dialog any other way discards them.
     */
    private Date selectedDate;
    private Product selectedProduct;
    private Batch selectedBatch;

    /**
     * Built here, not injected. updateBatchesList refills it each time a product is chosen.
     */
    private SimpleBatchesAdapter batchesAdapter;
    @Inject SimpleDatesAdapter datesAdapter;
    @Inject SimpleProductsAdapter productsAdapter;

    @Inject BatchesRepository batchesRepository;
    @Inject InventoryRepository inventoryRepository;
    @Inject ProductsRepository productsRepository;

    @Inject CompanySettingsManager companySettingsManager;
    @Inject SessionManager sessionManager;

    /**
     * Used only to make unmanaged copies of the stored item, so its setters can be called without
     * a write transaction here.
     */
    @Inject Realm realm;

    @BindView(R.id.tv_load_date) TextView loadDateBtn;
    @BindView(R.id.tv_load_products) TextView loadProductsBtn;
    @BindView(R.id.tv_load_batchid) TextView loadBatchBtn;
    @BindView(R.id.et_load_quantity) EditText loadQuantityEditText;

    @BindView(R.id.ibtn_one) ImageButton exitBtn;
    @BindView(R.id.ibtn_two) ImageButton deleteBtn;
    @BindView(R.id.ibtn_three) ImageButton updateBtn;

    /**
     * Managed item loaded in onCreate. Changes never go into it directly; they go through copies
     * handed to the repository, or the delete path removes it.
     */
    private InventoryItem currentInventoryItem;

    /**
     * Puts the id into the arguments instead of a constructor parameter, so a dialog the system
     * re-creates can still find its item.
     */
    public static EditInventoryDialog newInstance(long inventoryItemId){
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_INVENTORY_ITEM_ID, inventoryItemId);

        EditInventoryDialog editInventoryDialog = new EditInventoryDialog();
        editInventoryDialog.setArguments(bundle);

        return editInventoryDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because the repositories and adapters used on the next lines are null
        // until injection.
        daggerInjection();
        long inventoryItemId = getArguments().getLong(EXTRA_INVENTORY_ITEM_ID);
        currentInventoryItem = inventoryRepository.loadInventoryItemById(inventoryItemId);
        setupAdapters();
    }

    private void daggerInjection() {
        component = getComponent(ActivityComponent.class);
        component.inject(this);
    }

    private void setupAdapters() {
        // Starts with null data. handleBatchBtn opens its picker only when this adapter reports
        // items.
        batchesAdapter = new SimpleBatchesAdapter(null);
        productsAdapter.updateData(productsRepository.queryParentProducts());
        // Fills the date picker with the dates returned by TimeBase.getThreeDays.
        datesAdapter.setItems(Arrays.asList(TimeBase.getThreeDays()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_edit_inventory, container, false);
        // Binding must come before setupView, because every step of setupView touches the bound
        // views.
        ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    private void setupView() {
        setupButtons();
        setupContent();

    }

    private void setupButtons() {
        exitBtn.setImageResource(R.drawable.ic_end);
        deleteBtn.setImageResource(R.drawable.ic_eraser);
        updateBtn.setImageResource(R.drawable.ic_save);
    }

    private void setupContent() {
        // Order matters here. updateSelectedProduct clears the batch selection and its text, so
        // the stored batch must be applied after the product, or it would be wiped.
        updateSelectedDate(currentInventoryItem.getLoadDate());
        updateSelectedProduct(productsRepository.loadProductByGuid(currentInventoryItem.getProductGuid()));
        updateSelectedBatch(batchesRepository.loadBatchByGuid(currentInventoryItem.getBatchGuid()));
        loadQuantityEditText.setText(String.valueOf(currentInventoryItem.getProductQuantity()));
    }

    @OnClick(R.id.tv_load_date)
    void handleDateBtn(View view){
        ListOptionsDialog listOptionsDialog = ListOptionsDialog.newInstance(getString(R.string.select_load_date));
        listOptionsDialog.setAdapter(datesAdapter);
        // The shared injected adapter gets a new listener each time the picker opens. That way a
        // pick dismisses the dialog instance opened now, not an earlier one.
        datesAdapter.setOnItemClickListener((date,holder)-> {
            updateSelectedDate(date);
            listOptionsDialog.dismiss();
        });
        listOptionsDialog.show(getFragmentManager(), "DATES_DIALOG");
    }

    @OnClick(R.id.tv_load_products)
    void handleProductBtn(View view){
        ListOptionsDialog listOptionsDialog = ListOptionsDialog.newInstance(getString(R.string.select_product));
        listOptionsDialog.setAdapter(productsAdapter);
        productsAdapter.setOnItemClickListener((product,holder)-> {
            updateSelectedProduct(product);
            listOptionsDialog.dismiss();
        });
        listOptionsDialog.show(getFragmentManager(), "PRODUCTS_DIALOG");
    }

    @OnClick(R.id.tv_load_batchid)
    void handleBatchBtn(View view){
        // With no batches for the current product, the tap does nothing.
        if (batchesAdapter.getItemCount() > 0) {
            ListOptionsDialog listOptionsDialog = ListOptionsDialog.newInstance(getString(R.string.select_batch));
            listOptionsDialog.setAdapter(batchesAdapter);
            batchesAdapter.setOnItemClickListener((batch,holder)-> {
                updateSelectedBatch(batch);
                listOptionsDialog.dismiss();
            });
            listOptionsDialog.show(getFragmentManager(), "PRODUCTS_DIALOG");
        }
    }

    @OnClick(R.id.ibtn_one)
    void handleExitBtn(View view){
        LogWrapper.logDebug(LOG_TAG, "Handle exit button (edit inventory dialog)");
        dismiss();
    }

    @OnClick(R.id.ibtn_two)
    void handleDeleteBtn(View view){
        LogWrapper.logDebug(LOG_TAG, "Handle delete button (edit inventory dialog)");
        // Items with a negative id are removed directly; others are zeroed and marked as not synced
        if (currentInventoryItem.getInventoryItemId() < 0) {
            inventoryRepository.remove(currentInventoryItem);
        }
        else{
            // copyFromRealm detaches the item, so setting quantity 0 and the synced flag needs no
            // transaction; the copy is then passed to addOrUpdate.
            InventoryItem item = realm.copyFromRealm(currentInventoryItem);
            item.setProductQuantity(0);
            item.setSynced(false);
            inventoryRepository.addOrUpdate(item);
        }

        dismiss();
    }

    @OnClick(R.id.ibtn_three)
    void handleUpdateBtn(View view){
        LogWrapper.logDebug(LOG_TAG, "Handle update button (edit inventory dialog)");

        // Works on a detached copy, so the managed item stays unchanged until the repository
        // stores the result.
        InventoryItem inventoryItem = realm.copyFromRealm(currentInventoryItem);

        // A missing product or batch pick is saved as a null guid, which clears that field on the
        // item.
        inventoryItem.setProductGuid(selectedProduct != null ? selectedProduct.realmGet$productGuid() : null);
        inventoryItem.setBatchGuid(selectedBatch != null ? selectedBatch.realmGet$batchGuid() : null);
        inventoryItem.setLoadDate(selectedDate);

        SessionManager.UserSession userSession = sessionManager.getUserSession();

        // When the session has no driver guid, the fixed guid literal is stored instead.
        inventoryItem.setLoadedByUserGuid(userSession.getDriverGuid() != null ? userSession.getDriverGuid() : "00000000-0000-0000-0000-000000000000");

        // The quantity comes from the text field. For example, "12" gives 12, while an empty
        // field, "1.5" or a value beyond int range throws NumberFormatException and saves 0.
        Integer quantity = 0;
        try {
            quantity = Integer.parseInt(loadQuantityEditText.getText().toString());
        } catch (NumberFormatException e) {
            quantity = 0;
        }

        inventoryItem.setProductQuantity(quantity);
        inventoryItem.setSynced(false);

        inventoryRepository.addOrUpdate(inventoryItem);

        dismiss();
    }

    private void updateSelectedDate(Date date){
        if(date != null) {
            // The date is formatted with the date pattern for the company's culture. A null date
            // keeps the old text but still clears selectedDate.
            loadDateBtn.setText(ParseDate.dateToStringDate(date, ParseDate.getCulturePattern(ParseDate.DatePattern.DATE, companySettingsManager.getCulture())));
        }
        selectedDate = date;
    }

    private void updateSelectedProduct(Product product){
        selectedProduct = product;
        // The batch is reset on every product change. For example, if product A with batch B1
        // switches to product C, the batch text empties and selectedBatch becomes null until a
        // batch of C is picked.
        loadBatchBtn.setText("");
        selectedBatch = null;
        if(selectedProduct != null) {
            // Only a non-null product reloads the batch list. With a null product, the adapter
            // keeps whatever batches it last held.
            updateBatchesList(batchesRepository.loadBathsByProductGuid(selectedProduct.realmGet$productGuid()));
            loadProductsBtn.setText(product.realmGet$name());
        }
        else{
            loadProductsBtn.setText("");
        }

    }

    private void updateSelectedBatch(Batch batch){
        if(batch != null) {
            // A null batch leaves the text as it was but still clears selectedBatch.
            loadBatchBtn.setText(batch.realmGet$lotNumber());
        }
        selectedBatch = batch;
    }

    private void updateBatchesList(OrderedRealmCollection<Batch> batches) {
        LogWrapper.logDebug(LOG_TAG, "Updating batches list for selected product");

        // An empty list disables the batch view and removes its drop-down icon; any batches enable
        // it and show the arrow.
        loadBatchBtn.setEnabled(!batches.isEmpty());
        loadBatchBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, batches.isEmpty() ? 0 : R.drawable.ic_arrow_drop_down, 0);
        batchesAdapter.updateData(batches);
    }

}
