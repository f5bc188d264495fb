/*
 * Realm entity for one task, mapped from JSON by Gson, plus a local isSynced flag and a TaskStatus
 * it creates itself. The constructor starts each task unsynced with an empty status. setTaskGuid
 * copies the guid into that status so both share one key. Edits to the description, due date or
 * priority set isSynced back to false; other setters leave it alone.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Task extends RealmObject {

    @Expose
    @SerializedName("Description")
    private String description;

    /**
     * Primary key; setTaskGuid also writes it into the held TaskStatus.
     */
    @Expose
    @SerializedName("TaskGuid")
    @PrimaryKey
    private String taskGuid;

    @Expose
    @SerializedName("LastUpdated")
    private Date lastUpdated;

    @Expose
    @SerializedName("Created")
    private Date created;

    @Expose
    @SerializedName("CreatedByGuid")
    private String createdByGuid;

    @Expose
    @SerializedName("LocationGuid")
    private String locationGuid;

    @Expose
    @SerializedName("DueDate")
    private Date dueDate;

    @Expose
    @SerializedName("IsPriority")
    private boolean isPriority;

    @Expose
    @SerializedName("LastUpdatedByGuid")
    private String lastUpdatedByGuid;

    @Expose
    @SerializedName("IsDeleted")
    private boolean isDeleted;

    private boolean isSynced;

    /**
     * Not mapped to JSON; it is filled locally and may be swapped with setTaskStatus.
     */
    private TaskStatus taskStatus;

    /**
     * The status must exist before setTaskGuid runs, since that setter dereferences it. After
     * setTaskStatus(null), setTaskGuid throws a NullPointerException.
     */
    public Task() {
        super();
        isSynced = false;
        taskStatus = new TaskStatus();
    }

    public String getTaskGuid() {
        return taskGuid;
    }

    public void setTaskGuid(String taskGuid) {
        // The guid reaches only the status held at this moment. A status passed to setTaskStatus
        // later keeps whatever guid it already had.
        this.taskGuid = taskGuid;
        taskStatus.setTaskGuid(taskGuid);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        // Marks the task as changed since its last sync, whatever the new value is, even if it
        // equals the old one.
        setSynced(false);
    }

    public Date getCreated() {
        return created;
    }

    /**
     * Setters for created, creator, location, last-updated, last-updater and deleted fields do not
     * reset isSynced.
     */
    public void setCreated(Date created) {
        this.created = created;
    }

    public String getCreatedByGuid() {
        return createdByGuid;
    }

    public void setCreatedByGuid(String createdByGuid) {
        this.createdByGuid = createdByGuid;
    }

    public String getLocationGuid() {
        return locationGuid;
    }

    public void setLocationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
        setSynced(false);
    }

    public String getLastUpdatedByGuid() {
        return lastUpdatedByGuid;
    }

    public void setLastUpdatedByGuid(String lastUpdatedByGuid) {
        this.lastUpdatedByGuid = lastUpdatedByGuid;
    }

    public boolean isPriority() {
        return isPriority;
    }

    public void setPriority(boolean priority) {
        isPriority = priority;
        setSynced(false);
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public TaskStatus getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(TaskStatus taskStatus) {
        this.taskStatus = taskStatus;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Sets the flag without clearing isSynced, unlike setDescription.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}
