/*
 * Fills the four @Inject fields of LoginSyncFactory from providers. Each injectMembers call asks
 * every provider once and assigns the result through the matching static helper, in the order API,
 * company settings, inventory repository, session manager. The helpers set the fields directly,
 * which works because those fields are package-private and this class is in the same package.
 * LoginSyncFactory's constructor needs all four set before it builds its task list.
 */
package com.dorbetix.android.sync.login;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.InventoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSyncFactory_MembersInjector implements MembersInjector<LoginSyncFactory> {
  /**
   * Providers are held instead of instances, so each injectMembers call obtains its values at
   * injection time.
   */
  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LoginSyncFactory_MembersInjector(Provider<DorbeTixAPI> apiControllerProvider, Provider<CompanySettingsManager> companySettingsManagerProvider, Provider<InventoryRepository> inventoryRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {  
    this.apiControllerProvider = apiControllerProvider;  
    this.companySettingsManagerProvider = companySettingsManagerProvider;  
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;  
    this.sessionManagerProvider = sessionManagerProvider;  
  }

  /**
   * Equivalent to the constructor; offers a static entry point.
   */
  public static MembersInjector<LoginSyncFactory> create(Provider<DorbeTixAPI> apiControllerProvider, Provider<CompanySettingsManager> companySettingsManagerProvider, Provider<InventoryRepository> inventoryRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {  
      return new LoginSyncFactory_MembersInjector(apiControllerProvider, companySettingsManagerProvider, inventoryRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(LoginSyncFactory instance) {  
    injectApiController(instance, apiControllerProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Each static helper sets one field on its own, leaving the other three untouched.
   */
  public static void injectApiController(LoginSyncFactory instance, DorbeTixAPI apiController) {  
    instance.apiController = apiController;
  }

  public static void injectCompanySettingsManager(LoginSyncFactory instance, CompanySettingsManager companySettingsManager) {  
    instance.companySettingsManager = companySettingsManager;
  }

  public static void injectInventoryRepository(LoginSyncFactory instance, InventoryRepository inventoryRepository) {  
    instance.inventoryRepository = inventoryRepository;
  }

  public static void injectSessionManager(LoginSyncFactory instance, SessionManager sessionManager) {  
    instance.sessionManager = sessionManager;
  }
}
