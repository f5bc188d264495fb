/*
 * Defines both sides of the print receipt screen. The view shows a trip stop collection, reports
 * which stops are selected, and shows loading state and error dialogs; the presenter loads the
 * list and prints the selection.
 */
package com.dorbetix.android.ui.main.customer.receipt;

import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import io.realm.OrderedRealmCollection;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter for print receipt screen.
 */
public interface PrintReceiptContract {

    interface View extends BaseView<Presenter> {

        void updateTripStopList(final OrderedRealmCollection<VehicleTripStop> tripStopList);

        /**
         * The presenter reads the selection through this method each time it prints, instead of
         * keeping its own copy.
         */
        List<VehicleTripStop> getSelectedTripStops();

        void showLoadingIndicator(final boolean show);

        void showError(final int messageTitle, final int messageId);

        void showError(final int messageTitle, final String message);
    }

    interface Presenter extends BasePresenter {

        void loadTripStopsList();

        void printTripStops();
    }
}
