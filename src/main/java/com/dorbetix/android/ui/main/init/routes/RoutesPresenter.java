/*
 * Drives the route screen: it syncs today's routes from the server into Realm, logs the driver on
 * to or off a route, and sets alarm indicators for the chosen route, reporting each outcome to the
 * view. Dependencies come from LoggedInComponent inside the constructor, so the fields are usable
 * only after it returns. Emergency mode skips the server for sync, logon and logout and changes
 * only the stored route GUIDs. Logon uses a Retrofit callback while logout uses an Rx subscription
 * held in compositeDisposable, so unsubscribe affects only a pending logout.
 */
package com.dorbetix.android.ui.main.init.routes;

import android.text.TextUtils;

import com.dorbetix.android.R;
import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.RoutesRepository;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.SyncUtils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoutesPresenter implements RoutesContract.Presenter {

    private static final String LOG_TAG = RoutesPresenter.class.getSimpleName();

    private final RoutesContract.View view;

    /**
     * Holds the logout subscription so unsubscribe can drop its result.
     */
    CompositeDisposable compositeDisposable;

    @Inject
    DorbeTixApp appContext;
    @Inject
    DorbeTixAPI apiController;
    @Inject
    SessionManager sessionManager;
    @Inject
    RoutesRepository routesRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    LocationRepository locationRepository;
    @Inject
    Realm realm;
    @Inject
    AlarmIndicatorsManager alarmIndicatorsManager;

    public RoutesPresenter(RoutesContract.View view, LoggedInComponent component) {
        // Guava's checkNotNull throws a NullPointerException with this message when no view is
        // given.
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        this.compositeDisposable = new CompositeDisposable();

        // Field injection runs last, so nothing earlier in the constructor may use the injected
        // fields.
        component.inject(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void onViewReady() {
        getTodayRoutes();
    }

    @Override
    public void unsubscribe() {
        // Cleared, not disposed: a disposed CompositeDisposable would cancel at once any logout
        // requested after the screen comes back.
        compositeDisposable.clear();
    }

    private void getTodayRoutes() {
        // In emergency mode no sync is done, and the list keeps what was stored before.
        if (!sessionManager.isEmergencyMode()) {
            view.showSyncProgress();

            // Today's date from the device clock, formatted as yyyy-MM-dd.
            apiController.getAllRoutes(ParseDate.dateToStringDate(new Date(), "yyyy-MM-dd"))
                    .enqueue(new Callback<List<Route>>() {
                        @Override
                        public void onResponse(Call<List<Route>> call, Response<List<Route>> response) {
                            // Retrofit on Android delivers enqueue callbacks on the main thread,
                            // where this Realm write and these view calls run.
                            if (response.isSuccessful()) {
                                List<Route> routes = response.body();

                                // Location sequences are updated inside the same transaction as
                                // the copy, so both commit together; copyToRealmOrUpdate replaces
                                // routes with an existing primary key instead of adding
                                // duplicates.
                                realm.beginTransaction();
                                for (Route route : routes) {
                                    locationRepository.updateLocationsSequence(route);
                                }

                                realm.copyToRealmOrUpdate(routes);
                                realm.commitTransaction();
                                view.hideSyncProgress();
                            } else {
                                // A non-2xx response only hides the progress indicator; stored
                                // routes are left as they were.
                                view.hideSyncProgress();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<Route>> call, Throwable t) {
                            view.hideSyncProgress();
                        }
                    });
        }
    }

    @Override
    public OrderedRealmCollection<Route> loadTodayRoutes() {
        LogWrapper.logDebug(LOG_TAG, "Loading routes list");

        return routesRepository.loadRoutesByDate(new Date());
    }

    @Override
    public void logonDriverToRoute(String routeGuid) {
        String alreadyLoggedRouteGuid = sessionManager.loadRouteGuid();

        // Guests and drivers already on this route skip the logon request
        if (!TextUtils.equals(alreadyLoggedRouteGuid, routeGuid) && sessionManager.getUserSession().getSessionType() != SessionManager.SessionType.GUEST) {
            // Example: stored GUID A and a tap on B as a driver lead here; in emergency mode B is
            // stored locally and the view moves on without a request.
            if (sessionManager.isEmergencyMode()) {
                sessionManager.saveRouteGuid(routeGuid);
                view.proceedToNextScreen(routeGuid);
            } else {
                // Without a connection no request is tried, and an error dialog is shown instead.
                if (SyncUtils.isInternetConnection(appContext)) {
                    LogWrapper.logDebug(LOG_TAG, "Performing logon driver");

                    view.showLoadingIndicator(R.string.dialog_assigning_onto_route);

                    String driverGuid = sessionManager.getUserSession().getDriverGuid();
                    String vehicleGuid = sessionManager.getUserSession().getVehicleGuid();

                    apiController.logonDriverToRoute(driverGuid, routeGuid, vehicleGuid)
                            .enqueue(new Callback<Route>() {
                                @Override
                                public void onResponse(Call<Route> call, Response<Route> response) {
                                    if (response.isSuccessful()) {
                                        Route route = response.body();
                                        // The route returned by the server is saved locally before
                                        // its GUID is stored and the view moves on.
                                        locationRepository.updateOrCreateRoute(route);

                                        sessionManager.saveRouteGuid(routeGuid);

                                        view.hideLoadingIndicator();
                                        view.proceedToNextScreen(routeGuid);
                                    } else {
                                        view.hideLoadingIndicator();
                                        // Every unsuccessful HTTP response is shown as the route
                                        // already being taken; network failures get a separate
                                        // message below.
                                        view.showMessage(R.string.message_string_title_error, R.string.message_string_route_already_taken);
                                    }
                                }

                                @Override
                                public void onFailure(Call<Route> call, Throwable t) {
                                    view.hideLoadingIndicator();
                                    view.showMessage(R.string.message_string_title_error, R.string.message_string_could_not_assigned_driver);
                                }
                            });
                } else {
                    view.showMessage(R.string.message_string_title_error, R.string.message_string_no_internet_connection);
                }
            }
        } else {
            // Nothing is stored here, but the view still saves the GUID as the selected route.
            view.proceedToNextScreen(routeGuid);
        }
    }

    @Override
    public void logoutDriverFromRoute() {
        LogWrapper.logDebug(LOG_TAG, "Performing logout driver");

        // Emergency mode clears both the selected and the logged route GUIDs locally.
        if (sessionManager.isEmergencyMode()) {
            sessionManager.saveSelectedRouteGuid(null);
            sessionManager.saveRouteGuid(null);
            view.proceedToNextScreen(null);
        } else {
            if (SyncUtils.isInternetConnection(appContext)) {
                String driverGuid = sessionManager.getUserSession().getDriverGuid();
                // The logoff targets the GUID stored at logon, which can differ from the selected
                // GUID, since choosing all customers changes only the selected one.
                String routeGuid = sessionManager.loadRouteGuid();

                Disposable disposable = apiController.logoutDriverfromRoute(driverGuid, routeGuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disp -> view.showLoadingIndicator(R.string.message_string_logging_off_route))
                        .subscribe(() -> {
                            // Both GUIDs are cleared only after the server confirms, so a failed
                            // logout leaves the route stored locally.
                            sessionManager.saveSelectedRouteGuid(null);
                            sessionManager.saveRouteGuid(null);

                            view.hideLoadingIndicator();
                            view.proceedToNextScreen(null);
                        }, e -> {
                            view.hideLoadingIndicator();
                            view.showMessage(R.string.message_string_title_error, R.string.message_string_could_not_logout_driver);
                        });

                // Tracked so unsubscribe can drop the result if the screen goes away before the
                // server answers.
                compositeDisposable.add(disposable);
            } else {
                view.showMessage(R.string.message_string_title_error, R.string.message_string_no_internet_connection);
            }
        }
    }

    @Override
    public void createAlarmIndicatorsFor(String routeGuid) {
        // Today's notifications are removed first so indicators for a previously chosen route do
        // not remain; routeGuid is null after the all-customers choice or a logout.
        alarmIndicatorsManager.removeAllNotificationsCreatedToday();
        alarmIndicatorsManager.setAlarmIndicatorsForTodaysOrders(routeGuid);
    }

    @Override
    public void loadLoggedRoadName() {
        LogWrapper.logDebug(LOG_TAG, "Loading road name");

        String loadedRoute = sessionManager.loadRouteGuid();
        // A missing GUID or an unknown route yields null, which makes the view hide the route
        // label and the logout control.
        Route route = routesRepository.loadRouteByGuid(loadedRoute);

        view.updateLoggedRouteName(route != null ? route.getName() : null);
    }
}
