/*
 * Downloads the company settings and saves them on the device along with the company logo.
 * fetchItems stores the response body in FetchedDataCache. saveDataCache reads it back, passes it
 * to CompanySettingsManager and writes the logo through BitmapUtils. The Realm argument is not
 * used, because these settings go to the manager, not the database.
 */
package com.dorbetix.android.sync.login.tasks;

import android.content.Context;
import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.CompanySettings;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.BitmapUtils;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;

import retrofit2.Response;

public class FetchCompanySettingsTask extends NetworkTask<CompanySettings> {

    private final FetchedDataCache dataCache;
    /**
     * Kept only to build a BitmapUtils when the logo is saved.
     */
    private Context context;
    private CompanySettingsManager companySettingsManager;

    public FetchCompanySettingsTask(Context context, DorbeTixAPI apiController, FetchedDataCache dataCache,
                                    Handler handler, CompanySettingsManager companySettingsManager) {
        super(apiController, handler);
        this.context = context;
        this.dataCache = dataCache;
        this.companySettingsManager = companySettingsManager;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // This is a blocking request; network failures propagate as IOException.
        Response<CompanySettings> response = apiController.getCompanySettings().execute();
        if (response.isSuccessful()) {
            CompanySettings companySettings = response.body();
            LogWrapper.logDebug(LOG_TAG, "Downloaded company settings.");

            dataCache.setFetchedCompanySettings(companySettings);
        } else {
            // A non-successful response aborts the task without touching the cache.
            throw new ServerException("Server refused request: company settings");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving company settings on device");
        CompanySettings settings = dataCache.getFetchedCompanySettings();
        // The settings are stored before the logo, so a failure while writing the logo leaves the
        // settings already saved.
        companySettingsManager.saveCompanySettings(settings);
        new BitmapUtils(context).saveCompanyLogo(settings.getLogo());
    }

    @Override
    public String getTaskName() {
        return "Downloading company settings...";
    }
}
