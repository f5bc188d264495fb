/*
 * Supplies the pick-up screen with the location's merchandisers that the delivery transaction has
 * not already chosen, and turns the user's selection into MerchandiserPickUp records on that
 * transaction. loadIceChests must run before getAssetPosition, handleProceed or any selection
 * lookup, because they all walk the merchandisers field it sets. Proceeding checks that at least
 * one item is selected. If none is, the view shows a dialog whose positive button proceeds anyway,
 * with nothing added.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PickupPresenter implements PickupContract.Presenter {
    private static final String LOG_TAG = PickupPresenter.class.getSimpleName();

    private final PickupContract.View view;

    @Inject
    Location currentLocation;

    @Inject
    Realm realm;

    @Inject
    RealmResults<Merchandiser> locationMerchandiser;

    @Inject
    DeliveryTransaction transaction;

    @Inject
    ProductsRepository productsRepository;

    @Inject
    MerchandiserRepository merchandiserRepository;

    private RealmResults<Merchandiser> merchandisers;

    public PickupPresenter(PickupContract.View view, DeliverySubComponent component) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        // Fills the @Inject fields below from the sub-component the fragment passes in; none of
        // the data methods work before this.
        component.inject(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void loadLocation() {
        LogWrapper.logDebug(LOG_TAG, "Loading location");

        view.updateLocation(currentLocation);
    }

    @Override
    public OrderedRealmCollection<Merchandiser> loadIceChests() {
        LogWrapper.logDebug(LOG_TAG, "Loading Ice Chests");
        // Guids already chosen in the transaction are excluded, so merchandisers picked earlier in
        // this delivery are not offered again.
        String [] exclude = transaction.getChosenMerchandiserGuids();
        // The result is kept for later position and selection lookups, and is also returned to the
        // fragment for display.
        merchandisers = merchandiserRepository.getMerchandisersByLocationGuidAndExclude(currentLocation.realmGet$locationGuid(), exclude);

        return merchandisers;
    }

    @Override
    public OrderedRealmCollection<Merchandiser> getFilteredMerchandisersByQuery(String query) {
        // The search result is not stored in merchandisers, so lookups keep using the full list
        // while the view shows a filtered one.
        String [] exclude = transaction.getChosenMerchandiserGuids();
        return merchandiserRepository.getMerchandisersByQuerryLocationGuidAndExclude(query, currentLocation.realmGet$locationGuid(), exclude);
    }

    @Override
    public void handleProceed() {
        LogWrapper.logDebug(LOG_TAG, "Handle proceed button (ice chest pick up)");

        if (isValid()) {
            proceedToSummary();
        }
    }

    @Override
    public int getAssetPosition(String assetNumber) {
        // Linear search by asset number, returning 0 when nothing matches. For assets [A, B, C], B
        // gives 1, A gives 0, and D also gives 0.
        for (int i = 0; i < merchandisers.size(); i++) {
            Merchandiser merch = merchandisers.get(i);
            if (merch.realmGet$assetNumber().equals(assetNumber)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Maps the view's selected asset numbers back to merchandiser objects from the full loaded
     * list. A null set yields an empty list, and a selected number that is not in that list is
     * skipped.
     */
    private List<Merchandiser> getSelectedMerchandisers() {
        List<Merchandiser> result = new ArrayList<>();
        Set<String> mAssetNumbers = view.getSelectedMerchandiserAssets();

        if (mAssetNumbers == null) {
            return result;
        }

        for (Merchandiser merchandiser : merchandisers) {
            if (mAssetNumbers.contains(merchandiser.realmGet$assetNumber())) {
                result.add(merchandiser);
            }
        }
        return result;
    }

    /**
     * Returns true when at least one chest is selected. Otherwise it shows the dismissable
     * empty-selection dialog and returns false, and the dialog's positive button proceeds with
     * nothing to add.
     */
    private boolean isValid() {
        List<Merchandiser> chosenMerchandisers = getSelectedMerchandisers();

        DialogCallback callback = new DialogCallback() {
            @Override
            public void positiveOnClick() {
                proceedToSummary();
            }

            @Override
            public void negativeOnClick() {

            }

            @Override
            public void neutralOnClick() {

            }
        };

        if (chosenMerchandisers.size() > 0) {
            return true;
        }

        view.showSkipMessage(R.string.message_string_drop_off_empty, true, callback);
        return false;
    }

    /**
     * Pick-ups are written to the transaction before the view navigates, so the summary screen
     * already sees them.
     */
    private void proceedToSummary() {
        addPickUpItems();
        view.proceedToSummary();
    }

    private void addPickUpItems() {
        // The selection is read again here rather than passed in, so the dialog path records
        // whatever is selected when its button is pressed.
        List<Merchandiser> chosenMerchandisers = getSelectedMerchandisers();

        for (Merchandiser merchandiser : chosenMerchandisers) {
            addPickUp(merchandiser);
        }
    }

    /**
     * Appends a new record on each call, without checking what the transaction's list already
     * holds.
     */
    private void addPickUp(Merchandiser merchandiser) {
        LogWrapper.logDebug(LOG_TAG, "PICK UP merchandiser location: " + merchandiser.realmGet$location().toString());

        MerchandiserPickUp pickUp = new MerchandiserPickUp();
        pickUp.realmSet$merchandiserGuid(merchandiser.realmGet$merchandiserGuid());
        // The pick-up is stamped with the device's current time at the moment of proceeding.
        pickUp.realmSet$deliveryDate(new Date());

        transaction.getPickedUpMerchandisers().add(pickUp);
    }
}
