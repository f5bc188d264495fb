/*
 * Sends this device's push token to the server as a background dispatcher job. onCreate opens the
 * default Realm and builds the sync component with it, which injects the device id and the API
 * client. onStartJob reads the token from the job extras and enqueues an asynchronous update call
 * whose callback only logs success or failure. onDestroy closes the Realm.
 */
package com.dorbetix.android.notifications.job;

import android.app.Notification;
import android.os.Bundle;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.sync.di.DaggerSyncComponent;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushTokenUpdateJobService extends JobService {
    /**
     * Extras key under which the scheduler of this job must store the token.
     */
    public static final String PUSH_TOKEN = "push_token";

    @Inject
    @DeviceId
    String deviceId;

    @Inject
    DorbeTixAPI apiController;

    private Realm realm;

    @Override
    public void onCreate() {
        super.onCreate();
        realm = Realm.getDefaultInstance();
        DorbeTixApp app = ((DorbeTixApp) getApplication());
        DaggerSyncComponent.builder()
                .appComponent(app.getAppComponent())
                .repositoryModule(new RepositoryModule(realm))
                .build()
                .inject(this);
    }

    @Override
    public boolean onStartJob(JobParameters job) {
        // The token stays empty when there are no extras or no PUSH_TOKEN entry, and the update is
        // still sent with it.
        String pushToken = "";

        Bundle bundle = job.getExtras();
        if (bundle != null) {
            pushToken = job.getExtras().getString(PUSH_TOKEN, "");
        }
        // deviceId comes from the @DeviceId-qualified binding, so injection must have run in
        // onCreate before any job starts.
        apiController.updatePushToken(deviceId, pushToken).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    LogWrapper.logDebug(Notification.class.getSimpleName(), "New push token send success");
                } else {
                    LogWrapper.logDebug(Notification.class.getSimpleName(), "New push token send fail");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LogWrapper.logDebug(Notification.class.getSimpleName(), "New push token send fail");
            }
        });
        // Returning false ends the job at once, so the dispatcher never learns the call's result
        // and does not retry it.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }

    @Override
    public void onDestroy() {
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }
}
