/*
 * Uploads locally recorded trip work to the server in one Realm pass, then pulls merchandiser
 * locations back. saveDataCache runs the steps in a fixed order: created trips, finished trips,
 * trip stops, ROAs, merchandiser drop-offs, pick-ups and services, then sales with their line
 * items, surcharges, signatures and POD images. Each uploader loads pending rows and calls the API
 * synchronously. On success it writes back a detached copy marked synced, sometimes under a
 * server-issued guid or id, and may bump the deliveries-synced counter. Non-prepaid sales run
 * inside a server sync batch whose totals are checked afterwards, with retries sharing saleSyncId,
 * saleSyncCounter and saleSyncInvestigationIds.
 */
package com.dorbetix.android.sync.merge.tasks;

import android.os.Handler;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.BatchSyncTableType;
import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDelivery;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.PodImage;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSignature;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.SyncInvestigationRequest;
import com.dorbetix.android.data.entities.SyncedSale;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.DeliveryServicesRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.MerchandiserPickUpRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.RoaRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SalePodImageRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.SaleSignatureRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.utils.Calculations;
import com.dorbetix.android.utils.NumberConverter;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadVehicleTripStopsTask extends NetworkTask<Void> {

  @Inject VehicleTripRepository vehicleTripRepository;
  @Inject VehicleTripStopRepository vehicleTripStopRepository;
  @Inject SaleRepository saleRepository;
  @Inject SaleLineItemRepository saleLineItemRepository;
  @Inject SaleSurchargeRepository saleSurchargeRepository;
  @Inject SaleSignatureRepository saleSignatureRepository;
  @Inject SalePodImageRepository salePodImageRepository;
  @Inject OrderRepository orderRepository;
  @Inject RoaRepository roaRepository;
  @Inject MerchandiserDropOffRepository merchandiserDropOffRepository;
  @Inject MerchandiserPickUpRepository merchandiserPickUpRepository;
  @Inject DeliveryServicesRepository deliveryServicesRepository;
  @Inject SessionManager sessionManager;
  @Inject SyncManager syncManager;
  @Inject MerchandiserRepository merchandiserRepository;
  @Inject LocationRepository locationRepository;
  @Inject LicenseManager licenseManager;
  /**
   * Sent with every startSyncing call so the server can tie the new batch to this device.
   */
  @DeviceId @Inject String deviceImei;

  /**
   * Id of the current sales batch, set by startSyncing for Sales and stamped onto each uploaded
   * sale by uploadSale. Prepaid sales never open a batch, so they get whatever id is left over,
   * which is 0 before the first batch.
   */
  private int saleSyncId;
  /**
   * Counts delete-and-resync retries for the whole task run and is never reset. Once it reaches 2,
   * every later mismatch in this run skips retrying and goes straight to the investigation list.
   */
  private int saleSyncCounter = 0;
  /**
   * Batch ids whose totals still mismatched after retries. They are collected during syncAllSales
   * and reported once by sendSyncInvestigationIds.
   */
  private List<Integer> saleSyncInvestigationIds;
  /**
   * Set at the start of saveDataCache so helpers that take no Realm parameter can still write.
   * These are deleteAndResync, uploadPrepaidSale and fetchMerchandiserLocationDetails.
   */
  private Realm realm;

  public UploadVehicleTripStopsTask(DorbeTixAPI apiController, Handler handler, SyncComponent component) {
    super(apiController, handler);

    // Inject dependencies
    component.inject(this);

    // Created here so checkSyncedSalesData and sendSyncInvestigationIds can use the list without
    // null checks.
    saleSyncInvestigationIds = new ArrayList<>();
  }

  /**
   * Nothing is fetched before saving; this task's network work all happens inside saveDataCache.
   */
  @Override
  protected void fetchItems() throws ServerException, IOException, RuntimeException {

  }

  @Override
  public String getTaskName() {
    return "Uploading vehicle trip stops";
  }

  /**
   * Steps run strictly in this order, and the first exception skips all remaining steps. A
   * ServerException reaches the handler as what 2 with its message. Any other exception, including
   * IOException from a synchronous call, is reported as what 1 with the generic device error
   * string.
   */
  @Override
  public void saveDataCache(Realm realm) {
    this.realm = realm;
    try {
      uploadCreatedTrips(realm);
      uploadFinishedTrips(realm);
      uploadTripStops(realm);
      uploadRoas(realm);
      uploadMerchandisersDropOff(realm);
      uploadMerchandisersPickUp(realm);
      uploadMerchandiserServices(realm);
      syncAllSales(realm);
      fetchMerchandiserLocationDetails();
      // Runs last so it sees every batch id that checkSyncedSalesData added during syncAllSales.
      sendSyncInvestigationIds();
    } catch (ServerException se) {
      Utils.logExceptionTraceAndMessage(se);
      se.printStackTrace();
      handler.obtainMessage(2, se.getMessage()).sendToTarget();
    } catch (Exception e) {
      Utils.logExceptionTraceAndMessage(e);
      e.printStackTrace();
      handler.obtainMessage(1, R.string.message_string_device_unrecognized_error).sendToTarget();
    }
  }

  /**
   * Sales are handled one at a time, so each non-prepaid sale gets its own server batch. A sale
   * with no line items is deleted locally instead of being uploaded.
   */
  private void syncAllSales(Realm realm) throws ServerException, IOException {
    List<Sale> sales = saleRepository.loadReadyAndNotSyncedSales();

    if (!sales.isEmpty()) {
      for (Sale sale : sales) {
        if (isEmptySale(sale)) {
          onEmptySale(sale);
          continue;
        }

        syncSingleSale(realm, sale);
      }
    }
  }

  /**
   * The stop is looked up first because the guid has to be read from the sale before cascadeDelete
   * removes it. The counter may then rise if that stop now counts as fully synced.
   */
  private void onEmptySale(Sale sale) {
    VehicleTripStop stop = vehicleTripStopRepository.loadVehicleTripStopByGuid(sale.realmGet$stopGuid());

    sale.cascadeDelete();

    updateDeliveriesSyncedCounter(stop);
  }

  /**
   * A null line-item list counts as empty, just like a list with no entries.
   */
  private boolean isEmptySale(Sale sale) {
    return sale.getSaleLineItems() == null || sale.getSaleLineItems().isEmpty();
  }

  /**
   * A non-prepaid sale first opens a batch; if that fails, nothing is uploaded and the sale stays
   * pending for a later run. The child queries take no sale argument, so each call uploads
   * whatever pending children they return, which can include children of sales synced earlier.
   */
  private void syncSingleSale(Realm realm, Sale sale) throws ServerException, IOException {
    boolean isPrepaidSale = sale.realmGet$isPrepaid();
    if (!isPrepaidSale) {
      if (!startSyncing(BatchSyncTableType.Sales)) {
        return;
      }
    }

    uploadSale(realm, sale);
    uploadSaleLineItems(realm, saleLineItemRepository.loadReadyAndNotSyncedSaleLineItemsForSyncedSales());
    uploadSaleSurcharges(realm, saleSurchargeRepository.loadReadyAndNotSyncedSaleSurchargesForSyncedSales());
    uploadSaleSignatures(realm, saleSignatureRepository.loadReadyAndNotSyncedSaleSignaturesForSyncedSales());
    uploadPodImages(realm, salePodImageRepository.loadReadyAndNotSyncedPodImagesForSyncedSales());

    // Only non-prepaid sales opened a batch, so only they close it. Closing it triggers the totals
    // check in checkSyncedSalesData.
    if (!isPrepaidSale) {
      stopSyncing(BatchSyncTableType.Sales, saleSyncId);
    }
  }

  /**
   * saleSyncId changes only for Sales. On failure the error is shown and false is returned, so
   * syncSingleSale leaves the sale unsynced for a later run.
   */
  private boolean startSyncing(BatchSyncTableType batchSyncTableType) throws IOException {
    // Failure is not thrown: the generic error is shown (what 1) and false tells the caller to
    // skip the sale.
    Response<Integer> response = apiController.startSyncing(deviceImei, batchSyncTableType)
        .execute();
    if (response.isSuccessful() && response.body() != null) {
      if (batchSyncTableType == BatchSyncTableType.Sales) {
        saleSyncId = response.body();
      }
      return true;
    } else {
      showUnrecognizedError();
      return false;
    }
  }

  /**
   * A non-successful response shows the generic error but does not throw, so syncAllSales goes on
   * with the next sale. For Sales, a successful close leads to verifying the batch totals.
   */
  private void stopSyncing(BatchSyncTableType batchSyncTableType, int syncId) throws ServerException, IOException {
    Response response = apiController.stopSyncing(syncId, BatchSyncTableType.getSyncDetails(batchSyncTableType)).execute();
    if (response.isSuccessful()) {
      if (batchSyncTableType == BatchSyncTableType.Sales) {
        checkSyncedSalesData();
      }
    } else {
      showUnrecognizedError();
    }
  }

  /**
   * Asks the server to drop the batch, then rolls the deliveries counter back by the number of
   * local sales stamped with that id. For example, 3 such sales and a counter of 10 leave 7. Each
   * sale is then uploaded again through syncSingleSale, which opens a new batch and overwrites
   * saleSyncId. Its close can come back here, bounded by saleSyncCounter.
   */
  private void deleteAndResync(BatchSyncTableType batchSyncTableType, int syncId) throws ServerException, IOException {
    Response response = apiController.deleteSyncedData(syncId).execute();
    if (response.isSuccessful()) {
      if (batchSyncTableType == BatchSyncTableType.Sales) {
        int deliveriesDeleted = saleRepository.queryBySyncId(syncId).size();
        syncManager.saveDeliveriesSynced(syncManager.getDeliveriesSynced() - deliveriesDeleted);

        // The only caller passes saleSyncId as syncId, so this query selects the same sales as the
        // one above.
        List<Sale> sales = saleRepository.queryBySyncId(saleSyncId);
        for (Sale sale : sales) {
          sale.setFullySynced(false);
          syncSingleSale(realm, sale);
        }
      }
    } else {
      showUnrecognizedError();
    }
  }

  /**
   * The call is enqueued asynchronously, so its result arrives after saveDataCache returns. The
   * result is only logged and the list is not cleared here.
   */
  private void sendSyncInvestigationIds() {
    if (!saleSyncInvestigationIds.isEmpty()) {
      apiController.uploadSyncInvestigationIds(new SyncInvestigationRequest(saleSyncInvestigationIds, licenseManager.getDeviceId(),
              BatchSyncTableType.Sales)).enqueue(new Callback<Void>() {
        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
          if (response.isSuccessful()) {
            LogWrapper.logDebug(LOG_TAG, "Sale sync investigation Ids send SUCCESS");
          } else {
            LogWrapper.logDebug(LOG_TAG, "Sale sync investigation Ids send FAIL");
          }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
          LogWrapper.logDebug(LOG_TAG, "Sale sync investigation Ids send FAIL");
        }
      });
    }
  }

  /**
   * Compares the server's totals for the batch with local totals for the sales stamped with
   * saleSyncId. If they match, the batch's sales are applied; otherwise the batch is retried or
   * recorded.
   */
  private void checkSyncedSalesData() throws ServerException, IOException {
    Response<SyncedSale> response = apiController.getSyncData(saleSyncId).execute();
    if (response.isSuccessful() && response.body() != null) {
      SyncedSale syncedSale = response.body();
      boolean isSyncCorrect = isSaleSyncValidate(saleRepository.queryBySyncId(saleSyncId), syncedSale);
      if (isSyncCorrect) {
        applySyncedSales();
      } else {
        // Traced through a run: the first mismatch makes the counter 1 and resyncs, and the second
        // makes it 2 and resyncs. The third mismatch lands in the else branch.
        if (saleSyncCounter < 2) {
          saleSyncCounter++;
          deleteAndResync(BatchSyncTableType.Sales, saleSyncId);
        } else {
          // The user sees message 3 only when the first id is added in a run. Later ids are added
          // silently.
          if (saleSyncInvestigationIds.isEmpty()) {
            handler.obtainMessage(3, R.string.message_sale_sync_error).sendToTarget();
          }
          saleSyncInvestigationIds.add(saleSyncId);
        }
      }
    } else {
      showUnrecognizedError();
    }
  }

  /**
   * Line-item and surcharge totals are summed across all sales in the batch, and both sums must
   * match the server. With an empty list both local sums are zero, so the result depends only on
   * the server totals.
   */
  private boolean isSaleSyncValidate(List<Sale> sales, SyncedSale syncedSale) {
    BigDecimal totalLineItems = BigDecimal.ZERO;
    BigDecimal totalSurcharges = BigDecimal.ZERO;
    for (Sale sale : sales) {
      totalLineItems = totalLineItems.add(Calculations.getSaleLineItemsTotal(sale.getSaleLineItems()));
      totalSurcharges = totalSurcharges.add(Calculations.getSaleSurchargesTotal(sale.getSaleSurcharges()));
    }

    // Both sides go through the same NumberConverter.round before ==, so the local BigDecimal sums
    // are turned into doubles and compared at that rounding.
    boolean isSyncValid = NumberConverter.round(totalLineItems.doubleValue()) == NumberConverter.round(syncedSale.totalLineItemsTotal) &&
            NumberConverter.round(totalSurcharges.doubleValue()) == NumberConverter.round(syncedSale.totalSurchargesTotal);

    return isSyncValid;
  }

  /**
   * copyFromRealm gives detached copies, which can be edited freely while their managed originals
   * are deleted. A trip whose driver or vehicle guid is null or the zero-guid literal is skipped
   * and stays pending.
   */
  private void uploadCreatedTrips(Realm realm) throws IOException {
    List<VehicleTrip> vehicleTrips = vehicleTripRepository.loadNotStartSyncedTrips();
    vehicleTrips = realm.copyFromRealm(vehicleTrips);

    for (VehicleTrip vehicleTrip : vehicleTrips) {

      if (vehicleTrip.realmGet$driverGuid() == null ||
          vehicleTrip.realmGet$driverGuid().equals("00000000-0000-0000-0000-000000000000") ||
          vehicleTrip.realmGet$vehicleGuid() == null ||
          vehicleTrip.realmGet$vehicleGuid().equals("00000000-0000-0000-0000-000000000000")) {
        continue;
      }

      Response<String> response = apiController.createAndStartVehicleTrip(vehicleTrip).execute();
      if (response.isSuccessful()) {
        String tripGuid = response.body();

        LogWrapper.logDebug(LOG_TAG, "Vehicle trip created: " + tripGuid);

        // Checked if current running trip is the same as the trip being uploaded
        if (vehicleTrip.getTripGuid().equals(sessionManager.loadVehicleTripGuid())) {
          // Save new current trip guid
          sessionManager.saveVehicleTripGuid(tripGuid);
        }

        // The managed row under the local guid is removed, and the copy is written under the
        // server guid with isStartSynced set. A failed response only logs, and the trip is retried
        // on a later run.
        VehicleTrip oldVehicleTrip = vehicleTripRepository.loadVehicleTripByGuid(vehicleTrip.getTripGuid());
        oldVehicleTrip.cascadeDelete();

        vehicleTrip.setTripGuid(tripGuid);
        vehicleTrip.realmSet$isStartSynced(true);
        realm.copyToRealmOrUpdate(vehicleTrip);
      } else {
        LogWrapper.logError("Can not upload created trip: " + vehicleTrip.getTripGuid());
      }
    }
  }

  /**
   * The trip that is currently running in the session is skipped, so it is only finished once it
   * is no longer current. The guid stays the same; only isStopSynced changes.
   */
  private void uploadFinishedTrips(Realm realm) throws IOException {
    List<VehicleTrip> vehicleTrips = vehicleTripRepository.loadReadyAndNotStopSyncedTrips();
    vehicleTrips = realm.copyFromRealm(vehicleTrips);

    for (VehicleTrip vehicleTrip : vehicleTrips) {

      if (vehicleTrip.getTripGuid().equals(sessionManager.loadVehicleTripGuid())) {
        continue;
      }

      Response response = apiController.finishVehicleTrip(vehicleTrip).execute();
      if (response.isSuccessful()) {
        LogWrapper.logDebug(LOG_TAG, "Vehicle trip finished: " + vehicleTrip.getTripGuid());
        VehicleTrip oldVehicleTrip = vehicleTripRepository.loadVehicleTripByGuid(vehicleTrip.getTripGuid());
        oldVehicleTrip.cascadeDelete();

        vehicleTrip.realmSet$isStopSynced(true);
        realm.copyToRealmOrUpdate(vehicleTrip);
      } else {
        LogWrapper.logError("Can not upload finished trip: " + vehicleTrip.getTripGuid());
      }
    }
  }

  /**
   * The driver guid comes from the stop's trip. The server returns a new stop guid, and the order
   * and the local stop row are moved over from the old guid to the new one.
   */
  private void uploadTripStops(Realm realm) throws IOException {
    List<VehicleTripStop> vehicleTripStops = vehicleTripStopRepository.loadReadyNotSyncedTripStops();
    vehicleTripStops = realm.copyFromRealm(vehicleTripStops);

    for (VehicleTripStop vehicleTripStop : vehicleTripStops) {
      VehicleTrip vehicleTrip = vehicleTripRepository.loadVehicleTripByGuid(vehicleTripStop.realmGet$tripGuid());
      Response<String> response = apiController.createVehicleTripStop(vehicleTrip.realmGet$driverGuid(), vehicleTripStop).execute();
      if (response.isSuccessful()) {
        String vehicleTripStopGuid = response.body();

        LogWrapper.logDebug(LOG_TAG, "Vehicle trip stop created: " + vehicleTripStopGuid);

        // These lookups use the old guid, which the copy keeps until setStopGuid below. That is
        // why setStopGuid comes after them.
        Order order = orderRepository.loadOrderByStopGuid(vehicleTripStop.getStopGuid());
        if (order != null) {
          order.realmSet$stopGuid(vehicleTripStopGuid);
        }

        VehicleTripStop oldVehicleTripStop = vehicleTripStopRepository.loadVehicleTripStopByGuid(vehicleTripStop.getStopGuid());
        if (oldVehicleTripStop != null) {
          LogWrapper.logDebug("Stop created in place of " + oldVehicleTripStop.getStopGuid());
          if (oldVehicleTripStop.getSale() != null) {
            LogWrapper.logDebug("sale guid: " + oldVehicleTripStop.getSale().getSaleGuid());
          } else {
            LogWrapper.logDebug("sale guid: " + null);
          }
          oldVehicleTripStop.cascadeDelete();
        }

        vehicleTripStop.setStopGuid(vehicleTripStopGuid);
        vehicleTripStop.realmSet$isSynced(true);
        realm.copyToRealmOrUpdate(vehicleTripStop);

        updateDeliveriesSyncedCounter(vehicleTripStop);
      } else {
        LogWrapper.logError("Can not upload trip stop: " + vehicleTripStop.getStopGuid());
      }
    }
  }

  /**
   * The driver guid is reached through ROA, then stop, then trip. The ROA is managed, so a
   * detached copy is marked synced and written back.
   */
  private void uploadRoas(Realm realm) throws IOException {
    List<Roa> roas = roaRepository.loadReadyAndNotSyncedRoas();
    for (Roa roa : roas) {
      VehicleTripStop stop = vehicleTripStopRepository.loadVehicleTripStopByGuid(roa.realmGet$stopGuid());
      VehicleTrip vehicleTrip = vehicleTripRepository.loadVehicleTripByGuid(stop.realmGet$tripGuid());

      Response response = apiController.addRoaForVehicleTripStop(vehicleTrip.realmGet$driverGuid(), roa).execute();
      if (response.isSuccessful()) {
        LogWrapper.logDebug(LOG_TAG, "ROA uploaded successfully");
        Roa uploadedRoa = realm.copyFromRealm(roa);
        uploadedRoa.realmSet$isSynced(true);
        realm.copyToRealmOrUpdate(uploadedRoa);

        updateDeliveriesSyncedCounter(stop);
      } else {
        LogWrapper.logError("Can not upload roa for trip stop: " + roa.realmGet$stopGuid());
      }
    }
  }

  /**
   * Two calls are needed and both must succeed. If deliverMerchandisers succeeds but
   * addMerchandiserDropOff fails, the drop-off stays unsynced and the next run repeats both calls.
   */
  private void uploadMerchandisersDropOff(Realm realm) throws IOException {
    List<MerchandiserDropOff> merchandiserDropOffs = merchandiserDropOffRepository.loadReadyAndNotSynced();
    for (MerchandiserDropOff merchandiserDropOff : merchandiserDropOffs) {
      VehicleTripStop stop = vehicleTripStopRepository.loadVehicleTripStopByGuid(merchandiserDropOff.realmGet$stopGuid());

      if (apiController.deliverMerchandisers(stop.realmGet$createdByGuid(),
          new MerchandiserDelivery(new String[]{merchandiserDropOff.realmGet$merchandiserGuid()},
              merchandiserDropOff.realmGet$dropOffFor(), null), merchandiserDropOff.realmGet$stopGuid()).execute().isSuccessful()) {

        if (apiController.addMerchandiserDropOff(stop.realmGet$createdByGuid(), merchandiserDropOff).execute().isSuccessful()) {
          LogWrapper.logDebug(LOG_TAG, "Merchandiser drop off uploaded successfully: " + merchandiserDropOff.realmGet$merchandiserGuid());
          MerchandiserDropOff uploadedMerchandiserDropOff = realm.copyFromRealm(merchandiserDropOff);
          uploadedMerchandiserDropOff.realmSet$isSynced(true);
          realm.copyToRealmOrUpdate(uploadedMerchandiserDropOff);

          updateDeliveriesSyncedCounter(stop);
        } else {
          LogWrapper.logError("Can not upload merchandiser drop off for a merchandiser: " + merchandiserDropOff.realmGet$merchandiserGuid()
              + " and location: " + merchandiserDropOff.realmGet$locationGuid());
        }
      } else {
        LogWrapper.logError("Can not make deliverMerchandiser operation for stopGuid: " + stop.getStopGuid() + " merchandiserGuid: " +
            merchandiserDropOff.realmGet$merchandiserGuid());
      }
    }
  }

  /**
   * This follows the same two-call pattern as drop-offs. After both calls succeed, the
   * merchandiser's display location is also cleared to an empty string.
   */
  private void uploadMerchandisersPickUp(Realm realm) throws IOException {

    List<MerchandiserPickUp> merchandiserPickUps = merchandiserPickUpRepository.loadReadyAndNotSynced();
    for (MerchandiserPickUp merchandiserPickUp : merchandiserPickUps) {
      VehicleTripStop stop = vehicleTripStopRepository.loadVehicleTripStopByGuid(merchandiserPickUp.realmGet$stopGuid());

      if (apiController.pickupMerchandisers(stop.realmGet$createdByGuid(),
          new String[]{merchandiserPickUp.realmGet$merchandiserGuid()}, merchandiserPickUp.realmGet$stopGuid()).execute().isSuccessful()) {

        if (apiController.addMerchandiserPickUp(stop.realmGet$createdByGuid(), merchandiserPickUp).execute().isSuccessful()) {
          LogWrapper.logDebug(LOG_TAG, "Merchandiser pick up uploaded successfully: " + merchandiserPickUp.realmGet$merchandiserGuid());
          MerchandiserPickUp uploadedMerchandiserPickUp = realm.copyFromRealm(merchandiserPickUp);
          uploadedMerchandiserPickUp.realmSet$isSynced(true);
          realm.copyToRealmOrUpdate(uploadedMerchandiserPickUp);

          // Clear display location of the picked up merchandiser
          Merchandiser merchandiser = merchandiserRepository.queryByGuid(merchandiserPickUp.realmGet$merchandiserGuid());
          merchandiser.realmGet$location().realmSet$displayLocation("");
          realm.copyToRealmOrUpdate(merchandiser);

          updateDeliveriesSyncedCounter(stop);
        } else {
          LogWrapper.logError("Can not upload merchandiser pick up for a merchandiser: " + merchandiserPickUp.realmGet$merchandiserGuid()
              + " and trip stop: " + merchandiserPickUp.realmGet$stopGuid());
        }
      } else {
        LogWrapper.logError("Can not make pickupMerchandiser operation for stopGuid: " + stop.getStopGuid() + " merchandiserGuid: " +
            merchandiserPickUp.realmGet$merchandiserGuid());
      }
    }
  }

  /**
   * Each service is sent under its own merchandiser guid. The counter is checked against the stop
   * recorded on the service.
   */
  private void uploadMerchandiserServices(Realm realm) throws IOException {
    List<DeliveryService> deliveryServices = deliveryServicesRepository.loadReadyAndNotSyncedServices();
    for (DeliveryService deliveryService : deliveryServices) {
      Response response = apiController.updateMerchandiserService(deliveryService.realmGet$merchandiserGuid(), deliveryService).execute();
      if (response.isSuccessful()) {
        LogWrapper.logDebug(LOG_TAG, "Merchandiser service uploaded successfully: " + deliveryService.realmGet$merchandiserGuid());
        DeliveryService deliveryServiceCopy = realm.copyFromRealm(deliveryService);
        deliveryServiceCopy.realmSet$isSynced(true);
        realm.copyToRealmOrUpdate(deliveryServiceCopy);

        updateDeliveriesSyncedCounter(vehicleTripStopRepository.loadVehicleTripStopByGuid(deliveryServiceCopy.realmGet$stopGuid()));
      } else {
        LogWrapper.logError("Can not upload merchandiser service for a merchandiser: " + deliveryService.realmGet$merchandiserGuid());
      }
    }
  }

  private void uploadSale(Realm realm, Sale sale) throws IOException {
    // The batch id is stamped before uploading so that queryBySyncId in checkSyncedSalesData and
    // deleteAndResync finds this sale.
    sale.setSyncId(saleSyncId);
    if (sale.realmGet$isPrepaid()) {
      uploadPrepaidSale(sale);
    } else {
      uploadNonPrepaidSale(realm, sale);
    }
  }

  /**
   * Only links the stop to the existing server sale, so the sale keeps its own guid. This uses the
   * realm field rather than a parameter.
   */
  private void uploadPrepaidSale(Sale sale) throws IOException {
    LogWrapper.logDebug("Uploading prepaid sale: " + sale.getSaleGuid() + " with stop guid: " + sale.realmGet$stopGuid());
    if (apiController.uploadStopOfPrepaidSale(sale.realmGet$createdByGuid(), sale.getSaleGuid(),
        sale.realmGet$stopGuid()).execute().isSuccessful()) {
      onSaleSyncSuccessful(realm, sale, sale.getSaleGuid());
    } else {
      LogWrapper.logError("Can not upload stop of a prepaid sale: saleguid: " + sale.getSaleGuid() + " stopGuid: " + sale.realmGet$stopGuid());
    }
  }

  /**
   * The server creates the sale and returns its new guid, which replaces the local one.
   */
  private void uploadNonPrepaidSale(Realm realm, Sale sale) throws IOException {
    Response<String> response = apiController.createSale(sale).execute();
    if (response.isSuccessful()) {
      onSaleSyncSuccessful(realm, sale, response.body());
    } else {
      LogWrapper.logError("Can not upload sale: " + sale.getSaleGuid());
    }
  }

  /**
   * The stop is copied before cascadeDelete, because a deleted object cannot be copied. Every read
   * from sale also happens before that delete. The stop copy, now holding the synced sale, is then
   * written back.
   */
  private void onSaleSyncSuccessful(Realm realm, Sale sale, String newSaleGuid) {
    Sale uplodedSale = realm.copyFromRealm(sale);
    LogWrapper.logDebug(LOG_TAG, "Sale uploaded successfully: new guid " + newSaleGuid + " old guid: " + sale.getSaleGuid()
        + " with stop guid: " + sale.realmGet$stopGuid() + " is prepaid: " + sale.realmGet$isPrepaid());
    uplodedSale.setSaleGuid(newSaleGuid);
    uplodedSale.realmSet$isSynced(true);

    VehicleTripStop stop = vehicleTripStopRepository.loadVehicleTripStopByGuid(sale.realmGet$stopGuid());
    VehicleTripStop stopCopy = realm.copyFromRealm(stop);
    stopCopy.setSale(uplodedSale);
    stop.cascadeDelete();
    realm.copyToRealmOrUpdate(stopCopy);

    updateDeliveriesSyncedCounter(stopCopy);
  }

  private void uploadSaleLineItems(Realm realm, List<SaleLineItem> saleLineItems) throws IOException {
    for (final SaleLineItem saleLineItem : saleLineItems) {
      // Items whose sale is not found locally are skipped and stay pending. The same applies in
      // the surcharge, signature and POD image loops.
      Sale sale = saleRepository.queryBySaleGuid(saleLineItem.realmGet$saleGuid());
      if (sale == null) {
        continue;
      }

      Response<Integer> response = apiController.addSaleLineItemForSale(sale.realmGet$createdByGuid(), saleLineItem).execute();

      if (response.isSuccessful()) {
        Integer responseId = response.body();
        LogWrapper.logDebug(LOG_TAG, "SaleLineItem uploaded successfully for sale: " + saleLineItem.realmGet$saleGuid() + " - line id: " + responseId);
        SaleLineItem saleLineItemCopy = realm.copyFromRealm(saleLineItem);
        // The server-assigned line id replaces the local one on the stored copy.
        saleLineItemCopy.realmSet$saleLineID(responseId);
        saleLineItemCopy.realmSet$isSynced(true);
        realm.copyToRealmOrUpdate(saleLineItemCopy);

        updateDeliveriesSyncedCounter(vehicleTripStopRepository.loadVehicleTripStopByGuid(sale.realmGet$stopGuid()));
      } else {
        LogWrapper.logError("Can not upload sale line item: " + saleLineItem.realmGet$saleLineID() + " for sale: " + saleLineItem.realmGet$saleGuid());
      }
    }
  }

  /**
   * Uses the same pattern as line items, but the server returns no id, so only isSynced changes.
   */
  private void uploadSaleSurcharges(Realm realm, List<SaleSurcharge> saleSurcharges) throws IOException {
    for (final SaleSurcharge saleSurcharge : saleSurcharges) {
      Sale sale = saleRepository.queryBySaleGuid(saleSurcharge.realmGet$saleGuid());
      if (sale == null) {
        continue;
      }

      Response response = apiController.addSaleSurchargeForSale(sale.realmGet$createdByGuid(), saleSurcharge).execute();

      if (response.isSuccessful()) {
        LogWrapper.logDebug(LOG_TAG, "SaleSurcharge uploaded successfully for sale: " + saleSurcharge.realmGet$saleGuid());
        SaleSurcharge saleSurchargeCopy = realm.copyFromRealm(saleSurcharge);
        saleSurchargeCopy.realmSet$isSynced(true);
        realm.copyToRealmOrUpdate(saleSurchargeCopy);

        updateDeliveriesSyncedCounter(vehicleTripStopRepository.loadVehicleTripStopByGuid(sale.realmGet$stopGuid()));
      } else {
        LogWrapper.logError("Can not upload sale surcharge: " + saleSurcharge.realmGet$surchargeId() + " for sale: " + saleSurcharge.realmGet$saleGuid());
      }
    }
  }

  /**
   * Uses the same pattern as surcharges. A failure is logged by signature name.
   */
  private void uploadSaleSignatures(Realm realm, List<SaleSignature> saleSignatures) throws IOException {
    for (final SaleSignature saleSignature : saleSignatures) {
      Sale sale = saleRepository.queryBySaleGuid(saleSignature.realmGet$saleGuid());
      if (sale == null) {
        continue;
      }

      Response response = apiController.addSignatureForSale(sale.realmGet$createdByGuid(), saleSignature).execute();

      if (response.isSuccessful()) {
        LogWrapper.logDebug(LOG_TAG, "SaleSignature uploaded successfully for sale: " + saleSignature.realmGet$saleGuid());
        SaleSignature saleSignatureCopy = realm.copyFromRealm(saleSignature);
        saleSignatureCopy.realmSet$isSynced(true);
        realm.copyToRealmOrUpdate(saleSignatureCopy);

        updateDeliveriesSyncedCounter(vehicleTripStopRepository.loadVehicleTripStopByGuid(sale.realmGet$stopGuid()));
      } else {
        LogWrapper.logError("Can not upload sale signature: " + saleSignature.realmGet$signatureName() + " for sale: " + saleSignature.realmGet$saleGuid());
      }

    }
  }

  /**
   * Uses the same pattern as surcharges, for POD images.
   */
  private void uploadPodImages(Realm realm, List<PodImage> podImages) throws IOException {
    for (final PodImage podImage : podImages) {
      Sale sale = saleRepository.queryBySaleGuid(podImage.realmGet$saleGuid());
      if (sale == null) {
        continue;
      }
      Response response = apiController.addPodImageForSale(sale.realmGet$createdByGuid(), podImage).execute();

      if (response.isSuccessful()) {
        LogWrapper.logDebug(LOG_TAG, "PodImage uploaded successfully for sale: " + podImage.realmGet$saleGuid());
        PodImage podImageCopy = realm.copyFromRealm(podImage);
        podImageCopy.realmSet$isSynced(true);
        realm.copyToRealmOrUpdate(podImageCopy);

        updateDeliveriesSyncedCounter(vehicleTripStopRepository.loadVehicleTripStopByGuid(sale.realmGet$stopGuid()));
      } else {
        LogWrapper.logError("Can not upload POD image for sale: " + podImage.realmGet$saleGuid());
      }
    }
  }

  /**
   * Runs only after the batch totals matched, and only for sales that have payment method info.
   * The amount due is the line-item subtotal plus the surcharge subtotal, so 90.00 and 10.00 send
   * 100.0. A failure is only logged.
   */
  private void applySyncedSales() throws IOException {
    List<Sale> sales = saleRepository.queryBySyncId(saleSyncId);
    for (Sale sale : sales) {
      if (sale.realmGet$paymentMethodInfo() != null && !sale.realmGet$paymentMethodInfo().isEmpty()) {
        double totalDue = Calculations.getSaleLineItemsSubTotal(sale.getSaleLineItems())
            .add(Calculations.getSaleSurchargesSubTotal(sale.getSaleSurcharges())).doubleValue();
        if (apiController.applySale(sale.realmGet$locationGuid(), sale.getSaleGuid(), sale.realmGet$paymentMethodInfo(),
                totalDue).execute().isSuccessful()) {
          LogWrapper.logDebug("Sale applied: " + sale.getSaleGuid());
        } else {
          LogWrapper.logError("Can not apply sale: " + sale.getSaleGuid());
        }
      }
    }
  }

  /**
   * The response body is written into Realm through the realm field, inserting or updating the
   * rows. A failed response only logs.
   */
  private void fetchMerchandiserLocationDetails() throws IOException {
    Response<List<MerchandiserLocation>> response = apiController.getMerchandiserLocationDetails().execute();
    if (response.isSuccessful()) {
      List<MerchandiserLocation> merchandiserLocations = response.body();
      LogWrapper.logDebug(LOG_TAG, "Fetched merchandiser location details count: " + merchandiserLocations.size());

      LogWrapper.logDebug(LOG_TAG, "Saving merchandiser locations in realm");
      realm.copyToRealmOrUpdate(merchandiserLocations);
    } else {
      LogWrapper.logError("Could not fetch merchandiser location details");
    }
  }

  /**
   * Each successful child upload for a non-null, fully synced stop adds one. So a single stop can
   * raise the counter several times in a run.
   */
  private void updateDeliveriesSyncedCounter(VehicleTripStop stop) {
    if (stop != null && stop.isFullySynced()) {
      syncManager.saveDeliveriesSynced(syncManager.getDeliveriesSynced() + 1);
    }
  }

  /**
   * Reports what 1 with the generic string and returns normally, so callers carry on after it.
   */
  private void showUnrecognizedError() {
    Utils.logStimulatedTrace("upload error");
    handler.obtainMessage(1, R.string.message_string_device_unrecognized_error).sendToTarget();
  }
}
