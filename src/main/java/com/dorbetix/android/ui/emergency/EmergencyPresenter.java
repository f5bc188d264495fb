/*
 * Keeps the emergency screen in step with the Firebase Realtime Database and writes the user's
 * emergency-mode choices back to it. A value listener on the database root rebuilds the license
 * groups and the overall mode on every change, then pushes them to the view. Per-device toggles
 * write one flag, while the all-on and all-off actions rewrite the whole licenses node from the
 * cached map. Every write triggers the listener again, so the UI always follows the stored state
 * rather than local edits. Revoking also sends a topic message to the clients.
 */
package com.dorbetix.android.ui.emergency;

import android.app.Activity;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.api.firebase.FirebaseAPI;
import com.dorbetix.android.data.entities.Device;
import com.dorbetix.android.data.entities.FirebaseMessage;
import com.dorbetix.android.data.entities.License;
import com.dorbetix.android.data.entities.LicenseExpandable;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmergencyPresenter implements EmergencyContract.Presenter {

    private static final String LOG_TAG = EmergencyPresenter.class.getSimpleName();

    @Inject DorbeTixAPI apiController;

    /**
     * Latest licenses node keyed by license code. It is null until data arrives or when the node
     * is absent.
     */
    private Map<String, License> licensesMap;
    /**
     * The same list instance is handed to the view on each update, so the fragment's adapter sees
     * refilled contents.
     */
    private List<LicenseExpandable> licenses;
    private DatabaseReference databaseReference;
    private EmergencyContract.View view;
    private Activity context;

    public EmergencyPresenter(EmergencyContract.View view,
                              Activity context,
                              ActivityComponent activityComponent) {
        // Injection comes first so apiController is set before any method can use it.
        activityComponent.inject(this);
        this.view = Preconditions.checkNotNull(view, "View cannot be null...");
        this.context = context;

        licenses = new ArrayList<>();

        // Registration happens in the constructor, so the view must already be able to show the
        // loading indicator.
        initFirebaseConnection();
    }

    private void initFirebaseConnection() {

        databaseReference = FirebaseDatabase.getInstance().getReference();
        setDataChangeListener();
    }

    private void setDataChangeListener() {

        view.showLoadingIndicator();
        // Fires once with the current data and again after every change under the root, including
        // writes made by this presenter.
        databaseReference.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Date lastSyncDate = ParseDate.stringToDate(
                        snapshot.child("lastSyncDate").getValue(String.class),
                        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSXXX");
                view.setLastSyncDate(lastSyncDate);

                GenericTypeIndicator<Map<String, License>> gti
                        = new GenericTypeIndicator<Map<String, License>>() {};

                // A GenericTypeIndicator subclass keeps the Map<String, License> type that a plain
                // class literal cannot express.
                licensesMap = snapshot.child("licenses").getValue(gti);
                setupLicenses();
                view.hideLoadingIndicator();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                LogWrapper.logDebug(LOG_TAG, "Get emergency licenses refused");
                // Only the exact message text "Permission denied" leads to the dialog that closes
                // the screen. Any other error shows the database error message and the UNKNOWN
                // status.
                if(databaseError.getMessage().equals("Permission denied")) {
                    view.showAccessDeniedDialog();
                } else {
                    view.showDatabaseErrorMessage();
                }
            }
        });
    }

    private void setupLicenses() {

        licenses.clear();
        if (licensesMap != null) {

            List<Device> devices;
            int numberOfDevices = 0;
            int numberOfEmergencyDevices = 0;
            // Each license becomes one expandable group titled from its name and key. The counters
            // sum across all licenses.
            for(Map.Entry<String, License> entry : licensesMap.entrySet()) {

                devices = new ArrayList<>();
                if (entry.getValue().getDevices() != null) {
                    devices.addAll(entry.getValue().getDevices().values());

                    for (Device device : devices) {
                        if (device.isEmergencyMode()) {
                            numberOfEmergencyDevices++;
                        }
                    }
                }

                numberOfDevices += devices.size();
                licenses.add(new LicenseExpandable(
                        String.format(context.getString(R.string.name_with_code),
                                entry.getValue().licenseName,
                                entry.getKey()),
                        devices));
            }

            // For example, 0 of 3 devices in emergency mode gives OFF, 3 of 3 gives ON and 1 of 3
            // gives SELECTED_DEVICES. With no devices at all, the first check matches and the
            // result is OFF.
            if(numberOfEmergencyDevices == 0) {
                view.setEmergencyModeStatus(EmergencyMode.OFF);
            } else if (numberOfEmergencyDevices == numberOfDevices) {
                view.setEmergencyModeStatus(EmergencyMode.ON);
            } else {
                view.setEmergencyModeStatus(EmergencyMode.SELECTED_DEVICES);
            }
        } else {
            view.setEmergencyModeStatus(EmergencyMode.OFF);
        }

        view.setupView(licenses);
    }

    @Override
    public void getActiveLicenses() {

        // The response only gets logged. Any resulting data change reaches the view through the
        // value listener.
        apiController.updateEmergencyLicenseList().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if(response.isSuccessful()) {
                    LogWrapper.logDebug(LOG_TAG, "Update emergency licenses success");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                LogWrapper.logDebug(LOG_TAG, "Update emergency licenses refused");
            }
        });
    }

    /**
     * Sets the flag on every cached device and writes the whole licenses node back in one
     * setValue. The node is replaced with the cached copy.
     */
    private void setEmergencyModForAll(boolean flag) {

        // Nothing loaded from the database yet
        if (licensesMap == null) {
            return;
        }

        for(Map.Entry<String, License> entry : licensesMap.entrySet()) {

            if (entry.getValue().getDevices() != null) {
                for (Map.Entry<String, Device> entryDevice : entry.getValue().getDevices().entrySet()) {
                    entryDevice.getValue().emergencyMode = flag;
                }
            }
        }
        databaseReference.child("licenses").setValue(licensesMap);
    }

    @Override
    public void changeEmergencyMode(Device device) {

        // Writes the opposite of the device's displayed flag to
        // licenses/<licenseCode>/devices/<deviceId>/emergencyMode. The listener then redraws the
        // list.
        databaseReference.child("licenses").child(device.licenseCode)
                .child("devices").child(String.valueOf(device.getDeviceId())).child("emergencyMode")
                .getRef().setValue(!device.isEmergencyMode());
    }

    @Override
    public void proceedEmergencyMode() {

        setEmergencyModForAll(true);
    }

    @Override
    public void revokeEmergencyMode() {

        setEmergencyModForAll(false);
        // Only revoking notifies the devices. Proceeding just writes the flags.
        notifyDevicesEmergencyModeOff();
    }

    private void notifyDevicesEmergencyModeOff() {

        Map<String, String> data = new HashMap<>();
        data.put("type", "emergency_mode_off");
        // Sent to the emergency_clients topic with the type emergency_mode_off in its data. The
        // outcome is only logged.
        FirebaseMessage firebaseMessage = new FirebaseMessage("/topics/emergency_clients", data);

        FirebaseAPI.service().sendMessage(firebaseMessage).enqueue(new Callback<FirebaseMessage>() {
            @Override
            public void onResponse(Call<FirebaseMessage> call, Response<FirebaseMessage> response) {

                if(response.isSuccessful()) {
                    LogWrapper.logDebug(LOG_TAG, "Notification sent success");
                } else {
                    LogWrapper.logDebug(LOG_TAG, "Notification sent fail");
                }
            }

            @Override
            public void onFailure(Call<FirebaseMessage> call, Throwable t) {

                LogWrapper.logDebug(LOG_TAG, "Notification sent fail");
            }
        });
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * ON means every device is in emergency mode, OFF none, SELECTED_DEVICES some of them, and
     * UNKNOWN that the state could not be read.
     */
    public enum EmergencyMode {
        ON, OFF, SELECTED_DEVICES, UNKNOWN
    }
}
