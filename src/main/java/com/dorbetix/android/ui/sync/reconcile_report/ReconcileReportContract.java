/*
 * Declares the two sides of the reconcile report screen. The presenter side loads trip stops,
 * recomputes totals for a set of excluded stop GUIDs, prices one stop and prints. The view side
 * receives messages, revenue totals and the stop list.
 */
package com.dorbetix.android.ui.sync.reconcile_report;

import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import java.util.List;
import java.util.Set;

public class ReconcileReportContract {


    interface Presenter extends BasePresenter {

        void updateTotals(Set<String> avoidedSalesSet);

        TripStopReconcileInformation calculateTripStopRevenue(VehicleTripStop tripStop);

        void loadTripStops();

        /**
         * The fragment passes the GUIDs its adapter marks as avoided, plus the two flags read from
         * its own arguments.
         */
        void printReconcile(Set<String> avoidedTripStopGuids, boolean isDetailed, boolean isPrintWithSync);
    }

    interface View extends BaseView<Presenter> {

        void showMessage(int titleId, int messageId);

        void showMessage(int titleId, String message);

        void setRevenues(double cash, double check, double terms);

        void setTripStops(List<VehicleTripStop> tripStops);

    }
}
