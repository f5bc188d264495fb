/*
 * Reacts to a broadcast by checking for internet access and a pending-merge flag in private
 * SharedPreferences. When both hold, it clears the flag and starts the merge service three seconds
 * later on the main thread.
 */
package com.dorbetix.android.sync.job;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dorbetix.android.utils.SyncUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (SyncUtils.isInternetConnection(context)) {
            SharedPreferences preferences = context.getSharedPreferences(SyncUtils.MERGE_PREFS, Context.MODE_PRIVATE);
            if (preferences.getBoolean(SyncUtils.HAS_PENDING_MERGE, false)) {
                // The flag is cleared before the delay starts, so a second broadcast within those
                // three seconds does not schedule another merge.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(SyncUtils.HAS_PENDING_MERGE, false);
                editor.apply();
                // The merge starts after a three-second delay, and the start call is delivered on
                // the Android main thread.
                Completable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            SyncUtils.startMergeService(context);
                        });
            }
        }
    }
}
