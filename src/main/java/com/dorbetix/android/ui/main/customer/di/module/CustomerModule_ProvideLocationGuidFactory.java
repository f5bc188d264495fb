/*
 * Returns the location GUID stored in the CustomerModule and needs no repository. Its proxy
 * rejects a null GUID.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerModule_ProvideLocationGuidFactory implements Factory<String> {
  private final CustomerModule module;

  public CustomerModule_ProvideLocationGuidFactory(CustomerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // All access goes through the static proxy, so the null check always applies.
    return proxyProvideLocationGuid(module);
  }

  public static CustomerModule_ProvideLocationGuidFactory create(CustomerModule module) {
    return new CustomerModule_ProvideLocationGuidFactory(module);
  }

  public static String proxyProvideLocationGuid(CustomerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocationGuid(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
