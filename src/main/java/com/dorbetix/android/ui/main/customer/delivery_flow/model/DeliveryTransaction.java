/*
 * Holds the in-memory state of one customer delivery while it is being built: the location, driver
 * and tax area it started with, the sale and optional order and ROA, the flag settings, the
 * merchandisers cached by guid, and the drop-off and pick-up lists. The constructor copies the
 * location and tax area out of Realm and seeds a new Sale tied to the location and driver, so the
 * object can be passed around and changed without an open write transaction. Checks such as
 * isEmptySale, isDropoff and isPickup read the current contents on every call rather than caching
 * a result.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.model;

import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryTransaction {

    private boolean isAdd;
    private boolean isPrintPrice;
    private boolean isNoDeliveryNeeded;
    private boolean isServiceCall;
    private boolean isRefusedDelivery;

    public String dropoffFor = null;
    public String refusedBy = null;

    private Location location;
    private String driverGuid;

    private Order order;
    private TaxArea selectedTaxArea;
    private Sale sale;
    private Roa roa;

    private Map<String, Merchandiser> cachedMerchandisers;
    private RealmList<MerchandiserDropOff> droppedOffMerchandisers;
    private RealmList<MerchandiserPickUp> pickedUpMerchandisers;

    private double todayDeliveryPayment;

    /**
     * Needs a live Realm that manages the given location and tax area, since copyFromRealm only
     * accepts managed objects. The driver is reduced to its user guid, so later changes to the
     * driver object do not reach this transaction.
     */
    public DeliveryTransaction(Realm realm, Location location, Driver driver, TaxArea taxArea) {
        LogWrapper.logDebug("New DeliveryTransaction created");
        this.location = realm.copyFromRealm(location);
        this.driverGuid = driver.realmGet$userGuid();
        this.selectedTaxArea = realm.copyFromRealm(taxArea);

        // Every transaction starts with a new sale that already carries the location and creator
        // guids. setSale can later replace it wholesale, guids included.
        sale = new Sale();
        sale.realmSet$locationGuid(location.realmGet$locationGuid());
        sale.realmSet$createdByGuid(driverGuid);

        cachedMerchandisers = new HashMap<>();
        droppedOffMerchandisers = new RealmList<>();
        pickedUpMerchandisers = new RealmList<>();
        todayDeliveryPayment = 0;
    }

    /**
     * Stores the tax area exactly as passed, unlike the constructor, which keeps a detached copy.
     */
    public void setSelectedTaxArea(TaxArea selectedTaxArea) {
        this.selectedTaxArea = selectedTaxArea;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Location getLocation() {
        return location;
    }

    public String getDriverGuid() {
        return driverGuid;
    }

    public TaxArea getSelectedTaxArea() {
        return selectedTaxArea;
    }

    public Sale getSale() {
        return sale;
    }

    public void setSale(Sale sale) {
        this.sale = sale;
    }

    public Roa getRoa() {
        return roa;
    }

    public void setRoa(Roa roa) {
        this.roa = roa;
    }

    /**
     * Returns the map's live values view, so later add or remove calls show through it, and its
     * order follows the hash map rather than insertion order.
     */
    public Collection<Merchandiser> getCachedMerchandisers() {
        return cachedMerchandisers.values();
    }

    public Merchandiser getCachedMerchandiserByGuid(String guid) {
        return cachedMerchandisers.get(guid);
    }

    /**
     * Keys by merchandiser guid, so adding a second merchandiser with the same guid replaces the
     * first one.
     */
    public void addCachedMerchandiser(Merchandiser merchandiser) {
        cachedMerchandisers.put(merchandiser.realmGet$merchandiserGuid(), merchandiser);
    }

    public void removeCachedMerchandiser(String merchandiserGuid) {
        cachedMerchandisers.remove(merchandiserGuid);
    }

    public RealmList<MerchandiserDropOff> getDroppedOffMerchandisers() {
        return droppedOffMerchandisers;
    }

    /**
     * A null line item list and an empty one count the same. PaymentTerminator advances the
     * receipt counter only when this is false or an ROA is set.
     */
    public boolean isEmptySale() {
        return getSale().getSaleLineItems() == null || getSale().getSaleLineItems().isEmpty();
    }

    public boolean isDropoff() {
        return getDroppedOffMerchandisers() != null && !getDroppedOffMerchandisers().isEmpty();
    }

    public boolean isPickup() {
        return getPickedUpMerchandisers() != null && !getPickedUpMerchandisers().isEmpty();
    }

    public RealmList<MerchandiserPickUp> getPickedUpMerchandisers() {
        return pickedUpMerchandisers;
    }

    /**
     * Collects drop-off guids first, then pick-up guids. A merchandiser in both lists appears
     * twice, and when both lists are empty the result is an empty array.
     */
    public String[] getChosenMerchandiserGuids() {
        List<String> chosenMerchandiserGuids = new ArrayList<>();

        for (MerchandiserDropOff merchandiserDropOff : droppedOffMerchandisers) {
            chosenMerchandiserGuids.add(merchandiserDropOff.realmGet$merchandiserGuid());
        }

        for (MerchandiserPickUp merchandiserPickUp : pickedUpMerchandisers) {
            chosenMerchandiserGuids.add(merchandiserPickUp.realmGet$merchandiserGuid());
        }

        return chosenMerchandiserGuids.toArray(new String[] {});
    }

    public double getTodayDeliveryPayment() {
        return todayDeliveryPayment;
    }

    public void setTodayDeliveryPayment(double deliveryPayment) {
        this.todayDeliveryPayment = deliveryPayment;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isPrintPrice() {
        return isPrintPrice;
    }

    public void setPrintPrice(boolean printPrice) {
        isPrintPrice = printPrice;
    }

    public boolean isRefusedDelivery() {
        return isRefusedDelivery;
    }

    public void setRefusedDelivery(boolean refusedDelivery) {
        isRefusedDelivery = refusedDelivery;
    }

    public boolean isNoDeliveryNeeded() {
        return isNoDeliveryNeeded;
    }

    public void setServiceCall(boolean serviceCall) {
        isServiceCall = serviceCall;
    }

    public boolean isServiceCall() {
        return isServiceCall;
    }

    public void setNoDeliveryNeeded(boolean isNoDeliveryNeeded) {
        this.isNoDeliveryNeeded = isNoDeliveryNeeded;
    }
}
