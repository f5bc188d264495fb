/*
 * Returns the customer GUID held by the CustomerModule, with no other dependency. A null GUID
 * fails in the proxy with a NullPointerException.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerModule_ProvideCustomerGuidFactory implements Factory<String> {
  private final CustomerModule module;

  public CustomerModule_ProvideCustomerGuidFactory(CustomerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Delegates to the static proxy so that the null check applies on every path.
    return proxyProvideCustomerGuid(module);
  }

  public static CustomerModule_ProvideCustomerGuidFactory create(CustomerModule module) {
    return new CustomerModule_ProvideCustomerGuidFactory(module);
  }

  public static String proxyProvideCustomerGuid(CustomerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustomerGuid(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
