/*
 * Supplies the logged-in vehicle's InventoryItem rows as a Realm query result. get() fetches an
 * InventoryRepository and the UserSession, and UserDetailsModule.provideVehicleSummaryList calls
 * loadTodayInventoryByVehicleGuid with the session's vehicle GUID. When the session has no vehicle
 * GUID, the module leaves the list null, and this factory passes that null on without a check.
 */
package com.dorbetix.android.ui.main.di.module;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.repository.InventoryRepository;

import dagger.internal.Factory;

import io.realm.RealmResults;

import javax.inject.Provider;

public final class UserDetailsModule_ProvideVehicleSummaryListFactory
    implements Factory<RealmResults<InventoryItem>> {
  private final UserDetailsModule module;
  private final Provider<InventoryRepository> inventoryRepositoryProvider;
  private final Provider<SessionManager.UserSession> currentSessionProvider;

  public UserDetailsModule_ProvideVehicleSummaryListFactory(
      UserDetailsModule module,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<SessionManager.UserSession> currentSessionProvider) {
    this.module = module;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.currentSessionProvider = currentSessionProvider;
  }

  @Override
  public RealmResults<InventoryItem> get() {
    // Each get() calls the repository again and keeps no result, so sharing one list across
    // injections depends on the caller holding on to the value.
    return proxyProvideVehicleSummaryList(
        module, inventoryRepositoryProvider.get(), currentSessionProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same three arguments in the same order.
   */
  public static UserDetailsModule_ProvideVehicleSummaryListFactory create(
      UserDetailsModule module,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<SessionManager.UserSession> currentSessionProvider) {
    return new UserDetailsModule_ProvideVehicleSummaryListFactory(
        module, inventoryRepositoryProvider, currentSessionProvider);
  }

  public static RealmResults<InventoryItem> proxyProvideVehicleSummaryList(
      UserDetailsModule instance,
      InventoryRepository inventoryRepository,
      SessionManager.UserSession sessionManager) {
    return instance.provideVehicleSummaryList(inventoryRepository, sessionManager);
  }
}
