/*
 * Defines the two sides of the sync-options screen. The presenter decides whether a sync needs an
 * emergency confirmation first, and the view shows dialogs and a loading indicator and starts the
 * chosen sync.
 */
package com.dorbetix.android.ui.sync.sync_options;

import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

public class SyncOptionsContract {
    interface View extends BaseView<Presenter> {

        void showMessage(int title, String message, DialogCallback callback);

        void showMessage(int title, int message, DialogCallback callback);

        void showEmergencySyncDialog();

        void showLoadingIndicator(int message);

        void hideLoadingIndicator();

        /**
         * Reads the screen's current report choice and starts the sync that matches it.
         */
        void performSync();
    }

    interface Presenter extends BasePresenter {
        void tryToSync();

        void proceed();
    }
}
