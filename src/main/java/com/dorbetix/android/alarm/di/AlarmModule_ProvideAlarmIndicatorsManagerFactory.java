/*
 * Dagger factory for the AlarmModule binding. get() fetches the DorbeTixApp from its provider and
 * hands it to the static proxy, which calls the module method and checks the result.
 */
package com.dorbetix.android.alarm.di;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.DorbeTixApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the DorbeTixApp provider and builds a new manager. This factory does no
 * caching, so any scoping happens outside it.
 */
public final class AlarmModule_ProvideAlarmIndicatorsManagerFactory implements Factory<AlarmIndicatorsManager> {
  private final AlarmModule module;

  private final Provider<DorbeTixApp> contextProvider;

  public AlarmModule_ProvideAlarmIndicatorsManagerFactory(AlarmModule module,
      Provider<DorbeTixApp> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmIndicatorsManager get() {
    return proxyProvideAlarmIndicatorsManager(module, contextProvider.get());
  }

  /**
   * The module instance is passed in rather than built here, so every factory created from the
   * same module shares that module's provider method.
   */
  public static AlarmModule_ProvideAlarmIndicatorsManagerFactory create(AlarmModule module,
      Provider<DorbeTixApp> contextProvider) {
    return new AlarmModule_ProvideAlarmIndicatorsManagerFactory(module, contextProvider);
  }

  /**
   * This is a static entry point that skips the provider, for callers that already hold both the
   * module and the application object.
   */
  public static AlarmIndicatorsManager proxyProvideAlarmIndicatorsManager(AlarmModule instance,
      DorbeTixApp context) {
    // A null from the module method is turned into a NullPointerException with this message, so
    // this proxy never hands back null.
    return Preconditions.checkNotNull(instance.provideAlarmIndicatorsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
