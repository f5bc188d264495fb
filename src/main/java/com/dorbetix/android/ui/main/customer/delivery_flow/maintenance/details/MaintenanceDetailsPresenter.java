/*
 * Backs the maintenance-details screen for the one merchandiser whose GUID is passed to the
 * constructor. When the user saves, validate checks the view's selections. Those selections are
 * then written onto a detached copy of the stored merchandiser, and the copy goes into the
 * DeliveryTransaction's merchandiser cache instead of being written back to Realm.
 * MaintenanceListPresenter looks up that same kind of cache entry by GUID to decide whether the
 * user may proceed. The injected fields stay null until the constructor's component.inject call
 * returns.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.data.entities.MerchandiserService;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff.DropOffPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.TransactionUtils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.Realm;

import java.util.Date;

import javax.inject.Inject;

public class MaintenanceDetailsPresenter implements MaintenanceDetailsContract.Presenter {

    private static final String LOG_TAG = DropOffPresenter.class.getSimpleName();
    private final MaintenanceDetailsContract.View view;

    @Inject
    Location currentLocation;

    @Inject
    MerchandiserRepository merchandiserRepository;

    @Inject
    DeliveryTransaction transaction;

    @Inject
    SessionManager.UserSession currentSession;

    @Inject
    Realm realm;

    @Inject
    CompanySettingsManager companySettingsManager;

    /**
     * Key for every repository lookup and every cache read, add and remove in this class; unlike
     * the view, it is not checked for null.
     */
    private String merchandiserGuid;

    public MaintenanceDetailsPresenter(MaintenanceDetailsContract.View view, DeliverySubComponent component, String merchandiserGuid) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        this.merchandiserGuid = merchandiserGuid;
        // Fills the @Inject fields; nothing that reads them may run before this call returns.
        component.inject(this);
    }

    @Override
    public void loadLocation() {
        LogWrapper.logDebug(LOG_TAG, "Loading location");
        view.updateLocation(currentLocation);
    }

    @Override
    public void loadMerchandiser() {
        // The merchandiser comes straight from the repository and reaches the view unchanged, so
        // it does not show edits that are only in the transaction cache.
        Merchandiser merchandiser = merchandiserRepository.queryByGuid(merchandiserGuid);
        view.updateMerchandiser(merchandiser);
    }

    @Override
    public MerchandiserLocation getMerchandiserLocation() {
        // Queries again on each call and reads the stored object, so a location chosen in
        // addMerchandiserService, which only changes a detached copy, does not show up here.
        return merchandiserRepository.queryByGuid(merchandiserGuid).realmGet$location();
    }


    @Override
    public void subscribe() {
        //no-op
    }

    @Override
    public void unsubscribe() {
        //no-op
    }

    @Override
    public Merchandiser getCachedMerchandiser() {
        // Returns the copy that addMerchandiserService cached under this GUID, if one was cached.
        return transaction.getCachedMerchandiserByGuid(merchandiserGuid);
    }

    @Override
    public void clearCachedMerchandiser() {
        transaction.removeCachedMerchandiser(merchandiserGuid);
    }

    @Override
    public void addMerchandiserService() {
            // validate has already shown an error dialog for the first missing selection, so the
            // early return needs no message of its own.
            if (!validate()) {
                //error handled inside method
                return;
            } else {
                // copyFromRealm gives an unmanaged copy, so the setters below run without a Realm
                // write transaction and leave the stored record unchanged.
                final Merchandiser merchandiser = realm.copyFromRealm(
                        merchandiserRepository.queryByGuid(merchandiserGuid));
                // A chest never serviced before (a new drop-off) has no service record yet.
                if (merchandiser.realmGet$service() == null) {
                    merchandiser.realmSet$service(new MerchandiserService());
                    merchandiser.realmGet$service().realmSet$merchandiserGuid(merchandiserGuid);
                }

                // The chosen location goes on the merchandiser's location object; every other
                // selection goes on its service record.
                merchandiser.realmGet$location().realmSet$displayLocation(view.getSelectedLocation());
                merchandiser.realmGet$service().realmSet$productRotationDirection(view.getSelectedRotation());
                merchandiser.realmGet$service().realmSet$percentFull(view.getSelectedPercent());
                merchandiser.realmGet$service().realmSet$merchandiserCleaned(
                        view.isSelectedMerchandiserCleaned());
                merchandiser.realmGet$service().realmSet$condensorCleaned(
                        view.isSelectedCondensorCleaned());
                merchandiser.realmGet$service().realmSet$comments(view.getSelectedComments());
                // The service date and lastUpdated below both take the time of this save, not the
                // time of any earlier service.
                merchandiser.realmGet$service().realmSet$serviceDate(new Date());

                merchandiser.realmSet$lastUpdated(new Date());
                merchandiser.realmSet$lastUpdatedByGuid(currentSession.getDriverGuid());
                // The copy is marked unsynced and stamped with the current driver's GUID, so it is
                // recorded as a local edit.
                merchandiser.realmSet$isSynced(false);

                // The copy is cached before the returned-items check, so it stays cached even when
                // that check shows an error and keeps the user on this screen.
                transaction.addCachedMerchandiser(merchandiser);

                // MaintenanceListPresenter.handleProceed runs the same check; if the company
                // settings require explanations for returned items and one is missing, the user
                // stays here.
                if (TransactionUtils.areReturnedItemsNotExplainedWhileRequired(transaction, companySettingsManager)) {
                    view.showErrorMessage(R.string.message_string_title_error, R.string.message_string_mer_notes_empty);
                } else {
                    view.proceedToMaintenanceList();
                }
            }
    }

    /**
     * Checks location, then rotation, then percent, and reports only the first one missing; the
     * two cleaned flags and the comments are not required.
     */
    private boolean validate() {
        LogWrapper.logDebug(LOG_TAG, "Validating maintenance details edition");

        if (view.getSelectedLocation() == null) {
            view.showErrorMessage(R.string.message_string_title_error,
                    R.string.message_string_mer_location_empty);
            return false;
        }
        if (view.getSelectedRotation() == null) {
            view.showErrorMessage(R.string.message_string_title_error,
                    R.string.message_string_mer_rotation_empty);
            return false;
        }
        if (view.getSelectedPercent() == null) {
            view.showErrorMessage(R.string.message_string_title_error,
                    R.string.message_string_mer_percent_empty);
            return false;
        }

        return true;
    }
}
