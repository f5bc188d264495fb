/*
 * Wraps DeliveryModule.provideDeliveryObject as a Factory. The constructor captures the module and
 * one Provider per argument. get() pulls a value from each provider and passes them through
 * proxyProvideDeliveryObject, and create() is a static shortcut to the constructor. Nothing is
 * cached here, so each get() asks every provider again and reruns the module method; reuse within
 * the delivery scope has to come from whatever wraps this factory.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.di.module;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DeliveryModule_ProvideDeliveryObjectFactory implements Factory<DeliveryTransaction> {
  private final DeliveryModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Location> locationProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<TaxArea> taxAreaProvider;

  public DeliveryModule_ProvideDeliveryObjectFactory(
      DeliveryModule module,
      Provider<Realm> realmProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Location> locationProvider,
      Provider<Driver> driverProvider,
      Provider<TaxArea> taxAreaProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationProvider = locationProvider;
    this.driverProvider = driverProvider;
    this.taxAreaProvider = taxAreaProvider;
  }

  @Override
  public DeliveryTransaction get() {
    // Providers are read in argument order: realm, session manager, location, driver, tax area.
    return proxyProvideDeliveryObject(module, realmProvider.get(), sessionManagerProvider.get(), locationProvider.get(), driverProvider.get(), taxAreaProvider.get());
  }

  public static DeliveryModule_ProvideDeliveryObjectFactory create(
      DeliveryModule module,
      Provider<Realm> realmProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Location> locationProvider,
      Provider<Driver> driverProvider,
      Provider<TaxArea> taxAreaProvider) {
    return new DeliveryModule_ProvideDeliveryObjectFactory(module, realmProvider, sessionManagerProvider, locationProvider, driverProvider, taxAreaProvider);
  }

  public static DeliveryTransaction proxyProvideDeliveryObject(
      DeliveryModule instance,
      Realm realm,
      SessionManager sessionManager,
      Location location,
      Driver driver,
      TaxArea taxArea) {
    // The module method is not marked nullable, so a null result becomes a NullPointerException
    // carrying this message instead of entering the graph.
    return Preconditions.checkNotNull(instance.provideDeliveryObject(realm, sessionManager, location, driver, taxArea), "Cannot return null from a non-@Nullable @Provides method");
  }
}
