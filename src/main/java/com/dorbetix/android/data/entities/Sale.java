/*
 * Models one sale as a Realm record with Gson keys. The sale owns its line items, its surcharges,
 * an optional signature and an optional PodImage, and each child keeps its own copy of the sale's
 * guid. The setters and add methods keep those copies in step: whenever the guid or a child
 * changes, the current guid is written into every child present. setFullySynced writes one sync
 * flag down the whole tree, and isFullySynced reports true only when every part is synced.
 * cascadeDelete removes all children from the Realm and then the sale itself.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_SaleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

public class Sale extends RealmObject implements com_dorbetix_android_data_entities_SaleRealmProxyInterface {

    @Expose
    @SerializedName("SaleGuid")
    @PrimaryKey
    private String saleGuid;
    @Expose
    @SerializedName("CreatedByGuid")
    public String createdByGuid;

    /**
     * Indexed in Realm, which speeds up queries that filter sales by location guid.
     */
    @Expose
    @SerializedName("LocationGuid")
    @Index
    public String locationGuid;

    @Expose
    @SerializedName("StopGuid")
    public String stopGuid;

    @Expose
    @SerializedName("SaleDate")
    public Date saleDate;
    @Expose
    @SerializedName("ReceiptNumber")
    public String receiptNumber;
    @Expose
    @SerializedName("PaymentMethodID")
    public int paymentMethodId;
    @Expose
    @SerializedName("PaymentMethodInfo")
    public String paymentMethodInfo;
    @Expose
    @SerializedName("Comments")
    public String comments;
    @Expose
    @SerializedName("SaleLineItems")
    private RealmList<SaleLineItem> saleLineItems;
    @Expose
    @SerializedName("SaleSurcharges")
    private RealmList<SaleSurcharge> saleSurcharges;
    @Expose
    @SerializedName("SaleDigitalSignature")
    private SaleSignature saleSignature;

    /**
     * A boxed Integer, so unlike the int fields it can hold null as well as zero.
     */
    @Expose
    @SerializedName("syncId")
    public Integer syncId;
    public boolean isSynced;
    /**
     * Has no Gson key, unlike the signature, but it still takes the sale guid through setPodImage
     * and setSaleGuid.
     */
    private PodImage podImage;
    public boolean isPrepaid;
    public boolean isPodVoided;

    /**
     * Each new sale gets a random UUID as its primary key and the current time as saleDate. The
     * lists are created before setSaleGuid runs, because that method iterates them and would throw
     * NullPointerException on a null list. The signature and image start null, so their stamping
     * steps are skipped.
     */
    public Sale() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSynced(false);
        realmSet$saleLineItems(new RealmList<SaleLineItem>());
        // The guid is still null at this point, but the new list is empty, so no surcharge gets
        // stamped with it.
        setSaleSurcharges(new RealmList<SaleSurcharge>());
        setSaleSignature(null);
        setPodImage(null);
        realmSet$isPodVoided(false);
        realmSet$isPrepaid(false);
        setSaleGuid(UUID.randomUUID().toString());
        realmSet$saleDate(new Date());
    }

    public String getSaleGuid() {
        return realmGet$saleGuid();
    }

    /**
     * Writes the guid, then copies it into each line item, each surcharge, and the signature and
     * image when present. For example, after setSaleGuid("g2") on a sale with two line items and a
     * signature, all three children hold "g2".
     */
    public void setSaleGuid(String saleGuid) {
        realmSet$saleGuid(saleGuid);

        // The child models keep their own reference to the sale, so they have to follow
        // whenever the saleGuid changes.
        for (SaleLineItem saleLineItem: getSaleLineItems()) {
            saleLineItem.realmSet$saleGuid(getSaleGuid());
        }

        for (SaleSurcharge saleSurcharge : getSaleSurcharges()) {
            saleSurcharge.realmSet$saleGuid(getSaleGuid());
        }

        if (getSaleSignature() != null) {
            getSaleSignature().realmSet$saleGuid(getSaleGuid());
        }

        if (getPodImage() != null) {
            getPodImage().realmSet$saleGuid(getSaleGuid());
        }
    }

    public RealmList<SaleLineItem> getSaleLineItems() {
        return realmGet$saleLineItems();
    }

    /**
     * Stamps the item with this sale's guid before adding it to the list.
     */
    public void addSaleLineItem(SaleLineItem saleLineItem) {
        // A null item fails here with NullPointerException, whereas addSaleSurcharge returns early
        // on null.
        saleLineItem.realmSet$saleGuid(getSaleGuid());
        getSaleLineItems().add(saleLineItem);
    }

    public RealmList<SaleSurcharge> getSaleSurcharges() { return  realmGet$saleSurcharges(); }

    /**
     * Replaces the whole list, then stamps each surcharge in it with the current guid. A null list
     * would throw NullPointerException in the loop.
     */
    public void setSaleSurcharges(RealmList<SaleSurcharge> saleSurcharges) {
        realmSet$saleSurcharges(saleSurcharges);

        for (SaleSurcharge s : getSaleSurcharges()) {
            s.realmSet$saleGuid(getSaleGuid());
        }
    }

    public void addSaleSurcharge(SaleSurcharge saleSurcharge) {
        // A null surcharge is ignored, so the call does nothing instead of failing.
        if (saleSurcharge == null) { return; }
        saleSurcharge.realmSet$saleGuid(getSaleGuid());
        getSaleSurcharges().add(saleSurcharge);
    }

    public void setSyncId(Integer syncId) { realmSet$syncId(syncId); }

    public SaleSignature getSaleSignature() {
        return realmGet$saleSignature();
    }

    /**
     * Passing null clears the signature. Otherwise the signature takes this sale's guid, which
     * SaleSignature also uses as its primary key.
     */
    public void setSaleSignature(SaleSignature saleSignature) {
        realmSet$saleSignature(saleSignature);

        if (getSaleSignature() != null) {
            getSaleSignature().realmSet$saleGuid(getSaleGuid());
        }
    }

    public PodImage getPodImage() {
        return realmGet$podImage();
    }

    public void setPodImage(PodImage podImage) {
        realmSet$podImage(podImage);

        if (getPodImage() != null) {
            getPodImage().realmSet$saleGuid(getSaleGuid());
        }
    }

    /**
     * Returns true only if the sale, every line item and every surcharge are synced, and the
     * signature and image are each absent or synced. Empty lists and null children count as
     * synced. For example, a synced sale with two synced items and one unsynced surcharge returns
     * false in the surcharge loop.
     */
    boolean isFullySynced() {

        if (!realmGet$isSynced()) {
            return false;
        }

        // Check if all sale line items have been synced
        for (SaleLineItem sli : getSaleLineItems()) {
            if (sli.realmGet$isSynced() == false) {
                return false;
            }
        }

        // Check if all sale surcharges have been synced
        for (SaleSurcharge ss : getSaleSurcharges()) {
            if (ss.realmGet$isSynced() == false) {
                return false;
            }
        }

        // Check if the sale signature has been synced
        if (getSaleSignature() != null && getSaleSignature().realmGet$isSynced() == false) {
            return false;
        }

        // Check if the pod image has been synced
        return getPodImage() == null || getPodImage().realmGet$isSynced();
    }

    /**
     * Sets the same flag on the sale and on every child present, so an isFullySynced call right
     * after returns the value just set.
     */
    public void setFullySynced(boolean synced) {

        realmSet$isSynced(synced);

        for (SaleLineItem sli : getSaleLineItems()) {
            sli.realmSet$isSynced(synced);
        }

        for (SaleSurcharge ss : getSaleSurcharges()) {
            ss.realmSet$isSynced(synced);
        }

        // If there is a signature, mark it as well.
        if (getSaleSignature() != null) {
            getSaleSignature().realmSet$isSynced(synced);
        }

        // If there is a pod image, mark it as well.
        if (getPodImage() != null) {
            getPodImage().realmSet$isSynced(synced);
        }
    }


    /**
     * deleteAllFromRealm and deleteFromRealm need a managed object inside a Realm write
     * transaction. The children go first and the sale's own row goes last, because once it is
     * deleted its lists and links can no longer be read.
     */
    public void cascadeDelete() {

        // To avoid adding a manual relationship to each child object,
        // we call this cascadeDelete function to delete the one-to-one
        // and one-to-many relationships.

        getSaleLineItems().deleteAllFromRealm();
        getSaleSurcharges().deleteAllFromRealm();

        if (getSaleSignature() != null) {
            getSaleSignature().deleteFromRealm();
        }

        if (getPodImage() != null) {
            getPodImage().deleteFromRealm();
        }

        deleteFromRealm();
    }

    public boolean getIsPodVoided() {
        return realmGet$isPodVoided();
    }

    public void setIsPodVoided(boolean isPodVoided) {
        realmSet$isPodVoided(isPodVoided);
    }

    public String getLocationGuid() {
        return realmGet$locationGuid();
    }

    public String getStopGuid() {
        return realmGet$stopGuid();
    }

    public void setStopGuid(String stopGuid) {
        realmSet$stopGuid(stopGuid);
    }

    /**
     * The realmGet$/realmSet$ pairs below implement the Realm proxy interface over the plain
     * fields. The methods above call these pairs rather than the fields, so a managed proxy's
     * overrides take effect.
     */
    @Override
    public String realmGet$comments() {
        return comments;
    }

    @Override
    public String realmGet$createdByGuid() {
        return createdByGuid;
    }

    @Override
    public boolean realmGet$isPodVoided() {
        return isPodVoided;
    }

    @Override
    public boolean realmGet$isPrepaid() {
        return isPrepaid;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public String realmGet$locationGuid() {
        return locationGuid;
    }

    @Override
    public int realmGet$paymentMethodId() {
        return paymentMethodId;
    }

    @Override
    public String realmGet$paymentMethodInfo() {
        return paymentMethodInfo;
    }

    @Override
    public PodImage realmGet$podImage() {
        return podImage;
    }

    @Override
    public String realmGet$receiptNumber() {
        return receiptNumber;
    }

    @Override
    public Date realmGet$saleDate() {
        return saleDate;
    }

    @Override
    public String realmGet$saleGuid() {
        return saleGuid;
    }

    @Override
    public RealmList realmGet$saleLineItems() {
        return saleLineItems;
    }

    @Override
    public SaleSignature realmGet$saleSignature() {
        return saleSignature;
    }

    @Override
    public RealmList realmGet$saleSurcharges() {
        return saleSurcharges;
    }

    @Override
    public String realmGet$stopGuid() {
        return stopGuid;
    }

    @Override
    public Integer realmGet$syncId() {
        return syncId;
    }

    @Override
    public void realmSet$comments(String comments) {
        this.comments = comments;
    }

    @Override
    public void realmSet$createdByGuid(String createdByGuid) {
        this.createdByGuid = createdByGuid;
    }

    @Override
    public void realmSet$isPodVoided(boolean isPodVoided) {
        this.isPodVoided = isPodVoided;
    }

    @Override
    public void realmSet$isPrepaid(boolean isPrepaid) {
        this.isPrepaid = isPrepaid;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$locationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }

    @Override
    public void realmSet$paymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public void realmSet$paymentMethodInfo(String paymentMethodInfo) {
        this.paymentMethodInfo = paymentMethodInfo;
    }

    @Override
    public void realmSet$podImage(PodImage podImage) {
        this.podImage = podImage;
    }

    @Override
    public void realmSet$receiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    @Override
    public void realmSet$saleDate(Date saleDate) {
        this.saleDate = saleDate;
    }

    @Override
    public void realmSet$saleGuid(String saleGuid) {
        this.saleGuid = saleGuid;
    }

    @Override
    public void realmSet$saleLineItems(RealmList saleLineItems) {
        this.saleLineItems = saleLineItems;
    }

    @Override
    public void realmSet$saleSignature(SaleSignature saleSignature) {
        this.saleSignature = saleSignature;
    }

    @Override
    public void realmSet$saleSurcharges(RealmList saleSurcharges) {
        this.saleSurcharges = saleSurcharges;
    }

    @Override
    public void realmSet$stopGuid(String stopGuid) {
        this.stopGuid = stopGuid;
    }

    @Override
    public void realmSet$syncId(Integer syncId) {
        this.syncId = syncId;
    }
}
