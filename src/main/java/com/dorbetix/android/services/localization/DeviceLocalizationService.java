/*
 * Runs as a started Android service that records GPS fixes and regularly uploads the newest one.
 * Each fix reaching onLocationChanged first marks or clears arrival dates on the Realm Location
 * rows by distance, then stores a TruckPosition through DevicePositionManager. A Handler loop
 * started in onCreate, and the ACTION_SEND_LAST_KNOWN_POSITION command, read that stored position
 * and send it through the API only when it is newer than the last sent date. onCreate opens Realm
 * and injects the dependencies every other method relies on, and onDestroy stops updates and the
 * loop, clears arrival dates and closes Realm. A static flag reports whether an instance is
 * currently alive.
 */
package com.dorbetix.android.services.localization;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.TruckPosition;
import com.dorbetix.android.data.repository.TruckPositionRepository;
import com.dorbetix.android.sync.di.DaggerSyncComponent;
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.MapUtils;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.constants.Constants;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Silences lint about location calls made without a prior permission check; requestUserLocation
 * catches SecurityException around the request instead.
 */
@SuppressWarnings("MissingPermission")
public class DeviceLocalizationService extends Service implements LocationListener {
    public final static String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";
    public final static String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public final static String ACTION_SEND_LAST_KNOWN_POSITION = "ACTION_SEND_LAST_KNOWN_POSITION";

    /**
     * Taken from the runtime class, so a subclass would log under its own name.
     */
    protected final String LOG_TAG = getClass().getSimpleName();

    private static final String LOCALIZATION_CHANEL_ID = "localization_chanel_id";

    // The minimum distance to change Updates in meters
    private static final float MIN_DISTANCE = 30f;

    // Minimum time between location update in milliseconds
    private static final long MIN_TIME = 5000;

    /**
     * Arrival and departure thresholds differ by 10, so a fix between 75 and 85 leaves an arrival
     * date as it is and does not flip it back and forth.
     */
    private static final long LOCATION_ARRIVAL_DISTANCE = 75;
    private static final long LOCATION_DEPARTURE_DISTANCE = LOCATION_ARRIVAL_DISTANCE + 10;

    private LocationManager locationManager;

    /**
     * Static so that isLocalizationServiceRunning can answer without an instance; it is set in
     * onCreate and cleared in onDestroy.
     */
    private static boolean isServiceRunning;

    /**
     * Created with the service instance, so it posts to the looper of the thread that constructs
     * the service.
     */
    private Handler devicePositionHandler = new Handler();
    private Runnable devicePositionRunnable;

    /**
     * Opened in onCreate and closed in onDestroy; the same instance backs the injected
     * repositories and the arrival date updates.
     */
    Realm realm;

    @Inject
    DorbeTixAPI service;

    @Inject
    SessionManager sessionManager;
    
    @Inject
    CompanySettingsManager companySettingsManager;
    
    @Inject
    DevicePositionManager devicePositionManager;

    @Inject
    TruckPositionRepository truckPositionRepository;

    @Override
    public void onCreate() {
        super.onCreate();

        LogWrapper.logDebug(LOG_TAG, "Location service created");

        super.onCreate();

        realm = Realm.getDefaultInstance();

        DorbeTixApp app = (DorbeTixApp)getApplication();

        // RepositoryModule receives this service's Realm, so repositories and this class work on
        // one Realm instance.
        DaggerSyncComponent.builder().
                appComponent(app.getAppComponent()).
                repositoryModule(new RepositoryModule(realm)).build().inject(this);

        isServiceRunning = true;
        locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);

        setupDevicePositionHandler();
    }

    /**
     * The frequency is in seconds; for 30 the position is sent at once and then every 30000 ms.
     * Zero or a negative value disables the loop and leaves the runnable null.
     */
    private void setupDevicePositionHandler() {
        int distanceInSeconds = companySettingsManager.getPositionTrackingFrequency();
        if (distanceInSeconds > 0) {
            // The runnable reposts itself through the field, so removeCallbacks with that same
            // field in onDestroy stops the loop.
            devicePositionRunnable = () -> {
                sendLastKnownDevicePosition();
                devicePositionHandler.postDelayed(devicePositionRunnable, distanceInSeconds * 1000);
            };
            devicePositionRunnable.run();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_START_FOREGROUND_SERVICE:
                    createNotification();
                    requestUserLocation();
                    LogWrapper.logDebug(LOG_TAG, "Location service started");
                    break;
                case ACTION_STOP_FOREGROUND_SERVICE:
                    stopForegroundService();
                    break;

                case ACTION_SEND_LAST_KNOWN_POSITION:
                    sendLastKnownDevicePosition();
                    break;
            }
        }
        // START_STICKY lets the system recreate the service with a null intent, which the check
        // above ignores; onCreate still restarts the upload loop.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Updates are removed only while the fine location permission is still granted.
        if (locationManager != null && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(this);
        }

        if (devicePositionHandler != null) {
            devicePositionHandler.removeCallbacks(devicePositionRunnable);
        }
        isServiceRunning = false;
        // Arrival dates are cleared while Realm is still open, which is why this runs before
        // realm.close().
        DeliveryUtils.clearLocationArrivalDates(realm);
        realm.close();
        LogWrapper.logDebug(LOG_TAG, "Location service stopped");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Creates the low importance, non-vibrating channel on Android O and later, then promotes the
     * service to the foreground with the tracking notification.
     */
    private void createNotification() {
        Intent notificationIntent = new Intent();
        PendingIntent pendingIntent;

        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getBaseContext().getString(R.string.app_name);

            NotificationChannel notificationChannel = new NotificationChannel(LOCALIZATION_CHANEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableVibration(false);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = new NotificationCompat.Builder(this, LOCALIZATION_CHANEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.device_positioning_started))
                .setAutoCancel(false)
                .setTicker(this.getText(R.string.device_tracking))
                .setContentIntent(pendingIntent).build();

        startForeground(Constants.LOCALIZATION_NOTIFICATION_ID, notification);
    }

    private void stopForegroundService() {
        // Passing true removes the notification before the service stops itself.
        stopForeground(true);
        stopSelf();
    }

    public static boolean isLocalizationServiceRunning() {
        return isServiceRunning;
    }

    /**
     * Checks every stored Location in one transaction; with no rows it returns before opening one.
     * At 60 a row without an arrival date gets the current date, at 90 a row with one is cleared,
     * and at 80 nothing changes.
     */
    private void updateLocationsArrivalDates(LatLng location) {

        RealmResults<Location> locations = realm.where(Location.class).findAll();

        if (locations == null || locations.isEmpty()) return;

        realm.beginTransaction();

        for (Location geofence : locations) {
            long distance = MapUtils.getDistance(location, new LatLng(geofence.getLatitude(), geofence.getLongitude()));

            if (distance < LOCATION_ARRIVAL_DISTANCE && geofence.getArrivalDate() == null) {
                geofence.setArrivalDate(new Date());
            } else if (distance > LOCATION_DEPARTURE_DISTANCE && geofence.getArrivalDate() != null) {
                geofence.setArrivalDate(null);
            }
        }

        realm.commitTransaction();
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        // Speed accuracy exists only on Android O and later and stays null before it; the bearing
        // is truncated to int, so 179.8 becomes 179.
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        double speed = location.getSpeed();
        Float speedAccuracy = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            speedAccuracy = location.getSpeedAccuracyMetersPerSecond();
        }
        int bearing = (int) location.getBearing();

        LogWrapper.logDebug(LOG_TAG, "New location: (" + latitude + ", " + longitude + "), Speed: " + speed + " Bearing: " + bearing);

        LatLng latLng = new LatLng(latitude, longitude);

        // Arrival dates are updated before the position is stored, and both happen for every fix.
        updateLocationsArrivalDates(latLng);

        saveDevicePosition(latLng, speed, speedAccuracy, bearing);
    }

    /**
     * Stamps the fix with the current time and the route, delivery location and vehicle GUIDs from
     * the session before storing it as the last known position.
     */
    private void saveDevicePosition(LatLng latLng, double speed, Float speedAccuracy, int bearing) {
        devicePositionManager.saveLastKnownPosition(new TruckPosition(latLng, speed, speedAccuracy, bearing, Calendar.getInstance().getTime(),
                sessionManager.loadRouteGuid(), sessionManager.getCurrentDeliveryLocationGuid(), sessionManager.getUserSession().getVehicleGuid()));
    }

    /**
     * Sends only when the stored position is dated after the last sent date. If it is sent at T+5
     * s with last sent T, success stores T+5 s, so later ticks skip it until a newer fix arrives;
     * failure stores nothing, so the next tick retries.
     */
    private void sendLastKnownDevicePosition() {
        TruckPosition lastKnownPosition = devicePositionManager.getLastKnownPosition();
        Date lastSentDate = devicePositionManager.getLastSentPositionDate();

        if (lastKnownPosition != null && lastSentDate.before(lastKnownPosition.getDate())) {
            SessionManager.UserSession session = sessionManager.getUserSession();

            // When the session holds no driver GUID, the fixed literal here is sent as the GUID
            // instead.
            String guid = session.getDriverGuid() != null ? session.getDriverGuid() : "00000000-0000-0000-0000-000000000000";

            service.updateCurrentTruckPosition(guid, lastKnownPosition).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        LogWrapper.logDebug(LOG_TAG, "Upload current device position success");
                        devicePositionManager.saveLastSentPositionDate(lastKnownPosition.getDate());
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
    }

    /**
     * Provider status events are ignored; LocalizationChangeReceiver reacts when location is
     * switched off.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * On Android O and later vibrates once for 500 ms; before that it plays the pattern wait 0, on
     * 300, off 300, on 300, and -1 means no repeat.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(new long[]{0, 300, 300, 300}, -1);
            }
        }
    }

    /**
     * Requests GPS updates only on devices with GPS hardware, limited by MIN_TIME and
     * MIN_DISTANCE. Any exception is logged and swallowed, so the service stays in the foreground
     * without receiving fixes.
     */
    private void requestUserLocation() {
        boolean gpsEnable = this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        if (gpsEnable) {
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, this);
            } catch (SecurityException ex) {
                Utils.logExceptionTraceAndMessage(ex);
                ex.printStackTrace();
            } catch (IllegalArgumentException ex) {
                Utils.logExceptionTraceAndMessage(ex);
                ex.printStackTrace();
            } catch (Exception ex) {
                Utils.logExceptionTraceAndMessage(ex);
                ex.printStackTrace();
            }
        }
    }

}
