/*
 * Declares read and write accessors for a task status keyed by a task key, recording when and by
 * whom the task was viewed and completed.
 */
package io.realm;

import java.util.Date;

public interface com_dorbetix_android_data_entities_TaskStatusRealmProxyInterface {
    public String realmGet$taskGuid();
    public Date realmGet$completionDate();
    public String realmGet$completedByGuid();
    public Date realmGet$viewedDate();
    public String realmGet$viewedByGuid();
    /**
     * Viewing and completing carry separate sync flags, so each change can be synced on its own.
     */
    public boolean realmGet$isViewStatusSynced();
    public boolean realmGet$isCompleteStatusSynced();
    public void realmSet$taskGuid(String value);
    public void realmSet$completionDate(Date value);
    public void realmSet$completedByGuid(String value);
    public void realmSet$viewedDate(Date value);
    public void realmSet$viewedByGuid(String value);
    public void realmSet$isViewStatusSynced(boolean value);
    public void realmSet$isCompleteStatusSynced(boolean value);
}
