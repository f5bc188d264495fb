/*
 * Declares the view and presenter interfaces, visible only inside the package, that the
 * maintenance list fragment and its presenter talk through. The presenter supplies the
 * merchandiser collection and the view returns it through getIceChests. handleProceed and
 * handleSkip then decide which view call ends the flow: payment info, surcharges, an error or the
 * skip warning.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

import io.realm.OrderedRealmCollection;

public class MaintenanceListContract {
    interface View extends BaseView<Presenter> {
        void updateLocation(Location location);

        void proceedToPaymentInfo();

        void showProceedError(int messageRes);

        void showSurchargesAndProceedToPaymentInfo();

        void showSkipMessage(DialogCallback callback);

        OrderedRealmCollection<Merchandiser> getIceChests();
    }

    interface Presenter extends BasePresenter {
        void loadLocation();

        OrderedRealmCollection<Merchandiser> loadMaintenanceData();

        void handleProceed();

        void handleSkip();
    }
}
