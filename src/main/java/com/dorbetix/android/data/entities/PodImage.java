package com.dorbetix.android.data.entities;

import android.graphics.Bitmap;

import com.dorbetix.android.utils.BitmapUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** Entity that holds the base 64 encoded pod image for a sale*/
public class PodImage extends RealmObject
{
    /**
     * The sale guid is the primary key, so a sale holds at most one pod image.
     */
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
        // saleGuid stays unset here and has to be filled in by the caller before the image is
        // stored.
        podImageBase64 = BitmapUtils.convertBitmapToBase64(bitmap);
    }
}
