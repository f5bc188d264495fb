/*
 * Sends a confirmation to the server for one notification id, as a background dispatcher job.
 * onCreate opens the default Realm and passes it to the sync component, which injects the API
 * client. onStartJob reads the id from the job extras and enqueues an asynchronous confirmation
 * call whose callback only logs the outcome. onDestroy closes the Realm.
 */
package com.dorbetix.android.notifications.job;

import android.app.Notification;
import android.os.Bundle;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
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

public class NotificationJobService extends JobService {

    @Inject
    DorbeTixAPI apiController;

    private Realm realm;

    @Override
    public void onCreate() {
        super.onCreate();
        // The Realm must be open before the component is built, because RepositoryModule receives
        // this instance.
        realm = Realm.getDefaultInstance();
        DorbeTixApp app = ((DorbeTixApp) getApplication());
        DaggerSyncComponent.builder()
                .appComponent(app.getAppComponent())
                .repositoryModule(new RepositoryModule(realm))
                .build()
                .inject(this);
    }

    @Override
    public boolean onStartJob(final JobParameters job) {
        Bundle bundle = job.getExtras();
        // If the extras or the "notification_guid" key are missing, the id becomes an empty
        // string, and that empty id is still sent.
        final String id = bundle != null ? bundle.getString("notification_guid", "") : "";
        apiController.confirmNotification(id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    LogWrapper.logDebug(Notification.class.getSimpleName(), "Notification confirmation send success");
                } else {
                    LogWrapper.logDebug(Notification.class.getSimpleName(), "Notification confirmation send fail");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LogWrapper.logDebug(Notification.class.getSimpleName(), "Notification confirmation send fail");
            }
        });
        // False tells the dispatcher the job is already finished while the call is still in
        // flight, so a failed confirmation is only logged and never retried.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // False asks the dispatcher not to reschedule a job that was stopped early.
        return false;
    }

    @Override
    public void onDestroy() {
        if (realm != null) {
            realm.close();
            // Clearing the field makes a repeated onDestroy skip the close.
            realm = null;
        }
        super.onDestroy();
    }
}
