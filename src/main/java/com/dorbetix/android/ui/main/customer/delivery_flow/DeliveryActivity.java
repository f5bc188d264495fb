/*
 * Runs one delivery visit for a customer location. It receives customer, location, route and
 * optional preorder ids, builds a delivery-scoped component from them, and opens either a preorder
 * screen or a product-adding screen. When the company setting allows, it requests fine-location
 * permission and starts GPS updates. On the first fix it compares the device with every active
 * location and offers to switch to the nearest one if that differs, then stores and uploads the
 * position. The session holds the current location id until onDestroy, and the delivery
 * transaction is written to the session whenever state is saved.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.TruckPosition;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.ui.base.HasComponent;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.BaseLoggedInActivity;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.module.DeliveryModule;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsFragment;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule;
import com.dorbetix.android.utils.MapUtils;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryActivity extends BaseLoggedInActivity implements HasComponent<DeliverySubComponent>, LocationListener {

    /**
     * Static, so it is shared by every instance of this activity; true only between onResume and
     * onPause, and it keeps the location dialog from appearing while the screen is not in front.
     */
    private static boolean isActivityActive;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    CompanySettingsManager companySettingsManager;
    @Inject
    DorbeTixAPI service;
    @Inject
    LocationRepository locationRepository;
    @Inject
    SessionManager sessionManager;
    @Inject
    DevicePositionManager devicePositionManager;
    @Inject
    DeliveryTransaction deliveryTransaction;
    @Inject
    OrderRepository orderRepository;

    private LocationManager locationManager;
    /**
     * Set on the first location fix so validation and upload run once per activity instance, even
     * though GPS updates keep arriving.
     */
    private boolean isLocationChecked = false;

    /**
     * Built by daggerInjection; getComponent builds it on demand if a caller asks before onCreate
     * has done so.
     */
    private DeliverySubComponent component;

    /**
     * Four ids taken from the intent; a null preorderGuid makes onCreate open the product screen
     * instead of the preorder screen.
     */
    private String customerGuid;
    private String locationGuid;
    private String routeGuid;
    private String preorderGuid;

    /**
     * Clears any delivery transaction kept in the session before starting, so the new visit does
     * not pick up an earlier one. The ids travel as extras under the same keys that onCreate and
     * onSaveInstanceState use.
     */
    public static void launchDelivery(Context context, String customerGuid, String locationGuid, String routeGuid, String preorderGuid, SessionManager sessionManager) {
        sessionManager.clearCurrentDeliveryTransaction();
        Intent intent = new Intent(context, DeliveryActivity.class);
        intent.putExtra("KEY_OBJECT_ID", customerGuid);
        intent.putExtra("KEY_OBJECT_ID_2", locationGuid);
        intent.putExtra("KEY_OBJECT_ID_3", routeGuid);
        intent.putExtra("KEY_OBJECT_ID_4", preorderGuid);
        ContextCompat.startActivity(context, intent, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved ids are read before super.onCreate, but the intent extras read right after super
        // replace them, so the intent decides the final ids.
        if (savedInstanceState != null) {
            customerGuid = savedInstanceState.getString("KEY_OBJECT_ID");
            locationGuid = savedInstanceState.getString("KEY_OBJECT_ID_2");
            routeGuid = savedInstanceState.getString("KEY_OBJECT_ID_3");
            preorderGuid = savedInstanceState.getString("KEY_OBJECT_ID_4");
        }
        super.onCreate(savedInstanceState);
        customerGuid = getIntent().getStringExtra("KEY_OBJECT_ID");
        locationGuid = getIntent().getStringExtra("KEY_OBJECT_ID_2");
        routeGuid = getIntent().getStringExtra("KEY_OBJECT_ID_3");
        preorderGuid = getIntent().getStringExtra("KEY_OBJECT_ID_4");

        // Injection must follow reading the ids because CustomerModule is built from them, and
        // must precede any use of the injected managers below.
        daggerInjection();
        setContentView(R.layout.a_frag_container);
        // Views are bound after the layout is set, and setupToolbar relies on the bound toolbar.
        ButterKnife.bind(this);
        setupToolbar();

        // Only on a fresh start; after recreation the fragment manager restores the previous
        // fragment, so adding one here would stack a duplicate.
        if (savedInstanceState == null) {
            if (preorderGuid != null) {
                openFragment(PreOrderFragment.newInstance(preorderGuid), false);
            } else {
                openFragment(AddProductsFragment.newInstance(), false);
            }
        }

        //Get current localization
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // The location check, and with it the nearest-location dialog and the position upload,
        // runs only when the company setting enables it. locationManager is fetched either way, so
        // onDestroy can always try to remove updates.
        if (companySettingsManager.isLocationServiceEnabled()) {
            checkCurrentLocation();
        }

        //Saving current delivery location guid
        sessionManager.saveCurrentDeliveryLocationGuid(locationGuid);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogWrapper.logDebug("On save instance state Delivery Activity: " + locationGuid);
        outState.putString("KEY_OBJECT_ID", customerGuid);
        outState.putString("KEY_OBJECT_ID_2", locationGuid);
        outState.putString("KEY_OBJECT_ID_3", routeGuid);
        outState.putString("KEY_OBJECT_ID_4", preorderGuid);
        // Copies the current delivery transaction into the session, the counterpart of the
        // clearing in launchDelivery.
        sessionManager.saveCurrentDeliveryTransaction(deliveryTransaction);
    }

    /**
     * Returns false when no order exists for preorderGuid, otherwise whether it has at least one
     * line item.
     */
    private boolean currentPreorderHasOrderLineItems () {
        Order order = orderRepository.loadOrderByGuid(preorderGuid);
        return (order == null) ? false : order.getOrderLineItems().size() > 0;
    }

    private boolean isOrderNotEmpty(String orderGuid) {
        if (orderGuid == null) {
            return false;
        } else {
            Order order = orderRepository.loadOrderByGuid(orderGuid);
            // Counts an order as non-empty when any one of its comments, line items or
            // merchandisers has entries; a null id or a missing order gives false.
            return order != null && !(order.realmGet$orderComments().isEmpty() && order.getOrderLineItems().isEmpty() && order.getOrderMerchandisers().isEmpty());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogWrapper.logDebug("On pause Delivery Activity");
        isActivityActive = false;
    }

    @Override
    public void onDestroy() {
        LogWrapper.logDebug("Delivery activity on destroy");
        // removeUpdates is guarded by the same fine-location permission that registering updates
        // needed.
        if (locationManager != null && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(this);
        }
        // Clears the location id stored in onCreate, so the session stops holding this visit's
        // location.
        sessionManager.saveCurrentDeliveryLocationGuid(null);
        super.onDestroy();
    }

    private void daggerInjection() {
        // Chains the logged-in component with the customer and delivery modules; the customer
        // module is built from three of the ids, so they must be set first.
        component = getLoggedInComponent()
                .plus(new CustomerModule(customerGuid, locationGuid, routeGuid))
                .plus(new DeliveryModule());
        component.inject(this);
    }

    private void setupToolbar() {
        toolbar.setLogo(R.drawable.logo_with_padding);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    /**
     * Back presses are only logged and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        LogWrapper.logDebug(LOG_TAG, "Consumed back button");
    }

    /**
     * Runs the default back behaviour, which the overridden onBackPressed blocks.
     */
    public void goBack() {
        super.onBackPressed();
    }

    @Override
    public DeliverySubComponent getComponent() {
        if (component == null) {
            daggerInjection();
        }
        return component;
    }

    /**
     * TedPermission asks for fine location and shows the denied message if it is refused. On
     * denial nothing further happens, so no location check is made for this visit.
     */
    private void checkCurrentLocation() {
        LogWrapper.logDebug(LOG_TAG, "Checking current GPS location");
        new TedPermission(this)
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .setDeniedMessage(R.string.permission_denied_message_location)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        try {
                            // With location mode off, the device settings screen opens under
                            // request code 10001, and updates are requested only after the user
                            // returns; otherwise they start at once.
                            if (Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_OFF) {
                                Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(gpsOptionsIntent, 10001);
                            } else {
                                requestUserLocation();
                            }
                        } catch (Settings.SettingNotFoundException e) {
                            // A missing LOCATION_MODE setting is logged and the check stops here.
                            Utils.logExceptionTraceAndMessage(e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                    }
                })
                .check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from the settings screen, updates are requested whatever the result code,
        // unless a fix was already handled; every other request goes to the base class.
        if (requestCode == 10001 && !isLocationChecked) {
            requestUserLocation();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void requestUserLocation() {
        try {
            // Uses the GPS provider only, asking for updates at least 1000 ms and 4 m apart; they
            // arrive in onLocationChanged.
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 1000L, 4.0F, this);
        } catch (SecurityException e) {
            // Thrown when the permission is not held; it is only logged, so no fix and no upload
            // follow.
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
        }
    }

    /**
     * Scans every active location for the smallest distance. The strict comparison keeps the
     * earlier entry on ties, so distances 120, 80, 80 pick the second entry.
     */
    private void validateNearestLocation(LatLng currentPosition) {
        List<Location> allActiveLocations = locationRepository.loadAllActive();
        if (allActiveLocations != null && !allActiveLocations.isEmpty()) {
            // Starting at Integer.MAX_VALUE lets the first computed distance win; nearestLocation
            // defaults to the first entry in case no distance is smaller.
            int minDistance = Integer.MAX_VALUE;
            Location nearestLocation = allActiveLocations.get(0);

            for (Location loc : allActiveLocations) {
                LatLng locationPosition = new LatLng(loc.realmGet$latitude(), loc.realmGet$longitude());
                int distance = MapUtils.getDistance(currentPosition, locationPosition);
                if (minDistance > distance) {
                    nearestLocation = loc;
                    minDistance = distance;
                }
            }
            // Prompts only when the nearest location is not the one being delivered to and the
            // activity is in front; a null or empty list skips the check entirely.
            if (!nearestLocation.realmGet$locationGuid().equals(locationGuid) && isActivityActive) {
                showIncorrectLocationDialog(nearestLocation);
            }
        }
    }

    private void saveAndSendDevicePosition(TruckPosition position) {
        // Stored locally before the upload, so the last known position is kept even when sending
        // fails.
        devicePositionManager.saveLastKnownPosition(position);
        SessionManager.UserSession userSession = sessionManager.getUserSession();
        // Falls back to a fixed placeholder guid when the session holds no driver guid.
        String driverGuid = (userSession.getDriverGuid() != null) ? userSession.getDriverGuid() : "00000000-0000-0000-0000-000000000000";

        service.updateCurrentTruckPosition(driverGuid, position).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only a successful response records the sent date; non-success codes and failures
                // are just logged, leaving the previously stored date.
                if (response.isSuccessful()) {
                    LogWrapper.logDebug(LOG_TAG, "Upload current device position success");
                    devicePositionManager.saveLastSentPositionDate(position.getDate());
                } else {
                    LogWrapper.logDebug(LOG_TAG, "Upload current device position failure");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LogWrapper.logDebug(LOG_TAG, "Upload current device position failure");
            }
        });
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        LogWrapper.logDebug(LOG_TAG, "Got user location: " + "(" + location.getLatitude() + ", " + location.getLongitude() + ")");
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        LatLng currentPosition = new LatLng(lat, lng);
        double speed = location.getSpeed();
        // Holds the speed accuracy, which is read only on API 26 and later; older devices send
        // null.
        Float accuracy = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            accuracy = location.getSpeedAccuracyMetersPerSecond();
        }
        // The bearing is truncated, so 359.7 becomes 359.
        int bearing = (int) location.getBearing();

        // Only the first fix is validated and uploaded; later fixes are ignored, although updates
        // continue until onDestroy.
        if (!isLocationChecked) {
            isLocationChecked = true;
            validateNearestLocation(new LatLng(lat, lng));
            // The route id comes from the session rather than the routeGuid extra, and the vehicle
            // id comes from the user session.
            TruckPosition position = new TruckPosition(currentPosition, speed, accuracy, bearing, Calendar.getInstance().getTime(), sessionManager.loadRouteGuid(), locationGuid, sessionManager.getUserSession().getVehicleGuid());
            saveAndSendDevicePosition(position);
        }
    }

    /**
     * Shows a non-cancelable prompt naming the nearest location. Accepting reopens the customer
     * screen for that location on the same route and closes this delivery, while the other two
     * buttons run no code of their own.
     */
    public void showIncorrectLocationDialog(Location location) {
        MessageDialog dialog = MessageDialog.newInstance(
                getString(R.string.nearest_localization),
                String.format(getString(R.string.dialog_message_incorrect_location), location.realmGet$name()),
                true
        );
        dialog.setIcons(true);
        dialog.setCancelable(false);
        dialog.setCallback(new DialogCallback() {
            @Override
            public void positiveOnClick() {
                CustomerActivity.launchCustomer(getApplicationContext(), location, routeGuid);
                finish();
            }

            @Override
            public void neutralOnClick() {
            }

            @Override
            public void negativeOnClick() {
            }
        });
        dialog.startDisabledButtonsDelay(1000);
        dialog.show(getSupportFragmentManager(), MessageDialog.class.getName());
    }

    /**
     * The remaining LocationListener callbacks are empty, so provider changes have no effect on
     * the one-time check.
     */
    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
