/*
 * Supplies SimplePrintFilterAdapter instances to the dependency graph. Each get() call takes a
 * BaseActivity from its provider and passes it, with the stored AdaptersModule, to the static
 * proxy method. That method calls the module's provideSimplePrintFilterAdapter. This class keeps
 * no instance of its own, so every get() asks the module again.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.ui.adapters.SimplePrintFilterAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideSimplePrintFilterAdapterFactory implements Factory<SimplePrintFilterAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  public AdaptersModule_ProvideSimplePrintFilterAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SimplePrintFilterAdapter get() {
    return proxyProvideSimplePrintFilterAdapter(module, activityProvider.get());
  }

  public static AdaptersModule_ProvideSimplePrintFilterAdapterFactory create(
      AdaptersModule module, Provider<BaseActivity> activityProvider) {
    return new AdaptersModule_ProvideSimplePrintFilterAdapterFactory(module, activityProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so a null adapter never reaches callers through this path.
   */
  public static SimplePrintFilterAdapter proxyProvideSimplePrintFilterAdapter(
      AdaptersModule instance, BaseActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideSimplePrintFilterAdapter(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
