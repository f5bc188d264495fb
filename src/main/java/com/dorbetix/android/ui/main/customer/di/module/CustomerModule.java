/*
 * Supplies the customer graph with a customer GUID, a location GUID and the records loaded for
 * them: the customer, location, contact, merchandisers, tasks, tax area, payment terms, payment
 * methods and sales. The constructor fixes the GUIDs, and each provider reads only those fields
 * plus the repositories and entities passed in as parameters. The custom price count and the tax
 * area take the Location and Customer bindings from this same module, so those are resolved first.
 * Every binding is @CustomerScope, so within one component each lookup runs once and its result is
 * shared.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.PaymentTerm;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationContactsRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.TaxAreaRepository;
import com.dorbetix.android.ui.main.customer.di.scope.CustomerScope;
import com.dorbetix.android.utils.logging.LogWrapper;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.annotation.Nullable;
import javax.inject.Named;

@Module
public class CustomerModule {

    public static final String NAMED_CUSTOMER_GUID = "CUSTOMER_GUID";
    public static final String NAMED_LOCATION_GUID = "LOCATION_GUID";
    public static final String NAMED_PRODUCTS_WITH_CUSTOM_PRICE_COUNT = "PRODUCTS_WITH_CUSTOM_PRICE_COUNT";
    public static final String NAMED_CUSTOMER_PENDING_TASKS = "PENDING_TASKS";
    public static final String NAMED_CUSTOMER_OPENED_TASKS = "OPENED_TASKS";
    public static final String NAMED_ALL_CUSTOMER_TASKS = "ALL_TASKS";

    private String customerGuid;
    private String locationGuid;
    private String routeGuid;

    public CustomerModule(String customerGuid, String locationGuid, String routeGuid) {
        this.customerGuid = customerGuid;
        this.locationGuid = locationGuid;
        this.routeGuid = routeGuid;
    }

    @CustomerScope
    @Provides
    @Named(NAMED_CUSTOMER_GUID)
    String provideCustomerGuid() {
        return customerGuid;
    }

    @CustomerScope
    @Provides
    @Named(NAMED_LOCATION_GUID)
    String provideLocationGuid() {
        return locationGuid;
    }

    @CustomerScope
    @Provides
    @Named(NAMED_PRODUCTS_WITH_CUSTOM_PRICE_COUNT)
    int provideProductsWithCustomPriceCount(ProductsRepository repository, Location location) {
        return repository.loadCustomProductPricesCount(location);
    }

    @CustomerScope
    @Provides
    Customer provideCustomer(CustomerRepository repository) {
        LogWrapper.logDebug("Providing customer for customerGuid: " + customerGuid);
        // A null result from the repository makes this binding throw on injection. In this module,
        // only the contact binding is allowed to be null.
        return repository.loadCustomerWithNoEmptyLocationsByGuid(customerGuid);
    }

    @CustomerScope
    @Provides
    Location provideLocation(LocationRepository repository) {
        LogWrapper.logDebug("Providing location for locationGuid: " + locationGuid);
        return repository.loadLocationByGuid(locationGuid);
    }

    @CustomerScope
    @Provides
    @Nullable
    LocationContact provideLocationContact(LocationContactsRepository repository) {
        return repository.loadContactByLocationGuid(locationGuid);
    }

    @CustomerScope
    @Provides
    RealmResults<Merchandiser> provideLocationMerchandiser(MerchandiserRepository repository) {
        // findAll runs the query at once. The RealmResults it returns is a live Realm result set,
        // not a copy.
        return repository.queryByLocationGuid(locationGuid).findAll();
    }

    @CustomerScope
    @Provides
    @Named(NAMED_CUSTOMER_PENDING_TASKS)
    RealmResults<Task> providePendingTasks(TaskRepository repository) {
        // A task counts as pending when its taskStatus has no completionDate. Tasks for other
        // locations are left out by the locationGuid filter.
        return repository.query(realm -> realm.where(Task.class)
                .equalTo("locationGuid", locationGuid)
                .isNull("taskStatus.completionDate")
                .findAll());
    }

    @CustomerScope
    @Provides
    @Named(NAMED_CUSTOMER_OPENED_TASKS)
    RealmResults<Task> provideOpenedTasks(TaskRepository repository) {
        // Both taskStatus dates must be null, so this list is a subset of the pending list. For
        // example, a task that has been viewed but not completed is pending but does not appear
        // here.
        return repository.query(realm -> realm.where(Task.class)
                .equalTo("locationGuid", locationGuid)
                .isNull("taskStatus.viewedDate")
                .isNull("taskStatus.completionDate")
                .findAll());
    }

    @CustomerScope
    @Provides
    @Named(NAMED_ALL_CUSTOMER_TASKS)
    RealmResults<Task> provideAllTasks(TaskRepository repository) {
        // Returns every task for the location whatever its status, sorted newest first by created.
        return repository.query(realm ->
                realm.where(Task.class)
                        .equalTo("locationGuid", locationGuid)
                        .findAll()
                        .sort("created", Sort.DESCENDING)
        );
    }

    @CustomerScope
    @Provides
    TaxArea provideTaxArea(TaxAreaRepository repository, Location location, Customer customer) {
        // Location.getTaxAreaID picks the tax area id using the customer, so this binding depends
        // on both scoped objects.
        return repository.loadTaxAreaById(location.getTaxAreaID(customer));
    }

    @CustomerScope
    @Provides
    RealmResults<PaymentTerm> provideLocationPaymentTerms(PaymentTermRepository repository) {
        return repository.queryByLocationGuid(locationGuid);
    }

    @CustomerScope
    @Provides
    RealmList<PaymentMethod> provideLocationPaymentMethods(PaymentMethodRepository repository) {
        // Payment methods are bound as a RealmList, not as RealmResults, so an injection site must
        // ask for RealmList<PaymentMethod>.
        return repository.queryByLocationGuid(locationGuid);
    }

    @CustomerScope
    @Provides
    PaymentMethod provideLocationDefaultPaymentMethod(PaymentMethodRepository repository) {
        // The default method is a separate, unqualified PaymentMethod binding. A null result makes
        // it throw on injection.
        return repository.queryDefaultByLocationGuid(locationGuid);
    }

    @CustomerScope
    @Provides
    RealmResults<Sale> provideLocationSales(SaleRepository repository) {
        return repository.queryByLocationGuid(locationGuid);
    }
}
