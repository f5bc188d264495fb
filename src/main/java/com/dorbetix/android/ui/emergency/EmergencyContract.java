/*
 * Pairs the emergency screen's view and presenter. The presenter pushes the sync date, the license
 * groups, the overall mode and error dialogs to the view. The view forwards refresh, per-device
 * toggles and the all-on and all-off actions back to the presenter.
 */
package com.dorbetix.android.ui.emergency;

import com.dorbetix.android.data.entities.Device;
import com.dorbetix.android.data.entities.LicenseExpandable;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import java.util.Date;
import java.util.List;

public class EmergencyContract {

    interface View extends BaseView<Presenter> {
        void setLastSyncDate(Date date);

        void setupView(List<LicenseExpandable> licenses);

        void setEmergencyModeStatus(EmergencyPresenter.EmergencyMode mode);

        void showDatabaseErrorMessage();

        void showAccessDeniedDialog();

        void showLoadingIndicator();

        void hideLoadingIndicator();
    }

    interface Presenter extends BasePresenter {

        /**
         * Asks the server to refresh the license list. The new licenses reach the view later
         * through the presenter's database listener, not through a return value.
         */
        void getActiveLicenses();

        void changeEmergencyMode(Device device);

        void proceedEmergencyMode();

        void revokeEmergencyMode();
    }
}
