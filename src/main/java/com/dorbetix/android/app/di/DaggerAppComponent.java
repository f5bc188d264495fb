/*
 * Implements AppComponent by wiring every binding as a provider chain at construction and handing
 * out instances on demand. The Builder collects the two modules, creating a default DataModule if
 * none was given, and the constructor runs initialize once, which builds each provider in
 * dependency order. Each provider is wrapped by DoubleCheck, so the first get() builds the object
 * and later calls return that same instance. The component therefore shares one SharedPreferences,
 * one set of managers and one API client stack. The getters and inject methods only read those
 * providers.
 */
package com.dorbetix.android.app.di;

import android.content.SharedPreferences;

import com.dorbetix.android.api.ApiFacade;
import com.dorbetix.android.api.ApiFacade_Factory;
import com.dorbetix.android.api.ApiService;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.api.HeadersInterceptor;
import com.dorbetix.android.api.HeadersInterceptor_Factory;
import com.dorbetix.android.api.LicenseApiService;
import com.dorbetix.android.api.LicenseAuthenticator;
import com.dorbetix.android.api.LicenseAuthenticator_Factory;
import com.dorbetix.android.api.di.ApiModule_ProvideApiServiceFactory;
import com.dorbetix.android.api.di.ApiModule_ProvideAuthenticatedClientFactory;
import com.dorbetix.android.api.di.ApiModule_ProvideGsonConverterFactoryFactory;
import com.dorbetix.android.api.di.ApiModule_ProvideHttpClientFactory;
import com.dorbetix.android.api.di.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.dorbetix.android.api.di.ApiModule_ProvideLicenseApiServiceFactory;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.LicenseManager_Factory;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.ui.initsync.InitSyncPresenter;
import com.dorbetix.android.ui.initsync.InitSyncPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
  /**
   * All fields are assigned once in initialize and hold DoubleCheck-wrapped providers, so each
   * yields a single shared instance.
   */
  private Provider<DorbeTixApp> provideApplicationProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<LicenseManager> licenseManagerProvider;

  private Provider<HeadersInterceptor> headersInterceptorProvider;

  /**
   * Plain client carrying the headers and logging interceptors; the license API service is built
   * directly on it.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<LicenseApiService> provideLicenseApiServiceProvider;

  /**
   * Holds the DeviceId String, which getDeviceId, the license authenticator and InitSyncPresenter
   * read.
   */
  private Provider<String> provideImeiIdentifierProvider;

  private Provider<LicenseAuthenticator> licenseAuthenticatorProvider;

  /**
   * The plain client plus LicenseAuthenticator; in this component only the main ApiService is
   * built on it.
   */
  private Provider<OkHttpClient> provideAuthenticatedClientProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<ApiFacade> apiFacadeProvider;

  private Provider<CompanySettingsManager> provideCompanySettingsProvider;

  private Provider<SyncManager> provideSyncManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which guarantees both modules are non-null
   * before initialize runs.
   */
  private DaggerAppComponent(DataModule dataModuleParam, ApplicationModule applicationModuleParam) {
    initialize(dataModuleParam, applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final DataModule dataModuleParam, final ApplicationModule applicationModuleParam) {
    // Order matters: each line passes providers assigned on earlier lines, so moving a line above
    // its dependencies would hand a still-null field to a factory.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(dataModuleParam, provideApplicationProvider));
    this.provideSessionManagerProvider = DoubleCheck.provider(DataModule_ProvideSessionManagerFactory.create(dataModuleParam, provideSharedPreferencesProvider));
    this.licenseManagerProvider = DoubleCheck.provider(LicenseManager_Factory.create(provideSharedPreferencesProvider));
    this.headersInterceptorProvider = DoubleCheck.provider(HeadersInterceptor_Factory.create(provideSessionManagerProvider, licenseManagerProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideHttpClientFactory.create(headersInterceptorProvider, ApiModule_ProvideHttpLoggingInterceptorFactory.create()));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(ApiModule_ProvideGsonConverterFactoryFactory.create());
    // The license service gets the plain client rather than the authenticated one below, so
    // license calls skip LicenseAuthenticator, and the authenticator can depend on this service
    // without a cycle.
    this.provideLicenseApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideLicenseApiServiceFactory.create(provideHttpClientProvider, provideGsonConverterFactoryProvider));
    this.provideImeiIdentifierProvider = DoubleCheck.provider(ApplicationModule_ProvideImeiIdentifierFactory.create(applicationModuleParam));
    // The authenticator receives the application, license prefs, license service and device id,
    // all cached providers created above.
    this.licenseAuthenticatorProvider = DoubleCheck.provider(LicenseAuthenticator_Factory.create(provideApplicationProvider, licenseManagerProvider, provideLicenseApiServiceProvider, provideImeiIdentifierProvider));
    this.provideAuthenticatedClientProvider = DoubleCheck.provider(ApiModule_ProvideAuthenticatedClientFactory.create(provideHttpClientProvider, licenseAuthenticatorProvider));
    // The main API service is built on the authenticated client and shares one Gson converter with
    // the license service.
    this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(provideAuthenticatedClientProvider, provideGsonConverterFactoryProvider));
    // Exposed as DorbeTixAPI. It shares the headers interceptor and both services with the
    // clients above.
    this.apiFacadeProvider = DoubleCheck.provider(ApiFacade_Factory.create(headersInterceptorProvider, provideApiServiceProvider, provideLicenseApiServiceProvider));
    // Nothing above depends on these two providers, so their place at the end of the list is not
    // constrained.
    this.provideCompanySettingsProvider = DoubleCheck.provider(DataModule_ProvideCompanySettingsFactory.create(dataModuleParam, provideSharedPreferencesProvider));
    this.provideSyncManagerProvider = DoubleCheck.provider(DataModule_ProvideSyncManagerFactory.create(dataModuleParam, provideSharedPreferencesProvider));
  }

  @Override
  public DorbeTixAPI getAPIController() {
    // Returns the cached ApiFacade typed as the DorbeTixAPI interface; repeated calls give the
    // same object.
    return apiFacadeProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public DorbeTixApp getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public LicenseManager getLicensePrefs() {
    return licenseManagerProvider.get();
  }

  @Override
  public CompanySettingsManager getPrinterPrefs() {
    return provideCompanySettingsProvider.get();
  }

  @Override
  public SessionManager getSessionManager() {
    return provideSessionManagerProvider.get();
  }

  @Override
  public SyncManager getSyncManager() {
    return provideSyncManagerProvider.get();
  }

  @Override
  public String getDeviceId() {
    // The first call runs the module's identifier lookup; later calls reuse that String.
    return provideImeiIdentifierProvider.get();
  }

  @Override
  public void inject(DorbeTixApp application) {
  }

  @Override
  public void inject(InitSyncPresenter initSyncPresenter) {
    injectInitSyncPresenter(initSyncPresenter);
  }

  /**
   * Assigns six InitSyncPresenter members from the shared providers, so the presenter receives the
   * same API facade, device id, context and managers as every other consumer of this component.
   */
  private InitSyncPresenter injectInitSyncPresenter(InitSyncPresenter instance) {
    InitSyncPresenter_MembersInjector.injectApiController(instance, apiFacadeProvider.get());
    InitSyncPresenter_MembersInjector.injectUniqueDeviceId(instance, provideImeiIdentifierProvider.get());
    InitSyncPresenter_MembersInjector.injectAppContext(instance, provideApplicationProvider.get());
    InitSyncPresenter_MembersInjector.injectSyncManager(instance, provideSyncManagerProvider.get());
    InitSyncPresenter_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
    InitSyncPresenter_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
    return instance;
  }

  /**
   * Collects modules before construction; the setters reject null at once rather than at build
   * time.
   */
  public static final class Builder {
    private DataModule dataModule;

    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public AppComponent build() {
      // DataModule has a no-argument constructor and no fields, so a fresh one is made when the
      // caller supplies none.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // ApplicationModule cannot be defaulted because it needs the application instance, so build
      // throws IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerAppComponent(dataModule, applicationModule);
    }
  }
}
