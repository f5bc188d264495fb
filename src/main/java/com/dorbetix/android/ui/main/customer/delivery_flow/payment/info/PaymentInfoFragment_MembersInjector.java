/*
 * Fills four fields of a PaymentInfoFragment (the payment-methods adapter, order repository,
 * location and customer) from Dagger providers. The constructor or create() stores one provider
 * per dependency. injectMembers then calls get() on each provider in a fixed order and passes the
 * result to a static inject method, which assigns the matching fragment field directly. Those
 * static methods can also be called alone to set one field without any provider.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.info;

import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.ui.adapters.SimplePaymentMethodsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentInfoFragment_MembersInjector implements MembersInjector<PaymentInfoFragment> {
   /**
    * Each provider is asked once per injectMembers call, so whether the fragment gets a shared or
    * a fresh object depends on the provider.
    */
   private final Provider<SimplePaymentMethodsAdapter> paymentMethodsAdapterProvider;
   private final Provider<OrderRepository> orderRepositoryProvider;
   private final Provider<Location> locationProvider;
   private final Provider<Customer> customerProvider;

   public PaymentInfoFragment_MembersInjector(Provider<SimplePaymentMethodsAdapter> paymentMethodsAdapterProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<Location> locationProvider, Provider<Customer> customerProvider) {
      this.paymentMethodsAdapterProvider = paymentMethodsAdapterProvider;
      this.orderRepositoryProvider = orderRepositoryProvider;
      this.locationProvider = locationProvider;
      this.customerProvider = customerProvider;
   }

   public static MembersInjector<PaymentInfoFragment> create(Provider<SimplePaymentMethodsAdapter> paymentMethodsAdapterProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<Location> locationProvider, Provider<Customer> customerProvider) {
      return new PaymentInfoFragment_MembersInjector(paymentMethodsAdapterProvider, orderRepositoryProvider, locationProvider, customerProvider);
   }

   @Override
   public void injectMembers(PaymentInfoFragment instance) {
      injectPaymentMethodsAdapter(instance, this.paymentMethodsAdapterProvider.get());
      injectOrderRepository(instance, this.orderRepositoryProvider.get());
      injectLocation(instance, this.locationProvider.get());
      injectCustomer(instance, this.customerProvider.get());
   }

   public static void injectPaymentMethodsAdapter(PaymentInfoFragment instance, SimplePaymentMethodsAdapter paymentMethodsAdapter) {
      instance.paymentMethodsAdapter = paymentMethodsAdapter;
   }

   public static void injectOrderRepository(PaymentInfoFragment instance, OrderRepository orderRepository) {
      instance.orderRepository = orderRepository;
   }

   public static void injectLocation(PaymentInfoFragment instance, Location location) {
      instance.location = location;
   }

   public static void injectCustomer(PaymentInfoFragment instance, Customer customer) {
      instance.customer = customer;
   }
}
