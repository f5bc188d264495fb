/*
 * Adapts ApplicationModule.provideApplication to Dagger's Factory interface so the component can
 * wrap it in a caching provider.
 */
package com.dorbetix.android.app.di;

import com.dorbetix.android.app.DorbeTixApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<DorbeTixApp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DorbeTixApp get() {
    // Each call goes back to the module; caching is left to the DoubleCheck wrapper in the
    // component.
    return proxyProvideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static DorbeTixApp proxyProvideApplication(ApplicationModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching a
    // dependent object.
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
