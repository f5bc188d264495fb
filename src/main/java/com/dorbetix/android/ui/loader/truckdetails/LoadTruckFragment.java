/*
 * Runs the truck-loading screen: it shows one vehicle's inventory for a load date and lets the
 * user pick a date, product, batch and quantity to add a new inventory item. The arguments carry
 * the vehicle GUID and the load date as a string. onCreate injects dependencies, creates the
 * presenter and loads the vehicle and products, and then onCreateView binds the widgets and fills
 * them. Each picker opens a ListOptionsDialog over an adapter, and the adapter's click listener
 * stores the choice in a field; choosing a product clears the batch and reloads the batch list.
 * The add button builds an item from these fields once presenter validation passes, and the finish
 * button either starts the uploads or closes the screen.
 */
package com.dorbetix.android.ui.loader.truckdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.ui.adapters.SimpleBatchesAdapter;
import com.dorbetix.android.ui.adapters.SimpleDatesAdapter;
import com.dorbetix.android.ui.adapters.SimpleProductsAdapter;
import com.dorbetix.android.ui.adapters.VehicleInventoryAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.ListOptionsDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.TimeBase;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.OrderedRealmCollection;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class LoadTruckFragment extends BaseFragment implements LoadTruckContract.View {

    @BindView(R.id.tv_text)
    TextView title;

    @BindView(R.id.tv_header_truck)
    TextView truckTitle;

    @BindView(R.id.tv_header_first)
    TextView productsTitle;

    @BindView(R.id.tv_header_second)
    TextView loadedTitle;

    @BindView(R.id.tv_header_third)
    TextView batchTitle;

    @BindView(R.id.tv_header_fourth)
    TextView editTitle;

    @BindView(R.id.ibtn_left)
    ImageButton addProductBtn;

    @BindView(R.id.ibtn_right)
    ImageButton finishBtn;

    @BindView(R.id.rv_loaded_products)
    RecyclerView vehicleInventoryRecycler;

    @BindView(R.id.et_load_quantity)
    EditText loadQuantityEditText;

    @BindView(R.id.tv_load_date)
    TextView loadDateBtn;

    @BindView(R.id.tv_load_products)
    TextView loadProductsBtn;

    @BindView(R.id.tv_load_batchid)
    TextView loadBatchBtn;

    @BindView(R.id.pb_batchid)
    ProgressBar batchIdsProgress;

    @BindView(R.id.progress)
    View progress;

    @Inject
    SimpleProductsAdapter productsAdapter;
    @Inject
    SimpleDatesAdapter datesAdapter;
    @Inject
    VehicleInventoryAdapter inventoryAdapter;
    /**
     * Not injected like the other adapters: setupAdapters creates it with no data, and only
     * updateBatchesList fills it.
     */
    private SimpleBatchesAdapter batchesAdapter;
    @Inject
    SessionManager sessionManager;
    @Inject
    BatchesRepository batchesRepository;
    @Inject
    CompanySettingsManager companySettingsManager;

    private LoadTruckContract.Presenter presenter;

    /**
     * Kept after injection so the presenter is built with the same activity component.
     */
    private ActivityComponent component;
    /**
     * Loaded once in onCreate from the GUID argument and may be null, which setupVehicle and both
     * button handlers check.
     */
    private Vehicle vehicle;
    /**
     * Changed only through updateSelectedDate, and read by the inventory queries and by
     * getInventoryItem.
     */
    private Date selectedDate;
    private Product selectedProduct;
    /**
     * updateSelectedProduct resets this to null, so a batch never outlasts a product change.
     */
    private Batch selectedBatch;

    /**
     * Defaults the load date to midnight today, formatted with the same pattern that
     * getFormattedPassedLoadDate later uses to parse it.
     */
    public static LoadTruckFragment newInstance(String vehicleGuid) {
        return newInstance(vehicleGuid, ParseDate.dateToStringDate(getToday(), getSupportedDatePattern()));
    }

    /**
     * A literal T between date and time, with no zone and no milliseconds; the argument string and
     * its parse both use this one pattern.
     */
    public static String getSupportedDatePattern() {
        return "yyyy-MM-dd'T'HH:mm:ss";
    }

    private static Date getToday() {
        // Clears the time fields in the device's default time zone, so the result is the start of
        // the current local day.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * The two keys must match the ones read in onCreate and getFormattedPassedLoadDate, and
     * loadDate must be in getSupportedDatePattern form so that it parses there.
     */
    public static LoadTruckFragment newInstance(String vehicleGuid, String loadDate) {
        Bundle args = new Bundle();
        args.putString("KEY_OBJECT_ID", vehicleGuid);
        args.putString("KEY_OBJECT_ID_2", loadDate);
        LoadTruckFragment fragment = new LoadTruckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the presenter is built from component and
        // setupAdapters uses the injected adapters.
        daggerInjection();
        setPresenter(new LoadTruckPresenter(this, component));
        // A missing GUID becomes an empty string, not null, before the vehicle lookup.
        String vehicleGuid = getArguments().getString("KEY_OBJECT_ID", "");
        vehicle = presenter.loadVehicle(vehicleGuid);
        // Runs after the presenter exists, because the product list comes from
        // presenter.loadProducts.
        setupAdapters();
    }

    /**
     * Reads the date string that newInstance stored; the result goes to updateSelectedDate, which
     * also accepts null.
     */
    private Date getFormattedPassedLoadDate() {
        String passedLoadDate = getArguments().getString("KEY_OBJECT_ID_2");
        LogWrapper.logDebug("Passed load date: " + passedLoadDate);
        return ParseDate.stringToDate(passedLoadDate, getSupportedDatePattern());
    }

    private void daggerInjection() {
        component = getComponent(ActivityComponent.class);
        component.inject(this);
    }

    private void setupAdapters() {
        // Starts with no data, so batches appear only after a product is selected.
        batchesAdapter = new SimpleBatchesAdapter(null);
        productsAdapter.updateData(presenter.loadProducts());
        // The date picker offers only the dates that TimeBase.getThreeDays returns.
        Date[] dates = TimeBase.getThreeDays();
        datesAdapter.setItems(Arrays.asList(dates));
    }

    @Nullable
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(LoadTruckContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_load_truck, container, false);
        // Binding must come before setupView, which writes to the bound widgets.
        ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    private void setupView() {
        setupTitle();
        setupVehicle();
        setupButtons();
        setupListHeader();
        // The date is set before setupInventoryList because the inventory query reads
        // selectedDate.
        updateSelectedDate(getFormattedPassedLoadDate());
        setupInventoryList();
        // Null leaves the batch button disabled and without an arrow until a product is picked.
        updateBatchesList(null);
        // The server fetch starts last, after the local inventory is already on screen.
        presenter.downloadVehicleInventory(vehicle);
    }

    private void setupTitle() {
        title.setText(getActivity().getString(R.string.load_string_title));
    }

    private void setupVehicle() {
        // The vehicle lookup may have returned null, and then the truck header keeps the text from
        // its layout.
        if (vehicle != null) {
            truckTitle.setText(vehicle.realmGet$vehicleNumber());
        }
    }

    private void setupButtons() {
        addProductBtn.setImageResource(R.drawable.ic_add_item);
        finishBtn.setImageResource(R.drawable.ic_completion_of_load);
    }

    private void setupListHeader() {
        productsTitle.setText(getActivity().getString(R.string.load_string_header_product));
        loadedTitle.setText(getActivity().getString(R.string.load_string_header_loaded));
        batchTitle.setText(getActivity().getString(R.string.load_string_header_batch));
        editTitle.setText(getActivity().getString(R.string.load_string_header_edit));
    }

    private void setupInventoryList() {
        inventoryAdapter.updateData(
                presenter.loadVehicleInventoryFromDatabase(vehicle, selectedDate));
        // Uses the inherited activity field as the context for the layout manager and the divider.
        vehicleInventoryRecycler.setLayoutManager(new LinearLayoutManager(activity));
        vehicleInventoryRecycler.addItemDecoration(
                new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        vehicleInventoryRecycler.setAdapter(inventoryAdapter);
    }

    @OnClick(R.id.ibtn_left)
    void handleAddInventoryItemBtn() {
        LogWrapper.logDebug(LOG_TAG, "Handling add product button");

        // getInventoryItem reads the selected product and the vehicle without a null check, so it
        // runs only with a vehicle and after validate passes.
        if (vehicle != null && presenter.validate()) {
            presenter.onAddInventoryItemClick(getInventoryItem());
        }
    }

    @OnClick(R.id.ibtn_right)
    void handleFinishEditInventoryBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling finish edit inventory button");
        // When there is no vehicle or nothing needs syncing, the screen closes at once. Otherwise
        // both uploads start, and this handler does not close the screen.
        if (vehicle != null && presenter.isSomethingToSync(vehicle.realmGet$vehicleGuid())) {
            presenter.uploadNewTruckInventoryItems(vehicle);
            presenter.uploadEditedTruckInventoryItems();
        } else {
            finishSection();
        }
    }

    @OnClick(R.id.tv_load_date)
    void handleDateBtn(View view) {
        // open dialog
        final ListOptionsDialog dialog = ListOptionsDialog.newInstance(getString(R.string.select_load_date));
        // The dates adapter is injected once and reused, so each time the dialog opens, its click
        // listener is replaced with one tied to the new dialog.
        dialog.setAdapter(datesAdapter);
        datesAdapter.setOnItemClickListener((date, holder) -> {
            LoadTruckFragment.this.updateSelectedDate(date);
            dialog.dismiss();
            // Reloads the inventory for the date just stored; notifyDataSetChanged then redraws
            // the list.
            inventoryAdapter.updateData(
                    presenter.loadVehicleInventoryFromDatabase(vehicle, selectedDate));
            inventoryAdapter.notifyDataSetChanged();
        });
        dialog.show(getFragmentManager(), "DATES_DIALOG");
    }

    @OnClick(R.id.tv_load_products)
    void handleProductBtn(View view) {
        // open dialog
        final ListOptionsDialog dialog = ListOptionsDialog.newInstance(getString(R.string.select_product));
        dialog.setAdapter(productsAdapter);
        productsAdapter.setOnItemClickListener((product, holder) -> {
            // The product is stored before updateSelectedProduct, which reads the field to reload
            // local batches; the server batch download comes after.
            LoadTruckFragment.this.selectedProduct = product;
            LoadTruckFragment.this.updateSelectedProduct();
            dialog.dismiss();
            presenter.downloadProductBatches(product.realmGet$productGuid());
        });
        dialog.show(getFragmentManager(), "PRODUCTS_DIALOG");
    }

    @OnClick(R.id.tv_load_batchid)
    void handleBatchBtn(View view) {
        // With an empty batch adapter no dialog opens, so the tap does nothing.
        if (batchesAdapter.getItemCount() > 0) {
            // open dialog
            final ListOptionsDialog dialog = ListOptionsDialog.newInstance(getString(R.string.select_batch));
            dialog.setAdapter(batchesAdapter);
            batchesAdapter.setOnItemClickListener((batch, holder) -> {
                updateSelectedBatch(batch);
                dialog.dismiss();
            });
            dialog.show(getFragmentManager(), "BATCHES_DIALOG");
        }
    }

    @Override
    public void clearSelection() {
        // Clearing the product also clears the batch and disables the batch button through
        // updateSelectedProduct; the date stays as it was.
        selectedProduct = null;
        updateSelectedProduct();
        loadQuantityEditText.setText("");
    }

    @Override
    public Date getSelectedDate() {
        return selectedDate;
    }

    @Override
    public Product getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    public Batch getSelectedBatch() {
        return selectedBatch;
    }

    @Override
    public int getQuantity() {
        // Non-numeric, empty or out-of-int-range text gives 0: "12" gives 12, "-4" gives -4, and
        // "" or "3.5" gives 0.
        try {
            return Integer.parseInt(loadQuantityEditText.getText().toString());
        } catch (NumberFormatException exception) {
            return 0;
        }
    }

    @Override
    public void showErrorMessage(int title, int message) {
        // Both overloads show a MessageDialog tagged with its class name; this one resolves the
        // message from a string resource, and the other takes it as text.
        MessageDialog.newInstance(getString(title), getString(message), false)
                .show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showErrorMessage(int title, String message) {
        MessageDialog.newInstance(getString(title), message, false)
                .show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showConfirmation(int title, int message, DialogCallback callback) {
        // The callback is attached before show, so it is in place when the dialog appears.
        MessageDialog dialog = MessageDialog.newInstance(getString(title), getString(message), true);
        dialog.setIcons(true);
        dialog.setCallback(callback);
        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // The fade applies to layout changes under the progress view's parent on the next frame.
        TransitionManager.beginDelayedTransition((ViewGroup) progress.getParent(), new Fade());
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBatchesLoadingIndicator(boolean show) {
        batchIdsProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishSection() {
        // getActivity returns null when the fragment is not attached, and then this only logs an
        // error.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The screen closes through back navigation, so the host activity decides what
            // follows.
            activity.onBackPressed();
        } else {
            LogWrapper.logError("Context is null, could not finish loading now");
        }
    }

    /**
     * Reads vehicle and the selected product without null checks; the add handler calls it only
     * after its vehicle check and validate. A missing driver GUID or batch falls back to the same
     * fixed GUID string.
     */
    private InventoryItem getInventoryItem() {
        InventoryItem item = new InventoryItem();
        // Each item built gets a fresh id from the presenter.
        item.setInventoryItemId(presenter.getNewInventoryItemId());
        item.setVehicleGuid(vehicle.realmGet$vehicleGuid());
        item.setLoadDate(getSelectedDate());
        SessionManager.UserSession session = sessionManager.getUserSession();
        String userId = session.getDriverGuid() != null ? session.getDriverGuid()
                : "00000000-0000-0000-0000-000000000000";
        item.setLoadedByUserGuid(userId);
        item.setProductGuid(getSelectedProduct().realmGet$productGuid());
        item.setBatchGuid(getSelectedBatch() != null ?
                getSelectedBatch().realmGet$batchGuid() : "00000000-0000-0000-0000-000000000000");
        item.setProductQuantity(getQuantity());
        return item;
    }

    private void updateSelectedDate(Date selectedDate) {
        // A null date keeps the previous button text but still clears the field below.
        if (selectedDate != null) {
            // The button shows the date in the company culture's pattern, while the arguments use
            // getSupportedDatePattern.
            loadDateBtn.setText(ParseDate.dateToStringDate(selectedDate, ParseDate.getCulturePattern(ParseDate.DatePattern.DATE, companySettingsManager.getCulture())));
        }
        this.selectedDate = selectedDate;
    }

    @Override
    public void updateSelectedProduct() {
        // The batch is cleared first so that a batch of the previous product is never kept.
        updateSelectedBatch(null);
        if (selectedProduct != null) {
            // Fills the batch list from the local repository; the server download is started
            // separately by the product dialog.
            updateBatchesList(
                    batchesRepository.loadBathsByProductGuid(selectedProduct.realmGet$productGuid()));
            loadProductsBtn.setText(selectedProduct.realmGet$name());
        } else {
            updateBatchesList(null);
            loadProductsBtn.setText("");
        }
    }

    private void updateSelectedBatch(Batch selectedBatch) {
        // The batch button shows the lot number, and empty text when no batch is selected.
        loadBatchBtn.setText(selectedBatch != null ? selectedBatch.realmGet$lotNumber() : "");
        this.selectedBatch = selectedBatch;
    }

    private void updateBatchesList(OrderedRealmCollection<Batch> data) {
        LogWrapper.logDebug(LOG_TAG, "Updating batches list for selected product");
        // An empty list disables the button and drops the arrow; a non-empty one enables it with a
        // drop-down arrow at the end.
        if (data != null) {
            loadBatchBtn.setEnabled(!data.isEmpty());
            loadBatchBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.isEmpty() ? 0 : R.drawable.ic_arrow_drop_down, 0);
            batchesAdapter.updateData(data);
        } else {
            // Null only disables the button, and the adapter keeps the data it already held.
            loadBatchBtn.setEnabled(false);
            loadBatchBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
