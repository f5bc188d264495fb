/*
 * Produces the merchandisers for the location by passing a MerchandiserRepository from the
 * provider to CustomerModule.provideLocationMerchandiser. The static proxy performs the query and
 * guards against a null result.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.repository.MerchandiserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmResults;

import javax.inject.Provider;

public final class CustomerModule_ProvideLocationMerchandiserFactory implements Factory<RealmResults<Merchandiser>> {
  private final CustomerModule module;

  private final Provider<MerchandiserRepository> repositoryProvider;

  public CustomerModule_ProvideLocationMerchandiserFactory(
      CustomerModule module, Provider<MerchandiserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealmResults<Merchandiser> get() {
    // Each get takes a repository from the provider and runs findAll again, giving a new result
    // set.
    return proxyProvideLocationMerchandiser(module, repositoryProvider.get());
  }

  public static CustomerModule_ProvideLocationMerchandiserFactory create(
      CustomerModule module, Provider<MerchandiserRepository> repositoryProvider) {
    return new CustomerModule_ProvideLocationMerchandiserFactory(module, repositoryProvider);
  }

  public static RealmResults<Merchandiser> proxyProvideLocationMerchandiser(
      CustomerModule instance, MerchandiserRepository repository) {
    // An empty match still passes this check, because RealmResults is then an empty collection,
    // not null.
    return Preconditions.checkNotNull(
        instance.provideLocationMerchandiser(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
