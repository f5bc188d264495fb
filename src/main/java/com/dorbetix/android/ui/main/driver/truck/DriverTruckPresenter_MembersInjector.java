/*
 * Sets the presenter's session and inventory-list fields from two providers. injectMembers pulls
 * one value from each, session first and then the list, and writes them through the static
 * setters. Both fields must be filled before loadTruckSummary, handleLoader or isLoggedAsDriver is
 * called, since each of those uses them without a null check.
 */
package com.dorbetix.android.ui.main.driver.truck;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.InventoryItem;

import dagger.MembersInjector;

import io.realm.RealmResults;

import javax.inject.Provider;

public final class DriverTruckPresenter_MembersInjector implements MembersInjector<DriverTruckPresenter> {
  private final Provider<SessionManager.UserSession> currentSessionProvider;

  /**
   * Whatever result set this provider yields is passed to the view unchanged, so it decides
   * exactly which inventory items the truck summary lists.
   */
  private final Provider<RealmResults<InventoryItem>> vehicleSummaryListProvider;

  public DriverTruckPresenter_MembersInjector(
      Provider<SessionManager.UserSession> currentSessionProvider,
      Provider<RealmResults<InventoryItem>> vehicleSummaryListProvider) {
    this.currentSessionProvider = currentSessionProvider;
    this.vehicleSummaryListProvider = vehicleSummaryListProvider;
  }

  public static MembersInjector<DriverTruckPresenter> create(
      Provider<SessionManager.UserSession> currentSessionProvider,
      Provider<RealmResults<InventoryItem>> vehicleSummaryListProvider) {
    return new DriverTruckPresenter_MembersInjector(currentSessionProvider, vehicleSummaryListProvider);
  }

  @Override
  public void injectMembers(DriverTruckPresenter instance) {
    // The two injections are independent of each other, so their order does not matter.
    injectCurrentSession(instance, currentSessionProvider.get());
    injectVehicleSummaryList(instance, vehicleSummaryListProvider.get());
  }

  public static void injectCurrentSession(DriverTruckPresenter instance,
      SessionManager.UserSession currentSession) {
    instance.currentSession = currentSession;
  }

  public static void injectVehicleSummaryList(DriverTruckPresenter instance,
      RealmResults<InventoryItem> vehicleSummaryList) {
    instance.vehicleSummaryList = vehicleSummaryList;
  }
}
