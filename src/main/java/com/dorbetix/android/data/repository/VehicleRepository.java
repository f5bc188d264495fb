/*
 * Reads Vehicle objects in two ways: through the base class's query helper, which is given a
 * function from a Realm to results, and through a direct lookup by guid.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.base.RealmRepository;

import io.realm.Realm;
import io.realm.RealmResults;

public class VehicleRepository extends RealmRepository<Vehicle> {

    public VehicleRepository(Realm realm) {
        super(realm);
    }

    /**
     * findAllAsync returns at once and the results fill in later. Callers must check that they are
     * loaded or listen for changes before reading them.
     */
    public RealmResults<Vehicle> queryAllAsync() {
        return query(realm ->
                realm.where(Vehicle.class)
                        .findAllAsync()
        );
    }

    /**
     * notEqualTo TRUE keeps vehicles whose isDeleted is false, and also any where the flag has no
     * value if the field allows null.
     */
    public RealmResults<Vehicle> queryNonDeleted() {
        return query(realm ->
                this.realm.where(Vehicle.class)
                        .notEqualTo("isDeleted", Boolean.TRUE)
                        .findAll()
        );
    }

    public Vehicle loadVehicleByGuid(String vehicleGuid) {
        return realm.where(Vehicle.class)
                .equalTo("vehicleGuid", vehicleGuid)
                .findFirst();
    }
}
