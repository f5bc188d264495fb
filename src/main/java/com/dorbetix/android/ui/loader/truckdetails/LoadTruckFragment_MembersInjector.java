/*
 * Writes six dependencies into a LoadTruckFragment: three adapters, the session and company
 * settings managers, and the batches repository. The providers are held from construction, and
 * each is asked for a value once per injectMembers call. Each value goes to a static setter that
 * assigns the matching package-visible field. The batch adapter is not among them, because the
 * fragment creates it itself.
 */
package com.dorbetix.android.ui.loader.truckdetails;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.ui.adapters.SimpleDatesAdapter;
import com.dorbetix.android.ui.adapters.SimpleProductsAdapter;
import com.dorbetix.android.ui.adapters.VehicleInventoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadTruckFragment_MembersInjector implements MembersInjector<LoadTruckFragment> {
  /**
   * One provider per injected field, in the order the fields are declared in the fragment.
   */
  private final Provider<SimpleProductsAdapter> productsAdapterProvider;

  private final Provider<SimpleDatesAdapter> datesAdapterProvider;

  private final Provider<VehicleInventoryAdapter> inventoryAdapterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BatchesRepository> batchesRepositoryProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public LoadTruckFragment_MembersInjector(
      Provider<SimpleProductsAdapter> productsAdapterProvider,
      Provider<SimpleDatesAdapter> datesAdapterProvider,
      Provider<VehicleInventoryAdapter> inventoryAdapterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BatchesRepository> batchesRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.productsAdapterProvider = productsAdapterProvider;
    this.datesAdapterProvider = datesAdapterProvider;
    this.inventoryAdapterProvider = inventoryAdapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.batchesRepositoryProvider = batchesRepositoryProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  /**
   * Wraps the providers without calling them; the six Provider types all differ, so passing them
   * in the wrong order would not compile.
   */
  public static MembersInjector<LoadTruckFragment> create(
      Provider<SimpleProductsAdapter> productsAdapterProvider,
      Provider<SimpleDatesAdapter> datesAdapterProvider,
      Provider<VehicleInventoryAdapter> inventoryAdapterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BatchesRepository> batchesRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new LoadTruckFragment_MembersInjector(productsAdapterProvider, datesAdapterProvider, inventoryAdapterProvider, sessionManagerProvider, batchesRepositoryProvider, companySettingsManagerProvider);
  }

  @Override
  public void injectMembers(LoadTruckFragment instance) {
    // Each get runs on every call, so whether adapters are shared between fragments depends on the
    // provider scope; the fragment injects in onCreate, before setupAdapters uses these adapters.
    injectProductsAdapter(instance, productsAdapterProvider.get());
    injectDatesAdapter(instance, datesAdapterProvider.get());
    injectInventoryAdapter(instance, inventoryAdapterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectBatchesRepository(instance, batchesRepositoryProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  /**
   * The static setters write the field directly with no null check, which requires the fragment's
   * fields to stay non-private.
   */
  public static void injectProductsAdapter(LoadTruckFragment instance,
      SimpleProductsAdapter productsAdapter) {
    instance.productsAdapter = productsAdapter;
  }

  public static void injectDatesAdapter(LoadTruckFragment instance,
      SimpleDatesAdapter datesAdapter) {
    instance.datesAdapter = datesAdapter;
  }

  public static void injectInventoryAdapter(LoadTruckFragment instance,
      VehicleInventoryAdapter inventoryAdapter) {
    instance.inventoryAdapter = inventoryAdapter;
  }

  public static void injectSessionManager(LoadTruckFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The repository set here supplies the batch list that the fragment loads when a product is
   * picked.
   */
  public static void injectBatchesRepository(LoadTruckFragment instance,
      BatchesRepository batchesRepository) {
    instance.batchesRepository = batchesRepository;
  }

  /**
   * The settings manager set here supplies the culture used to format the fragment's displayed
   * load date.
   */
  public static void injectCompanySettingsManager(LoadTruckFragment instance,
      CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }
}
