/*
 * Sets the three injectable fields of a FetchLastReceiptNumber from providers. injectMembers asks
 * each provider for a value on every call and assigns the unique id, the session manager and the
 * license manager in that order. The static inject methods write the protected fields directly,
 * which they can do because they share the task's package, and each can also be called alone to
 * set one field.
 */
package com.dorbetix.android.sync.init.tasks;

import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchLastReceiptNumber_MembersInjector implements MembersInjector<FetchLastReceiptNumber> {
  /**
   * Providers are held rather than values, so each injection takes whatever its provider supplies
   * at that moment.
   */
  private final Provider<String> uniqueIdProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<LicenseManager> licenseManagerProvider;

  public FetchLastReceiptNumber_MembersInjector(Provider<String> uniqueIdProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.uniqueIdProvider = uniqueIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FetchLastReceiptNumber> create(Provider<String> uniqueIdProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new FetchLastReceiptNumber_MembersInjector(uniqueIdProvider, sessionManagerProvider, licenseManagerProvider);
  }

  @Override
  public void injectMembers(FetchLastReceiptNumber instance) {
    injectUniqueId(instance, uniqueIdProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  public static void injectUniqueId(FetchLastReceiptNumber instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }

  public static void injectSessionManager(FetchLastReceiptNumber instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLicenseManager(FetchLastReceiptNumber instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
