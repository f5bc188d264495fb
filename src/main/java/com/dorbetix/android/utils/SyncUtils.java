/*
 * Checks network state, starts or defers the merge sync, cancels the scheduled merge job, and
 * probes whether a server URL answers. startMergeService depends on isInternetConnection: when a
 * network is connected it sends the merge action to SyncService, otherwise it only stores a
 * pending-merge flag. isServerReachable returns a Completable that does no network work until it
 * is subscribed.
 */
package com.dorbetix.android.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.sync.job.MergeDataJobService;
import com.dorbetix.android.utils.exception.ServerException;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;

public class SyncUtils {

    public static String MERGE_PREFS = "merge_prefs";
    public static String HAS_PENDING_MERGE = "has_pending_merge";
    private static final int URL_AVAILABILITY_TIMEOUT = 3000;

    /**
     * Method that checks is internet connection is available.
     *
     * @return True if connection is available, False if not.
     */
    @SuppressWarnings("deprecation")
    public static boolean isInternetConnection(Context ctx) {
        try {
            // getNetworkInfo can return null for a network type the device lacks; the resulting
            // exception is caught below and reported as no connection.
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfoWifi = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo networkInfoMobile = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Either Wi-Fi or mobile counts as online; other network types are not checked.
            if (networkInfoWifi.isConnected() || networkInfoMobile.isConnected()) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Method that invokes background asynchronous Merge task.
     */
    public static void startMergeService(final Context context) {

        if (isInternetConnection(context)) {
            Intent intent = new Intent(context, SyncService.class);
            intent.setAction(SyncService.ACTION_MERGE_SYNC_DATA);
            context.startService(intent);
        } else {
            // While offline, the merge is not queued; the only trace is HAS_PENDING_MERGE set to
            // true in the private merge_prefs file, written asynchronously by apply.
            SharedPreferences preferences = context.getSharedPreferences(MERGE_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(HAS_PENDING_MERGE, true);
            editor.apply();
        }
    }

    /**
     * Method that stops service of merge data.
     */
    public static void stopMergeService(final Context context) {

        FirebaseJobDispatcher dispatcher;
        dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        // The cancel only matches a job that was scheduled with this same tag, the simple name of
        // MergeDataJobService.
        String tag = MergeDataJobService.class.getSimpleName();
        dispatcher.cancel(tag);
    }

    public static Completable isServerReachable(String url) {
        return Completable.fromAction(
                () -> {
                    // A malformed URL or a failure to connect throws from the action, so the
                    // Completable ends with an error rather than completing.
                    HttpURLConnection urlc = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        // The 3000 ms limit is applied to establishing the connection.
                        urlc.setConnectTimeout(URL_AVAILABILITY_TIMEOUT);
                        // getResponseCode returns -1 when the reply is not valid HTTP, which is
                        // turned into a ServerException error.
                        if (urlc.getResponseCode() == -1) {
                            throw new ServerException("Server dead");
                        }
                    } finally {
                        // The connection is released whether the check passes or throws.
                        urlc.disconnect();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
