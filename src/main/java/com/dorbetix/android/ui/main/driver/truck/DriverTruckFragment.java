/*
 * Shows the inventory items of the current session's vehicle in a list with a four-column header,
 * plus a button that opens the truck loader. onCreate takes the logged-in component, injects the
 * repository and builds the presenter. onCreateView binds the views, then sets up the header,
 * buttons and list. Each onResume asks the presenter to push its result set into the adapter. A
 * click on the right button goes to the presenter, which calls back proceedToLoader with the
 * session's vehicle id.
 */
package com.dorbetix.android.ui.main.driver.truck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.adapters.VehicleSummaryAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.loader.TruckLoaderActivity;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.OrderedRealmCollection;

import javax.inject.Inject;

/**
 * Displays all driver´s truck/vehicle summary.
 */
public class DriverTruckFragment extends BaseFragment implements DriverTruckContract.View {

    private LoggedInComponent component;

    @BindView(R.id.ibtn_left) ImageButton leftBtn;
    @BindView(R.id.ibtn_right) ImageButton loadTruck;

    @BindView(R.id.tv_header_first) TextView dateHeader;
    @BindView(R.id.tv_header_second) TextView loadedHeader;
    @BindView(R.id.tv_header_third) TextView soldHeader;
    @BindView(R.id.tv_header_fourth) TextView currentHeader;

    @BindView(R.id.rv_summary_list) RecyclerView summaryList;
    private VehicleSummaryAdapter vehicleSummaryAdapter;

    @Inject ProductsRepository productsRepository;

    private DriverTruckContract.Presenter presenter;

    /**
     * Default constructor needed to create this fragment.
     */
    public DriverTruckFragment() {
    }

    /**
     * Creates new instance of this fragment.
     */
    public static DriverTruckFragment newInstance() {
        return new DriverTruckFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first: it is the only place component is set, and the presenter
        // constructor injects itself from that same component.
        daggerInjection();
        setPresenter(new DriverTruckPresenter(this, component));
    }

    private void daggerInjection() {
        component = getComponent(LoggedInComponent.class);
        component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(DriverTruckContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        android.view.View view = inflater.inflate(R.layout.f_driver_truck_summary, container, false);
        ButterKnife.bind(this, view);

        // This runs after ButterKnife.bind because every setup step writes to bound fields. It can
        // also read the presenter, since onCreate has already run.
        setupView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is handed to the adapter again on every resume, including when the fragment
        // returns to the foreground after the loader activity closes.
        presenter.loadTruckSummary();
    }

    private void setupView() {
        setupHeader();
        setupButtons();
        setupSummaryList();

        // For any session that is not a driver's, the load button is hidden with GONE, so it takes
        // no space and cannot be clicked.
        setLoaderVisibility(presenter.isLoggedAsDriver());
    }

    /**
     * Setup list header by current language.
     */
    private void setupHeader() {
        dateHeader.setText(R.string.summary_string_header_product);
        loadedHeader.setText(R.string.summary_string_header_loaded);
        soldHeader.setText(R.string.summary_string_header_sold);
        currentHeader.setText(R.string.summary_string_header_current);
    }

    protected void setupButtons() {
        // INVISIBLE hides the left button but, unlike GONE, keeps its space in the layout.
        leftBtn.setVisibility(android.view.View.INVISIBLE);

        loadTruck.setImageResource(R.drawable.ic_truck_load_new);
        loadTruck.setBackgroundResource(R.drawable.green_button);
    }

    /**
     * Sets the {@link RecyclerView} with VehicleSummaryList item as a list content.
     */
    private void setupSummaryList() {
        summaryList.setLayoutManager(new LinearLayoutManager(activity));
        summaryList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));

        // The adapter starts with no data. The real collection arrives only when onResume calls
        // updateTruckSummaryList.
        vehicleSummaryAdapter = new VehicleSummaryAdapter(null, productsRepository);
        summaryList.setAdapter(vehicleSummaryAdapter);
    }

    @OnClick(R.id.ibtn_right)
    void handleLoadTruck(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling load truck button");
        presenter.handleLoader();
    }

    @Override
    public void showMessage(int title, int messageTextId, DialogCallback callback) {
        // Both arguments are string resource ids, resolved here with getString. The icons and
        // callback are set on the dialog after show is called.
        MessageDialog dialog = MessageDialog.newInstance(getString(title), getString(messageTextId), true);
        dialog.show(getFragmentManager(), MessageDialog.class.getName());
        dialog.setIcons(true);
        dialog.setCallback(callback);
    }

    @Override
    public void updateTruckSummaryList(OrderedRealmCollection<InventoryItem> inventoryItems) {
        LogWrapper.logDebug(LOG_TAG, "Updating driver truck summary list");
        vehicleSummaryAdapter.updateData(inventoryItems);
    }

    @Override
    public void proceedToLoader(String vehicleGuid) {
        TruckLoaderActivity.launchLoader(getActivity(), vehicleGuid);
    }

    public void setLoaderVisibility(boolean visible) {
        // true maps to VISIBLE and false to GONE; INVISIBLE is never used for this button.
        if(visible) {
            loadTruck.setVisibility(android.view.View.VISIBLE);
        } else {
            loadTruck.setVisibility(android.view.View.GONE);
        }
    }
}
