/*
 * Presents the driver's customer and location lists: it reads the logged and selected route guids
 * from the session, resolves them through the route repository, and pushes names, counters,
 * messages and locations to the view. The view owner calls subscribe and unsubscribe in pairs, and
 * between them the instance receives sync status and notification events from the default EventBus
 * on the main thread. A sync runs in two stages: syncDeliveries shows a loading indicator and
 * starts the merge service, and the later COMPLETE or ERROR event refreshes the delivery counters
 * and hides that indicator. The one CompositeDisposable field holds the server reachability check,
 * so unsubscribe cancels it.
 */
package com.dorbetix.android.ui.main.driver.customers;

import android.content.Context;
import android.text.TextUtils;

import com.dorbetix.android.R;
import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.RoutesRepository;
import com.dorbetix.android.notifications.NotificationEvent;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.map.LocationsMapActivity;
import com.dorbetix.android.utils.MapUtils;
import com.dorbetix.android.utils.OrderUtils;
import com.dorbetix.android.utils.SyncUtils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomersPresenter implements CustomersContract.Presenter {

    private static final String LOG_TAG = CustomersPresenter.class.getSimpleName();

    @Inject
    SessionManager sessionManager;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    DorbeTixApp appContext;
    @Inject
    LocationRepository locationRepository;
    @Inject
    SyncManager syncManager;
    @Inject
    RoutesRepository routesRepository;
    @Inject
    AlarmIndicatorsManager alarmManager;
    @Inject
    MerchandiserDropOffRepository merchandiserDropOffRepository;
    @Inject
    OrderRepository orderRepository;

    /**
     * Set once in the constructor and never null, so later calls can use it without checking.
     */
    private final CustomersContract.View view;
    /**
     * Null before subscribe and after unsubscribe; checkServerAvailability creates it on demand if
     * it is null.
     */
    private CompositeDisposable compositeDisposable;


    CustomersPresenter(CustomersContract.View view, LoggedInComponent driverComponent) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        driverComponent.inject(CustomersPresenter.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncStatusEvent statusEvent) {
        LogWrapper.logDebug(LOG_TAG, "Received event: " + statusEvent.mStatus);
        // PROGRESS is ignored, so the indicator that syncDeliveries showed stays up until COMPLETE
        // or ERROR arrives.
        switch (statusEvent.mStatus) {
            case PROGRESS:
                break;
            case COMPLETE:
            {
                // Counters are reloaded first so the refreshed view shows the post-sync made and
                // sent numbers.
                loadDeliveriesMadeSynced();
                view.refreshView();
                view.hideLoadingIndicator();
                // Removes the sticky SyncStatusEvent the default bus holds, if any, once the
                // completion has been handled.
                EventBus.getDefault().removeStickyEvent(SyncStatusEvent.class);

                break;
            }
            // Unlike COMPLETE, this path skips refreshView and leaves any sticky status event on
            // the bus.
            case ERROR:
                loadDeliveriesMadeSynced();
                view.hideLoadingIndicator();
                break;
            case WARNING: {
                view.showMessage(R.string.message_string_title_warning, statusEvent.msg);
                break;
            }
            default:
                LogWrapper.logDebug(LOG_TAG, "Event not handled: " + statusEvent.toString());
                break;

        }

    }

    @Override
    public void subscribe() {
        // A container is made on subscribe unless one already exists. Registering a subscriber that
        // is already registered makes EventBus throw, so every subscribe needs a matching
        // unsubscribe.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        EventBus.getDefault().register(CustomersPresenter.this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(CustomersPresenter.this);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    @Override
    public void initExtraButtons() {
        // Buttons are enabled only when a logged route guid exists; this does not check that the
        // guid resolves to a route.
        boolean enable = sessionManager.loadRouteGuid() != null;
        view.updateExtraButtonsVisibility(enable);
    }

    @Override
    public void loadDeliveriesMadeSynced() {
        LogWrapper.logDebug(LOG_TAG, "Loading deliveries");

        final int deliveriesMade = syncManager.getDeliveriesMade();
        final int deliveriesSynced = syncManager.getDeliveriesSynced();

        view.updateDeliveriesMade(deliveriesMade);
        view.updateDeliveriesSent(deliveriesSynced);
    }

    @Override
    public void loadSelectedRouteName() {
        LogWrapper.logDebug(LOG_TAG, "Loading road name");
        final String selectedRoadId = sessionManager.loadSelectedRouteGuid();
        final Route route = routesRepository.loadRouteByGuid(selectedRoadId);
        // A selected guid that resolves to no route shows the "all customers" label, whereas
        // loadLoggedRouteName passes null to the view in the same case.
        final String roadName = route != null ? route.getName() : appContext.getString(R.string.all_customers_list);
        view.updateSelectedRouteName(roadName);
    }

    @Override
    public void loadLoggedRouteName() {
        LogWrapper.logDebug(LOG_TAG, "Loading road name");
        final String roadId = sessionManager.loadRouteGuid();
        final Route route = routesRepository.loadRouteByGuid(roadId);
        final String roadName = route != null ? route.getName() : null;
        view.updateLoggedRouteName(roadName);
    }

    @Override
    public String loadSelectedRouteGuid() {
        return sessionManager.loadSelectedRouteGuid();
    }

    @Override
    public void syncDeliveries(boolean isFromDialog) {
        if (sessionManager.isEmergencyMode()) {
            if (isFromDialog) {
                checkServerAvailability();
            } else {
                view.showEmergencySyncDialog();
            }
            return;
        }

        LogWrapper.logDebug(LOG_TAG, "Performing sync deliveries");
        // Without a connection no service is started and no indicator is shown, so no sync status
        // event follows.
        final boolean isConnected = SyncUtils.isInternetConnection(appContext);

        if (isConnected) {
            view.showLoadingIndicator(R.string.dialog_string_syncing);
            SyncUtils.startMergeService(appContext);
        } else {
            view.showMessage(R.string.message_string_title_error, R.string.message_string_no_internet_connection);
        }
    }

    private void checkServerAvailability() {
        // Creating the container here lets a check started before subscribe or after unsubscribe
        // still be tracked and later disposed.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        // The URL comes from the api.url system property, with a fixed default when that property
        // is unset.
        final Disposable message = SyncUtils.isServerReachable(System.getProperty("api.url", "https://sync-server.example"))
                .doOnSubscribe(disposable -> {
                    view.showLoadingIndicator(R.string.dialog_string_reconnect);
                })
                .subscribe(() -> {
                    sessionManager.setEmergencyMode(false);
                    syncDeliveries(false);
                }, throwable -> {
                    // On failure emergency mode stays on, so the next sync attempt shows the
                    // emergency dialog again.
                    view.hideLoadingIndicator();
                    view.showMessage(R.string.error_event, R.string.message_string_server_out);
                });

        compositeDisposable.add(message);
    }

    @Override
    public boolean isDefaultRoute() {
        final String selectedRouteGuid = sessionManager.loadSelectedRouteGuid();
        final Route selectedRoute = routesRepository.loadRouteByGuid(selectedRouteGuid);

        // True whenever the selected guid is null or matches no stored route; loadNearestLocation
        // and the list loaders use this same test.
        return selectedRoute == null;
    }

    @Override
    public void openMap(Context context) {
        final String routeGuid = sessionManager.loadRouteGuid();
        Route selectedRoute = routesRepository.loadRouteByGuid(routeGuid);

        // The error message is shown when any of the three is null. The map opens only when the
        // logged route guid, the route and its location list are all present, and it receives a
        // copy of that list.
        final boolean routeIsValid = routeGuid == null || selectedRoute == null || selectedRoute.getLocations() == null;

        if (routeIsValid) {
            view.showMessage(R.string.message_string_title_error, R.string.message_string_route_preview_not_available);
        } else {
            ArrayList<Location> locations = new ArrayList<>(selectedRoute.getLocations());
            LocationsMapActivity.launchMap(context, locations);
        }
    }

    @Override
    public void loadNearestLocation(LatLng myPosition) {
        List<Location> locations = null;
        // In the default case every active location is searched. Otherwise the selected route is
        // known to exist, because isDefaultRoute just resolved the same guid.
        if (isDefaultRoute()) {
            locations = locationRepository.loadAllActive();
        } else {
            final Route route = routesRepository.loadRouteByGuid(sessionManager.loadSelectedRouteGuid());
            locations = route.getLocations();
        }

        if (locations == null || locations.isEmpty()) {
            //Show error only when we don't have locations
            view.showMessage(R.string.error_event, R.string.dialog_message_nearest_localization_fail);
        } else {
            Location nearestLocation = locations.get(0);
            // The minimum starts at Integer.MAX_VALUE, and the strict comparison keeps the earlier
            // of two equal distances. With distances 50, 30 and 30 the second location wins and
            // min ends at 30.
            int min = (int) Integer.MAX_VALUE;
            for (Location location : locations) {
                LatLng locationLatLng = new LatLng(location.realmGet$latitude(), location.realmGet$longitude());

                int distance = MapUtils.getDistance(myPosition, locationLatLng);
                if (min > distance) {
                    min = distance;
                    nearestLocation = location;
                }
            }

            view.showNearestPosition(nearestLocation);
        }

    }

    @Override
    public OrderedRealmCollection<Customer> loadAllCustomers() {
        LogWrapper.logDebug(LOG_TAG, "Loading all customers");
        return customerRepository.queryAllActiveWithLocationsSortedByName();
    }


    @Override
    public OrderedRealmCollection<Location> loadRouteLocations() {
        // Returns null when no route is selected, and filterRouteLocations handles that null.
        final String roadGuid = sessionManager.loadSelectedRouteGuid();
        final Route selectedRoute = routesRepository.loadRouteByGuid(roadGuid);
        if (selectedRoute != null) {
            LogWrapper.logDebug(LOG_TAG, String.format("Loading customers for route: %s", selectedRoute.getName()));
            return selectedRoute.getLocations();
        }
        return null;
    }

    @Override
    public OrderedRealmCollection<Location> filterAllActiveLocations(String constraint) {
        LogWrapper.logDebug(LOG_TAG, "Filtering customers with text: " + constraint);

        // An empty or null constraint returns the full active list rather than filtering.
        if (TextUtils.isEmpty(constraint)) {
            return locationRepository.queryAllActiveSortedByName();
        } else {
            return (locationRepository.loadActiveByNameOrAddressQuerySortedByName(constraint));
        }
    }

    @Override
    public OrderedRealmCollection<Location> filterRouteLocations(String constraint) {
        // Only the route's locations whose name contains the constraint, ignoring case, are kept.
        // Their guids are then reloaded from the repository, so with no selected route an empty
        // guid array is passed.
        OrderedRealmCollection<Location> routeLocations = loadRouteLocations();
        List<String> locationGuids = new ArrayList<>();
        if (routeLocations != null) {
            for (int i = 0; i < routeLocations.size(); i++) {
                Location location = routeLocations.get(i);
                if (location.realmGet$name().toLowerCase().contains(constraint.toLowerCase())) {
                    locationGuids.add(location.realmGet$locationGuid());
                }
            }
        }
        return locationRepository.loadLocationsByGuids(locationGuids.toArray(new String[0]));
    }

    @Override
    public Order getTimedOrderForLocationGuid(String locationGuid) {
        return orderRepository.loadTodayTimedOrderByLocationGuid(locationGuid);
    }

    @Override
    public boolean allPreordersForLocationVisited(Location nextCustomerLocation) {
        // Stays false when the repository returns null. An empty result set gives a count of 0 and
        // therefore true.
        boolean result = false;

        // The orders are looked up under the logged route guid, whereas hasMerchandiserDelivery
        // uses the selected route guid.
        RealmResults<Order> todaysOrders = orderRepository.loadTodayOrderByLocationGuid(
                nextCustomerLocation.realmGet$locationGuid(),
                sessionManager.loadRouteGuid());

        if (todaysOrders == null) {
            LogWrapper.logDebug("Today's orders null for " + nextCustomerLocation.realmGet$name() + " -> nothing to visit");
        } else {
            int unfinishedOrderCount = OrderUtils.countUnfinishedOrders(todaysOrders);
            LogWrapper.logDebug("Unfinished orders for location " + nextCustomerLocation.realmGet$name() + " = " + unfinishedOrderCount);
            result = unfinishedOrderCount == 0;
        }

        return result;
    }

    @Override
    public boolean isAllCustomersMode() {
        // Uses the logged route guid, unlike isDefaultRoute, which looks at the selected one.
        return sessionManager.loadRouteGuid() == null;
    }

    @Override
    public boolean hasOverdueMerchandiserPickup(Location location) {
        return !merchandiserDropOffRepository.loadOverduePickupsForLocation(location.realmGet$locationGuid()).isEmpty();
    }

    @Override
    public boolean hasOrderRequiredToday(Location location) {
        return !orderRepository.loadTodayRequiredOrders(location.realmGet$locationGuid()).isEmpty();
    }

    @Override
    public boolean hasMerchandiserDelivery(Location location) {
        RealmResults<Order> todaysOrders = orderRepository.loadTodayOrderByLocationGuid(location.realmGet$locationGuid(), sessionManager.loadSelectedRouteGuid());
        if (todaysOrders == null) {
            return false;
        } else {
            // Returns on the first order with at least one merchandiser entry, so the remaining
            // orders are not scanned.
            for (Order order : todaysOrders) {
                if (order.getOrderMerchandisers() != null && order.getOrderMerchandisers().size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * EventBus notification income.
     *
     * @param event the received notification
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationIncome(NotificationEvent event) {
        // Only ROUTE_CHANGED triggers a refresh; every other notification type is ignored here.
        if (event.getType().equals(NotificationEvent.Type.ROUTE_CHANGED)) {
            view.refreshView();
        }
    }
}
