/*
 * Sets the three dependency fields of a TruckChooserPresenter by writing to them directly, so
 * those fields must stay visible within this package. It follows Dagger's MembersInjector
 * contract: the providers are stored at construction and asked for a value on each injectMembers
 * call, and each value is passed to one static setter.
 */
package com.dorbetix.android.ui.loader.chooser;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.repository.VehicleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TruckChooserPresenter_MembersInjector implements MembersInjector<TruckChooserPresenter> {
  /**
   * One provider per injected field, in the same order as the setters that injectMembers calls.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public TruckChooserPresenter_MembersInjector(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it only wraps them, so no provider
   * is queried until injectMembers runs.
   */
  public static MembersInjector<TruckChooserPresenter> create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new TruckChooserPresenter_MembersInjector(vehicleRepositoryProvider, apiControllerProvider, companySettingsManagerProvider);
  }

  @Override
  public void injectMembers(TruckChooserPresenter instance) {
    // Each provider's get runs on every injection, so whether presenters share an instance depends
    // on the provider's scope, not on this class.
    injectVehicleRepository(instance, vehicleRepositoryProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  /**
   * The static setters write the field with no null check, so a null from a provider is stored as
   * it is.
   */
  public static void injectVehicleRepository(TruckChooserPresenter instance,
      VehicleRepository vehicleRepository) {
    instance.vehicleRepository = vehicleRepository;
  }

  public static void injectApiController(TruckChooserPresenter instance,
      DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectCompanySettingsManager(TruckChooserPresenter instance,
      CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }
}
