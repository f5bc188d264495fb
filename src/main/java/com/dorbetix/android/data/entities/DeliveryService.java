package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeliveryService extends RealmObject {

    /**
     * Not exposed to JSON, so it stays 0 until assigned. Unsaved records left at 0 would collide
     * on the primary key.
     */
    @PrimaryKey
    public long dbId;

    @Expose
    @SerializedName("display_location")
    public String displayLocation;
    public String lastUpdatedByGuid;

    @Expose
    @SerializedName("PercentFull")
    public int percentFull;

    @Expose
    @SerializedName("ProductRotationDirection")
    public String rotationDirection;

    @Expose
    @SerializedName("MerchandiserCleaned")
    public boolean merchandiserCleaned;

    @Expose
    @SerializedName("CondensorCleaned")
    public boolean condensorCleaned;

    @Expose
    @SerializedName("Comments")
    public String comments;

    @Expose
    @SerializedName("MerchandiserGuid")
    public String merchandiserGuid;

    @Expose
    @SerializedName("StopGuid")
    public String stopGuid;

    /**
     * Local flag with no JSON mapping. Both constructors start it as false.
     */
    public boolean isSynced;

    public DeliveryService() {
        this.isSynced = false;
        this.comments = "";
    }

    /**
     * Needs merchandiser, its service and its location to be non-null, or this throws
     * NullPointerException. stopGuid and dbId are left unset.
     */
    public DeliveryService(Merchandiser merchandiser) {
        this.isSynced = false;
        this.merchandiserGuid =  merchandiser.merchandiserGuid;
        this.lastUpdatedByGuid = merchandiser.lastUpdatedByGuid;
        this.rotationDirection = merchandiser.service.productRotationDirection;
        this.percentFull = merchandiser.service.percentFull;
        this.merchandiserCleaned = merchandiser.service.merchandiserCleaned;
        this.condensorCleaned = merchandiser.service.condensorCleaned;
        // A null comment becomes "", matching the no-arg constructor.
        this.comments = merchandiser.service.comments != null ? merchandiser.service.comments : "";
        this.displayLocation = merchandiser.location.displayLocation;
    }
}
