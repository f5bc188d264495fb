/*
 * Fills the two @Inject fields of MergeSyncFactory from Dagger Providers: injectMembers asks each
 * provider for a value and passes it to the matching static method, which assigns the field
 * directly. This direct assignment is why the fields are package-private and this class shares
 * MergeSyncFactory's package.
 */
package com.dorbetix.android.sync.merge;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MergeSyncFactory_MembersInjector implements MembersInjector<MergeSyncFactory> {
  private final Provider<DorbeTixAPI> apiControllerProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public MergeSyncFactory_MembersInjector(
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiControllerProvider = apiControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<MergeSyncFactory> create(
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MergeSyncFactory_MembersInjector(apiControllerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(MergeSyncFactory instance) {
    // apiController is set before sessionManager; whether get() returns a new or a shared instance
    // is decided by each provider's binding.
    injectApiController(instance, apiControllerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectApiController(MergeSyncFactory instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectSessionManager(MergeSyncFactory instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
