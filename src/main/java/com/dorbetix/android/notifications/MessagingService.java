/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. Each callback first opens a Realm
 * and injects the API client, session state, and repositories built on that Realm. A message's
 * "type" field then decides whether emergency mode is cleared or a changed route is fetched,
 * stored and announced to the user, after which the Realm is closed. A handled route change and a
 * new push token are each passed to a one-off FirebaseJobDispatcher job that carries the
 * notification id or token in its extras. Dialogs reach the UI as sticky EventBus posts.
 */
package com.dorbetix.android.notifications;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.LifecycleCallback;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.RoutesRepository;
import com.dorbetix.android.notifications.job.NotificationJobService;
import com.dorbetix.android.notifications.job.PushTokenUpdateJobService;
import com.dorbetix.android.sync.di.DaggerSyncComponent;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.initsync.InitSyncPresenter;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.utils.NotificationUtils;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.constants.Constants;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MessagingService extends FirebaseMessagingService {

    public static final String TYPE = "type";

    public static final String EMERGENCY_MODE_OFF = "emergency_mode_off";
    public static final String CHANGED_ROUTE_GUID_ID = "route_id";
    public static final String NOTIFICATION_ID = "notification_guid";

    private static final String ROUTE_CHANGE_CHANEL_ID = "route_change";
    private static final String LOG_TAG = InitSyncPresenter.class.getSimpleName();
    /**
     * Id of the push being handled. It is set in onMessageReceived and later read by
     * updateChangedRoute for the confirmation job. If a push lacks it, the value from an earlier
     * push on this instance, or null, remains.
     */
    private String notificationId;

    /**
     * Injected fields are package-private so that the members injector can assign them directly.
     */
    @Inject
    DorbeTixApp appContext;

    @Inject
    DorbeTixAPI apiController;

    @Inject
    RoutesRepository routesRepository;

    @Inject
    LocationRepository locationRepository;

    @Inject
    SessionManager sessionManager;

    /**
     * Opened by setUpInjection for each callback and shared with the injected repositories through
     * RepositoryModule; it is closed at the end of each callback.
     */
    private Realm realm;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        LogWrapper.logDebug(LOG_TAG, "Push data arrived");

        // Must run before anything below, since every handler uses the injected fields and this
        // Realm.
        setUpInjection();

        JSONObject data = new JSONObject(remoteMessage.getData());
        String notificationType = "";
        // If "type" is missing, notificationType stays empty, the switch falls to default, and the
        // notification id is not read at all.
        try {
            notificationType = data.getString(TYPE);
            notificationId = data.getString(NOTIFICATION_ID);
        } catch (JSONException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
        }

        // Only the two known types are acted on; any other value is ignored.
        switch (notificationType) {
            case EMERGENCY_MODE_OFF:
                handleEmergencyModeOff();
                break;
            case ROUTE_CHANGE_CHANEL_ID:
                String routeGuid = "";
                try {
                    routeGuid = data.getString(CHANGED_ROUTE_GUID_ID);
                } catch (JSONException e) {
                    Utils.logExceptionTraceAndMessage(e);
                    e.printStackTrace();
                }

                // A route change without a route_id is dropped without calling the API.
                if (!routeGuid.isEmpty()) {
                    handleRouteChange(routeGuid);
                }
                break;
            default:
                break;
        }
        // Closed only after handling, because the repositories used above read through this same
        // Realm.
        realm.close();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        setUpInjection();

        final FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(appContext));
        // Building the dispatcher needs only appContext, so the Realm opened by setUpInjection is
        // closed straight away.
        realm.close();

        Bundle bundle = new Bundle();
        bundle.putString("push_token", token);

        // One-off job that runs PushTokenUpdateJobService with the token under "push_token". The 0
        // to 1 second window asks for it to start soon, retries back off linearly, and an already
        // scheduled job with the same tag is kept rather than replaced.
        Job myJob = dispatcher.newJobBuilder()
                .setService(PushTokenUpdateJobService.class)
                .setTag(PushTokenUpdateJobService.class.getSimpleName())
                .setRecurring(false)
                .setTrigger(Trigger.executionWindow(0, 1))
                .setReplaceCurrent(false)
                .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
                .setConstraints(2)
                .setExtras(bundle)
                .build();

        // mustSchedule throws if the dispatcher cannot schedule the job, instead of returning a
        // result code.
        dispatcher.mustSchedule(myJob);
    }

    private void handleEmergencyModeOff() {

        // Acts only while emergency mode is on, so a repeated "off" message shows no second
        // dialog.
        if (sessionManager.isEmergencyMode()) {
            sessionManager.setEmergencyMode(false);
            showMessageDialog(R.string.message_string_emergency_mode_title,
                    R.string.emergency_mode_message_turned_off, null);
        }
    }

    /**
     * execute() runs the request synchronously on the calling thread, so this blocks until the
     * route arrives or the call fails. A network error leaves response null and, like an
     * unsuccessful HTTP status, only logs a debug line. In that case no confirmation is sent.
     */
    private void handleRouteChange(String routeGuid) {
        Response<Route> response = null;
        try {
            response = apiController.getRouteByGuid(routeGuid)
                    .execute();
        } catch (IOException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
        }

        if (response != null && response.isSuccessful()) {
            Route route = response.body();
            updateChangedRoute(route);
        } else {
            LogWrapper.logDebug(Notification.class.getSimpleName(), "Get changed route fail");
        }
    }

    /**
     * Applies the fetched route only when the session's current route is stored locally; otherwise
     * nothing is saved, shown or confirmed.
     */
    private void updateChangedRoute(Route route) {
        Route currentRoute = routesRepository.loadRouteByGuid(sessionManager.loadRouteGuid());

        if (currentRoute != null) {

            locationRepository.updateLocationsSequence(route);
            // Inside a write transaction on the shared Realm, each location of the new route that
            // the stored route's list does not contain is flagged as new. Example: a stored route
            // [L1, L2] and a new route [L1, L2, L3] flag only L3. The route is saved with
            // addOrUpdate after the commit.
            realm.beginTransaction();
            for (Location r_location : route.getLocations()) {
                if (!currentRoute.getLocations().contains(r_location)) {
                    r_location.isNewInRoute = true;
                }
            }
            realm.commitTransaction();
            routesRepository.addOrUpdate(route);

            // In the background the user gets a system notification. In the foreground, an
            // EventBus event lets open screens react, a dialog offers to open the route, and sound
            // and vibration play.
            if (LifecycleCallback.isApplicationInBackground()) {
                showRouteChangeNotification();
            } else {
                EventBus.getDefault().post(new NotificationEvent(NotificationEvent.Type.ROUTE_CHANGED));
                showMessageDialog(R.string.route_changed, R.string.route_changed_dialog_message,
                        getRouteChangeDialogCallback(route.getRouteGuid()));
                NotificationUtils.playSoundAndVibrate(this);
            }
            // The confirmation is sent in both cases, using the id from this push.
            sendNotificationConfirmation(notificationId, appContext);
        }
    }

    /**
     * Opens the default Realm, stores it in realm, and builds the sync component around a
     * RepositoryModule on that Realm. The injected repositories and this service therefore share
     * it, and the caller must close it.
     */
    private void setUpInjection() {
        realm = Realm.getDefaultInstance();
        DorbeTixApp app = (DorbeTixApp) getApplication();

        DaggerSyncComponent.builder()
                .appComponent(app.getAppComponent())
                .repositoryModule(new RepositoryModule(realm))
                .build()
                .inject(this);
    }

    /**
     * Posted sticky so that a subscriber registering after this push still receives the latest
     * dialog.
     */
    private void showMessageDialog(int title, int message, DialogCallback callback) {
        MessageDialog messageDialog = MessageDialog.newInstance(
                getString(title),
                getString(message),
                true
        );
        messageDialog.setIcons(false);
        messageDialog.setCallback(callback);
        EventBus.getDefault().postSticky(messageDialog);
    }

    /**
     * Uses the route_change id as the channel id, together with a fixed notification id from
     * Constants, and passes DriverActivity as the target activity.
     */
    private void showRouteChangeNotification() {
        NotificationUtils.showNotification(this, R.string.route_changed, R.string.route_changed_dialog_message,
                Constants.ROUTE_CHANGE_NOTIFICATION_ID, ROUTE_CHANGE_CHANEL_ID, R.string.route_change_chanel_name, DriverActivity.class);
    }

    /**
     * The positive choice stores the changed route as the selected one and opens DriverActivity;
     * the other two buttons do nothing.
     */
    private DialogCallback getRouteChangeDialogCallback(String routeGuid) {
        return new DialogCallback() {
            @Override
            public void positiveOnClick() {

                LogWrapper.logDebug(LOG_TAG, "Notification read, starting Driver Activity");
                sessionManager.saveSelectedRouteGuid(routeGuid);
                Intent intent = new Intent(getApplicationContext(), DriverActivity.class);
                // NEW_TASK is required when starting an activity from the application context.
                // CLEAR_TOP brings an existing DriverActivity forward and removes the activities
                // above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ContextCompat.startActivity(getApplicationContext(), intent, null);
            }

            @Override
            public void negativeOnClick() {
            }

            @Override
            public void neutralOnClick() {
            }
        };
    }

    /**
     * Static so that any code holding a Context can confirm a push. It schedules
     * NotificationJobService with the id under NOTIFICATION_ID, using the same job settings as the
     * token update in onNewToken.
     */
    public static void sendNotificationConfirmation(String notificationId, Context context) {

        final FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        Bundle bundle = new Bundle();
        bundle.putString(NOTIFICATION_ID, notificationId);

        Job myJob = dispatcher.newJobBuilder()
                .setService(NotificationJobService.class)
                .setTag(NotificationJobService.class.getSimpleName())
                .setRecurring(false)
                .setTrigger(Trigger.executionWindow(0, 1))
                .setReplaceCurrent(false)
                .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
                .setConstraints(2)
                .setExtras(bundle)
                .build();

        dispatcher.mustSchedule(myJob);
    }
}
