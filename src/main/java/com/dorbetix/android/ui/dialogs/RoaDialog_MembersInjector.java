/*
 * Fills RoaDialog's five @Inject fields from Dagger providers. create builds an injector that
 * holds one provider per field. injectMembers asks each provider for a value and passes it to the
 * matching static inject method, which assigns the protected field. Those static methods can also
 * be called on their own to set one field of an existing instance.
 */
package com.dorbetix.android.ui.dialogs;

import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * RoaDialog injector.
 */
public final class RoaDialog_MembersInjector implements MembersInjector<RoaDialog> {
  /**
   * Each provider is queried on every injectMembers call, so its scoping decides whether separate
   * dialogs share one instance.
   */
  private final Provider<DeliveryTransaction> transactionProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<PaymentTermRepository> paymentTermRepositoryProvider;

  private final Provider<Location> locationProvider;

  private final Provider<Customer> customerProvider;

  public RoaDialog_MembersInjector(Provider<DeliveryTransaction> transactionProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<PaymentTermRepository> paymentTermRepositoryProvider, Provider<Location> locationProvider, Provider<Customer> customerProvider) {
    this.transactionProvider = transactionProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.paymentTermRepositoryProvider = paymentTermRepositoryProvider;
    this.locationProvider = locationProvider;
    this.customerProvider = customerProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<RoaDialog> create(Provider<DeliveryTransaction> transactionProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<PaymentTermRepository> paymentTermRepositoryProvider, Provider<Location> locationProvider, Provider<Customer> customerProvider) {
    return new RoaDialog_MembersInjector(transactionProvider, paymentMethodRepositoryProvider, paymentTermRepositoryProvider, locationProvider, customerProvider);
  }

  @Override
  public void injectMembers(RoaDialog instance) {
    // Fields are filled in the order transaction, payment method repository, payment term
    // repository, location, customer. Each assignment stands alone.
    injectTransaction(instance, transactionProvider.get());
    injectPaymentMethodRepository(instance, paymentMethodRepositoryProvider.get());
    injectPaymentTermRepository(instance, paymentTermRepositoryProvider.get());
    injectLocation(instance, locationProvider.get());
    injectCustomer(instance, customerProvider.get());
  }

  public static void injectTransaction(RoaDialog instance,
      DeliveryTransaction transaction) {
    // Assigns the field directly, which needs the field to be protected and this class to share
    // RoaDialog's package.
    instance.transaction = transaction;
  }

  public static void injectPaymentMethodRepository(RoaDialog instance,
      PaymentMethodRepository paymentMethodRepository) {
    instance.paymentMethodRepository = paymentMethodRepository;
  }

  public static void injectPaymentTermRepository(RoaDialog instance,
      PaymentTermRepository paymentTermRepository) {
    instance.paymentTermRepository = paymentTermRepository;
  }

  public static void injectLocation(RoaDialog instance, Location location) {
    instance.location = location;
  }

  public static void injectCustomer(RoaDialog instance, Customer customer) {
    instance.customer = customer;
  }
}
