/*
 * Stores the base 64 pod image for one sale, keyed by the sale GUID, together with a local
 * isSynced flag. The Bitmap constructor encodes the image through BitmapUtils.
 */
package com.dorbetix.android.data.entities;

import android.graphics.Bitmap;

import com.dorbetix.android.utils.BitmapUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_PodImageRealmProxyInterface;

/** Entity that holds the base 64 encoded pod image for a sale*/
public class PodImage extends RealmObject implements com_dorbetix_android_data_entities_PodImageRealmProxyInterface
{
    @PrimaryKey
    @Expose
    @SerializedName("SaleGuid")
    public String saleGuid;

    @Expose
    @SerializedName("PodImageBase64")
    public String podImageBase64;

    public boolean isSynced;

    public PodImage()
    {
        isSynced = false;
    }

    public PodImage(Bitmap bitmap)
    {
        isSynced = false;
        // Only the image is set here; saleGuid stays null until the caller assigns it.
        podImageBase64 = BitmapUtils.convertBitmapToBase64(bitmap);
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public boolean realmGet$isSynced()
    {
        return isSynced;
    }

    @Override
    public String realmGet$podImageBase64()
    {
        return podImageBase64;
    }

    @Override
    public String realmGet$saleGuid()
    {
        return saleGuid;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced)
    {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$podImageBase64(String podImageBase64)
    {
        this.podImageBase64 = podImageBase64;
    }

    @Override
    public void realmSet$saleGuid(String saleGuid)
    {
        this.saleGuid = saleGuid;
    }
}
