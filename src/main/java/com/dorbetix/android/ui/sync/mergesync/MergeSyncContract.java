/*
 * Pairs the merge-sync screen with its presenter. The presenter runs the sync and reports progress
 * text, per-step statuses, button states and errors back through View. View forwards the user's
 * refresh, proceed and logout-then-proceed choices to Presenter.
 */
package com.dorbetix.android.ui.sync.mergesync;

import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

public interface MergeSyncContract {

	interface View extends BaseView<Presenter> {

		void showLoadingIndicator(boolean show);

		void showLogoutIndicator(boolean show);

		void updateProgressMessage(String message);

		void updateSyncButtonState(boolean enabled);

		void updateProceedButtonState(boolean enabled);

		void showError(int title, int message);

		void showError(int title, String message);

		void updateCheckLicenseStatus(SyncStatusEvent.Status status);

		void updateSyncDataStatus(SyncStatusEvent.Status status);

		void proceedToNextScreen();

		void showErrorMessage(int messageId);
	}

	interface Presenter extends BasePresenter {

		void startSync();

		void handleProceed();

		void performLogoutAndProceed();

		void refreshSync();

		void clearLoginData();
	}
}
