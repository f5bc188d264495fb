/*
 * Fills the five @Inject fields of an AboutDialog from providers passed in at creation.
 * injectMembers asks each provider for a value once per call and assigns it directly; this works
 * because the dialog's fields are package-private and this class sits in the same package. Each
 * static inject method sets one field, so a caller can set a single field without a full injector.
 */
package com.dorbetix.android.ui.dialogs;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutDialog_MembersInjector implements MembersInjector<AboutDialog> {
  private final Provider<String> deviceImeiProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public AboutDialog_MembersInjector(
      Provider<String> deviceImeiProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.deviceImeiProvider = deviceImeiProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  public static MembersInjector<AboutDialog> create(
      Provider<String> deviceImeiProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new AboutDialog_MembersInjector(
        deviceImeiProvider,
        licenseManagerProvider,
        sessionManagerProvider,
        syncManagerProvider,
        companySettingsManagerProvider);
  }

  @Override
  public void injectMembers(AboutDialog instance) {
    // Whether each get returns a new object or a shared one depends on the binding's scope, not on
    // this class. Values are assigned exactly as returned, with no null check.
    injectDeviceImei(instance, deviceImeiProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  public static void injectDeviceImei(AboutDialog instance, String deviceImei) {
    instance.deviceImei = deviceImei;
  }

  public static void injectLicenseManager(AboutDialog instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectSessionManager(AboutDialog instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSyncManager(AboutDialog instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectCompanySettingsManager(AboutDialog instance, CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }
}
