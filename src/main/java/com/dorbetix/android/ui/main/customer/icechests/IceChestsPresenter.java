/*
 * Loads a location from local storage by GUID, shows its name, then fetches that location's
 * merchandisers over the API and hands them to the view. onViewReady needs a GUID that exists
 * locally; otherwise Preconditions throws NullPointerException before any network call. The loaded
 * location is kept in a field. The asynchronous callback turns off the loading indicator and
 * either updates the list or only logs the problem, leaving the adapter's earlier items in place.
 */
package com.dorbetix.android.ui.main.customer.icechests;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IceChestsPresenter implements IceChestsContract.Presenter {

  private static final String LOG_TAG = IceChestsPresenter.class.getSimpleName();
  private final IceChestsContract.View view;
  @Inject DorbeTixAPI apiController;
  @Inject MerchandiserRepository merchandiserRepository;
  @Inject LocationRepository locationRepository;
  @Inject SessionManager sessionManager;
  @Inject Realm realm;
  private Location location;

  IceChestsPresenter(IceChestsContract.View view, CustomerSubComponent component) {
    this.view = Preconditions.checkNotNull(view, "View cannot be null");
    // Fills the API client, repositories, session manager and Realm; onViewReady uses the
    // repository and the API client, so this must happen first.
    component.inject(this);
  }

  @Override
  public void onViewReady(String locationGuid) {
    LogWrapper.logDebug(LOG_TAG, "Loading customer");

    this.location = locationRepository.loadLocationByGuid(locationGuid);

    // Throws NullPointerException when no stored location matches the GUID, so the view is never
    // updated with a null location.
    Preconditions.checkNotNull(this.location);

    this.view.updateLocation(this.location);

    loadIceChestServicesHistoryList();
  }

  private void loadIceChestServicesHistoryList() {
    LogWrapper.logDebug(LOG_TAG, "Loading ice chests");
    this.view.showLoadingIndicator(true);
    // The request uses the GUID of the location just loaded; each onViewReady call replaces
    // this.location before the request is built.
    this.apiController.getMerchandisersForLocation(this.location.realmGet$locationGuid()).enqueue(new Callback<List<Merchandiser>>() {
      @Override
      public void onResponse(Call<List<Merchandiser>> call, Response<List<Merchandiser>> response) {
        view.showLoadingIndicator(false);
        // A null body, which is what a non-2xx response gives, is only logged, and the view gets
        // no error message.
        if (response.body() != null) {
          List<Merchandiser> merchandisers = response.body();
          view.updateMerchandisersList(merchandisers);
        } else {
          LogWrapper.logError("There was an error downloading merchandisers, corrupt results arrived");
        }
      }

      @Override
      public void onFailure(Call<List<Merchandiser>> call, Throwable t) {
        // The indicator is turned off before logging, so a failed request still restores the list
        // view.
        view.showLoadingIndicator(false);
        LogWrapper.logError("There was an error downloading merchandisers: " + t.getMessage());
      }
    });
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void unsubscribe() {

  }
}
