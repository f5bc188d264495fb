/*
 * Finds TaskStatus objects by task guid and selects statuses that still need syncing. The
 * not-synced query first reads the Task table to collect the guids of unsynced tasks, then
 * excludes the statuses that belong to them. A status is therefore offered only after its task has
 * synced.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaskStatus;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class TaskStatusRepository extends RealmRepository<TaskStatus> {

    public TaskStatusRepository(Realm realm) {
        super(realm);
    }

    public TaskStatus loadByTaskGuid(String taskGuid) {
        return realm.where(TaskStatus.class)
                .equalTo("taskGuid", taskGuid)
                .findFirst();
    }

    /**
     * isComplete chooses which flag is tested: true selects statuses whose completion is unsynced,
     * and false selects those whose view is unsynced. Example: task A has isSynced false, task B
     * has true, and each has an unsynced view status; passing false returns only B's status.
     */
    public RealmResults<TaskStatus> loadReadyAndNotSyncedTaskStatuses(boolean isComplete) {
        RealmQuery<Task> notSyncedTasksQuery = realm.where(Task.class)
                .equalTo("isSynced", Boolean.FALSE);

        // Lists.transform gives a lazy view, so each task's guid is read when toArray below walks
        // the list.
        List<String> guids = Lists.transform(notSyncedTasksQuery.findAll(), task -> task.getTaskGuid());

        RealmQuery<TaskStatus> query = realm.where(TaskStatus.class);

        if (isComplete) {
            query.equalTo("isCompleteStatusSynced", Boolean.FALSE);
        } else {
            query.equalTo("isViewStatusSynced", Boolean.FALSE);
        }

        // Statuses of tasks that are not synced yet must wait for their task
        if (guids.size() > 0) {
            // With no unsynced tasks the exclusion is not added, and every status matching the
            // chosen flag is returned.
            query.not().in("taskGuid", guids.toArray(new String[0]));
        }

        return query
                .findAll();
    }
}
