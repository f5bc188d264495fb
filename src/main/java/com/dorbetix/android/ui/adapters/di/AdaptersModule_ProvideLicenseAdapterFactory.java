/*
 * Supplies ArrayAdapter<LicenseAction> instances to Dagger by resolving a BaseActivity from its
 * provider on each get() and handing it to AdaptersModule.provideLicenseAdapter, rejecting a null
 * result.
 */
package com.dorbetix.android.ui.adapters.di;

import android.widget.ArrayAdapter;

import com.dorbetix.android.ui.authorization.license.LicenseAction;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideLicenseAdapterFactory implements Factory<ArrayAdapter<LicenseAction>> {
  private final AdaptersModule module;

  /**
   * Resolved anew on every get(), so whatever scope the bound BaseActivity has decides which
   * activity the adapter receives.
   */
  private final Provider<BaseActivity> activityProvider;

  public AdaptersModule_ProvideLicenseAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayAdapter<LicenseAction> get() {
    return proxyProvideLicenseAdapter(module, activityProvider.get());
  }

  public static AdaptersModule_ProvideLicenseAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    return new AdaptersModule_ProvideLicenseAdapterFactory(module, activityProvider);
  }

  public static ArrayAdapter<LicenseAction> proxyProvideLicenseAdapter(AdaptersModule instance,
      BaseActivity activity) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so callers never receive a null adapter.
    return Preconditions.checkNotNull(instance.provideLicenseAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
