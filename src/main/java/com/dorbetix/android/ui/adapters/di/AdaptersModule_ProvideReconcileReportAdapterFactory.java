/*
 * Supplies ReconcileReportAdapter instances to Dagger. Each is produced by
 * AdaptersModule.provideReconcileReportAdapter from the BaseActivity that the stored provider
 * returns when get() is called.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.ui.adapters.ReconcileReportAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideReconcileReportAdapterFactory implements Factory<ReconcileReportAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  public AdaptersModule_ProvideReconcileReportAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ReconcileReportAdapter get() {
    // Both the provider lookup and the module call run on each invocation. This factory keeps no
    // reference to earlier adapters.
    return proxyProvideReconcileReportAdapter(module, activityProvider.get());
  }

  public static AdaptersModule_ProvideReconcileReportAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    return new AdaptersModule_ProvideReconcileReportAdapterFactory(module, activityProvider);
  }

  public static ReconcileReportAdapter proxyProvideReconcileReportAdapter(AdaptersModule instance,
      BaseActivity activity) {
    // Null is not allowed here: checkNotNull throws NullPointerException with this message before
    // the value can be returned.
    return Preconditions.checkNotNull(instance.provideReconcileReportAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
