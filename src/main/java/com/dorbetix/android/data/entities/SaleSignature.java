/*
 * Holds a sale's signature as a Realm record keyed by the sale guid, so each sale guid can have at
 * most one stored signature. The image is kept as the Base64 string that
 * BitmapUtils.convertBitmapToBase64 returns. That string and isSynced have no @Expose, so only the
 * guid and the signer name map to Gson keys.
 */
package com.dorbetix.android.data.entities;

import android.graphics.Bitmap;

import com.dorbetix.android.utils.BitmapUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_SaleSignatureRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SaleSignature extends RealmObject
        implements com_dorbetix_android_data_entities_SaleSignatureRealmProxyInterface {

    @Expose
    @SerializedName("SaleGuid")
    @PrimaryKey
    public String saleGuid;

    @Expose
    @SerializedName("SignatureName")
    public String signatureName;

    public String signatureImageBase64;

    public boolean isSynced;

    public SaleSignature() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSynced(false);
    }

    /**
     * saleGuid is left null here. Sale.setSaleSignature writes it when the signature is attached
     * to a sale.
     */
    public SaleSignature(String signatureName, Bitmap signatureBitmap) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSynced(false);
        realmSet$signatureName(signatureName);
        realmSet$signatureImageBase64(BitmapUtils.convertBitmapToBase64(signatureBitmap));
    }

    /**
     * These accessors implement the Realm proxy interface by reading and writing the plain fields.
     */
    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public String realmGet$saleGuid() {
        return saleGuid;
    }

    @Override
    public String realmGet$signatureImageBase64() {
        return signatureImageBase64;
    }

    @Override
    public String realmGet$signatureName() {
        return signatureName;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$saleGuid(String saleGuid) {
        this.saleGuid = saleGuid;
    }

    @Override
    public void realmSet$signatureImageBase64(String signatureImageBase64) {
        this.signatureImageBase64 = signatureImageBase64;
    }

    @Override
    public void realmSet$signatureName(String signatureName) {
        this.signatureName = signatureName;
    }
}
