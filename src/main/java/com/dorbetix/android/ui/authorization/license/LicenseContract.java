/*
 * Couples the license screen's view and presenter. The view reports the chosen action and typed
 * values and shows results. The presenter checks or registers the license, reads stored device id,
 * name and code, and reports the hardware id.
 */
package com.dorbetix.android.ui.authorization.license;

import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

public interface LicenseContract {

    interface Presenter extends BasePresenter {

        void checkLicense();

        void registerLicense();

        void setupHardwareDeviceId();

        /**
         * LicenseFragment treats -1 from this as no stored device id and leaves the field
         * editable.
         */
        int loadDeviceIdFromMemory();

        String loadDeviceNameFromMemory();

        String loadLicenseCodeFromMemory();

        boolean isUserLoggedIn();
    }

    interface View extends BaseView<Presenter> {

        void showHardwareIdInformation(String currentDeviceId, String persistedDeviceId);

        void showLoadingIndicator(boolean show);

        LicenseAction getSelectedAction();

        String getTypedLicenseCode();

        /**
         * LicenseFragment returns -1 here when the text is not a valid int, the same value used
         * for a missing stored id.
         */
        Integer getTypedDeviceId();

        String getTypedDeviceName();

        void showError(int title, String message);

        void showError(int title, int message);

        void moveToInitialSync();

        void showShortMessage(String message);
    }

}
