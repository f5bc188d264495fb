/*
 * Syncs the tasks of one location from the last 90 days. fetchItems fetches them into the shared
 * FetchedDataCache. saveDataCache removes each task whose isDeleted is true, both from the cached
 * list and from Realm, then upserts the rest, so stored tasks the server does not mention are left
 * alone.
 */
package com.dorbetix.android.sync.location.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class FetchLocationTasksTask extends NetworkTask<List<Task>> {

    private final FetchedDataCache dataCache;
    private String locationGuid;
    private TaskRepository taskRepository;

    public FetchLocationTasksTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler uiHandler, TaskRepository taskRepository, String locationGuid) {
        super(apiController, uiHandler);
        this.dataCache = dataCache;
        this.locationGuid = locationGuid;
        this.taskRepository = taskRepository;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // The from-time is ParseDate.dateBeforeDays(90L) in yyyy-MM-dd'T'HH:mm:ss form, the same
        // window the sales task uses.
        Response<List<Task>> response = apiController.
                getTasksForLocation(locationGuid, ParseDate.dateToStringDate(ParseDate.dateBeforeDays(90L), "yyyy-MM-dd'T'HH:mm:ss")).execute();
        if (!response.isSuccessful()) {
            throw new ServerException("Server refused request: fetch location tasks");
        }

        List<Task> fetchedTasks = response.body();
        LogWrapper.logDebug(LOG_TAG, "Fetched location tasks ");

        dataCache.setFetchedTasks(fetchedTasks);
    }

    @Override
    public String getTaskName() {
        return "Downloading location tasks: " + locationGuid;
    }

    @Override
    public void saveDataCache(Realm realm) {
        List<Task> tasks = dataCache.getFetchedTasks();
        for(Iterator<Task> iterator = tasks.iterator(); iterator.hasNext(); ) {
            Task fetchedTask = iterator.next();
            // Looked up before the deleted check, so the repository is queried for every fetched
            // task, deleted or not.
            Task existingTask = taskRepository.loadTaskByGuid(fetchedTask.getTaskGuid());

            if (fetchedTask.isDeleted()) {
                // Removed through the iterator so the loop can go on, leaving the list with only
                // tasks to upsert; for example, five fetched tasks with two deleted leave three to
                // upsert and up to two stored tasks deleted.
                iterator.remove();

                if (existingTask != null) {
                    existingTask.deleteFromRealm();
                }
            }
        }

        realm.copyToRealmOrUpdate(tasks);
    }
}
