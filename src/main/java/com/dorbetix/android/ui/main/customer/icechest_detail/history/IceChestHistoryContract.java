/*
 * Defines the contract for the ice chest service history screen: once the view is ready the
 * presenter loads, and the view is told to toggle loading, show services or show an error.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.history;

import com.dorbetix.android.data.entities.MerchandiserService;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import java.util.List;

public interface IceChestHistoryContract {

    interface View extends BaseView<Presenter> {

        void showMaintenanceHistory(List<MerchandiserService> services);

        void showLoadingIndicator(boolean isLoading);

        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends BasePresenter {

        void onViewReady();
    }
}
