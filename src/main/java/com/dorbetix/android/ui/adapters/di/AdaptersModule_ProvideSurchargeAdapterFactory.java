/*
 * Supplies SurchargeAdapter instances from AdaptersModule alone, since the provide method takes no
 * arguments. get() forwards to the static proxy, which calls provideSurchargeAdapter and rejects
 * null.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.ui.adapters.SurchargeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdaptersModule_ProvideSurchargeAdapterFactory implements Factory<SurchargeAdapter> {
  private final AdaptersModule module;

  public AdaptersModule_ProvideSurchargeAdapterFactory(AdaptersModule module) {
    this.module = module;
  }

  @Override
  public SurchargeAdapter get() {
    return proxyProvideSurchargeAdapter(module);
  }

  public static AdaptersModule_ProvideSurchargeAdapterFactory create(AdaptersModule module) {
    return new AdaptersModule_ProvideSurchargeAdapterFactory(module);
  }

  /**
   * A null return from the module causes a NullPointerException here instead of being handed on.
   */
  public static SurchargeAdapter proxyProvideSurchargeAdapter(AdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSurchargeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
