/*
 * Supplies TasksAdapter instances, which need both the current BaseActivity and the
 * CompanySettingsManager. Each get() resolves the activity provider first, then the settings
 * provider, and passes both with the stored AdaptersModule to the static proxy. The proxy calls
 * provideTasksAdapter and rejects a null result.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.ui.adapters.TasksAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideTasksAdapterFactory implements Factory<TasksAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public AdaptersModule_ProvideTasksAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  @Override
  public TasksAdapter get() {
    // Both providers are consulted on every call, in argument order: activity, then settings.
    // Nothing is stored between calls.
    return proxyProvideTasksAdapter(module, activityProvider.get(), companySettingsManagerProvider.get());
  }

  public static AdaptersModule_ProvideTasksAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new AdaptersModule_ProvideTasksAdapterFactory(module, activityProvider, companySettingsManagerProvider);
  }

  /**
   * Static, so tests or other factories can call it with ready objects. Preconditions.checkNotNull
   * throws a NullPointerException with the message below if the module returns null.
   */
  public static TasksAdapter proxyProvideTasksAdapter(AdaptersModule instance,
      BaseActivity activity, CompanySettingsManager companySettingsManager) {
    return Preconditions.checkNotNull(
        instance.provideTasksAdapter(activity, companySettingsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
