/*
 * Downloads all tasks into the fetched-data cache and later writes them to Realm. fetchItems
 * performs one blocking call and raises ServerException when the response is not successful.
 * saveDataCache first strips tasks flagged as deleted, then copies the rest with
 * copyToRealmOrUpdate.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class FetchTasksTask extends NetworkTask<List<Task>> {

    private final FetchedDataCache dataCache;

    public FetchTasksTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler) {
        super(apiController, handler);
        this.dataCache = dataCache;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        Response<List<Task>> response = apiController.getAllTasks().execute();
        if (response.isSuccessful()) {
            List<Task> tasks = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched tasks count: " + tasks.size());

            dataCache.setFetchedTasks(tasks);
        } else {
            throw new ServerException("Server refused request: fetch tasks");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving tasks in realm");

        //ensure deleted tasks not saved
        List<Task> tasks = dataCache.getFetchedTasks();
        // Removal goes through the iterator because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<Task> tasksIterator = tasks.iterator();
        while (tasksIterator.hasNext()) {
            if (tasksIterator.next().isDeleted()) {
                tasksIterator.remove();
            }
        }

        // Stored tasks with a matching primary key are updated. A deleted task skipped above is
        // not removed from Realm by this call.
        realm.copyToRealmOrUpdate(tasks);
    }

    @Override
    public String getTaskName() {
        return "Downloading Tasks";
    }

}
