/*
 * Fills the five injected fields of a MaintenanceListPresenter from Dagger providers: the current
 * location, the merchandiser repository, the location's merchandiser results, the delivery
 * transaction and the company settings. The instance method asks every provider for a value each
 * time it runs. The static methods set one field from a value the caller already holds. Only the
 * providers are stored here, so the presenter's fields hold whatever the providers returned at the
 * moment of injection.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import io.realm.RealmResults;

import javax.inject.Provider;

/**
 * Keeps one provider per injected presenter field, stored as given and queried only inside
 * injectMembers.
 */
public final class MaintenanceListPresenter_MembersInjector implements MembersInjector<MaintenanceListPresenter> {
  private final Provider<Location> currentLocationProvider;

  private final Provider<MerchandiserRepository> repositoryProvider;

  private final Provider<RealmResults<Merchandiser>> locationMerchandiserProvider;

  private final Provider<DeliveryTransaction> transactionProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public MaintenanceListPresenter_MembersInjector(
      Provider<Location> currentLocationProvider,
      Provider<MerchandiserRepository> repositoryProvider,
      Provider<RealmResults<Merchandiser>> locationMerchandiserProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {  
    this.currentLocationProvider = currentLocationProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationMerchandiserProvider = locationMerchandiserProvider;
    this.transactionProvider = transactionProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  /**
   * Wraps the given providers without any checks, so a null provider fails only when injectMembers
   * calls get() on it.
   */
  public static MembersInjector<MaintenanceListPresenter> create(
      Provider<Location> currentLocationProvider,
      Provider<MerchandiserRepository> repositoryProvider,
      Provider<RealmResults<Merchandiser>> locationMerchandiserProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {  
      return new MaintenanceListPresenter_MembersInjector(
          currentLocationProvider,
          repositoryProvider,
          locationMerchandiserProvider,
          transactionProvider,
          companySettingsManagerProvider);
  }

  /**
   * Assigns the fields in declaration order and calls get() once per provider on each call.
   * Whether that yields a fresh or a shared object depends on how the provider is bound, and a
   * second call overwrites all five fields.
   */
  @Override
  public void injectMembers(MaintenanceListPresenter instance) {  
    instance.currentLocation = currentLocationProvider.get();
    instance.repository = repositoryProvider.get();
    instance.locationMerchandiser = locationMerchandiserProvider.get();
    instance.transaction = transactionProvider.get();
    instance.companySettingsManager = companySettingsManagerProvider.get();
  }

  /**
   * Each static setter writes a single field directly, letting a caller inject a value it already
   * has without going through a provider.
   */
  public static void injectCurrentLocation(
      MaintenanceListPresenter instance, Location currentLocation) {  
    instance.currentLocation = currentLocation;
  }

  public static void injectRepository(
      MaintenanceListPresenter instance, MerchandiserRepository repository) {  
    instance.repository = repository;
  }

  public static void injectLocationMerchandiser(
      MaintenanceListPresenter instance, RealmResults<Merchandiser> locationMerchandiser) {  
    instance.locationMerchandiser = locationMerchandiser;
  }

  public static void injectTransaction(
      MaintenanceListPresenter instance, DeliveryTransaction transaction) {  
    instance.transaction = transaction;
  }

  public static void injectCompanySettingsManager(
      MaintenanceListPresenter instance, CompanySettingsManager companySettingsManager) {  
    instance.companySettingsManager = companySettingsManager;
  }
}
