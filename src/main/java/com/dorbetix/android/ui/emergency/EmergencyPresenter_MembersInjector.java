/*
 * Fills the presenter's single @Inject field, apiController, from its provider whenever
 * injectMembers runs. The presenter triggers this from its constructor through
 * activityComponent.inject(this).
 */
package com.dorbetix.android.ui.emergency;

import com.dorbetix.android.api.DorbeTixAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyPresenter_MembersInjector implements MembersInjector<EmergencyPresenter> {
  private final Provider<DorbeTixAPI> apiControllerProvider;

  public EmergencyPresenter_MembersInjector(Provider<DorbeTixAPI> apiControllerProvider) {
    this.apiControllerProvider = apiControllerProvider;
  }

  public static MembersInjector<EmergencyPresenter> create(
      Provider<DorbeTixAPI> apiControllerProvider) {
    return new EmergencyPresenter_MembersInjector(apiControllerProvider);
  }

  @Override
  public void injectMembers(EmergencyPresenter instance) {
    // The provider is queried on every injection.
    injectApiController(instance, apiControllerProvider.get());
  }

  public static void injectApiController(EmergencyPresenter instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }
}
