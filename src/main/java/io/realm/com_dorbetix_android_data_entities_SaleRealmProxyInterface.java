/*
 * Declares read and write accessors for a sale record in Realm. Besides scalar keys, payment data
 * and flags, a sale links to many SaleLineItem and SaleSurcharge objects through RealmLists and to
 * at most one SaleSignature and one PodImage through single object references.
 */
package io.realm;

import com.dorbetix.android.data.entities.PodImage;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSignature;
import com.dorbetix.android.data.entities.SaleSurcharge;

import java.util.Date;

/**
 * The line total and tax are stored fields beside the prices, so the interface itself does not
 * keep them consistent with quantity and price.
 */
public interface com_dorbetix_android_data_entities_SaleRealmProxyInterface {
    public String realmGet$saleGuid();
    public String realmGet$locationGuid();
    public String realmGet$stopGuid();
    public String realmGet$comments();
    public boolean realmGet$isSynced();
    public String realmGet$createdByGuid();
    public int realmGet$paymentMethodId();
    public String realmGet$paymentMethodInfo();
    public boolean realmGet$isPrepaid();
    public String realmGet$receiptNumber();
    /**
     * Line items and surcharges are lists, while the signature and image below are single links.
     */
    public RealmList<SaleLineItem> realmGet$saleLineItems();
    public RealmList<SaleSurcharge> realmGet$saleSurcharges();
    public SaleSignature realmGet$saleSignature();
    public Date realmGet$saleDate();
    public boolean realmGet$isPodVoided();
    public PodImage realmGet$podImage();
    /**
     * The sync id is a boxed Integer, unlike the primitive ints here, so it can be null to mark an
     * unset value.
     */
    public Integer realmGet$syncId();
    public void realmSet$saleGuid(String value);
    public void realmSet$locationGuid(String value);
    public void realmSet$stopGuid(String value);
    public void realmSet$comments(String value);
    public void realmSet$isSynced(boolean value);
    public void realmSet$createdByGuid(String value);
    public void realmSet$paymentMethodId(int value);
    public void realmSet$paymentMethodInfo(String value);
    public void realmSet$isPrepaid(boolean value);
    public void realmSet$receiptNumber(String value);
    public void realmSet$saleLineItems(RealmList<SaleLineItem> value);
    public void realmSet$saleSurcharges(RealmList<SaleSurcharge> value);
    public void realmSet$saleSignature(SaleSignature value);
    public void realmSet$saleDate(Date value);
    public void realmSet$isPodVoided(boolean value);
    public void realmSet$podImage(PodImage value);
    public void realmSet$syncId(Integer value);
}
