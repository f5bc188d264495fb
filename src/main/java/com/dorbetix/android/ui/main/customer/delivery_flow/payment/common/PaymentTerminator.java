/*
 * Closes out a delivery by writing the DeliveryTransaction to Realm as a vehicle trip stop, then
 * updating counters and telling its listener the outcome. A caller constructs it with a
 * DeliverySubComponent, which fills every injected field, and then calls finishPayment.
 * finishPayment picks the prepaid or normal path from the order's prepaid flag and runs the
 * database writes inside one Realm transaction. The returned stop can be handed to
 * printTransaction. savePODPicture keeps a picture on the in-memory sale, and finish writes it
 * through updatePODImage, clears the session's delivery and starts syncing. Failures in
 * finishPayment reach the listener and produce a null result instead of an exception.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.common;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.PodImage;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.DeliveryServicesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.MerchandiserPickUpRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.RoutesRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.printer.PrinterCallback;
import com.dorbetix.android.printer.reports.BaseReport;
import com.dorbetix.android.printer.reports.TripStopReport;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.BitmapUtils;
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.SyncUtils;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentTerminator {

    private static final String LOG_TAG = PaymentTerminator.class.getSimpleName();

    @Inject
    protected DorbeTixApp appContext;
    @Inject
    protected PrinterManager printerManager;
    @Inject
    protected SessionManager sessionManager;
    @Inject
    DevicePositionManager devicePositionManager;
    @Inject
    protected SyncManager syncManager;
    @Inject
    protected Location currentLocation;
    @Inject
    Vehicle currentVehicle;
    @Inject
    protected Realm realm;
    @Inject
    protected VehicleTripRepository vehicleTripRepository;
    @Inject
    protected RoutesRepository routesRepository;
    @Inject
    protected SaleRepository saleRepository;
    @Inject
    protected SaleLineItemRepository saleLineItemRepository;
    @Inject
    protected SaleSurchargeRepository saleSurchargeRepository;
    @Inject
    protected LocationRepository locationRepository;
    @Inject
    protected PaymentTermRepository paymentTermRepository;
    @Inject
    protected DeliveryServicesRepository deliveryServicesRepository;
    @Inject
    protected MerchandiserDropOffRepository merchandiserDropOffRepository;
    @Inject
    protected MerchandiserPickUpRepository merchandiserPickUpRepository;
    @Inject
    protected InventoryRepository inventoryRepository;
    @Inject
    protected MerchandiserRepository merchandiserRepository;
    @Inject
    protected ProductsRepository productsRepository;
    @Inject
    protected PaymentMethodRepository paymentMethodRepository;
    @Inject
    protected DeliveryTransaction transaction;
    @Inject
    RealmList<PaymentMethod> locationPaymentMethods;

    //Managers
    @Inject
    AlarmIndicatorsManager alarmManager;

    /**
     * Receives the outcomes of saving and printing. The component is kept so printTransaction can
     * build its report from it.
     */
    private final PaymentTerminatorListener listener;
    private final DeliverySubComponent component;

    public PaymentTerminator(DeliverySubComponent component, PaymentTerminatorListener listener) {
        this.component = component;
        this.listener = listener;

        // Fills all injected fields from the component; until this returns they are null.
        component.inject(this);
    }

    public void finish() {
        // Cancel the current delivery
        sessionManager.clearCurrentDeliveryTransaction();
        // Stop any active alarms for this order
        alarmManager.tryToCancelTimedOrderInTransaction(transaction);

        // Update the POD image of the sale
        DeliveryUtils.updatePODImage(realm, saleRepository, transaction.getSale().getSaleGuid(), transaction.getSale().getPodImage());

        // Emergency mode skips starting the merge service, while the steps above run either way.
        if (!sessionManager.isEmergencyMode()) {
            SyncUtils.startMergeService(appContext);
        }
    }

    public VehicleTripStop finishPayment() {
        // Any exception from the save, or from the listener callbacks that follow it, is logged
        // and shown through the listener, and the method then returns null. The finally block runs
        // on both outcomes and cancels a write transaction that a failure left open between begin
        // and commit.
        try {
            return finishPaymentBasedOnOrder();
        } catch (Exception e) {
            onTripStopSavingError(e);
        } finally {
            cancelIfInTransaction();
        }

        return null;
    }

    /**
     * Reads the POD picture, fixes its orientation and size and stores it on the current sale
     */
    public Bitmap savePODPicture(Uri imageUri, BaseActivity activity) {
        // The bitmap is read through the activity, not from imageUri; the URI is used only to work
        // out the rotation.
        BitmapUtils bitmapUtils = new BitmapUtils(activity);
        Bitmap podBitmap = bitmapUtils.readPodImage();

        // Rotate the picture if its orientation requires it
        try {
            // If the rotation check throws IOException, the unrotated bitmap is kept and the
            // method carries on.
            podBitmap = BitmapUtils.rotateImageIfRequired(appContext, podBitmap, imageUri);
        } catch (IOException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
        }

        // Scale down the bitmap
        podBitmap = BitmapUtils.createScaledBitmapWithRatio(podBitmap, 600, 600);

        // Store the picture on the current sale
        transaction.getSale().realmSet$isPodVoided(false);
        // Clearing the void flag together with setting the image lets a retaken picture replace a
        // voided one. The image stays only on the in-memory sale until finish passes it to
        // updatePODImage.
        transaction.getSale().setPodImage(new PodImage(podBitmap));

        return podBitmap;
    }

    private VehicleTripStop finishPaymentBasedOnOrder() {
        Order order = transaction.getOrder();
        // A null order takes the normal path, so only an attached order flagged as prepaid leads
        // to the prepaid flow.
        if (order != null && order.realmGet$isPrepaid()) {
            VehicleTripStop vehicleTripStop = finishPrepaidFlow();
            onTripStopWithPrepaidOrderCreated();

            return vehicleTripStop;
        }

        VehicleTripStop vehicleTripStop = finishNormalPayment();
        onNonPrepaidTripStopCreated();

        return vehicleTripStop;
    }

    /**
     * Runs the same database steps as finishNormalPayment, but assigns no receipt number and sets
     * up ids with setupDbIdsForPrepaidItems, which takes no surcharge repository.
     */
    private VehicleTripStop finishPrepaidFlow() {
        String routeGuid = sessionManager.loadRouteGuid();
        String locationGuid = currentLocation.realmGet$locationGuid();

        // The route stop guid is looked up from the session's route and the current location
        // before the write transaction begins.
        String routeStopGuid = routesRepository.loadRouteStopGuid(routeGuid, locationGuid);

        VehicleTripStop vehicleTripStop;
        realm.beginTransaction();

        String vehicleTripGuid = sessionManager.loadVehicleTripGuid();
        // The stop is created and saved first because updateOrder below needs its stop guid.
        vehicleTripStop = DeliveryUtils.createVehicleTripStop(
                transaction, vehicleTripGuid, routeStopGuid);

        LogWrapper.logDebug("Payment Terminator: Created vehicle trip stop with guid "
                + vehicleTripStop.getStopGuid() + " for a prepaid order");

        DeliveryUtils.setupDbIdsForPrepaidItems(
                vehicleTripStop,
                deliveryServicesRepository,
                merchandiserDropOffRepository,
                merchandiserPickUpRepository,
                saleLineItemRepository);

        DeliveryUtils.saveVehicleTripStopInDatabase(realm, vehicleTripStop);
        DeliveryUtils.updateOrder(realm, transaction, vehicleTripStop.getStopGuid());
        DeliveryUtils.updateMerchandiserServices(realm, transaction);
        DeliveryUtils.updateMerchandisersDropOffAndPickUp(realm, transaction, merchandiserRepository);
        DeliveryUtils.updateVehicleTripCheckInTime(realm, vehicleTripRepository, sessionManager);
        DeliveryUtils.updateSoldAndCurrentInventoryItems(realm, transaction, inventoryRepository, currentVehicle.realmGet$vehicleGuid());
        DeliveryUtils.markLocationAsVisitedInsideTransaction(realm, locationRepository, currentLocation);
        DeliveryUtils.geocodeLocationIfNeededInsideTransaction(realm, transaction, locationRepository, currentLocation, devicePositionManager);
        DeliveryUtils.clearLocationArrivalDatesInsideTransaction(realm);
        // Every write since beginTransaction commits together. If a step throws, the finally block
        // in finishPayment cancels the open transaction, so none of these writes remain.
        realm.commitTransaction();

        return vehicleTripStop;
    }

    private VehicleTripStop finishNormalPayment() {
        // The receipt number is read from the session before any write, but the counter is
        // advanced only later, in onNonPrepaidTripStopCreated, when the sale has items or an ROA
        // exists. For an empty sale without an ROA, the next delivery therefore receives the same
        // number again.
        transaction.getSale().realmSet$receiptNumber(String.valueOf(sessionManager.getNextReceiptNumber()));

        String routeGuid = sessionManager.loadRouteGuid();
        String locationGuid = currentLocation.realmGet$locationGuid();

        String routeStopGuid = routesRepository.loadRouteStopGuid(routeGuid, locationGuid);

        VehicleTripStop vehicleTripStop;
        realm.beginTransaction();

        String vehicleTripGuid = sessionManager.loadVehicleTripGuid();

        vehicleTripStop = DeliveryUtils.createVehicleTripStop(
                transaction, vehicleTripGuid, routeStopGuid);

        LogWrapper.logDebug("Payment Terminator: Created vehicle trip stop with guid "
                + vehicleTripStop.getStopGuid());

        // Unlike the prepaid path, ids are also set up for sale surcharges.
        DeliveryUtils.setupDbIds(vehicleTripStop,
                deliveryServicesRepository,
                merchandiserDropOffRepository,
                merchandiserPickUpRepository,
                saleLineItemRepository,
                saleSurchargeRepository);

        DeliveryUtils.saveVehicleTripStopInDatabase(realm, vehicleTripStop);
        DeliveryUtils.updateOrder(realm, transaction, vehicleTripStop.getStopGuid());
        DeliveryUtils.updateMerchandiserServices(realm, transaction);
        DeliveryUtils.updateMerchandisersDropOffAndPickUp(realm, transaction, merchandiserRepository);

        DeliveryUtils.updateVehicleTripCheckInTime(realm, vehicleTripRepository, sessionManager);
        DeliveryUtils.updateSoldAndCurrentInventoryItems(realm, transaction, inventoryRepository, currentVehicle.realmGet$vehicleGuid());
        DeliveryUtils.markLocationAsVisitedInsideTransaction(realm, locationRepository, currentLocation);
        DeliveryUtils.geocodeLocationIfNeededInsideTransaction(realm, transaction, locationRepository, currentLocation, devicePositionManager);
        DeliveryUtils.clearLocationArrivalDatesInsideTransaction(realm);

        // Commits the normal path's writes as one unit, in the same way as the prepaid flow.
        realm.commitTransaction();

        return vehicleTripStop;
    }

    private void onNonPrepaidTripStopCreated() {
        DeliveryUtils.incrementDeliveriesMadeIndicator(syncManager);
        // Example: a sale with no line items but with an ROA still advances the receipt counter,
        // while a sale with neither leaves the counter unchanged.
        if (!transaction.isEmptySale()
                || transaction.getRoa() != null) {
            DeliveryUtils.incrementNextReceiptNumber(sessionManager);
        }

        // Runs only after a successful commit. It marks the reconcile report as having unprinted
        // sales, and the listener is told the delivery is saved last.
        sessionManager.setUnprintedSalesOnReconcileReport(true);

        listener.markDeliverySaved();
    }

    /**
     * Does the same bookkeeping as the normal path except for the receipt counter, since the
     * prepaid flow assigns no receipt number.
     */
    private void onTripStopWithPrepaidOrderCreated() {
        DeliveryUtils.incrementDeliveriesMadeIndicator(syncManager);
        sessionManager.setUnprintedSalesOnReconcileReport(true);

        listener.markDeliverySaved();
    }

    private void onTripStopSavingError(Exception e) {
        Utils.logExceptionTraceAndMessage(e);
        e.printStackTrace();

        // If the exception has no message, Java string concatenation puts the text null into the
        // shown message.
        String message = "Saving to database failed: reason - "
                + e.getMessage();
        LogWrapper.logError(message);

        listener.showSaveTripStopErrorMessage(message);
    }

    private void cancelIfInTransaction() {
        // This guard matters because the finally block also runs on the success path, where the
        // transaction has already been committed.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
    }

    public void printTransaction(VehicleTripStop vehicleTripStop, BaseActivity activity) {
        LogWrapper.logDebug(LOG_TAG, "Printing current receipt");

        // TripStopReport takes a list, so the single stop is wrapped in one, and price printing
        // follows the transaction's print-price flag.
        List<VehicleTripStop> vehicleTripStops = new ArrayList<>();
        vehicleTripStops.add(vehicleTripStop);

        final BaseReport report = new TripStopReport(component, vehicleTripStops, transaction.isPrintPrice());
        // When the report finds its data incomplete, the listener is told and nothing is sent to
        // the printer.
        if (!report.isCompleteData()) {
            listener.showIncompleteDatabaseMessage();
            return;
        }

        // The callback only logs each printer stage, and print errors are not passed on to the
        // listener.
        PrinterCallback printerCallback = new PrinterCallback() {
            @Override
            public void onConnection() {
                LogWrapper.logDebug(LOG_TAG, "Printer initialization");
            }

            @Override
            public void onPrint() {
                LogWrapper.logDebug(LOG_TAG, "Start printing...");
            }

            @Override
            public void onPrintSuccess() {
                LogWrapper.logDebug(LOG_TAG, "Printing finished successfully");
            }

            @Override
            public void onPrintError(Exception e) {
                LogWrapper.logDebug(LOG_TAG, "Error while printing");
            }
        };

        // A printer instance is obtained on every call, using the activity and this callback.
        printerManager.getPrinterInstance(activity, printerCallback).print(report);
    }

    public interface PaymentTerminatorListener {
        void markDeliverySaved();

        void showSaveTripStopErrorMessage(String message);

        void showIncompleteDatabaseMessage();
    }

}
