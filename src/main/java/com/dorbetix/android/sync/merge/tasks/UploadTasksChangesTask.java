/*
 * Uploads task changes during the save phase of the merge sync: first tasks created on the device,
 * then view-status changes, then completion-status changes. Each item is sent in its own request
 * and, on success, written back to Realm inside the transaction SaveMergeDataTask opened. The
 * first refused request throws a ServerException, which stops the remaining uploads of this task
 * and is reported to the handler as a server error that cancels the sync.
 */
package com.dorbetix.android.sync.merge.tasks;

import android.os.Handler;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaskStatus;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.TaskStatusRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.exception.ServerException;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class UploadTasksChangesTask extends NetworkTask<Void> {

    @Inject
    TaskRepository taskRepository;
    @Inject
    TaskStatusRepository taskStatusRepository;

    public UploadTasksChangesTask(DorbeTixAPI apiController, Handler handler, SyncComponent component) {
        super(apiController, handler);
        component.inject(this);
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {

    }

    @Override
    public void saveDataCache(Realm realm) {
        try {
            uploadCreatedTasks(realm);
            uploadTaskStatusChanges(realm);

        } catch (ServerException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();

            handler.obtainMessage(2, e.getMessage()).sendToTarget();

        } catch (Exception e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();

            handler.obtainMessage(1, R.string.message_string_device_unrecognized_error).sendToTarget();
        }
    }

    @Override
    public String getTaskName() {
        return "Uploading tasks changes";
    }

    private void uploadCreatedTasks(Realm realm) throws ServerException, IOException {

        List<Task> createdTasks = taskRepository.loadCreatedAndNotSyncedTasks();

        for (int i = 0; i < createdTasks.size(); i++) {

            Task createdTask = createdTasks.get(i);

            // The response body is the GUID the server assigned to the new task.
            Call<String> apiCall = apiController.createTaskAtLocation(createdTask.getLocationGuid(), createdTask);

            Response<String> callResponse = apiCall.execute();
            if (callResponse.isSuccessful()) {
                // The unmanaged copy is taken before the task and its status are deleted, and is
                // what gets written back with the synced flag and server GUID.
                Task syncedTask = realm.copyFromRealm(createdTask);

                // copyFromRealm copies linked objects by default, so the copy written back below
                // still holds the status data deleted here.
                createdTask.getTaskStatus().deleteFromRealm();
                createdTask.deleteFromRealm();

                syncedTask.setSynced(true);
                syncedTask.setTaskGuid(callResponse.body());
                realm.copyToRealmOrUpdate(syncedTask);

            } else {
                // The exception ends uploadCreatedTasks, so no status changes are sent either;
                // tasks already replaced stay in the transaction SaveMergeDataTask commits.
                throw new ServerException("Server refused request: upload created tasks");
            }
        }
    }

    private void uploadTaskStatusChanges(Realm realm) throws ServerException, IOException {

        // The false flag goes to both the repository query and the API call, and matches the view
        // flag set on success.
        List<TaskStatus> viewedTaskStatuses = taskStatusRepository.loadReadyAndNotSyncedTaskStatuses(false);

        for (int i = 0; i < viewedTaskStatuses.size(); i++) {

            TaskStatus createdTaskStatus = viewedTaskStatuses.get(i);

            Call<Void> apiCall = apiController.updateTaskStatus(createdTaskStatus.getTaskGuid(), createdTaskStatus, false);

            Response<Void> callResponse = apiCall.execute();
            if (callResponse.isSuccessful()) {
                TaskStatus syncedStatus = realm.copyFromRealm(createdTaskStatus);
                syncedStatus.setViewStatusSynced(true);
                realm.copyToRealmOrUpdate(syncedStatus);

            } else {
                throw new ServerException("Server refused request: upload viewed task status");
            }
        }

        // Runs after the view loop, so this query sees the view flags already written in the same
        // transaction.
        List<TaskStatus> completedTaskStatuses = taskStatusRepository.loadReadyAndNotSyncedTaskStatuses(true);

        for (int i = 0; i < completedTaskStatuses.size(); i++) {

            TaskStatus createdTaskStatus = completedTaskStatuses.get(i);

            Call<Void> apiCall = apiController.updateTaskStatus(createdTaskStatus.getTaskGuid(), createdTaskStatus, true);

            Response<Void> callResponse = apiCall.execute();
            if (callResponse.isSuccessful()) {
                TaskStatus syncedStatus = realm.copyFromRealm(createdTaskStatus);
                syncedStatus.setCompleteStatusSynced(true);
                realm.copyToRealmOrUpdate(syncedStatus);

            } else {
                throw new ServerException("Server refused request: upload completed task status");
            }
        }
    }
}
