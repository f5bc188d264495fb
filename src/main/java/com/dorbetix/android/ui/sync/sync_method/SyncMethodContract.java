/*
 * Pairs a view and a presenter for the sync-method screen. The view asks the presenter to load
 * delivery counts, load the last sync time or send diagnostics, and the presenter answers only
 * through the view's update, message and mail callbacks.
 */
package com.dorbetix.android.ui.sync.sync_method;

import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import java.io.File;
import java.util.Date;
import java.util.List;

public class SyncMethodContract {

    interface View extends BaseView<Presenter> {

        void updateDeliveriesSynchronize(int allDeliveries, int synchronizeDeliveries);

        void updateLastSyncTime(Date date);

        void showShortMessage(String msg);

        void sendMailWith(String subject, String mailAddress, String body, List<File> attachFiles);
    }

    interface Presenter extends BasePresenter {

        void loadDeliveriesSynchronize();

        void loadLastSyncTime();

        void sendDiagnostics(String filesDir);
    }
}
