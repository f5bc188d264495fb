/*
 * Drives the driver's customer screen: a searchable list of locations, delivery counters, route
 * names, today's date, sync and map buttons, and a nearest-customer lookup by GPS. onCreate
 * injects settings, creates the presenter with this view, builds the reusable search adapter and
 * registers for alarms; onCreateView binds views and sets them up; onResume clears the search and
 * asks the presenter to reload the header data. Typing, resume and alarms all end in
 * setupAdapterForCustomersList, which picks the adapter. The location button runs permission
 * check, location-mode check, an optional settings round trip, then a GPS request that ends at the
 * first fix or after a timeout.
 */
package com.dorbetix.android.ui.main.driver.customers;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.alarm.AlarmIndicatorBroadcastReceiver;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.ui.adapters.CustomersExpandableAdapter;
import com.dorbetix.android.ui.adapters.CustomersSimpleAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.init.InitActivity;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class CustomersFragment extends BaseFragment implements CustomersContract.View,
        SearchView.OnQueryTextListener,
        LocationListener, AlarmIndicatorBroadcastReceiver.AlarmIndicatorListener {

    /**
     * Milliseconds for postDelayed in setupGpsTimeout: a lookup with no fix after 15 s is
     * abandoned.
     */
    private static final int GPS_TIMEOUT = 15000;

    @BindView(R.id.tv_logged_route)
    TextView loggedRoute;

    @BindView(R.id.tv_date)
    TextView dateText;

    @BindView(R.id.tv_deliveries_made)
    TextView deliveriesMade;

    @BindView(R.id.tv_deliveries_send)
    TextView deliveriesSend;

    @BindView(R.id.sv_search)
    SearchView searchView;

    @BindView(R.id.tv_header_customers)
    TextView customersHeader;

    @BindView(R.id.ibtn_change_routes)
    ImageButton changeRoutesBtn;

    @BindView(R.id.rv_customers_list)
    RecyclerView customersList;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.ibtn_map)
    ImageButton openMapBtn;

    @BindView(R.id.ibtn_merge_sync)
    ImageButton mergeButton;

    /**
     * Replaced by a new instance each time the unfiltered default-route list is shown.
     */
    private CustomersExpandableAdapter adapter;
    /**
     * Created once in onCreate and reused; only its data and click listener change per query.
     */
    private CustomersSimpleAdapter searchAdapter;
    private CustomersContract.Presenter presenter;

    @Inject
    CompanySettingsManager companySettingsManager;

    private LoggedInComponent component;

    private LocationManager locationManager;
    /**
     * Shared by sync and GPS waits; created in setupView, so it must exist before
     * showLoadingIndicator or hideLoadingIndicator runs.
     */
    private ProgressDialog dialog;

    /**
     * True only while a nearest-location lookup is pending; the fix handler and the timeout both
     * check and clear it, so whichever runs first ends the lookup and the other does nothing.
     */
    private boolean isNearestLocationClicked = false;

    public static CustomersFragment newInstance() {
        return new CustomersFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede presenter creation, which receives the component, and setDate, which reads
        // the injected companySettingsManager.
        daggerInjection();

        setPresenter(new CustomersPresenter(this, component));

        // Needs the presenter, so it comes after setPresenter.
        searchAdapter = new CustomersSimpleAdapter(getContext(), presenter);

        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        // Paired with removeListener in onDestroy so onAlarm stops after destruction.
        AlarmIndicatorBroadcastReceiver.addListener(this);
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
    public void setPresenter(CustomersContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.f_customers, container, false);
        ButterKnife.bind(this, rootView);

        setupView();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
    }

    @Override
    public void onDestroy() {
        // Stops GPS updates still registered by an unfinished lookup; skipped when fine-location
        // permission is not granted at that moment.
        if (locationManager != null && ContextCompat.checkSelfPermission(requireActivity(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(this);
        }

        AlarmIndicatorBroadcastReceiver.removeListener(this);

        super.onDestroy();
    }

    private void setupView() {
        // The date is formatted once here, when the view is created.
        setDate();
        setupRecycler();
        setupSearchView();
        initProgressDialog();
    }

    @Override
    public void refreshView() {
        // With an empty query the list is rebuilt directly; otherwise clearing the query fires
        // onQueryTextChange with "", which rebuilds it through the listener.
        if (searchView.getQuery().toString().equals("")) {
            setupAdapterForCustomersList("");
        } else {
            searchView.setQuery("", true);
        }

        searchView.onActionViewCollapsed();

        // These loads pair with the update methods below, which set the counters, header, route
        // label and map button.
        presenter.loadDeliveriesMadeSynced();
        presenter.loadSelectedRouteName();
        presenter.loadLoggedRouteName();
        presenter.initExtraButtons();
    }

    private void setupRecycler() {
        customersList.setLayoutManager(new LinearLayoutManager(getActivity()));
        customersList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    private void setDate() {
        // Pattern comes from the company culture setting rather than the device locale.
        dateText.setText(ParseDate.dateToStringDate(Calendar.getInstance().getTime(),
                ParseDate.getCulturePattern(ParseDate.DatePattern.DATE, companySettingsManager.getCulture())));
    }

    private void setupSearchView() {
        searchView.setOnQueryTextListener(this);
    }

    private void initProgressDialog() {
        dialog = new ProgressDialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setTitle(null);
        dialog.setMessage(activity.getResources().getString(R.string.dialog_string_syncing));
        // Neither back nor an outside tap closes it; only hideLoadingIndicator dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void updateDeliveriesMade(int deliveriesMade) {
        LogWrapper.logDebug(LOG_TAG, "Updating deliveries made with value: " + deliveriesMade);
        this.deliveriesMade.setText(String.format(getString(R.string.deliveries_made_f), deliveriesMade));
    }

    @Override
    public void updateDeliveriesSent(int deliveriesSent) {
        LogWrapper.logDebug(LOG_TAG, "Updating deliveries sent with value: " + deliveriesSent);
        this.deliveriesSend.setText(String.format(getString(R.string.deliveries_sent_f), deliveriesSent));
    }

    @Override
    public void updateSelectedRouteName(String routeName) {
        LogWrapper.logDebug(LOG_TAG, String.format("Updating selected route: %s", routeName));
        customersHeader.setText(routeName);
    }
    
    @Override
    public void updateLoggedRouteName(String routeName) {
        LogWrapper.logDebug(LOG_TAG, String.format("Updating logged route: %s", routeName));

        // A null name hides the label; INVISIBLE keeps its space in the layout.
        if (routeName != null) {
            loggedRoute.setText(String.format("Route: %s", routeName));
            loggedRoute.setVisibility(View.VISIBLE);
        } else {
            loggedRoute.setVisibility(View.INVISIBLE);
        }
    }
    
    @Override
    public void updateExtraButtonsVisibility(boolean isVisible) {
        LogWrapper.logDebug(LOG_TAG, String.format("Updating extra buttons visibility: %b", isVisible));

        int visibility = isVisible ? View.VISIBLE : View.INVISIBLE;

        // Only the map button is toggled here.
        openMapBtn.setVisibility(visibility);
    }

    @OnClick(R.id.ibtn_merge_sync)
    void handleMergeSyncBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling merge sync button");

        // Normal sync; the emergency variant is started from showEmergencySyncDialog.
        presenter.syncDeliveries(false);
    }

    @OnClick(R.id.ibtn_change_routes)
    void handleChangeRoutesBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling change routes button");

        InitActivity.launchRouteSetup(activity);
    }

    @OnClick(R.id.ibtn_map)
    void handleMapBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling map button (customers list)");

        presenter.openMap(getActivity());
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke rebuilds the list; returning true marks the change as handled.
        setupAdapterForCustomersList(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering already happened on each change, so submit gets the SearchView's default
        // handling.
        return false;
    }

    @Override
    public void showMessage(int title, int message) {
        showMessage(title, getString(message));
    }

    @Override
    public void showMessage(int title, String message) {
        MessageDialog messageDialog = MessageDialog.newInstance(getString(title),
                message,
                false);
        messageDialog.show(getFragmentManager(), MessageDialog.class.getName());
        messageDialog.setIcons(false);
    }

    @Override
    public void showLoadingIndicator(int message) {
        // Replaces the message set in initProgressDialog, so the dialog shows whichever text the
        // last caller passed.
        dialog.setMessage(getString(message));
        dialog.show();
    }

    @Override
    public void hideLoadingIndicator() {
        dialog.dismiss();
    }

    @Override
    public void showEmergencySyncDialog() {
        MessageDialog dialog = MessageDialog.newInstance(requireContext().getString(R.string.message_string_emergency_mode_title),
                requireContext().getString(R.string.message_string_emergency_on_sync),
                true);
        dialog.setCallback(new DialogCallback() {
            @Override
            public void positiveOnClick() {
                presenter.syncDeliveries(true);
            }

            @Override
            public void negativeOnClick() {
                // Do nothing
            }

            @Override
            public void neutralOnClick() {
                // Do nothing
            }
        });
        dialog.setIcons(true);

        dialog.show(getFragmentManager(), "EMERGENCY_SYNC");
    }

    private void setupAdapterForCustomersList(String query) {
        // The merge-sync button appears only for a non-default route.
        mergeButton.setVisibility(presenter.isDefaultRoute() ? View.GONE : View.VISIBLE);

        // Default route with empty query: expandable list. Default route with text: flat list from
        // all active locations. Non-default route: flat list of route locations even for an empty
        // query. Example: default route and query "ab" gives filterAllActiveLocations("ab") in the
        // search adapter.
        if (query.length() > 0 || !presenter.isDefaultRoute()) {
            if (presenter.isDefaultRoute()) {
                searchAdapter.updateData(presenter.filterAllActiveLocations(query));
            } else {
                searchAdapter.updateData(presenter.filterRouteLocations(query));
            }

            // Set on each rebuild; a tap opens the customer screen with the selected route's guid.
            searchAdapter.setOnItemClickListener((location, holder) -> {
                LogWrapper.logDebug(LOG_TAG, "Location clicked: " + location.name);
                CustomerActivity.launchCustomer(activity, location, presenter.loadSelectedRouteGuid());
            });
            customersList.setAdapter(searchAdapter);
        } else {
            // A fresh adapter each time; the previous one is dropped with the old adapter
            // reference.
            adapter = new CustomersExpandableAdapter(requireActivity(), presenter);

            adapter.setOnItemClick((location, holder) -> {
                LogWrapper.logDebug(LOG_TAG, "Location clicked: " + location.name);
                CustomerActivity.launchCustomer(activity, location, presenter.loadSelectedRouteGuid());
            });
            customersList.setAdapter(adapter);
        }
    }

    @Override
    public void showNearestPosition(Location location) {
        MessageDialog dialog = MessageDialog.newInstance(getString(R.string.nearest_localization),
                String.format(getString(R.string.dialog_message_nearest_location), location.name),
                true
        );
        dialog.setIcons(true);

        // Only the positive button acts, opening that customer with the selected route's guid.
        dialog.setCallback(new DialogCallback() {
            @Override
            public void positiveOnClick() {
                CustomerActivity.launchCustomer(activity, location, presenter.loadSelectedRouteGuid());
            }

            @Override
            public void negativeOnClick() {
                // Do nothing
            }

            @Override
            public void neutralOnClick() {
                // Do nothing
            }
        });

        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @OnClick(R.id.iv_my_location)
    void handleMyLocationBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling my location button");

        // The lookup proceeds only from onPermissionGranted; a denial shows the configured message
        // and nothing else.
        new TedPermission(requireActivity()).setPermissions(ACCESS_FINE_LOCATION)
                .setDeniedMessage(R.string.permission_denied_message_location)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        try {
                            int locationMode = Settings.Secure.getInt(requireActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);

                            // Location services off: open system settings with request code 10001,
                            // handled in onActivityResult.
                            if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, 10001);
                            } else {
                                requestUserLocation();
                            }
                        } catch (Settings.SettingNotFoundException e) {
                            // Unreadable location mode is only logged; no lookup starts.
                            Utils.logExceptionTraceAndMessage(e);

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        // Do nothing
                    }
                })
                .check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Back from location settings: if still off, show an error instead of reopening settings.
        if (requestCode == 10001) {
            try {
                int locationMode = Settings.Secure.getInt(requireActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);

                if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                    showMessage(R.string.message_string_title_error, R.string.message_string_can_not_send_geocode);
                } else {
                    requestUserLocation();
                }
            } catch (Settings.SettingNotFoundException e) {
                Utils.logExceptionTraceAndMessage(e);

                e.printStackTrace();
            }
        }
    }

    private void requestUserLocation() {
        // Set before arming the timeout and requesting updates so an early fix is accepted.
        isNearestLocationClicked = true;

        showLoadingIndicator(R.string.dialog_string_waiting_for_gps);

        setupGpsTimeout();

        try {
            // GPS provider, at least 1000 ms and 4 m between updates. Updates keep arriving until
            // the lookup ends, with a fix or by its timeout, or until onDestroy removes them.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 4, this);
        } catch (SecurityException e) {
            // On SecurityException no updates arrive; the flag stays true, so after 15 s the
            // timeout hides the dialog and shows the timeout message.
            Utils.logExceptionTraceAndMessage(e);

            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        LogWrapper.logDebug(LOG_TAG, "Got user location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");

        double mLatitude = location.getLatitude();
        double mLongitude = location.getLongitude();

        // Only the first fix after a request acts; later fixes are ignored because the flag is
        // already cleared.
        if (isNearestLocationClicked) {
            isNearestLocationClicked = false;
            locationManager.removeUpdates(this);

            hideLoadingIndicator();

            presenter.loadNearestLocation(new LatLng(mLatitude, mLongitude));
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Do nothing
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Do nothing
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Do nothing
    }

    private void setupGpsTimeout() {
        // The timer is never cancelled; after a fix at, say, 3 s the flag is false, so the 15 s
        // callback does nothing. isAdded keeps it from showing dialogs on a detached fragment.
        new Handler().postDelayed(() -> {
            if (isNearestLocationClicked && isAdded()) {
                isNearestLocationClicked = false;
                locationManager.removeUpdates(this);

                hideLoadingIndicator();

                showMessage(R.string.message_string_title_error, R.string.message_string_waiting_for_gps_timeout);
            }
        }, GPS_TIMEOUT);
    }

    @Override
    public void onAlarm(int alarmType, String alarmMessage) {
        // Alarms rebuild the list while keeping the current search text.
        onReloadList();
    }

    private void onReloadList() {
        // When searchView is not bound, the list is rebuilt as for an empty query.
        if (searchView != null) {
            setupAdapterForCustomersList(searchView.getQuery().toString());
        } else {
            setupAdapterForCustomersList("");
        }
    }
}
