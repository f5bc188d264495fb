/*
 * Adapts ApplicationModule.provideImeiIdentifier to a Factory of String, which the component wraps
 * in DoubleCheck and serves as the DeviceId binding.
 */
package com.dorbetix.android.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideImeiIdentifierFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideImeiIdentifierFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideImeiIdentifier(module);
  }

  public static ApplicationModule_ProvideImeiIdentifierFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideImeiIdentifierFactory(module);
  }

  public static String proxyProvideImeiIdentifier(ApplicationModule instance) {
    // Rejects a null identifier with a NullPointerException carrying this message, since the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideImeiIdentifier(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
