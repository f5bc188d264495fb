/*
 * Uploads locations whose geocode was changed on the device, one request per location, during the
 * save phase of the merge sync. Each successful upload clears the location's new geocode inside
 * the transaction SaveMergeDataTask opened; the first refused request throws, ending the loop, and
 * is reported to the handler as a server error that cancels the sync.
 */
package com.dorbetix.android.sync.merge.tasks;

import android.os.Handler;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.GeoCode;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.LocationRepository;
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

public class UploadLocationGeocodesTask extends NetworkTask<GeoCode> {

    @Inject
    LocationRepository locationRepository;
    @Inject
    SessionManager sessionManager;

    public UploadLocationGeocodesTask(DorbeTixAPI apiController, Handler handler, SyncComponent component) {
        super(apiController, handler);
        component.inject(this);
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {

    }

    @Override
    public void saveDataCache(Realm realm) {
        try {
            updateLocationPositions(realm);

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
        return "Uploading location geocodes";
    }

    private void updateLocationPositions(Realm realm) throws ServerException, IOException {
        SessionManager.UserSession userSession = sessionManager.getUserSession();

        // A session without a driver GUID falls back to a fixed GUID string.
        String userGuid = (userSession.getDriverGuid() != null) ? userSession.getDriverGuid() : "00000000-0000-0000-0000-000000000000";

        List<Location> editedLocations = locationRepository.loadLocationsWithNewGeocode();

        if (editedLocations != null) {
            for (Location location : editedLocations) {
                Call<Void> updateGeocodeCall = apiController.updateGeoCode(userGuid, location.getLocationGuid(), realm.copyFromRealm(location).getNewGeocode());
                Response<Void> callResponse = updateGeocodeCall.execute();
                if (callResponse.isSuccessful()) {
                    // saveDataCache catches a later exception and returns normally, so
                    // SaveMergeDataTask still commits clears made before a refused request.
                    location.setNewGeocode(null);

                } else {
                    // Locations after this one are not sent in this run.
                    throw new ServerException("Server refused request: upload location geocode");
                }
            }
        }
    }

}
