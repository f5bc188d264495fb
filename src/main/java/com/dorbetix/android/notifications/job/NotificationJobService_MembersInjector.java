/*
 * Fills NotificationJobService's apiController field for Dagger. create wraps a provider.
 * injectMembers takes a fresh value from that provider on each call and hands it to the static
 * injectApiController. injectApiController writes the package-private field directly, so the field
 * must stay non-private.
 */
package com.dorbetix.android.notifications.job;

import com.dorbetix.android.api.DorbeTixAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationJobService_MembersInjector implements MembersInjector<NotificationJobService> {
  private final Provider<DorbeTixAPI> apiControllerProvider;

  public NotificationJobService_MembersInjector(Provider<DorbeTixAPI> apiControllerProvider) {
    this.apiControllerProvider = apiControllerProvider;
  }

  public static MembersInjector<NotificationJobService> create(
      Provider<DorbeTixAPI> apiControllerProvider) {
    return new NotificationJobService_MembersInjector(apiControllerProvider);
  }

  @Override
  public void injectMembers(NotificationJobService instance) {
    injectApiController(instance, apiControllerProvider.get());
  }

  public static void injectApiController(
      NotificationJobService instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }
}
