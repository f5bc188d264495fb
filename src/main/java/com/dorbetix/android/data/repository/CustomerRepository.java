/*
 * Looks up Customer records: one by guid, one by guid only when it has locations, or all active
 * customers that have at least one location, sorted by name.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.repository.base.RealmRepository;

import io.realm.Realm;
import io.realm.RealmResults;

public class CustomerRepository extends RealmRepository<Customer> {
    public CustomerRepository(Realm realm) {
        super(realm);
    }

    public RealmResults<Customer> queryAllActiveWithLocationsSortedByName() {
        return query(realm1 -> {
            RealmResults<Customer> allActiveCustomers = realm1.where(Customer.class)
                .equalTo("isActive", true)
                .isNotEmpty("locations")
                .findAll();
            return allActiveCustomers.sort("name");
        });
    }

    public Customer loadCustomerByGuid(String customerGuid) {
        return realm.where(Customer.class)
            .equalTo("customerGuid", customerGuid)
            .findFirst();
    }

    /**
     * Returns null both when no customer has this guid and when that customer exists but its
     * locations list is empty.
     */
    public Customer loadCustomerWithNoEmptyLocationsByGuid(String customerGuid) {
        return realm.where(Customer.class)
            .equalTo("customerGuid", customerGuid)
            .isNotEmpty("locations")
            .findFirst();
    }
}
