/*
 * Request body that Gson writes under camel-case keys, carrying a list of sync ids, a device id
 * and a BatchSyncTableType. The constructor stores the list reference as given, so later changes
 * to that list show up in the request.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncInvestigationRequest {

    @Expose
    @SerializedName("syncIdsToCheck")
    public List<Integer> syncIdsToCheck;

    @Expose
    @SerializedName("deviceId")
    public int deviceId;

    @Expose
    @SerializedName("tableType")
    public BatchSyncTableType tableType;

    public SyncInvestigationRequest(List<Integer> syncIdsToCheck, int deviceId, BatchSyncTableType tableType) {
        this.syncIdsToCheck = syncIdsToCheck;
        this.deviceId = deviceId;
        this.tableType = tableType;
    }
}
