/*
 * Fetches customers changed since the last-update date string and, when saving, reconciles them
 * with what is already stored. Customers flagged as deleted are removed from Realm, and the rest
 * have their locations relinked from the stored location rows before an insert-or-update. Because
 * relinking reads locations through LocationRepository, locations must be saved before this task's
 * saveDataCache runs.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class FetchCustomersTask extends NetworkTask<List<Customer>> {
	
	private final FetchedDataCache dataCache;
	private SyncManager syncManager;
	private LocationRepository locationRepository;
	private CustomerRepository customerRepository;

	public FetchCustomersTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler, SyncManager syncManager, CustomerRepository customerRepository, LocationRepository locationRepository) {
        super(apiController, handler);
		this.dataCache 			= dataCache;
		this.syncManager = syncManager;
		this.locationRepository = locationRepository;
		this.customerRepository = customerRepository;

	}

	@Override
	protected void fetchItems() throws ServerException, IOException, RuntimeException {
		
		Response<List<Customer>> response = apiController.getCustomers(syncManager.getLastUpdateDateString(false)).execute();
		
		if(!response.isSuccessful()) throw new ServerException("Server refused request: fetch customers");

		List<Customer> customers = response.body();

		LogWrapper.logDebug(LOG_TAG, "Fetched customers count: " + customers.size());
		dataCache.setFetchedCustomers(customers);
	}

	@Override
	public void saveDataCache(Realm realm) {

		LogWrapper.logDebug(LOG_TAG, "Evaluating relationships for customers");

		List<Customer> customers = dataCache.getFetchedCustomers();

		Iterator<Customer> customerIterator = customers.iterator();

		while(customerIterator.hasNext()) {

			Customer customer = customerIterator.next();

			// The lookup by GUID decides between deleting the stored record and saving the fetched
			// one.
			Customer existingCustomer = customerRepository.loadCustomerByGuid(customer.realmGet$customerGuid());

			// A deleted flag removes the stored row and also drops the customer from the cached
			// list, so it is not written back. If no stored row exists, the flagged customer falls
			// through and is saved like any other.
			if(existingCustomer != null && customer.realmGet$isDeleted()) {
				existingCustomer.deleteFromRealm();
				customerIterator.remove();
				continue;
			}

			// The fetched location list is discarded and rebuilt from stored locations carrying
			// this customer's GUID; a null result leaves the list empty.
			customer.realmSet$locations(new RealmList<Location>());

			RealmResults<Location> customerLocations = locationRepository.loadLocationsByCustomerGuid( customer.realmGet$customerGuid() );

			if( customerLocations != null )
				customer.realmGet$locations().addAll( customerLocations );
		}

		LogWrapper.logDebug(LOG_TAG, "Saving customers in realm");

		// Writes the list after removals, so it may hold fewer customers than the count logged in
		// fetchItems.
		realm.copyToRealmOrUpdate( customers );
	}

	@Override
	public String getTaskName() {

		return "Downloading Customers";
	}

}
