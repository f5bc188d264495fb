/*
 * Fills the eight injected fields of EditInventoryDialog from providers. The providers are stored
 * at construction, and each injectMembers call asks every one of them for a value and passes it to
 * a static setter. That setter writes the dialog's field directly, which works only because those
 * fields are package-private and this class is in the same package. The static setters can also be
 * called one at a time to set a single field without the others.
 */
package com.dorbetix.android.ui.dialogs;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.adapters.SimpleDatesAdapter;
import com.dorbetix.android.ui.adapters.SimpleProductsAdapter;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class EditInventoryDialog_MembersInjector implements MembersInjector<EditInventoryDialog> {
  /**
   * One provider per injected field. None is asked for a value until injectMembers runs.
   */
  private final Provider<SimpleProductsAdapter> productsAdapterProvider;

  private final Provider<SimpleDatesAdapter> datesAdapterProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<BatchesRepository> batchesRepositoryProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the injector creates no
   * dependencies.
   */
  public EditInventoryDialog_MembersInjector(
      Provider<SimpleProductsAdapter> productsAdapterProvider,
      Provider<SimpleDatesAdapter> datesAdapterProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<BatchesRepository> batchesRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Realm> realmProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.productsAdapterProvider = productsAdapterProvider;
    this.datesAdapterProvider = datesAdapterProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.batchesRepositoryProvider = batchesRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.realmProvider = realmProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  /**
   * Same result as the constructor, returned under the MembersInjector interface type.
   */
  public static MembersInjector<EditInventoryDialog> create(
      Provider<SimpleProductsAdapter> productsAdapterProvider,
      Provider<SimpleDatesAdapter> datesAdapterProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<BatchesRepository> batchesRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Realm> realmProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new EditInventoryDialog_MembersInjector(
        productsAdapterProvider,
        datesAdapterProvider,
        productsRepositoryProvider,
        batchesRepositoryProvider,
        inventoryRepositoryProvider,
        realmProvider,
        sessionManagerProvider,
        companySettingsManagerProvider);
  }

  @Override
  public void injectMembers(EditInventoryDialog instance) {
    // Each call takes a fresh value from every provider. Whether that value is a new object or a
    // shared one depends on how the provider is scoped, not on this class.
    injectProductsAdapter(instance, productsAdapterProvider.get());
    injectDatesAdapter(instance, datesAdapterProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectBatchesRepository(instance, batchesRepositoryProvider.get());
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
    injectRealm(instance, realmProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  /**
   * Assigns the value as given, null included, without checking it.
   */
  public static void injectProductsAdapter(
      EditInventoryDialog instance, SimpleProductsAdapter productsAdapter) {
    instance.productsAdapter = productsAdapter;
  }

  public static void injectDatesAdapter(
      EditInventoryDialog instance, SimpleDatesAdapter datesAdapter) {
    instance.datesAdapter = datesAdapter;
  }

  public static void injectProductsRepository(
      EditInventoryDialog instance, ProductsRepository productsRepository) {
    // The dialog calls this repository in onCreate right after inject returns, so this field must
    // be set by then.
    instance.productsRepository = productsRepository;
  }

  public static void injectBatchesRepository(
      EditInventoryDialog instance, BatchesRepository batchesRepository) {
    instance.batchesRepository = batchesRepository;
  }

  public static void injectInventoryRepository(
      EditInventoryDialog instance, InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }

  /**
   * The dialog uses this Realm only for copyFromRealm in its delete and update handlers.
   */
  public static void injectRealm(EditInventoryDialog instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectSessionManager(
      EditInventoryDialog instance, SessionManager sessionManager) {
    // The dialog reads the user session from this only when saving.
    instance.sessionManager = sessionManager;
  }

  public static void injectCompanySettingsManager(
      EditInventoryDialog instance, CompanySettingsManager companySettingsManager) {
    // The dialog reads the culture from this to format the load date.
    instance.companySettingsManager = companySettingsManager;
  }
}
