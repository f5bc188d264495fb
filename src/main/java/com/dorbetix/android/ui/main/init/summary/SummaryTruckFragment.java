/*
 * Shows the current truck's inventory summary, with buttons to load the truck, preview
 * per-location loads and finish loading. onCreate injects dependencies and builds a
 * SummaryTruckPresenter from the same component. onCreateView binds and sets up the views,
 * onViewCreated asks the presenter whether the preview button applies, and onResume pushes the
 * summary list into the adapter. Button clicks go to the presenter, which calls back into the view
 * methods below; only the proceed confirmation is handled here directly.
 */
package com.dorbetix.android.ui.main.init.summary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.LoaderPreviewItems;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.adapters.VehicleSummaryAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.LoaderPreviewDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.loader.TruckLoaderActivity;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.OrderedRealmCollection;

import java.util.List;

import javax.inject.Inject;

public class SummaryTruckFragment extends BaseFragment implements SummaryTruckContract.View {

    /**
     * Injected in onCreate, before onCreateView uses it to build the adapter.
     */
    @Inject
    ProductsRepository productsRepository;

    @BindView(R.id.tv_text)
    TextView title;
    @BindView(R.id.tv_header_first)
    TextView dateHeader;
    @BindView(R.id.tv_header_second)
    TextView loadedHeader;
    @BindView(R.id.tv_header_third)
    TextView soldHeader;
    @BindView(R.id.tv_header_fourth)
    TextView currentHeader;
    @BindView(R.id.rv_summary_list)
    RecyclerView summaryList;
    @BindView(R.id.ibtn_one)
    ImageButton loadTruck;
    @BindView(R.id.ibtn_three)
    ImageButton proceed;
    @BindView(R.id.ibtn_two)
    ImageButton preview;
    @BindView(R.id.bottom_buttons)
    LinearLayout bottomButtonsContainer;
    /**
     * Created once in setupSummaryList with no data; updateTruckSummaryList later swaps in the
     * inventory collection.
     */
    private VehicleSummaryAdapter vehicleSummaryAdapter;
    private SummaryTruckContract.Presenter presenter;
    /**
     * Kept so the presenter can be injected from the same component the fragment used.
     */
    private LoggedInComponent component;

    public static SummaryTruckFragment newInstance() {
        return new SummaryTruckFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first: it sets component, which the presenter constructor needs for
        // its own injection.
        daggerInjection();
        LogWrapper.logDebug("On create Summary Truck Fragment");
        setPresenter(new SummaryTruckPresenter(this, component));
    }

    private void daggerInjection() {
        LogWrapper.logDebug("Performing summary track dependency injection");
        component = getComponent(LoggedInComponent.class);
        component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(SummaryTruckContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_truck_summary, container, false);

        // Binding must precede setupView, which writes to the bound views.
        ButterKnife.bind(this, view);

        setupView();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after binding, so enablePreviewButton can change the preview button and its
        // container.
        presenter.prepareSummary();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume, so the list is handed to the adapter again whenever the screen
        // returns to the foreground.
        presenter.loadTruckSummary();
    }

    private void setupView() {
        setupTitle();
        setupHeader();
        setupButtons();
        setupSummaryList();
    }

    private void setupTitle() {
        title.setText(R.string.summary_string_title);
    }

    private void setupHeader() {
        dateHeader.setText(R.string.summary_string_header_product);
        loadedHeader.setText(R.string.summary_string_header_loaded);
        soldHeader.setText(R.string.summary_string_header_sold);
        currentHeader.setText(R.string.summary_string_header_current);
    }

    private void setupButtons() {
        loadTruck.setImageResource(R.drawable.ic_truck_load_new);
        loadTruck.setBackgroundResource(R.drawable.custom_button);
        proceed.setImageResource(R.drawable.ic_no_back_to_customer);
        proceed.setBackgroundResource(R.drawable.green_button);
        preview.setImageResource(R.drawable.ic_see);
        preview.setBackgroundResource(R.drawable.green_button);
    }

    private void setupSummaryList() {
        summaryList.setLayoutManager(new LinearLayoutManager(activity));
        summaryList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        // Starts with null data; the list stays empty until the presenter supplies the inventory
        // on resume.
        vehicleSummaryAdapter = new VehicleSummaryAdapter(null, productsRepository);
        summaryList.setAdapter(vehicleSummaryAdapter);
    }

    @OnClick(R.id.ibtn_one)
    void handleLoadTruck(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling load truck button");

        presenter.onHandleLoadTruck();
    }

    @OnClick(R.id.ibtn_two)
    void handleLoaderPreview(View view) {
        presenter.preparePreview();
    }

    @OnClick(R.id.ibtn_three)
    void handleProceed(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling proceed button");
        // Confirms before leaving: on the positive choice the driver screen starts and the host
        // activity is finished, so back navigation does not return here; the negative choice only
        // logs.
        showMessage(R.string.message_string_title_warning, R.string.message_string_finish_loading, new DialogCallback() {
            @Override
            public void positiveOnClick() {
                LogWrapper.logDebug(LOG_TAG, "Dialog positive button clicked");
                Intent intent = new Intent(getActivity(), DriverActivity.class);
                ContextCompat.startActivity(getActivity(), intent, null);
                getActivity().finish();
            }

            @Override
            public void neutralOnClick() {

            }

            @Override
            public void negativeOnClick() {
                LogWrapper.logDebug(LOG_TAG, "Dialog negative button clicked");
            }
        });
    }

    @Override
    public void showMessage(int titleStringId, int messageId, DialogCallback dialogCallback) {
        MessageDialog dialog = MessageDialog.newInstance(getString(titleStringId),
                getString(messageId), true);
        // The dialog is shown first and then given its icons setting and callback; the callback
        // decides what each dialog button does.
        dialog.show(getFragmentManager(), MessageDialog.class.getName());
        dialog.setIcons(true);
        dialog.setCallback(dialogCallback);
    }

    @Override
    public void updateTruckSummaryList(OrderedRealmCollection<InventoryItem> inventoryItems) {
        LogWrapper.logDebug(LOG_TAG, "Updating truck summary list");
        // Replaces the adapter's data; a null collection from the presenter is passed on
        // unchanged.
        vehicleSummaryAdapter.updateData(inventoryItems);
    }

    @Override
    public void moveToLoadTruck(String vehicleGuid) {
        TruckLoaderActivity.launchLoader(getActivity(), vehicleGuid);
    }

    @Override
    public void enablePreviewButton(boolean enable) {
        // GONE makes the hidden preview button take no space, and the weight sum follows the
        // number of buttons left: 3 with preview shown, 2 without it.
        preview.setVisibility(enable ? View.VISIBLE : View.GONE);
        bottomButtonsContainer.setWeightSum(enable ? 3 : 2);
    }

    @Override
    public void showPreview(List<LoaderPreviewItems> items, boolean isPrinterSet) {
        // The dialog gets the activity, the presenter's items and whether a printer address is
        // stored; its listener routes a print request back to the presenter.
        LoaderPreviewDialog.newInstance(items, activity, getLoaderPreviewListener(), isPrinterSet)
                .show(getFragmentManager(), "LoaderPreview");

    }

    private LoaderPreviewDialog.LoaderPreviewListener getLoaderPreviewListener() {
        // Printing uses the fragment's activity as the context handed to the printer manager.
        return () -> presenter.printPreview(activity);
    }
}
