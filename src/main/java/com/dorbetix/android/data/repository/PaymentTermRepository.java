/*
 * Reads PaymentTerm records from the Realm by id, by a set of ids, or by location. A location's
 * terms are gathered from the payment methods paired with it through
 * PairedPaymentMethodsAndLocations.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.PairedPaymentMethodsAndLocations;
import com.dorbetix.android.data.entities.PaymentTerm;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class PaymentTermRepository extends RealmRepository<PaymentTerm> {
    public PaymentTermRepository(Realm realm) {
        super(realm);
    }

    public RealmResults<PaymentTerm> queryAllPaymentTerms() {
        return realm.where(PaymentTerm.class)
                .findAll();
    }

    public PaymentTerm loadPaymentTermById(int paymentTermId) {
        return realm.where(PaymentTerm.class)
                .equalTo("paymentTermId", paymentTermId)
                .findFirst();
    }

    /**
     * Returns every term whose paymentTermId is in the array; an id that is repeated or matches
     * nothing adds no extra rows.
     */
    public RealmResults<PaymentTerm> loadPaymentTermsByIds(Integer[] paymentTermIds) {
        return realm.where(PaymentTerm.class)
                .in("paymentTermId", paymentTermIds)
                .findAll();
    }

    public RealmResults<PaymentTerm> queryByLocationGuid(String locationGuid) {
        RealmResults<PairedPaymentMethodsAndLocations> pairedPaymentMethods = realm.where(PairedPaymentMethodsAndLocations.class)
                .equalTo("locationGuid", locationGuid)
                .findAll()
                .sort("isDefault", Sort.DESCENDING);
        // Collects the term ids of every method paired with the location. A term shared by two
        // methods is added twice, and the in() query below still returns that term once.
        List<Integer> paymentTermGuids = new ArrayList<>();
        for (PairedPaymentMethodsAndLocations pairedPaymentMethod : pairedPaymentMethods) {
            paymentTermGuids.addAll(Lists.transform(pairedPaymentMethod.realmGet$paymentMethod().realmGet$paymentTerms(), input -> input.realmGet$paymentTermId()));
        }
        return loadPaymentTermsByIds(paymentTermGuids.toArray(new Integer[0]));
    }
}
