/*
 * Looks up PaymentMethod records in the Realm given to the constructor, either directly by type or
 * name, or through PairedPaymentMethodsAndLocations rows. Those rows link a location GUID to a
 * method, and one of them may be flagged as the default. The list for a location reads the
 * pairings, takes each paired method's type, and resolves that type back to a method with
 * loadMethodByTypeId.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.PairedPaymentMethodsAndLocations;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class PaymentMethodRepository extends RealmRepository<PaymentMethod> {
    public PaymentMethodRepository(Realm realm) {
        super(realm);
    }

    /**
     * Matches on the type field and returns the first stored method with that type, or null when
     * findFirst finds none.
     */
    public PaymentMethod loadMethodByTypeId(int typeId) {
        return realm.where(PaymentMethod.class)
                .equalTo("type", typeId)
                .findFirst();
    }

    public RealmList<PaymentMethod> queryByLocationGuid(String locationGuid) {
        // Lists.transform gives a lazy view, so each pairing's type is read as the loop walks it,
        // in the pairings' order with the default first.
        List<Integer> paymentMethodGuids = Lists.transform(queryPairedPaymentMethodsByLocationGuid(locationGuid), input -> input.realmGet$paymentMethod().realmGet$type());
        RealmList<PaymentMethod> paymentMethods = new RealmList<>();
        // Each type is looked up again, so two methods that share a type both resolve to the same
        // first match.
        for (Integer guid : paymentMethodGuids) {
            PaymentMethod method = loadMethodByTypeId(guid);
            paymentMethods.add(method);
        }
        return paymentMethods;
    }

    /**
     * Sorting isDefault in descending order puts the default pairing (true) ahead of the others,
     * and queryByLocationGuid keeps that order.
     */
    public RealmResults<PairedPaymentMethodsAndLocations> queryPairedPaymentMethodsByLocationGuid(String locationGuid) {
        return realm.where(PairedPaymentMethodsAndLocations.class)
                .equalTo("locationGuid", locationGuid)
                .findAll()
                .sort("isDefault", Sort.DESCENDING);
    }

    /**
     * Returns the paired method of the first default pairing for this location, or null when the
     * location has none.
     */
    public PaymentMethod queryDefaultByLocationGuid(String locationGuid) {
        PairedPaymentMethodsAndLocations defaultPaymentMethod = realm.where(PairedPaymentMethodsAndLocations.class)
                .equalTo("locationGuid", locationGuid)
                .equalTo("isDefault", true)
                .findFirst();
        if(defaultPaymentMethod == null)
            return null;
        return defaultPaymentMethod.realmGet$paymentMethod();
    }

    /**
     * Matches methods whose typeName is exactly Cash or exactly Check; or() joins the two equality
     * tests.
     */
    public RealmResults<PaymentMethod> queryRoaPaymentMethods() {
        return realm.where(PaymentMethod.class)
                .equalTo("typeName", "Cash")
                .or()
                .equalTo("typeName", "Check")
                .findAll();
    }

    public PaymentMethod queryByName(String typeName) {
        return realm.where(PaymentMethod.class)
                .equalTo("typeName", typeName)
                .findFirst();
    }

    public PaymentMethod queryTermsMethod() {
        return realm.where(PaymentMethod.class)
                .equalTo("typeName", "Terms")
                .findFirst();
    }
}
