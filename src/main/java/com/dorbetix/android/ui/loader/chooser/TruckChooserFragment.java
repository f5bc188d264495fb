/*
 * Lets the user pick a date and a truck, then opens the load screen for that truck. A spinner
 * offers three formatted days from the presenter. Each selection and each resume asks the
 * presenter for that date's load summaries, which come back through updateLoadedTrucks into the
 * injected list adapter. Tapping the truck text opens a dialog over the vehicles adapter, and the
 * chosen vehicle is kept in selectedVehicle. The load button and taps on summary rows both go
 * through the presenter, which calls back into proceedToTruckDetails. onCreate must inject and
 * create the presenter before onCreateView runs, because setupView uses both.
 */
package com.dorbetix.android.ui.loader.chooser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.adapters.LoadAdapter;
import com.dorbetix.android.ui.adapters.VehiclesAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.dialogs.ListOptionsDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.loader.model.LoadItem;
import com.dorbetix.android.ui.loader.truckdetails.LoadTruckFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.util.List;

import javax.inject.Inject;

public class TruckChooserFragment extends BaseFragment implements TruckChooserContract.View
{
    @BindView(R.id.tv_header_first)
    TextView headerTruck;
    @BindView(R.id.tv_header_second)
    TextView headerLoaded;
    @BindView(R.id.tv_header_third)
    TextView headerDay;
    @BindView(R.id.rv_loaded_trucks)
    RecyclerView loadedTrucksRecycler;
    @BindView(R.id.tv_truck)
    TextView truckText;
    @BindView(R.id.ibtn_left)
    ImageButton loadButton;
    @BindView(R.id.ibtn_right)
    ImageButton finishButton;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.date_selector)
    Spinner dateSelector;

    /**
     * daggerInjection fills this in onCreate; setupRecyclerView dereferences it, so injection has
     * to happen first.
     */
    @Inject
    LoadAdapter loadAdapter;

    private TruckChooserContract.Presenter presenter;

    private VehiclesAdapter vehiclesAdapter;
    private ListOptionsDialog pickVehicleDialog;
    /**
     * handleVehicleSelection sets this and every resume clears it. The presenter reads it through
     * getSelectedVehicle to decide whether the load button may proceed.
     */
    private Vehicle selectedVehicle;

    /**
     * Kept so that the presenter can inject its own fields from the same component.
     */
    private ActivityComponent component;

    public static TruckChooserFragment newInstance()
    {
        return new TruckChooserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daggerInjection();

        // The presenter is built after injection because its constructor uses the component to
        // inject itself.
        setPresenter(new TruckChooserPresenter(this, component));
    }

    private void daggerInjection() {
        component = this.getComponent(ActivityComponent.class);
        component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter()
    {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.f_truck_chooser, container, false);
        // Binding must precede setupView, which touches every bound view.
        ButterKnife.bind(this, root);
        setupView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Summaries are requested again on every resume, not only when the date changes.
        reloadTrucksOnSelectedDate();
        // The pick is cleared on each resume, so setupVehicle below always takes its prompt branch
        // here.
        selectedVehicle = null;
        setupVehicle();
    }

    private void setupView()
    {
        setupHeaders();
        // The spinner is filled here, before any code reads its selected item in
        // reloadTrucksOnSelectedDate.
        setupDateSelector();
        setupButtons();
        setupVehicle();
        setupVehiclesAdapter();
        setupRecyclerView();
    }

    private void setupDateSelector() {
        // The items are the three strings from getFormattedThreeDays, in the presenter's culture
        // pattern; the chosen one is later parsed back with that same pattern.
        ArrayAdapter adapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            presenter.getFormattedThreeDays());
        dateSelector.setAdapter(adapter);
        // A Spinner reports its initial selection once it is laid out, so the first date may be
        // requested twice together with onResume; the presenter cancels the earlier call.
        dateSelector.setOnItemSelectedListener(getDateListener());
    }

    private AdapterView.OnItemSelectedListener getDateListener() {
        return new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                reloadTrucksOnSelectedDate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    private void reloadTrucksOnSelectedDate() {
        // The spinner holds only Strings, so the cast holds; the presenter parses the text with
        // its date pattern.
        String selectedDate = (String) dateSelector.getSelectedItem();
        presenter.loadNotEmptyVehiclesForDate(selectedDate);
    }

    private void setupHeaders()
    {
        headerTruck.setText(R.string.loader_string_truck);
        headerLoaded.setText(R.string.loader_string_loaded);
        headerDay.setText(R.string.loader_string_day);
    }

    private void setupButtons()
    {
        loadButton.setImageResource(R.drawable.ic_truck_load_new);
        finishButton.setImageResource(R.drawable.ic_no_back_to_customer);
        finishButton.setBackgroundResource(R.drawable.green_button);
    }

    private void setupVehicle()
    {
        // With no vehicle the prompt text is shown; otherwise the selection is applied again,
        // which also dismisses any open pick dialog.
        if (selectedVehicle == null) {
            truckText.setText(R.string.select_truck);
        } else {
            handleVehicleSelection(selectedVehicle);
        }
    }

    private void setupVehiclesAdapter()
    {
        // The adapter wraps the repository's non-deleted vehicles, and a click on a row selects
        // that vehicle.
        vehiclesAdapter = new VehiclesAdapter(presenter.loadVehicleList());
        vehiclesAdapter.setOnItemClickListener((vehicle, holder) -> handleVehicleSelection(vehicle));
    }

    private void setupRecyclerView()
    {
        // A tap on a summary row passes that row's vehicle guid to the presenter, which looks up
        // the vehicle and opens its details, or shows an error when the guid is null.
        loadAdapter.setOnItemClickListener((bindItem, holder) -> presenter.editTruckInventory(bindItem.getVehicleGuid()));
        loadedTrucksRecycler.setLayoutManager(new LinearLayoutManager(activity));
        loadedTrucksRecycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        loadedTrucksRecycler.setAdapter(loadAdapter);
    }

    @Override
    public void setPresenter(TruckChooserContract.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void showLoadingIndicator(boolean show)
    {
        // Fades the progress change within the progress view's parent as the scene root.
        TransitionManager.beginDelayedTransition((ViewGroup) progress.getParent(), new Fade());
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateLoadedTrucks(List<LoadItem> loadedTrucks)
    {
        LogWrapper.logDebug(LOG_TAG, "Updating loaded trucks list");
        // Replaces the adapter's items with the list from the latest successful response.
        loadAdapter.setItems(loadedTrucks);
    }

    @Override
    public void proceedToTruckDetails()
    {
        LogWrapper.logDebug(LOG_TAG, "Switching to truck details screen");
        // The presenter calls this only after checking that selectedVehicle is not null.
        activity.openFragment(newLoadInstance(selectedVehicle), true);
    }

    @Override
    public void proceedToTruckDetails(Vehicle vehicle) {
        LogWrapper.logDebug(LOG_TAG, "Switching to truck details screen for vehicle: " + vehicle.getVehicleNumber() +
            " with guid: " + vehicle.getVehicleGuid());
        activity.openFragment(newLoadInstance(vehicle), true);
    }

    private LoadTruckFragment newLoadInstance(Vehicle vehicle) {
        // The details screen gets the date chosen here, converted from the display pattern into
        // the pattern LoadTruckFragment supports.
        String selectedDate = (String) dateSelector.getSelectedItem();
        String translatedDate = presenter.translatedDateString(
            selectedDate,
            LoadTruckFragment.getSupportedDatePattern()
        );
        return LoadTruckFragment.newInstance(vehicle.getVehicleGuid(), translatedDate);
    }

    @Override
    public Vehicle getSelectedVehicle()
    {
        return selectedVehicle;
    }

    @Override
    public void showError(int title, int message)
    {
        // The resource ids are resolved to text here before the dialog is built.
        MessageDialog.newInstance(getString(title), getString(message), false)
            .show(getFragmentManager(), MessageDialog.class.getName());
    }

    @OnClick(R.id.tv_truck)
    void handleSelectVehicle()
    {
        LogWrapper.logDebug(LOG_TAG, "Vehicle clicked, showing options");
        // A visible pick dialog is dismissed before a new one is made, so repeated taps do not
        // stack dialogs; the field always points at the newest one.
        if (pickVehicleDialog != null && pickVehicleDialog.isVisible()) {
            pickVehicleDialog.dismiss();
        }
        pickVehicleDialog = ListOptionsDialog.newInstance(getString(R.string.select_truck));
        pickVehicleDialog.setAdapter(vehiclesAdapter);
        pickVehicleDialog.show(getFragmentManager(), "DRIVER_PICK_DIALOG");
    }

    private void handleVehicleSelection(Vehicle vehicle)
    {
        LogWrapper.logDebug(LOG_TAG, "Truck selected: " + vehicle.getVehicleNumber());
        truckText.setText(vehicle.getVehicleNumber());
        selectedVehicle = vehicle;
        // The field is null until the dialog has been opened once, because a selection can also
        // come through setupVehicle.
        if (pickVehicleDialog != null) {
            pickVehicleDialog.dismiss();
        }
    }

    @OnClick(R.id.ibtn_left)
    void handleLoadButton(View view)
    {
        LogWrapper.logDebug(LOG_TAG, "Handle load truck buton");
        presenter.editTruckInventory();
    }

    @OnClick(R.id.ibtn_right)
    void handleFinishButton(View view)
    {
        LogWrapper.logDebug(LOG_TAG, "Handle finish button");
        FragmentActivity activity = getActivity();
        // getActivity returns null while the fragment is detached; in that case the user is asked
        // to tap again instead.
        if (activity != null) {
            activity.finish();
        } else {
            Toast.makeText(getContext(), "Please, click the button again, could not finish loading now",Toast.LENGTH_LONG).show();
        }
    }
}
