/*
 * Dagger members injector that fills the five @Inject fields of DeviceLocalizationService from
 * providers. The constructor or create stores one Provider per field, and injectMembers calls
 * get() on each once per call, in field order, and assigns the result through the static inject
 * methods. Those static methods write the package-private fields directly, which works only
 * because this class lives in the same package as the service. Each provider decides whether a
 * fresh or shared object is returned.
 */
package com.dorbetix.android.services.localization;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.TruckPositionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Kept final with immutable provider fields, so one injector can be reused for many service
 * instances.
 */
public final class DeviceLocalizationService_MembersInjector implements MembersInjector<DeviceLocalizationService> {
  private final Provider<DorbeTixAPI> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  private final Provider<DevicePositionManager> devicePositionManagerProvider;

  private final Provider<TruckPositionRepository> truckPositionRepositoryProvider;

  public DeviceLocalizationService_MembersInjector(Provider<DorbeTixAPI> serviceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider,
      Provider<DevicePositionManager> devicePositionManagerProvider,
      Provider<TruckPositionRepository> truckPositionRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
    this.devicePositionManagerProvider = devicePositionManagerProvider;
    this.truckPositionRepositoryProvider = truckPositionRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor; the argument order must match the
   * constructor's.
   */
  public static MembersInjector<DeviceLocalizationService> create(
      Provider<DorbeTixAPI> serviceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider,
      Provider<DevicePositionManager> devicePositionManagerProvider,
      Provider<TruckPositionRepository> truckPositionRepositoryProvider) {
    return new DeviceLocalizationService_MembersInjector(serviceProvider, sessionManagerProvider,
        companySettingsManagerProvider, devicePositionManagerProvider, truckPositionRepositoryProvider);
  }

  /**
   * Calls get() on each provider once per call, so any scoping is up to the provider.
   */
  @Override
  public void injectMembers(DeviceLocalizationService instance) {
    injectService(instance, serviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
    injectDevicePositionManager(instance, devicePositionManagerProvider.get());
    injectTruckPositionRepository(instance, truckPositionRepositoryProvider.get());
  }

  /**
   * Usable alone to set one field, for example by component code that supplies the value itself.
   */
  public static void injectService(DeviceLocalizationService instance, DorbeTixAPI service) {
    instance.service = service;
  }

  public static void injectSessionManager(DeviceLocalizationService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCompanySettingsManager(DeviceLocalizationService instance,
      CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }

  public static void injectDevicePositionManager(DeviceLocalizationService instance,
      DevicePositionManager devicePositionManager) {
    instance.devicePositionManager = devicePositionManager;
  }

  public static void injectTruckPositionRepository(DeviceLocalizationService instance,
      TruckPositionRepository truckPositionRepository) {
    instance.truckPositionRepository = truckPositionRepository;
  }
}
