/*
 * Sets out the contract between the sales-history screen and its presenter. The View shows the
 * active print filter, the trip-stop list, a loading state and message dialogs, and it exposes the
 * user's current selection. The Presenter loads and filters the history, builds a preview report
 * and prints.
 */
package com.dorbetix.android.ui.main.customer.history;

import androidx.annotation.StringRes;

import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.printer.reports.SalesHistoryReport;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.main.customer.history.model.PrintFilter;

import io.realm.OrderedRealmCollection;

import java.util.List;

public interface SalesHistoryContract {
  interface View extends BaseView<Presenter> {

    void updateSelectedFilter(PrintFilter filter);

    void updateSalesHistoryList(OrderedRealmCollection<VehicleTripStop> tripStopList);

    /**
     * The selection lives in the view's adapter, so printing code has to ask for it here.
     */
    List<VehicleTripStop> getSelectedItems();

    void showLoadingIndicator(boolean show);

    void showMessage(@StringRes int title, @StringRes int message);

    void showMessage(@StringRes int title, String message);

    void showError(@StringRes int title, String message);
  }

  interface Presenter extends BasePresenter {

    /**
     * The fragment calls isCompleteData() on the result straight away, so the result must not be
     * null.
     */
    SalesHistoryReport getPreviewReport();

    void loadHistoryList();

    void printHistory();

    void filterHistoryList(PrintFilter filter);
  }
}
