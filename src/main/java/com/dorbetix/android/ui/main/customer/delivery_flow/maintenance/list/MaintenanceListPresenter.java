/*
 * Chooses which merchandisers the maintenance list shows and whether the user may move on to
 * payment. loadMaintenanceData collects the GUIDs of merchandisers dropped off and picked up in
 * the transaction and passes them to a repository query for the current location. handleProceed
 * requires every listed merchandiser to have a cached entry in the transaction. handleSkip
 * requires that only for merchandisers that are dropped off and not maintained; if other listed
 * ones lack an entry, it asks the user to confirm instead. Both paths stop when returned items
 * lack a required explanation, and both finish in onProceedToPayment.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.TransactionUtils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MaintenanceListPresenter implements MaintenanceListContract.Presenter {
    private static final String LOG_TAG = MaintenanceListPresenter.class.getSimpleName();

    private final MaintenanceListContract.View view;

    @Inject
    Location currentLocation;

    @Inject
    DeliveryTransaction transaction;

    @Inject
    CompanySettingsManager companySettingsManager;

    @Inject
    MerchandiserRepository repository;

    @Inject
    RealmResults<Merchandiser> locationMerchandiser;

    MaintenanceListPresenter(MaintenanceListContract.View view, DeliverySubComponent component) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        component.inject(this);
    }

    @Override
    public void subscribe() {
        // no-op
    }

    @Override
    public void unsubscribe() {
        // no-op
    }

    @Override
    public void loadLocation() {
        LogWrapper.logDebug(LOG_TAG, "Loading location");
        view.updateLocation(currentLocation);
    }

    @Override
    public OrderedRealmCollection<Merchandiser> loadMaintenanceData() {
        LogWrapper.logDebug(LOG_TAG, "Loading location");

        List<String> droppedOffGuids = new ArrayList<>();
        List<String> pickedUpGuids = new ArrayList<>();

        // Only GUIDs are passed on; the repository query decides how the dropped-off and picked-up
        // arrays include or exclude rows.
        for (MerchandiserDropOff dropOff : transaction.getDroppedOffMerchandisers()) {
            droppedOffGuids.add(dropOff.realmGet$merchandiserGuid());
        }

        for (MerchandiserPickUp pickUp : transaction.getPickedUpMerchandisers()) {
            pickedUpGuids.add(pickUp.realmGet$merchandiserGuid());
        }

        // toArray with an empty array returns a String[] sized to the list, so with no drop-offs
        // or pick-ups both arrays are empty.
        String[] droppedOffArray = droppedOffGuids.toArray(new String[0]);
        String[] pickedUpArray = pickedUpGuids.toArray(new String[0]);
        return repository.queryByLocationGuidAndIncludeExclude(
                currentLocation.realmGet$locationGuid(),
                droppedOffArray, pickedUpArray
        );
    }

    @Override
    public void handleProceed() {
        // This check runs first, so its message takes priority over the missing-maintenance error.
        if (TransactionUtils.areReturnedItemsNotExplainedWhileRequired(transaction, companySettingsManager)) {
            view.showProceedError(R.string.message_string_mer_notes_empty);
            return;
        }
        // Example: with three listed chests and cached entries for only two, isProceedAvailable
        // returns false and the maintenance error is shown.
        if (isProceedAvailable()) {
            onProceedToPayment();
        } else {
            view.showProceedError(R.string.maintenance_error_message);
        }
    }

    @Override
    public void handleSkip() {
        // A false result means isSkipAvailable has already shown an error or the confirmation
        // dialog, so nothing more is done here.
        if (isSkipAvailable()) {
            onProceedToPayment();
        }
    }

    /**
     * Returns false at the first listed merchandiser with no cached entry; an empty list returns
     * true.
     */
    private boolean isProceedAvailable() {
        for (Merchandiser merchandiser :
                view.getIceChests()) {
            Merchandiser cachedMerchandiser = transaction.getCachedMerchandiserByGuid(
                    merchandiser.realmGet$merchandiserGuid());
            if (cachedMerchandiser == null) {
                return false;
            }
        }
        return true;
    }

    private boolean isSkipAvailable() {
        for (Merchandiser merchandiser : view.getIceChests()) {
            Merchandiser cachedMerchandiser = transaction.getCachedMerchandiserByGuid(
                    merchandiser.realmGet$merchandiserGuid());

            // Only chests that are dropped off and not maintained block skipping; other chests
            // without an entry fall through to the confirmation below.
            if (merchandiser.isAlreadyDroppedOffAndNotMaintained() && cachedMerchandiser == null) {
                view.showProceedError(R.string.maintenance_skip_error_message);
                return false;
            }
        }

        if (TransactionUtils.areReturnedItemsNotExplainedWhileRequired(transaction, companySettingsManager)) {
            view.showProceedError(R.string.message_string_mer_notes_empty);
            return false;
        }

        // Example: a listed chest with no cached entry that is not a drop-off passes the loop but
        // fails here, so the warning is shown; choosing the positive button proceeds to payment
        // through the callback.
        if (!isProceedAvailable()) {
            view.showSkipMessage(new DialogCallback() {
                @Override
                public void positiveOnClick() {
                    onProceedToPayment();
                }

                @Override
                public void negativeOnClick() {
                    // no-op
                }

                @Override
                public void neutralOnClick() {
                    // no-op
                }
            });
            return false;
        }
        return true;
    }

    private void onProceedToPayment() {
        Order order = transaction.getOrder();
        // A null order is handled like a non-prepaid one, so the surcharge dialog is shown.
        if (order != null && order.realmGet$isPrepaid()) {
            view.proceedToPaymentInfo();
        } else {
            view.showSurchargesAndProceedToPaymentInfo();
        }
    }
}
