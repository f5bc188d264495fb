/*
 * Gson model that pairs a merchandiser identifier with its service records. The "ServiceRecords"
 * list stays null when that key is absent.
 */
package com.dorbetix.android.api.response;

import com.dorbetix.android.data.entities.MerchandiserService;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceHistoryResponse {
    @SerializedName("MerchandiserGuid")
    @Expose
    public String merchandiserGuid;
    @SerializedName("ServiceRecords")
    @Expose
    public List<MerchandiserService> servicesHistory = null;
}
