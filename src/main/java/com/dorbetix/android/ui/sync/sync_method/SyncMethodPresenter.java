/*
 * Answers the sync-method screen's requests using the sync and license managers injected from the
 * logged-in component. The load methods read counts or the last sync date and pass them straight
 * to the view. sendDiagnostics collects what it can produce, a copy of the default Realm database
 * and a zip of the custom logs. It then always asks the view to send one email whose subject
 * carries the license code and device id, even when neither file could be made.
 */
package com.dorbetix.android.ui.sync.sync_method;

import androidx.annotation.Nullable;

import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.FileLogger;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SyncMethodPresenter implements SyncMethodContract.Presenter {

    @Inject
    SyncManager syncManager;

    @Inject
    LicenseManager licenseManager;

    private SyncMethodContract.View view;

    /**
     * Checks that view is non-null. Injection fills syncManager and licenseManager here, before
     * any load method can run.
     */
    SyncMethodPresenter(SyncMethodContract.View view, LoggedInComponent component) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        component.inject(this);
    }

    /**
     * Has nothing to subscribe to, since every request is answered synchronously.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void loadDeliveriesSynchronize() {
        int deliveriesMade = syncManager.getDeliveriesMade();
        int deliveriesSynced = syncManager.getDeliveriesSynced();
        view.updateDeliveriesSynchronize(deliveriesMade, deliveriesSynced);
    }

    @Override
    public void loadLastSyncTime() {
        Date syncDate = syncManager.getLastSyncDate();
        view.updateLastSyncTime(syncDate);
    }

    @Override
    public void sendDiagnostics(String filesDir) {
        List<File> attachedFiles = new ArrayList<>();

        File realmFile = getRealmFile(filesDir);
        // Each attachment is optional: a missing file is left out of the list with no message to
        // the user.
        if (realmFile != null){
            attachedFiles.add(realmFile);
            view.showShortMessage("Successful export of database to file sample.realm.");
        }

        File logsFile = FileLogger.zipCustomLogs();
        if (logsFile != null){
            attachedFiles.add(logsFile);
            view.showShortMessage("Successful export of logs to zip file. Sending it through email...");
        }

        // The mail is requested even with an empty list, in which case the view adds no
        // attachment.
        view.sendMailWith(getDumpEmailTitle(), "diagnostics@mail.example",
                "Dear Sir or Madam\nPlease find the attached database file.\nWith kind regards.",
                attachedFiles);
    }

    @Nullable
    private File getRealmFile(String filesDir) {

        // Realm instances are reference counted, so the one opened here is closed in finally on
        // both success and failure.
        Realm realm = Realm.getDefaultInstance();
        File file = null;
        try {
            file = new File(filesDir.concat( "/sample.realm"));

            // Realm's writeCopyTo refuses an existing destination, so any copy left by an earlier
            // export is deleted first.
            if (file.exists()) {
                file.delete();
            }

            realm.writeCopyTo(file);
            LogWrapper.logDebug("Saved database to: " + file.getAbsolutePath());
        } catch (Exception e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
            return null;
        } finally {
            realm.close();
        }

        return file;
    }

    private String getDumpEmailTitle() {
        return "License code: "+ licenseManager.getLicenseCode() +" deviceID: "+licenseManager.getDeviceId();
    }
}
