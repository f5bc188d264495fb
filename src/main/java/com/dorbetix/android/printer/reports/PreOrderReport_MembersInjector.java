/*
 * Sets the five injected fields of a PreOrderReport from providers. injectMembers asks each
 * provider for a value on every call, in a fixed order, and writes it into the matching field
 * through the static inject methods. Those methods can also be called one at a time. The fields
 * are protected or package-private, so this class must stay in the report's package.
 */
package com.dorbetix.android.printer.reports;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.ProductsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreOrderReport_MembersInjector implements MembersInjector<PreOrderReport> {
  private final Provider<DorbeTixApp> contextProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Location> locationProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * Keeps the providers; no value is taken from them until injectMembers runs.
   */
  public PreOrderReport_MembersInjector(Provider<DorbeTixApp> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Location> locationProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationProvider = locationProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PreOrderReport> create(Provider<DorbeTixApp> contextProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Location> locationProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new PreOrderReport_MembersInjector(contextProvider, orderRepositoryProvider, sessionManagerProvider, locationProvider, productsRepositoryProvider);
  }

  /**
   * Values are taken fresh from each provider on every call, so whether instances are shared
   * depends on the providers, not on this class.
   */
  @Override
  public void injectMembers(PreOrderReport instance) {
    injectContext(instance, contextProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLocation(instance, locationProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
  }

  /**
   * Each static method writes one field directly, without checks, so a null value is stored as is.
   */
  public static void injectContext(PreOrderReport instance, DorbeTixApp context) {
    instance.context = context;
  }

  public static void injectOrderRepository(PreOrderReport instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectSessionManager(PreOrderReport instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLocation(PreOrderReport instance, Location location) {
    instance.location = location;
  }

  public static void injectProductsRepository(PreOrderReport instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }
}
