/*
 * Supplies SimpleCheckAssetAdapter instances to Dagger by calling
 * AdaptersModule.provideSimpleCheckAssetAdapter. That method takes no arguments, so the factory
 * holds only the module.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.ui.adapters.SimpleCheckAssetAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdaptersModule_ProvideSimpleCheckAssetAdapterFactory implements Factory<SimpleCheckAssetAdapter> {
  private final AdaptersModule module;

  public AdaptersModule_ProvideSimpleCheckAssetAdapterFactory(AdaptersModule module) {
    this.module = module;
  }

  @Override
  public SimpleCheckAssetAdapter get() {
    // No provider lookups precede the module call; each get() simply calls the module again.
    return proxyProvideSimpleCheckAssetAdapter(module);
  }

  public static AdaptersModule_ProvideSimpleCheckAssetAdapterFactory create(AdaptersModule module) {
    return new AdaptersModule_ProvideSimpleCheckAssetAdapterFactory(module);
  }

  public static SimpleCheckAssetAdapter proxyProvideSimpleCheckAssetAdapter(AdaptersModule instance) {
    // A null return triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSimpleCheckAssetAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
