/*
 * Supplies SimpleStringAdapter instances that need the current BaseActivity. get() resolves the
 * activity from its provider on every call and passes it to the static proxy. The proxy delegates
 * to the module's provideSimpleStringAdapter and turns a null result into a NullPointerException.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.ui.adapters.SimpleStringAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideSimpleStringAdapterFactory implements Factory<SimpleStringAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  public AdaptersModule_ProvideSimpleStringAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SimpleStringAdapter get() {
    return proxyProvideSimpleStringAdapter(module, activityProvider.get());
  }

  public static AdaptersModule_ProvideSimpleStringAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    return new AdaptersModule_ProvideSimpleStringAdapterFactory(module, activityProvider);
  }

  /**
   * Preconditions.checkNotNull passes a non-null adapter through unchanged and throws with this
   * message if the module returned null.
   */
  public static SimpleStringAdapter proxyProvideSimpleStringAdapter(AdaptersModule instance,
      BaseActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideSimpleStringAdapter(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
