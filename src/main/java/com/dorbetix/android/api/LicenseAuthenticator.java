/*
 * Serves as OkHttp's authenticator for responses that ask for authentication. On a 401 it runs a
 * blocking license check through LicenseApiService, built from the stored license code, the device
 * IMEI and the Firebase token, then either stores the fresh authorization or deactivates the
 * license and relaunches AuthorizationActivity as a new task. Whatever the outcome, it hands
 * OkHttp a copy of the failed request carrying the authorization LicenseManager holds at that
 * point.
 */
package com.dorbetix.android.api;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.dorbetix.android.api.response.LicenseResponse;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.ApplicationScope;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.data.entities.LicenseCheck;
import com.dorbetix.android.ui.authorization.AuthorizationActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

@ApplicationScope
public class LicenseAuthenticator implements Authenticator {

    private final LicenseManager licenseManager;
    private final String deviceImei;
    private final DorbeTixApp context;
    private final LicenseApiService service;

    @Inject
    public LicenseAuthenticator(
            DorbeTixApp context,
            LicenseManager licenseManager,
            LicenseApiService service,
            @DeviceId String deviceImei) {
        this.licenseManager = licenseManager;
        this.deviceImei = deviceImei;
        this.context = context;
        this.service = service;
    }

    /**
     * On a 401 response, re-checks the license to refresh the stored authorization;
     * if the check fails, marks the license inactive and restarts at the authorization screen.
     * Returns the original request carrying the current authorization header.
     */
    @Nullable
    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        // Any other challenge code, such as 407, skips the check and just resends with the current
        // header.
        if (response.code() == 401) {
            String fcmToken = FirebaseInstanceId.getInstance().getToken();
            LicenseCheck licenseCheck = new LicenseCheck(licenseManager.getLicenseCode(), deviceImei, fcmToken);
            // execute() runs synchronously because authenticate must return the next request
            // before OkHttp continues.
            retrofit2.Response<LicenseResponse> licenseResponse = service.checkLicense(licenseCheck).execute();
            // Only an unsuccessful HTTP status leads to deactivation; a network failure inside
            // execute throws IOException out of authenticate instead.
            if (licenseResponse.isSuccessful())
                licenseManager.saveAuthorization(licenseResponse.body().authorization);
            else {
                licenseManager.saveLicenseActive(false);
                Intent intent = new Intent(context, AuthorizationActivity.class);
                // makeRestartActivityTask clears the existing task, so AuthorizationActivity
                // becomes the root screen.
                ContextCompat.startActivity(context, Intent.makeRestartActivityTask(intent.getComponent()), null);
            }
        }
        Request request = response.request();
        Request.Builder newRequestBuilder = request.newBuilder();
        // Read after the branch above, so on success the header carries the newly saved
        // authorization and on failure the previously stored one.
        return newRequestBuilder.header("Authorization", licenseManager.getAuthorization())
                .build();
    }
}
