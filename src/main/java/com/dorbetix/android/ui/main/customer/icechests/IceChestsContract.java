/*
 * Contract for a location's ice chest list: the presenter receives a location GUID once the view
 * is ready, and answers by setting the location title, the merchandiser list and the loading
 * state.
 */
package com.dorbetix.android.ui.main.customer.icechests;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import java.util.List;

public interface IceChestsContract {

  interface View extends BaseView<IceChestsContract.Presenter> {
    void updateLocation(Location location);

    void updateMerchandisersList(List<Merchandiser> merchandisers);

    void showLoadingIndicator(boolean isLoading);
  }

  interface Presenter extends BasePresenter {
    void onViewReady(String locationGuid);
  }
}
