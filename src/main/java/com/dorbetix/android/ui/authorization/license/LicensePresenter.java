/*
 * Drives the license screen: it checks the license code, device number and device name read from
 * the view, then sends a register request or a check request and acts on the server's answer. On
 * HTTP 200 both request paths save the response fields through handleSuccess, and on 400 both mark
 * the license inactive. A check sent under a stored device id that differs from the injected
 * unique id first asks the server to move the license to the current id, and only then goes on to
 * initial sync. The pending register and check calls are kept in fields so unsubscribe can cancel
 * them. The injected fields are filled by component.inject in the constructor and must not be used
 * before it returns.
 */
package com.dorbetix.android.ui.authorization.license;

import android.text.TextUtils;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.api.response.ErrorMessage;
import com.dorbetix.android.api.response.LicenseResponse;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.DeviceIdUpdate;
import com.dorbetix.android.data.entities.LicenseCheck;
import com.dorbetix.android.data.entities.LicenseRegister;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LicensePresenter implements LicenseContract.Presenter {

    private static final String LOG_TAG = LicensePresenter.class.getSimpleName();

    /**
     * The qualifier picks which String binding fills this field. This is the id sent as this
     * device's identity, and checkLicense compares it with the stored last known id.
     */
    @DeviceId
    @Inject
    String uniqueId;

    @Inject
    DorbeTixApp dorbeTixApp;

    @Inject
    DorbeTixAPI apiController;

    @Inject
    LicenseManager licenseManager;

    @Inject
    SessionManager sessionManager;

    private final LicenseContract.View view;

    /**
     * Kept only so unsubscribe can cancel a request still in flight; each new check or register
     * call overwrites the previous reference.
     */
    private Call<LicenseResponse> checkCall;
    private Call<LicenseResponse> registerCall;

    public LicensePresenter(LicenseContract.View view, ActivityComponent component) {
        this.view = Preconditions.checkNotNull(view, "view cannot be null!");

        // The view is assigned first; the @Inject fields stay null until this call has returned.
        component.inject(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // The null checks cover a screen where no request was ever started. A cancelled Retrofit
        // call reports through onFailure with isCanceled() true, which the callbacks below log
        // instead of showing an error.
        if (checkCall != null) {
            checkCall.cancel();
        }

        if (registerCall != null) {
            registerCall.cancel();
        }
    }

    /**
     * Returns true if the input data (Device Id, Device Name & LicenseCode) are valid.
     */
    private boolean isInputValid() {
        String licenseCode = view.getTypedLicenseCode();
        LogWrapper.logDebug(LOG_TAG, "Validating License code");
        // The code must be exactly 8 characters, and a null or empty code fails the same test. For
        // example, "ABCD123" (7 characters) shows the empty-license warning.
        if (TextUtils.isEmpty(licenseCode) || licenseCode.length() != 8) {
            view.showError(R.string.message_string_title_warning,
                    R.string.message_string_empty_license);
            return false;
        } else {
            LicenseAction action = view.getSelectedAction();

            // Device fields are validated only for REGISTER, so a check passes whatever device id
            // or name is typed.
            if (action == LicenseAction.REGISTER) {
                Integer deviceId = view.getTypedDeviceId();
                LogWrapper.logDebug(LOG_TAG, "Validating Device Id with value: " + deviceId);
                // Numbers below 200 are rejected: 199 fails and 200 passes.
                if (deviceId < 200) {
                    view.showError(R.string.message_string_title_warning,
                            R.string.message_string_format_device_id);
                    return false;
                }

                String deviceName = view.getTypedDeviceName();
                LogWrapper.logDebug(LOG_TAG, "Validating Device Name with value: " + deviceName);
                if (TextUtils.isEmpty(deviceName)) {
                    view.showError(R.string.message_string_title_warning,
                            R.string.message_string_format_devname);
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public void registerLicense() {
        // Validate input data
        if (!isInputValid()) {
            // Validation has already shown its own warning, so nothing else happens and the
            // loading indicator is never turned on.
            return;
        }

        LogWrapper.logDebug(LOG_TAG, "Trying to register License");

        // Start loading indicator
        view.showLoadingIndicator(true);

        // Get data from the view
        String licenseCode = view.getTypedLicenseCode();
        // These values are read again from the view rather than handed over by isInputValid, so
        // the server receives whatever the view returns now.
        Integer deviceId = view.getTypedDeviceId();
        String deviceName = view.getTypedDeviceName();
        String firebaseToken = FirebaseInstanceId.getInstance().getToken();

        // Generate model
        LicenseRegister licReg = new LicenseRegister(
                deviceId, licenseCode, uniqueId, deviceName, firebaseToken
        );

        // Make call
        registerCall = apiController.registerLicense(licReg);
        view.showShortMessage("uniqueId: " + uniqueId);

        // Trigger the call
        registerCall.enqueue(new Callback<LicenseResponse>() {
            @Override
            public void onResponse(Call<LicenseResponse> call, Response<LicenseResponse> response) {
                // The indicator is hidden before the status switch, so it stops for every response
                // code.
                view.showLoadingIndicator(false);

                // Only 200 and 400 lead to any action here; any other code just ends with the
                // indicator hidden.
                int statusCode = response.code();
                switch (statusCode) {
                    case 200:
                        // handleSuccess saves the body's fields first. After that the unique id is
                        // stored as the last known id, so a later check is sent under it directly
                        // and no device id update is needed.
                        LicenseResponse resp = response.body();
                        handleSuccess(resp);

                        // On successful Register, save deviceId and go to initial sync
                        licenseManager.saveLastKnownDeviceId(uniqueId);
                        view.moveToInitialSync();
                        break;
                    case 400:
                        // The 400 body is parsed as JSON into ErrorMessage and its message is
                        // shown as it stands. Any failure to read or parse the body falls back to
                        // the generic server error. In both cases the license is then marked
                        // inactive.
                        String content = "";
                        String message;
                        try {
                            content = response.errorBody().string();
                            ErrorMessage errorMessage = new Gson().fromJson(content, ErrorMessage.class);
                            message = errorMessage.message;
                            view.showError(R.string.message_string_title_error, message);
                        } catch (Exception e) {
                            view.showError(R.string.message_string_title_error,
                                    R.string.message_string_device_unknown_server_error);
                        }

                        licenseManager.saveLicenseActive(false);
                        break;
                }
            }

            @Override
            public void onFailure(Call<LicenseResponse> call, Throwable t) {
                view.showLoadingIndicator(false);
                // A cancelled call only comes from unsubscribe, so it is logged instead of showing
                // an error dialog on a screen that is closing.
                if(call.isCanceled()) {
                    LogWrapper.logDebug(LOG_TAG, "Register call has been canceled");
                } else {
                    view.showError(R.string.message_string_title_error,
                            R.string.message_string_no_internet_connection);
                }
            }
        });
    }

    @Override
    public String loadLicenseCodeFromMemory() {
        return licenseManager.getLicenseCode();
    }

    @Override
    public int loadDeviceIdFromMemory() {
        return licenseManager.getDeviceId();
    }

    @Override
    public String loadDeviceNameFromMemory() {
        return licenseManager.getDeviceName();
    }

    @Override
    public void checkLicense() {
        // Validate input data
        if (!isInputValid()) {
            return;
        }

        LogWrapper.logDebug(LOG_TAG, "Trying to check License");

        // Start loading indicator
        view.showLoadingIndicator(true);

        // Get data from the view
        String licenseCode = view.getTypedLicenseCode();
        String firebaseToken = FirebaseInstanceId.getInstance().getToken();

        // This value must be non-null, since equals is called on it. The check is sent under the
        // stored last known id, or under the current unique id when that stored value is the empty
        // string. For example, stored "A" and current "B" sends the request as "A", and a 200
        // answer then leads to updateDeviceId("A").
        final String lastKnownDeviceId = licenseManager.getLastKnownDeviceId();
        final String requestDeviceId = (lastKnownDeviceId.equals("")) ?
                uniqueId : lastKnownDeviceId;

        view.showShortMessage("Request device ID: " + requestDeviceId);

        // Generate model
        LicenseCheck licCheck = new LicenseCheck(
                licenseCode, requestDeviceId, firebaseToken
        );

        // Make call
        checkCall = apiController.checkLicense(licCheck);

        // Trigger the call
        checkCall.enqueue(new Callback<LicenseResponse>() {
            @Override
            public void onResponse(Call<LicenseResponse> call, Response<LicenseResponse> response) {
                view.showLoadingIndicator(false);

                int statusCode = response.code();
                switch (statusCode) {
                    case 200:
                        LicenseResponse resp = response.body();
                        handleSuccess(resp);

                        // A 200 answer has three outcomes. If the request id differs from the
                        // current id, the license is migrated. If they match and the stored id was
                        // empty (request "B", stored ""), "B" is saved and sync starts. If they
                        // match and "B" was already stored, sync starts directly.
                        if (!requestDeviceId.equals(uniqueId)) {
                            // Update device Id
                            updateDeviceId(requestDeviceId);
                        } else {
                        /* On successful check   license return result
                         * update Last Known Device Id if is's needed
                         * go to sync page
                         */
                            if (!lastKnownDeviceId.equals(uniqueId)) {
                                licenseManager.saveLastKnownDeviceId(uniqueId);
                            }
                            view.moveToInitialSync();
                        }
                        break;
                    case 400:
                        String content = "";
                        String message;
                        try {
                            // The 400 body is handled the same way as in registerLicense, falling
                            // back to the generic error when it cannot be read.
                            content = response.errorBody().string();
                            ErrorMessage errorMessage = new Gson().fromJson(content, ErrorMessage.class);
                            message = errorMessage.message;
                            view.showError(R.string.message_string_title_error, message);
                        } catch (Exception e) {
                            view.showError(R.string.message_string_title_error,
                                    R.string.message_string_device_unknown_server_error);
                        }

                        licenseManager.saveLicenseActive(false);
                        break;
                    default:
                        // Any other status, such as 401 or 500, shows the generic server error and
                        // also marks the license inactive.
                        view.showError(R.string.message_string_title_error,
                                R.string.message_string_device_unknown_server_error);
                        licenseManager.saveLicenseActive(false);
                }
            }

            @Override
            public void onFailure(Call<LicenseResponse> call, Throwable t) {
                view.showLoadingIndicator(false);
                // The check call is cancelled only by unsubscribe, so this path logs and shows no
                // error.
                if (call.isCanceled()) {
                    LogWrapper.logDebug(LOG_TAG, "Check call has been canceled");
                } else {
                    view.showError(R.string.message_string_title_error,
                            R.string.message_string_no_internet_connection);
                }
            }
        });
    }

    /**
     * Asks the server to replace the old id with the injected unique id. Only a 200 stores the
     * current id as the last known one and continues to sync, so later checks go out under the new
     * id. The loading indicator was already hidden in checkLicense's onResponse before this runs.
     */
    private void updateDeviceId(String requestDeviceId) {
        // The request carries the old id first and the current id second.
        apiController.updateDevideId(new DeviceIdUpdate(requestDeviceId, uniqueId))
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        int statusCode = response.code();
                        switch (statusCode) {
                            case 200:
                                licenseManager.saveLastKnownDeviceId(uniqueId);
                                view.moveToInitialSync();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        // This repeats the hide already done by the check callback, so it has no
                        // visible effect.
                        view.showLoadingIndicator(false);
                        if (call.isCanceled()) {
                            LogWrapper.logDebug(LOG_TAG, "Check call has been canceled");
                        } else {
                            view.showError(R.string.message_string_title_error,
                                    R.string.message_string_no_internet_connection);
                        }
                    }
                });
    }

    @Override
    public boolean isUserLoggedIn() {
        return sessionManager.isLoggedIn();
    }

    /**
     * Show current device Id and last known device Id.
     */
    @Override
    public void setupHardwareDeviceId() {
        // Showing both ids makes visible the mismatch that causes checkLicense to migrate the
        // license.
        String lastKnownDeviceId = licenseManager.getLastKnownDeviceId();
        view.showHardwareIdInformation(uniqueId, lastKnownDeviceId);
    }

    /**
     * Handles the result of a successful check or register license call.
     *
     * @param response The body of the request
     */
    private void handleSuccess(LicenseResponse response) {
        LogWrapper.logDebug(LOG_TAG, "Successful authorization, saving login data.");
        // Overwrites every stored license and device field and sets the license active. The
        // load...FromMemory methods then return the values from the most recent successful answer.
        licenseManager.saveAuthorization(response.authorization);
        licenseManager.saveLicenseCode(response.licenseCode);
        licenseManager.saveLicenseGuid(response.licenseGuid);
        licenseManager.saveLicenseActive(true);
        licenseManager.saveDeviceId(response.deviceId);
        licenseManager.saveDeviceName(response.deviceName);
        licenseManager.saveDeviceGuid(response.deviceGuid);
    }
}
