/*
 * Read-only Realm queries over Task objects, run on the Realm given to the constructor and held by
 * the RealmRepository base. The guid lookup returns the first match or null, and the list queries
 * return live RealmResults. The three "since today" queries compare a date against
 * ParseDate.dateToDayDate of the current time and also filter by the creator's guid.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.dorbetix.android.utils.ParseDate;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

public class TaskRepository extends RealmRepository<Task> {

    public TaskRepository(Realm realm) {
        super(realm);
    }

    public Task loadTaskByGuid(String taskGuid) {
        return realm.where(Task.class)
                .equalTo("taskGuid", taskGuid)
                .findFirst();
    }

    /**
     * Despite "Created" in the name, the only filter is isSynced false, so any unsynced task is
     * returned.
     */
    public RealmResults<Task> loadCreatedAndNotSyncedTasks() {
        return realm.where(Task.class)
                .equalTo("isSynced", Boolean.FALSE)
                .findAll();
    }

    /**
     * greaterThan is strict, so a task whose created value equals the day date exactly is left
     * out.
     */
    public RealmResults<Task> loadCreatedTasksSinceTodayByGuid(String createdByGuid) {
        return realm.where(Task.class)
                .greaterThan("created", ParseDate.dateToDayDate(new Date()))
                .equalTo("createdByGuid", createdByGuid)
                .findAll();
    }

    /**
     * Filters through the linked TaskStatus by the path "taskStatus.viewedDate", so the date test
     * is made on the status object and not on the task.
     */
    public RealmResults<Task> loadSkippedTasksSinceTodayByGuid(String createdByGuid) {
        return realm.where(Task.class)
                .greaterThan("taskStatus.viewedDate", ParseDate.dateToDayDate(new Date()))
                .equalTo("createdByGuid", createdByGuid)
                .findAll();
    }

    /**
     * Same pattern as the skipped query, but tests the status's completionDate.
     */
    public RealmResults<Task> loadCompletedTasksSinceTodayByGuid(String createdByGuid) {
        return realm.where(Task.class)
                .greaterThan("taskStatus.completionDate", ParseDate.dateToDayDate(new Date()))
                .equalTo("createdByGuid", createdByGuid)
                .findAll();
    }
}
