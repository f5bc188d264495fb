/*
 * View and completion state for one task, keyed by the same guid as its Task. Being viewed or
 * completed is derived from whether the matching date is set. Each date has its own sync flag.
 * Both flags start true, and each date setter clears its own flag. This lets the view and
 * completion changes be tracked apart.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class TaskStatus extends RealmObject {

    /**
     * Primary key that Task.setTaskGuid keeps equal to the owning task's guid.
     */
    @Expose
    @SerializedName("TaskGuid")
    @PrimaryKey
    private String taskGuid;

    @Expose
    @SerializedName("ViewedByGuid")
    private String viewedByGuid;

    @Expose
    @SerializedName("CompletedByGuid")
    private String completedByGuid;

    @Expose
    @SerializedName("CompletionDate")
    private Date completionDate;

    @Expose
    @SerializedName("ViewedDate")
    private Date viewedDate;

    private boolean isViewStatusSynced;
    private boolean isCompleteStatusSynced;

    /**
     * Both flags start true, so a fresh status shows nothing pending until a date setter runs.
     */
    public TaskStatus() {
        super();
        isViewStatusSynced = true;
        isCompleteStatusSynced = true;
    }

    public String getTaskGuid() {
        return taskGuid;
    }

    public void setTaskGuid(String taskGuid) {
        this.taskGuid = taskGuid;
    }

    /**
     * A null viewedDate gives false, so setViewedDate(null) turns viewed off again.
     */
    public boolean isViewed() {
        return getViewedDate() != null;
    }

    public Date getViewedDate() {
        return viewedDate;
    }

    /**
     * Clears the view flag on every call, including for null or an unchanged date.
     */
    public void setViewedDate(Date viewedDate) {
        this.viewedDate = viewedDate;
        setViewStatusSynced(false);
    }

    public boolean isCompleted() {
        return getCompletionDate() != null;
    }

    public Date getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(Date completionDate) {
        // Only the completion flag drops here; the view flag is left as it was.
        this.completionDate = completionDate;
        setCompleteStatusSynced(false);
    }

    public String getViewedByGuid() {
        return viewedByGuid;
    }

    /**
     * The guid setters leave both sync flags unchanged.
     */
    public void setViewedByGuid(String viewedByGuid) {
        this.viewedByGuid = viewedByGuid;
    }

    public String getCompletedByGuid() {
        return completedByGuid;
    }

    public void setCompletedByGuid(String completedByGuid) {
        this.completedByGuid = completedByGuid;
    }

    public boolean isViewStatusSynced() {
        return isViewStatusSynced;
    }

    public void setViewStatusSynced(boolean viewStatusSynced) {
        isViewStatusSynced = viewStatusSynced;
    }

    public boolean isCompleteStatusSynced() {
        return isCompleteStatusSynced;
    }

    public void setCompleteStatusSynced(boolean completeStatusSynced) {
        isCompleteStatusSynced = completeStatusSynced;
    }

}
