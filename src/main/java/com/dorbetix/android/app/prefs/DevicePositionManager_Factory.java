/*
 * Supplies DevicePositionManager instances for Dagger. get() pulls a SharedPreferences and a
 * SessionManager from the providers on every call and builds a new manager without caching. create
 * wraps the providers, and newDevicePositionManager builds a manager directly from instances
 * already at hand.
 */
package com.dorbetix.android.app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePositionManager_Factory implements Factory<DevicePositionManager> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DevicePositionManager_Factory(
      Provider<SharedPreferences> prefsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DevicePositionManager get() {
    return new DevicePositionManager(prefsProvider.get(), sessionManagerProvider.get());
  }

  public static DevicePositionManager_Factory create(
      Provider<SharedPreferences> prefsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DevicePositionManager_Factory(prefsProvider, sessionManagerProvider);
  }

  public static DevicePositionManager newDevicePositionManager(SharedPreferences prefs,
      SessionManager sessionManager) {
    return new DevicePositionManager(prefs, sessionManager);
  }
}
