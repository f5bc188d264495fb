/*
 * Runs the delivery product-summary screen from a DeliveryTransaction that holds the sale, the
 * order, and the dropped-off and picked-up merchandisers. A line item is removed only after the
 * view's confirmation dialog, and matching drop-off and pick-up entries are removed with it. On
 * proceed, it asks MerchandiserRepository for merchandisers at the location, passing the
 * dropped-off and picked-up guids. A non-empty result adds missing MerchandiserLocation records in
 * Realm and goes to maintenance. Otherwise the flow goes to payment info, showing surcharges
 * unless the order is prepaid.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.product_summary;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class ProductsSummaryPresenter implements ProductsSummaryContract.Presenter {

    private static final String LOG_TAG = ProductsSummaryPresenter.class.getSimpleName();

    private ProductsSummaryContract.View view;

    @Inject
    Location location;

    @Inject
    Realm realm;

    @Inject
    RealmResults<Merchandiser> locationMerchandiser;

    @Inject
    DeliveryTransaction transaction;

    @Inject
    MerchandiserRepository merchandiserRepository;

    @Inject
    ProductsRepository productsRepository;

    ProductsSummaryPresenter(ProductsSummaryContract.View view, DeliverySubComponent component) {
        // Throws NullPointerException at once on a null view. Injection then fills the @Inject
        // fields, so the other methods depend on this constructor having finished.
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        component.inject(this);
    }

    @Override
    public void loadLocation() {
        LogWrapper.logDebug(LOG_TAG, "Loading location");
        view.updateLocation(location);
    }

    @Override
    public List<SaleLineItem> getSaleLineItemList() {
        return transaction.getSale().getSaleLineItems();
    }

    @Override
    public void removeDeliveryItem(SaleLineItem caller) {
        // Nothing changes until the user confirms. The negative and neutral buttons leave the sale
        // and both merchandiser lists as they were.
        view.showRemoveMessage(caller, new DialogCallback() {
            @Override
            public void positiveOnClick() {
                // List.remove(Object) removes only the first element equal to caller, and does
                // nothing if none matches.
                transaction.getSale().getSaleLineItems().remove(caller);

                // Removal goes through the iterator; removing from a standard Java list inside a
                // for-each loop would throw ConcurrentModificationException.
                for (Iterator<MerchandiserDropOff> iterator = transaction.getDroppedOffMerchandisers().iterator(); iterator.hasNext(); ) {
                    MerchandiserDropOff dropOffMerchandiser = iterator.next();
                    Product product = productsRepository.loadProductByGuid(caller.getProductGuid());

                    Merchandiser merchandiser = merchandiserRepository.queryByGuid(dropOffMerchandiser.getMerchandiserGuid());

                    // A drop-off entry is removed only when the removed item's product has code
                    // "11111" and the item name ends with that merchandiser's asset number. For
                    // example, a name ending in "A-17" matches the merchandiser whose asset number
                    // is "A-17".
                    if ("11111".equals(product.getProductCode()) && caller.getProductName() != null && caller.getProductName().endsWith(merchandiser.getAssetNumber())) {
                        LogWrapper.logDebug(LOG_TAG, "Removing drop off: " + merchandiser.getAssetNumber());
                        iterator.remove();
                    }
                }
                for (Iterator<MerchandiserPickUp> iterator = transaction.getPickedUpMerchandisers().iterator(); iterator.hasNext(); ) {
                    MerchandiserPickUp pickUpMerchandiser = iterator.next();
                    Product product = productsRepository.loadProductByGuid(caller.getProductGuid());

                    Merchandiser merchandiser = merchandiserRepository.queryByGuid(pickUpMerchandiser.getMerchandiserGuid());

                    // The same rule for pick-ups, but with product code "00001". A null product
                    // name keeps every entry.
                    if ("00001".equals(product.getProductCode()) && caller.getProductName() != null && caller.getProductName().endsWith(merchandiser.getAssetNumber())) {
                        LogWrapper.logDebug(LOG_TAG, "Removing pick up: " + merchandiser.getAssetNumber());
                        iterator.remove();
                    }
                }
                // Runs only after both merchandiser lists are trimmed, so the row disappears once
                // every removal step is done.
                view.notifyListChange();
            }

            @Override
            public void negativeOnClick() {
                // Do Nothing
            }

            @Override
            public void neutralOnClick() {
                // Do Nothing
            }
        });
    }

    @Override
    public void handleProceed() {
        // The maintenance check comes first; payment info is reached only when it finds no
        // merchandiser.
        if (checkMaintenance()) {
            handleMaintenance();
        } else {
            handlePaymentInfo();
        }
    }

    private void handleMaintenance() {
        // Runs before proceedToMaintenance, so the Realm writes are committed before the next
        // screen opens.
        assignLocationsToDroppedOffMerchandisers();
        view.proceedToMaintenance();
    }

    private void assignLocationsToDroppedOffMerchandisers() {
        List<Merchandiser> droppedOffMerchandisers = getDroppedOffMerchandisers();
        // A null result skips the write transaction entirely.
        if (droppedOffMerchandisers != null) {
            realm.beginTransaction();
            for (Merchandiser droppedOffMerchandiser : droppedOffMerchandisers) {
                // Only merchandisers with no location get one, so existing locations are kept and
                // a repeated call adds nothing. The new MerchandiserLocation uses the merchandiser
                // guid as its primary key.
                if (droppedOffMerchandiser.getLocation() == null) {
                    droppedOffMerchandiser.setLocation(realm.createObject(MerchandiserLocation.class,
                            droppedOffMerchandiser.getMerchandiserGuid()));
                }
            }
            realm.commitTransaction();
        }
    }

    private void handlePaymentInfo() {
        Order order = transaction.getOrder();
        // A null order counts as not prepaid, so the surcharge dialog is shown.
        if (order != null && order.isPrepaid()) {
            view.proceedToPaymentInfo();
        } else {
            view.showSurchargesAndProceedToPaymentInfo();
        }
    }

    @Override
    public void setupPrepaidOrderIfNecessary() {
        Order order = transaction.getOrder();
        // The same prepaid test as handlePaymentInfo. A prepaid order locks both adding and
        // removing items.
        if (order != null && order.isPrepaid()) {
            view.blockItemsAddition();
            view.blockItemsRemoval();
        }
    }

    private boolean checkMaintenance() {
        // Example: with D1 dropped off and P1 picked up, the repository receives the location
        // guid, [D1] and [P1]. Any merchandiser it returns sends the flow to maintenance.
        List<Merchandiser> merchandiserList = getMerchandiserStayedInPlace();
        return !merchandiserList.isEmpty();
    }

    private List<Merchandiser> getMerchandiserStayedInPlace() {
        List<String> droppedOffMerchandisers = new ArrayList<>();
        List<String> pickedUpMerchandisers = new ArrayList<>();

        for (MerchandiserDropOff droppedOffMerchandiser : transaction.getDroppedOffMerchandisers()) {
            droppedOffMerchandisers.add(droppedOffMerchandiser.getMerchandiserGuid());
        }
        for (MerchandiserPickUp pickedUpMerchandiser : transaction.getPickedUpMerchandisers()) {
            pickedUpMerchandisers.add(pickedUpMerchandiser.getMerchandiserGuid());
        }

        // An empty guid list becomes an empty array, never null.
        return merchandiserRepository.queryByLocationGuidAndIncludeExclude(location.getLocationGuid(),
                droppedOffMerchandisers.toArray(new String[0]), pickedUpMerchandisers.toArray(new String[0]));
    }

    private List<Merchandiser> getDroppedOffMerchandisers() {
        List<String> droppedOffMerchandisers = new ArrayList<>();
        for (MerchandiserDropOff droppedOffMerchandiser : transaction.getDroppedOffMerchandisers()) {
            droppedOffMerchandisers.add(droppedOffMerchandiser.getMerchandiserGuid());
        }
        // With no drop-offs, the repository receives an empty array.
        return merchandiserRepository.queryByGuids(droppedOffMerchandisers.toArray(new String[0]));
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

}
