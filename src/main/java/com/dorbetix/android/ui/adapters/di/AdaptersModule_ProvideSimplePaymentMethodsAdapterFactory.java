/*
 * Produces SimplePaymentMethodsAdapter objects for Dagger by resolving a BaseActivity and a
 * PaymentTermRepository through providers and handing both to
 * AdaptersModule.provideSimplePaymentMethodsAdapter. The factory stores only the module and the
 * two providers. Every get() repeats the lookups and the module call, and a null result is
 * rejected.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.ui.adapters.SimplePaymentMethodsAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideSimplePaymentMethodsAdapterFactory implements Factory<SimplePaymentMethodsAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  /**
   * Held as a Provider so the repository is fetched at each get(), after the activity, rather than
   * when the factory is built.
   */
  private final Provider<PaymentTermRepository> paymentTermRepositoryProvider;

  public AdaptersModule_ProvideSimplePaymentMethodsAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<PaymentTermRepository> paymentTermRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.paymentTermRepositoryProvider = paymentTermRepositoryProvider;
  }

  @Override
  public SimplePaymentMethodsAdapter get() {
    return proxyProvideSimplePaymentMethodsAdapter(module, activityProvider.get(), paymentTermRepositoryProvider.get());
  }

  public static AdaptersModule_ProvideSimplePaymentMethodsAdapterFactory create(
      AdaptersModule module, Provider<BaseActivity> activityProvider,
      Provider<PaymentTermRepository> paymentTermRepositoryProvider) {
    return new AdaptersModule_ProvideSimplePaymentMethodsAdapterFactory(module, activityProvider, paymentTermRepositoryProvider);
  }

  public static SimplePaymentMethodsAdapter proxyProvideSimplePaymentMethodsAdapter(
      AdaptersModule instance, BaseActivity activity,
      PaymentTermRepository paymentTermRepository) {
    // Throws NullPointerException with this message if the module method returns null, so
    // injection sites never receive null from this path.
    return Preconditions.checkNotNull(instance.provideSimplePaymentMethodsAdapter(activity, paymentTermRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
