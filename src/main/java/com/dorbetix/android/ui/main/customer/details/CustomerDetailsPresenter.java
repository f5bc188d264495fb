/*
 * Drives the customer details screen for one delivery location: onViewReady loads the location,
 * its customer and its default payment method from the repositories, then setupLocationDetails
 * pushes the location, payment method name, driver note, pending tasks, today's orders, label flag
 * and contact to the view. sendGeoCodeOnServer posts corrected coordinates to the API and,
 * depending on the outcome, writes either the confirmed coordinates or a pending newGeocode onto a
 * detached copy of the stored location. Between subscribe and unsubscribe the presenter receives
 * SyncStatusEvent on the main thread and rebuilds the screen when a sync completes. onViewReady
 * must run before any method that reads selectedLocation.
 */
package com.dorbetix.android.ui.main.customer.details;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.GeoCode;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.RoutesRepository;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.SyncUtils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerDetailsPresenter implements CustomerDetailsContract.Presenter {

    private static final String LOG_TAG = CustomerDetailsPresenter.class.getSimpleName();

    @Inject
    protected DorbeTixAPI apiController;
    @Inject
    protected CustomerRepository customerRepository;
    @Inject
    protected LocationRepository locationRepository;
    /**
     * May be null, in which case updateLocationContact is called with null.
     */
    @Inject
    @Nullable
    protected LocationContact locationContact;
    @Inject
    OrderRepository orderRepository;
    @Inject
    SessionManager sessionManager;
    @Inject
    protected PaymentMethodRepository paymentMethodRepository;
    @Inject
    protected PaymentTermRepository paymentTermRepository;
    @Inject
    protected RoutesRepository routesRepository;
    /**
     * Injected as one result set under the PENDING_TASKS qualifier and handed to the view
     * unchanged on every refresh; this class filters nothing itself.
     */
    @Inject
    @Named("PENDING_TASKS")
    protected RealmResults<Task> pendingTasks;
    @Inject
    protected DorbeTixApp context;
    @Inject
    Realm realm;

    private final CustomerDetailsContract.View view;
    /**
     * Set by onViewReady and read by every later method; these stay null until it has run.
     */
    private Location selectedLocation;
    private Customer selectedCustomer;
    /**
     * Null when the location has no default payment method; then the payment line of the view is
     * not updated at all.
     */
    private PaymentMethod defaultLocationPaymentMethod;

    /**
     * Injection happens inside the constructor, so all injected fields are set before a caller can
     * reach subscribe or onViewReady; a null view fails at once with a NullPointerException
     * carrying the given message.
     */
    public CustomerDetailsPresenter(CustomerDetailsContract.View view, CustomerSubComponent component) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        component.inject(this);
    }

    @Override
    public void subscribe() {
        // EventBus throws if the same object is registered twice, so subscribe and unsubscribe
        // must alternate.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewReady(String locationGuid) {

        selectedLocation = this.locationRepository.loadLocationByGuid(locationGuid);
        // A guid with no stored location stops here with a NullPointerException instead of failing
        // later inside setupLocationDetails.
        Preconditions.checkNotNull(selectedLocation);

        // The customer is found through the location's own customerGuid, not through a parameter.
        selectedCustomer = this.customerRepository.loadCustomerByGuid(selectedLocation.realmGet$customerGuid());

        defaultLocationPaymentMethod = this.paymentMethodRepository.queryDefaultByLocationGuid(locationGuid);

        setupLocationDetails();
    }

    @SuppressWarnings({"unchecked"})
    private void setupLocationDetails() {

        LogWrapper.logDebug(LOG_TAG,  "Loading Customer data (customer, location, tasks)");

        this.view.updateLocationDetails(selectedLocation);

        if (defaultLocationPaymentMethod != null) {

            // The text passed to the view is whatever DeliveryUtils.getPaymentMethodName builds
            // from the payment method, the term repository, the location and the customer.
            String paymentTermSourceGuid = DeliveryUtils.getPaymentMethodName(
                    defaultLocationPaymentMethod,
                    paymentTermRepository,
                    selectedLocation,
                    selectedCustomer);

            view.updateCustomerPaymentMethod(paymentTermSourceGuid);
        }

        this.view.updateCustomerNote(selectedLocation.realmGet$driverNotes());

        this.view.updateLocationPendingTasks(pendingTasks);

        // Orders are limited to today and to the route guid held in the session, so a route change
        // in the session changes this list on the next refresh.
        RealmResults<Order> locationPreorders = this.orderRepository
                .loadTodayOrderByLocationGuid(selectedLocation.realmGet$locationGuid(), sessionManager.loadRouteGuid());

        this.view.updateLocationPreorders(locationPreorders);

        // Show the Alt icon when the location has a private label
        String altVersionGuid = this.selectedLocation.realmGet$privateLabelGuid();
        boolean isAltVersionAvailable = altVersionGuid != null;
        this.view.updateLocationAltLabel(isAltVersionAvailable);

        this.view.updateLocationContact(locationContact);
    }


    @Override
    public void sendGeoCodeOnServer(double newLatitude, double newLongitude) {

        // Without a connection nothing is sent: the coordinates go straight into newGeocode and no
        // message is shown.
        if (SyncUtils.isInternetConnection(this.context)) {

            final GeoCode geoCode = new GeoCode(newLatitude, newLongitude);
            SessionManager.UserSession session = this.sessionManager.getUserSession();
            // A null driver guid from the session is replaced by the fixed literal, so
            // updateGeoCode never receives null as the driver argument.
            String driverGuid = session.getDriverGuid() != null ?
                    session.getDriverGuid() : "00000000-0000-0000-0000-000000000000";
            Call<Void> call;

            call = this.apiController.updateGeoCode(driverGuid, selectedLocation.realmGet$locationGuid(), geoCode);
            call.enqueue(new Callback<Void>() {

                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {

                    if (response.isSuccessful()) {

                        // The location is reloaded by guid and copied out of Realm, so its fields
                        // can be edited without an open write transaction; addOrUpdate then stores
                        // the edited copy.
                        Location location = realm.copyFromRealm(CustomerDetailsPresenter.this.locationRepository
                                .loadLocationByGuid(selectedLocation.realmGet$locationGuid()));

                        location.realmSet$latitude(geoCode.realmGet$latitude());
                        location.realmSet$longitude(geoCode.realmGet$longitude());
                        // Only a successful response moves the coordinates into latitude and
                        // longitude and switches the geocoding source to manual; both failure
                        // paths leave those fields unchanged.
                        location.realmSet$geocodingSource(Location.GEOCODE_STATUS_MANUAL);

                        CustomerDetailsPresenter.this.locationRepository.addOrUpdate(location);
                        CustomerDetailsPresenter.this.view.updateLocationDetails(location);
                        CustomerDetailsPresenter.this.view.showMessage(R.string.message_string_title_success,
                                R.string.message_string_geocode_updated_successfully);

                    } else {
                        // Save new geocode code and notify server error
                        CustomerDetailsPresenter.this.setNewGeocode(new GeoCode(newLatitude, newLongitude));

                        // An HTTP error response and a network failure both keep the coordinates
                        // as newGeocode and differ only in the message shown.
                        CustomerDetailsPresenter.this.view.showMessage(R.string.message_string_title_error,
                                R.string.message_string_device_unknown_server_error);
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // Save new geocode code and notify server error
                    CustomerDetailsPresenter.this.setNewGeocode(new GeoCode(newLatitude, newLongitude));

                    CustomerDetailsPresenter.this.view.showMessage(R.string.message_string_title_error,
                            R.string.message_string_server_out);
                }
            });

        } else {

            // Save new geocode code
            setNewGeocode(new GeoCode(newLatitude, newLongitude));
        }

    }

    @Override
    public Location getLocation() {
        // Null until onViewReady has run.
        return this.selectedLocation;
    }

    /**
     * Writes only newGeocode: the stored latitude, longitude and geocodingSource keep their old
     * values, and nothing is shown to the user.
     */
    private void setNewGeocode(GeoCode geoCode) {

        // Update Location with new geocode
        Location location = realm.copyFromRealm(this.locationRepository
                .loadLocationByGuid(selectedLocation.realmGet$locationGuid()));

        location.realmSet$newGeocode(geoCode);

        this.locationRepository.addOrUpdate(location);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncStatusEvent event) {

        LogWrapper.logDebug(LOG_TAG, "Received event: " + event.mStatus);

        // PROGRESS is ignored, COMPLETE rebuilds the whole screen through setupLocationDetails,
        // ERROR shows the event's own message under the error title, and any other status is only
        // logged.
        switch (event.mStatus) {
            case PROGRESS:
                // Do nothing
                break;
            case COMPLETE:
                this.setupLocationDetails();
                break;
            case ERROR:
                this.view.showMessage(R.string.message_string_title_error, event.msg);
                break;
            default:
                LogWrapper.logDebug(LOG_TAG, "Event not handled: " + event.toString());
                break;
        }
    }
}
