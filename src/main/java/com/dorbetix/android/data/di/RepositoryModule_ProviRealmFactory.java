/*
 * Dagger factory for Realm that delegates to the module's proviRealm method, so every get returns
 * the module's one Realm rather than a new instance. If the module returns null, this fails with a
 * NullPointerException that carries the message below.
 */
package com.dorbetix.android.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class RepositoryModule_ProviRealmFactory implements Factory<Realm> {
  private final RepositoryModule module;

  public RepositoryModule_ProviRealmFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return proxyProviRealm(module);
  }

  public static RepositoryModule_ProviRealmFactory create(RepositoryModule module) {
    return new RepositoryModule_ProviRealmFactory(module);
  }

  public static Realm proxyProviRealm(RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.proviRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
