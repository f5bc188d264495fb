/*
 * Loads up to 90 days of service records for one ice chest at one location and pushes the outcome
 * to the view. onViewReady turns on the loading indicator and enqueues an asynchronous API call.
 * Its callback turns the indicator off, then either hands the list to the view or shows an error
 * message, both when the body is missing and when the request fails. The view and both GUIDs are
 * fixed at construction, and subscribe and unsubscribe do nothing.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.history;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.MerchandiserService;
import com.dorbetix.android.ui.main.customer.icechest_detail.di.component.IceChestDetailsSubComponent;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IceChestHistoryPresenter implements IceChestHistoryContract.Presenter {

  private static final String TAG = IceChestHistoryPresenter.class.getSimpleName();
  private IceChestHistoryContract.View view;
  @Inject DorbeTixAPI apiController;
  private final String merchandiserGuid;
  private final String locationGuid;

  IceChestHistoryPresenter(IceChestHistoryContract.View view, IceChestDetailsSubComponent component,
                           String merchandiserGuid, String locationGuid) {
    this.view = Preconditions.checkNotNull(view, "View cannot be null");
    this.merchandiserGuid = merchandiserGuid;
    this.locationGuid = locationGuid;
    // Injection fills apiController, which onViewReady needs, so it must happen here in the
    // constructor.
    component.inject(this);
  }

  @Override
  public void onViewReady() {
    loadIceChestServices();
  }

  private void loadIceChestServices() {
    LogWrapper.logDebug(TAG, "Loading ice chests service history");
    view.showLoadingIndicator(true);
    // 90 is passed to the API as the day limit; enqueue returns at once and the result arrives in
    // the callback.
    apiController.getMerchandiserServicesForLocationUpToDays(merchandiserGuid, this.locationGuid, 90).enqueue(getServicesCallback());
  }

  private Callback<List<MerchandiserService>> getServicesCallback() {
    return new Callback<List<MerchandiserService>>() {
      @Override
      public void onResponse(Call<List<MerchandiserService>> call, Response<List<MerchandiserService>> response) {
        onFetchedServices(response);
      }

      @Override
      public void onFailure(Call<List<MerchandiserService>> call, Throwable t) {
        onFailureFetchingServices(t);
      }
    };
  }

  private void onFetchedServices(Response<List<MerchandiserService>> response) {
    view.showLoadingIndicator(false);
    // Retrofit leaves body() null for non-2xx responses, so server errors land in this else branch
    // rather than in onFailure.
    if (response.body() != null) {
      List<MerchandiserService> services = response.body();
      view.showMaintenanceHistory(services);
    } else {
      String errorText = "Downloading ice chest services history failed. Corrupt results arrived. Try again later";
      LogWrapper.logDebug(TAG, errorText);
      view.showErrorMessage(errorText);
    }
  }

  private void onFailureFetchingServices(Throwable throwable) {
    // The throwable's message is embedded as it is; a null message gives the text "Error: null.
    // Try again later".
    String errorText = "Can not download ice chest services history. Error: " + throwable.getMessage() + ". Try again later";
    LogWrapper.logDebug(TAG, errorText);
    view.showLoadingIndicator(false);
    view.showErrorMessage(errorText);
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void unsubscribe() {

  }
}
