/*
 * Presenter for the sync-options screen. It gets its SessionManager and activity injected through
 * the component passed to its constructor. proceed asks the view for an emergency confirmation
 * only while emergency mode is on. tryToSync checks that the server can be reached, showing and
 * hiding the loading indicator around the check. On success it clears emergency mode and then
 * syncs; on failure it reports that the server is out. Subscriptions are held in
 * compositeDisposable, which unsubscribe disposes.
 */
package com.dorbetix.android.ui.sync.sync_options;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.utils.SyncUtils;
import com.google.common.base.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SyncOptionsPresenter implements
        SyncOptionsContract.Presenter {
    @Inject SessionManager sessionManager;
    @Inject BaseActivity activity;

    private SyncOptionsContract.View view;
    private CompositeDisposable compositeDisposable;
    private LoggedInComponent component;

    public SyncOptionsPresenter(SyncOptionsContract.View view, LoggedInComponent component) {
        // A null view throws NullPointerException here with this message, before injection runs.
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        this.component = component;
        this.component.inject(this);
    }

    @Override
    public void subscribe() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void unsubscribe() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    @Override
    public void tryToSync() {
        // Recreates the container if tryToSync runs before subscribe or after unsubscribe disposed
        // and cleared it.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // The server address comes from the api.url system property, or from the built-in default
        // when that property is unset.
        compositeDisposable.add(SyncUtils
                .isServerReachable(System.getProperty("api.url", "https://api.example"))
                .doOnSubscribe(disposable -> view.showLoadingIndicator(R.string.dialog_string_reconnect))
                .subscribe(() -> {
                    view.hideLoadingIndicator();
                    // Emergency mode is cleared before performSync, so a later proceed call skips
                    // the emergency dialog.
                    sessionManager.setEmergencyMode(false);
                    view.performSync();
                }, e -> {
                    view.hideLoadingIndicator();
                    // A null callback means the error dialog triggers no follow-up action.
                    view.showMessage(R.string.error_event, R.string.message_string_server_out,
                            null);
                }));
    }

    @Override
    public void proceed() {
        // While emergency mode is on, the sync only starts after the dialog's positive button and
        // a successful server check.
        if (sessionManager.isEmergencyMode()) {
            view.showEmergencySyncDialog();
        } else {
            view.performSync();
        }
    }

}
