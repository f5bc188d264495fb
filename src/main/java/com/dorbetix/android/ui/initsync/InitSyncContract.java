/*
 * Defines the two sides of the initial sync screen: the view takes status, button, spinner and
 * error updates, while the presenter answers the view's start, refresh, proceed and login-clearing
 * calls.
 */
package com.dorbetix.android.ui.initsync;

import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

public interface InitSyncContract {

  interface View extends BaseView<Presenter> {

    void proceedToLogin();

    void updateProgressMessage(String message);

    void updateCheckLicenseStatus(SyncStatusEvent.Status status);

    void updateSyncDataStatus(SyncStatusEvent.Status status);

    void updateSyncButtonState(boolean state);

    void updateProceedButtonState(boolean state);

    void showLoadingIndicator(boolean state);

    /**
     * Titles are always string resource ids, while messages come either as resource ids or as
     * ready text, such as a message taken from a server reply.
     */
    void showError(int title, int message);

    void showError(int title, String message);
  }

  interface Presenter extends BasePresenter {

    void startSync();

    void clearLoginData();

    void refreshSync();

    void handleProceed();
  }

}
