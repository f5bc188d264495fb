/*
 * Declares read and write accessors for a task record in Realm. It holds dates, description text,
 * several key strings, priority, deleted and synced flags, and a single link to a TaskStatus
 * object.
 */
package io.realm;

import com.dorbetix.android.data.entities.TaskStatus;

import java.util.Date;

public interface com_dorbetix_android_data_entities_TaskRealmProxyInterface {
    /**
     * Due, created and last updated values are Date references and can therefore be null.
     */
    public Date realmGet$dueDate();
    /**
     * The status is a linked object rather than a scalar, so it is read and written as a whole
     * TaskStatus.
     */
    public TaskStatus realmGet$taskStatus();
    public String realmGet$description();
    public Date realmGet$lastUpdated();
    public Date realmGet$created();
    public String realmGet$taskGuid();
    public String realmGet$createdByGuid();
    public String realmGet$lastUpdatedByGuid();
    public String realmGet$locationGuid();
    public boolean realmGet$isSynced();
    public boolean realmGet$isPriority();
    /**
     * Deletion is a flag, so a task marked deleted still exists as a record.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$dueDate(Date value);
    public void realmSet$taskStatus(TaskStatus value);
    public void realmSet$description(String value);
    public void realmSet$lastUpdated(Date value);
    public void realmSet$created(Date value);
    public void realmSet$taskGuid(String value);
    public void realmSet$createdByGuid(String value);
    public void realmSet$lastUpdatedByGuid(String value);
    public void realmSet$locationGuid(String value);
    public void realmSet$isSynced(boolean value);
    public void realmSet$isPriority(boolean value);
    public void realmSet$isDeleted(boolean value);
}
