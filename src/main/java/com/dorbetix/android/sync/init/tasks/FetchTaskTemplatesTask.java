/*
 * Follows the same data path for task templates. fetchItems performs one blocking request with no
 * date argument, logs the count and parks the list in the fetched-data cache, throwing
 * ServerException on any non-successful HTTP status. saveDataCache then copies the cached list
 * into Realm. The two calls share only the cache, so the save step depends on the fetch having
 * filled it.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.TaskTemplate;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchTaskTemplatesTask extends NetworkTask<List<TaskTemplate>> {

    private final FetchedDataCache dataCache;

    public FetchTaskTemplatesTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler) {
        super(apiController, handler);
        this.dataCache = dataCache;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        Response<List<TaskTemplate>> response = apiController.getAllTaskTemplates().execute();
        if (response.isSuccessful()) {
            List<TaskTemplate> taskTemplates = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched task templates count: " + taskTemplates.size());

            dataCache.setFetchedTaskTemplates(taskTemplates);
        } else {
            throw new ServerException("Server refused request: fetch task templates");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving task templates in realm");

        // Templates whose primary key already exists are updated in place rather than duplicated.
        // This call needs an open Realm write transaction.
        realm.copyToRealmOrUpdate(dataCache.getFetchedTaskTemplates());
    }

    @Override
    public String getTaskName() {
        return "Downloading task templates";
    }

}
