/*
 * Fills the injected fields of LicensePresenter from one Provider per dependency. The constructor,
 * or create, stores five providers, and injectMembers calls get() on each one and assigns the
 * result through the matching static inject method. The static setters write the presenter's
 * package-visible fields directly, which only works from within the same package. Each
 * injectMembers call asks every provider again, so whether instances are shared between presenters
 * depends on how each provider is scoped.
 */
package com.dorbetix.android.ui.authorization.license;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicensePresenter_MembersInjector implements MembersInjector<LicensePresenter> {
  private final Provider<DorbeTixApp> dorbeTixAppProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<String> uniqueIdProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LicensePresenter_MembersInjector(
      Provider<DorbeTixApp> dorbeTixAppProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<String> uniqueIdProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dorbeTixAppProvider = dorbeTixAppProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.uniqueIdProvider = uniqueIdProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(LicensePresenter instance) {
    // The order of these steps does not matter, because each one writes a separate field and none
    // reads another.
    injectDorbeTixApp(instance, dorbeTixAppProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    injectUniqueId(instance, uniqueIdProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * A static factory that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<LicensePresenter> create(
      Provider<DorbeTixApp> dorbeTixAppProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<String> uniqueIdProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
      return new LicensePresenter_MembersInjector(
          dorbeTixAppProvider, apiControllerProvider, uniqueIdProvider, licenseManagerProvider, sessionManagerProvider);
  }

  public static void injectDorbeTixApp(LicensePresenter instance, DorbeTixApp dorbeTixApp) {
    instance.dorbeTixApp = dorbeTixApp;
  }

  public static void injectApiController(LicensePresenter instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  /**
   * Assigns the device id with no checks, so a null or empty value from the provider reaches the
   * presenter unchanged.
   */
  public static void injectUniqueId(LicensePresenter instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }

  public static void injectLicenseManager(LicensePresenter instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectSessionManager(LicensePresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
