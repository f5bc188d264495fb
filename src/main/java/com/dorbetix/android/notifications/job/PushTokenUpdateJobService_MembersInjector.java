/*
 * Injects the device id and the API client into PushTokenUpdateJobService for Dagger. create keeps
 * one provider for each field. injectMembers pulls a value from each provider on every call and
 * assigns them through the two static setters. The setters write the package-private fields
 * directly.
 */
package com.dorbetix.android.notifications.job;

import com.dorbetix.android.api.DorbeTixAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushTokenUpdateJobService_MembersInjector implements MembersInjector<PushTokenUpdateJobService> {
  private final Provider<String> deviceIdProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  public PushTokenUpdateJobService_MembersInjector(Provider<String> deviceIdProvider,
      Provider<DorbeTixAPI> apiControllerProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.apiControllerProvider = apiControllerProvider;
  }

  public static MembersInjector<PushTokenUpdateJobService> create(
      Provider<String> deviceIdProvider, Provider<DorbeTixAPI> apiControllerProvider) {
    return new PushTokenUpdateJobService_MembersInjector(deviceIdProvider, apiControllerProvider);
  }

  @Override
  public void injectMembers(PushTokenUpdateJobService instance) {
    // The device id is fetched and set before the API client. Each provider is queried once per
    // injectMembers call.
    injectDeviceId(instance, deviceIdProvider.get());
    injectApiController(instance, apiControllerProvider.get());
  }

  public static void injectDeviceId(PushTokenUpdateJobService instance, String deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectApiController(PushTokenUpdateJobService instance,
      DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }
}
