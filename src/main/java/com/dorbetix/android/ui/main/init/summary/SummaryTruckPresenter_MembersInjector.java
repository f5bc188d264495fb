/*
 * Fills the dependency fields of a SummaryTruckPresenter from seven Dagger providers. create
 * stores one Provider per dependency, and injectMembers asks each provider for a value and hands
 * it to the matching static inject method, which writes it straight into the presenter's field.
 * The static methods can also be called on their own to set a single field, for example when a
 * test wants to supply one repository by hand. Because they assign the fields directly, those
 * presenter fields must stay visible to this package.
 */
package com.dorbetix.android.ui.main.init.summary;

import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.RoutesRepository;
import com.dorbetix.android.data.repository.VehicleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryTruckPresenter_MembersInjector
		implements MembersInjector<SummaryTruckPresenter> {
	/**
	 * One provider per presenter field; get() is not called until injectMembers runs, so building
	 * the injector does not create any dependency.
	 */
	private final Provider<SessionManager> sessionManagerProvider;
	private final Provider<VehicleRepository> vehicleRepositoryProvider;
	private final Provider<OrderRepository> orderRepositoryProvider;
	private final Provider<ProductsRepository> productsRepositoryProvider;
	private final Provider<InventoryRepository> inventoryRepositoryProvider;
	private final Provider<RoutesRepository> routesRepositoryProvider;
	private final Provider<PrinterManager> printerManagerProvider;

	public SummaryTruckPresenter_MembersInjector(
			Provider<SessionManager> sessionManagerProvider,
			Provider<VehicleRepository> vehicleRepositoryProvider,
			Provider<OrderRepository> orderRepositoryProvider,
			Provider<ProductsRepository> productsRepositoryProvider,
			Provider<InventoryRepository> inventoryRepositoryProvider,
			Provider<RoutesRepository> routesRepositoryProvider,
			Provider<PrinterManager> printerManagerProvider) {
		this.sessionManagerProvider = sessionManagerProvider;
		this.vehicleRepositoryProvider = vehicleRepositoryProvider;
		this.orderRepositoryProvider = orderRepositoryProvider;
		this.productsRepositoryProvider = productsRepositoryProvider;
		this.inventoryRepositoryProvider = inventoryRepositoryProvider;
		this.routesRepositoryProvider = routesRepositoryProvider;
		this.printerManagerProvider = printerManagerProvider;
	}

	/**
	 * Returns the injector typed as the MembersInjector interface; the arguments must be given in
	 * the same order as the constructor expects them.
	 */
	public static MembersInjector<SummaryTruckPresenter> create(
			Provider<SessionManager> sessionManagerProvider,
			Provider<VehicleRepository> vehicleRepositoryProvider,
			Provider<OrderRepository> orderRepositoryProvider,
			Provider<ProductsRepository> productsRepositoryProvider,
			Provider<InventoryRepository> inventoryRepositoryProvider,
			Provider<RoutesRepository> routesRepositoryProvider,
			Provider<PrinterManager> printerManagerProvider) {
		return new SummaryTruckPresenter_MembersInjector(
				sessionManagerProvider,
				vehicleRepositoryProvider,
				orderRepositoryProvider,
				productsRepositoryProvider,
				inventoryRepositoryProvider,
				routesRepositoryProvider,
				printerManagerProvider);
	}

	/**
	 * Calls get() on every provider each time a presenter is injected, so whether two presenters
	 * share one repository instance depends on how each provider is scoped. The session manager is
	 * set first and the printer manager last.
	 */
	@Override
	public void injectMembers(SummaryTruckPresenter instance) {
		injectSessionManager(instance, sessionManagerProvider.get());
		injectVehicleRepository(instance, vehicleRepositoryProvider.get());
		injectOrderRepository(instance, orderRepositoryProvider.get());
		injectProductsRepository(instance, productsRepositoryProvider.get());
		injectInventoryRepository(instance, inventoryRepositoryProvider.get());
		injectRoutesRepository(instance, routesRepositoryProvider.get());
		injectPrinterManager(instance, printerManagerProvider.get());
	}

	/**
	 * Overwrites whatever the field held before, including a value set by an earlier injection.
	 */
	public static void injectSessionManager(
			SummaryTruckPresenter instance, SessionManager sessionManager) {
		instance.sessionManager = sessionManager;
	}

	public static void injectVehicleRepository(
			SummaryTruckPresenter instance, VehicleRepository vehicleRepository) {
		instance.vehicleRepository = vehicleRepository;
	}

	public static void injectOrderRepository(
			SummaryTruckPresenter instance, OrderRepository orderRepository) {
		instance.orderRepository = orderRepository;
	}

	public static void injectProductsRepository(
			SummaryTruckPresenter instance, ProductsRepository productsRepository) {
		instance.productsRepository = productsRepository;
	}

	public static void injectInventoryRepository(
			SummaryTruckPresenter instance, InventoryRepository inventoryRepository) {
		instance.inventoryRepository = inventoryRepository;
	}

	public static void injectRoutesRepository(
			SummaryTruckPresenter instance, RoutesRepository routesRepository) {
		instance.routesRepository = routesRepository;
	}

	public static void injectPrinterManager(
			SummaryTruckPresenter instance, PrinterManager printerManager) {
		instance.printerManager = printerManager;
	}
}
