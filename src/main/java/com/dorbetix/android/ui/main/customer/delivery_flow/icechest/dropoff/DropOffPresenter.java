/*
 * Drives the ice-chest drop-off screen. It lists merchandisers not yet chosen in the shared
 * DeliveryTransaction, checks the user's selection and return date, and appends one
 * MerchandiserDropOff per selected chest to that transaction. loadIceChests must run before
 * getAssetPosition or handleProceed, because both read the merchandisers field it fills.
 * handleProceed validates the input; a missing selection or date shows a message, and in the
 * missing-date cases the dialog's positive button proceeds anyway. proceed then goes to pre-order
 * if an OrderMerchandiser was set, otherwise to the summary.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.OrderMerchandiser;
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

public class DropOffPresenter implements DropOffContract.Presenter {

    private static final String LOG_TAG = DropOffPresenter.class.getSimpleName();

    private final DropOffContract.View view;

    /**
     * Holds the list from the last loadIceChests call and is null before it. Query filtering does
     * not replace it, so selection matching and asset positions always use the unfiltered list.
     */
    private RealmResults<Merchandiser> merchandisers;

    /**
     * Optional. When set, proceeding raises its delivered quantity and routes to pre-order instead
     * of the summary.
     */
    private OrderMerchandiser orderMerchandiser;

    @Inject
    Realm realm;

    @Inject
    Location currentLocation;

    @Inject
    RealmResults<Merchandiser> locationMerchandiser;

    @Inject
    DeliveryTransaction transaction;

    @Inject
    ProductsRepository productsRepository;

    @Inject
    MerchandiserRepository merchandiserRepository;

    DropOffPresenter(final DropOffContract.View view, final DeliverySubComponent component) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        component.inject(this);
    }

    @Override
    public void subscribe() {
        // Do nothing
    }

    @Override
    public void unsubscribe() {
        // Do nothing
    }

    @Override
    public void loadLocation() {
        LogWrapper.logDebug(LOG_TAG, "Loading location");
        view.updateLocation(currentLocation);
    }

    @Override
    public OrderedRealmCollection<Merchandiser> loadIceChests() {
        LogWrapper.logDebug(LOG_TAG, "Loading Ice Chests");
        // Guids already chosen in the transaction are excluded, so a chest picked earlier in the
        // delivery is not offered again.
        final String[] chosenMerchandiserGuids = transaction.getChosenMerchandiserGuids();
        merchandisers = merchandiserRepository.getMerchandisersWithExclude(chosenMerchandiserGuids);
        return merchandisers;
    }

    @Override
    public OrderedRealmCollection<Merchandiser> getFilteredMerchandisersByQuery(String query) {
        String[] chosenMerchandiserGuids = transaction.getChosenMerchandiserGuids();
        return merchandiserRepository.getMerchandisersByQueryAndExclude(query, chosenMerchandiserGuids);
    }

    @Override
    public void handleProceed() {
        LogWrapper.logDebug(LOG_TAG, "Handle proceed button (ice chest drop off)");
        if (isValid()) {
            proceed();
        }
    }

    @Override
    public int getAssetPosition(String nfcGuid) {
        // Linear scan by asset number. No match returns 0, the same value as a match on the first
        // row.
        for (int i = 0; i < merchandisers.size(); i++) {
            if (merchandisers.get(i).realmGet$assetNumber().equals(nfcGuid)) {
                return i;
            }
        }
        return 0;
    }

    private boolean isValid() {
        List<Merchandiser> selectedMerchandisers = getSelectedMerchandisers();
        final Date date = view.getSelectedDate();

        DialogCallback dialogCallback = new DialogCallback() {
            @Override
            public void positiveOnClick() {
                proceed();
            }

            @Override
            public void negativeOnClick() {
                //Do nothing
            }


            @Override
            public void neutralOnClick() {

            }
        };

        // For example, two chests with no date shows the data-empty message, and confirming
        // records two drop-offs with a null expected return date. No chests and no date can also
        // be confirmed, recording none. No chests with a date gets no callback, so it cannot
        // proceed.
        if (selectedMerchandisers.size() == 0 && date == null) {
            view.showSkipMessage(
                    R.string.message_string_drop_off_empty, true, dialogCallback);
        } else if (selectedMerchandisers.size() == 0) {
            view.showSkipMessage(
                    R.string.message_string_select_ice_chest, false, null);
        } else if (date == null) {
            view.showSkipMessage(
                    R.string.message_string_drop_off_data_empty, true, dialogCallback);
        } else {
            return true;
        }
        // A false result only stops the immediate proceed; the dialog callback may still call
        // proceed later.
        return false;
    }

    private void proceed() {
        addDropOffItems();
        if (orderMerchandiser == null) {
            view.proceedToSummary();
        } else {
            view.proceedToPreOrder();
        }
    }

    private void addDropOffItems() {
        for (Merchandiser merchandiser : getSelectedMerchandisers()) {
            addDropOff(merchandiser);
        }
        // Raises the delivered count by the number selected, e.g. 3 already delivered plus 2
        // selected gives 5. The change is wrapped in a write transaction on the injected Realm.
        if (orderMerchandiser != null) {
            realm.beginTransaction();
            orderMerchandiser.realmSet$deliveredQuantity(
                    orderMerchandiser.realmGet$deliveredQuantity() + getSelectedMerchandisers().size());
            realm.commitTransaction();
        }
    }

    /**
     * Matches the view's selected asset numbers against the loaded list, so the result follows
     * list order, not selection order; a null selection set gives an empty list.
     */
    private List<Merchandiser> getSelectedMerchandisers() {
        List<Merchandiser> selectedMerchandisers = new ArrayList<>();
        Set<String> selectedItems = view.getSelectedMerchandiserAssets();

        if (selectedItems != null) {
            for (Merchandiser merchandiser : merchandisers) {
                if (selectedItems.contains(merchandiser.realmGet$assetNumber())) {
                    selectedMerchandisers.add(merchandiser);
                }
            }
        }
        return selectedMerchandisers;
    }

    /**
     * The drop-off is built in memory and only appended to the transaction's list, not written to
     * Realm here. Its delivery date is the current time and its expected return date is the view's
     * date at this moment.
     */
    private void addDropOff(Merchandiser merchandiser) {
        LogWrapper.logDebug(LOG_TAG, "DROP OFF merchandiser");

        MerchandiserDropOff merchandiserDropOff = new MerchandiserDropOff();

        merchandiserDropOff.realmSet$locationGuid(
                currentLocation.realmGet$locationGuid());
        merchandiserDropOff.realmSet$merchandiserGuid(merchandiser.realmGet$merchandiserGuid());

        merchandiserDropOff.realmSet$model(merchandiser.realmGet$model());
        merchandiserDropOff.realmSet$brand(merchandiser.realmGet$brand());
        merchandiserDropOff.realmSet$deliveryDate(new Date());
        merchandiserDropOff.realmSet$expectedReturnDate(view.getSelectedDate());

        // Appends without checking for duplicates, so each proceed call adds the selected chests
        // again.
        transaction.getDroppedOffMerchandisers().add(merchandiserDropOff);
    }

    @Override
    public void setOrderMerchandiser(OrderMerchandiser orderMerchandiser) {
        this.orderMerchandiser = orderMerchandiser;
    }

    @Override
    public OrderMerchandiser getOrderMerchandiser() {
        return orderMerchandiser;
    }

}
