/*
 * Fills the six @Inject fields of MaintenanceDetailsPresenter from Dagger providers. The
 * constructor and create only store the providers. Nothing is fetched until injectMembers runs: it
 * calls get on each provider once and passes the value to the matching static inject method. Those
 * static methods assign the presenter's fields directly, which needs the fields to be visible
 * inside the package rather than private.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class MaintenanceDetailsPresenter_MembersInjector
        implements MembersInjector<MaintenanceDetailsPresenter> {
  /**
   * Each provider is kept without being read; whether get returns a shared or a new object depends
   * on how the provider was scoped.
   */
  private final Provider<Location> currentLocationProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  private final Provider<DeliveryTransaction> transactionProvider;

  private final Provider<SessionManager.UserSession> currentSessionProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  /**
   * Parameters follow the presenter's field declaration order, and create and injectMembers use
   * the same order.
   */
  public MaintenanceDetailsPresenter_MembersInjector(
      Provider<Location> currentLocationProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<SessionManager.UserSession> currentSessionProvider,
      Provider<Realm> realmProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.currentLocationProvider = currentLocationProvider;
    this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.currentSessionProvider = currentSessionProvider;
    this.realmProvider = realmProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector type.
   */
  public static MembersInjector<MaintenanceDetailsPresenter> create(
      Provider<Location> currentLocationProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<SessionManager.UserSession> currentSessionProvider,
      Provider<Realm> realmProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new MaintenanceDetailsPresenter_MembersInjector(
        currentLocationProvider,
        merchandiserRepositoryProvider,
        transactionProvider,
        currentSessionProvider,
        realmProvider,
        companySettingsManagerProvider);
  }

  /**
   * Runs one get per provider for each presenter it injects, so a provider with no scope gives
   * each presenter its own new instance.
   */
  @Override
  public void injectMembers(MaintenanceDetailsPresenter instance) {
    // The six assignments do not depend on each other; they are listed in field declaration order.
    injectCurrentLocation(instance, currentLocationProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
    injectTransaction(instance, transactionProvider.get());
    injectCurrentSession(instance, currentSessionProvider.get());
    injectRealm(instance, realmProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  /**
   * Each static setter fills a single field on an existing instance, without needing the full
   * injector.
   */
  public static void injectCurrentLocation(
      MaintenanceDetailsPresenter instance, Location currentLocation) {
    instance.currentLocation = currentLocation;
  }

  public static void injectMerchandiserRepository(
      MaintenanceDetailsPresenter instance,
      MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }

  public static void injectTransaction(
      MaintenanceDetailsPresenter instance, DeliveryTransaction transaction) {
    instance.transaction = transaction;
  }

  public static void injectCurrentSession(
      MaintenanceDetailsPresenter instance, SessionManager.UserSession currentSession) {
    instance.currentSession = currentSession;
  }

  public static void injectRealm(MaintenanceDetailsPresenter instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectCompanySettingsManager(
      MaintenanceDetailsPresenter instance,
      CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }
}
