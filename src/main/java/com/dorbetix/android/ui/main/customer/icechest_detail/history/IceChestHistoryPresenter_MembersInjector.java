/*
 * Writes the API client into the presenter's package-visible apiController field. The presenter's
 * constructor triggers this through the component, and each injection takes one value from the
 * provider.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.history;

import com.dorbetix.android.api.DorbeTixAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IceChestHistoryPresenter_MembersInjector implements MembersInjector<IceChestHistoryPresenter> {
  private final Provider<DorbeTixAPI> apiControllerProvider;

  public IceChestHistoryPresenter_MembersInjector(Provider<DorbeTixAPI> apiControllerProvider) {
    this.apiControllerProvider = apiControllerProvider;
  }

  public static MembersInjector<IceChestHistoryPresenter> create(
      Provider<DorbeTixAPI> apiControllerProvider) {
    return new IceChestHistoryPresenter_MembersInjector(apiControllerProvider);
  }

  @Override
  public void injectMembers(IceChestHistoryPresenter instance) {
    // One provider lookup per injectMembers call; a second call would overwrite the field with a
    // fresh lookup.
    injectApiController(instance, apiControllerProvider.get());
  }

  public static void injectApiController(IceChestHistoryPresenter instance,
      DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }
}
