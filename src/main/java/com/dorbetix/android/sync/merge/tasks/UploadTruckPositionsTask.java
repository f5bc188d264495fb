/*
 * Uploads every truck position not yet marked synced in a single request, then flags them synced
 * if the server accepts. The constructor passes the API and handler to NetworkTask and then lets
 * the sync component fill truckPositionRepository, which uploadTruckPositions reads. saveDataCache
 * runs the upload and reports failures through the handler. Code 2 carries the server error text,
 * and code 1 carries a string resource id.
 */
package com.dorbetix.android.sync.merge.tasks;

import android.os.Handler;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.TruckPosition;
import com.dorbetix.android.data.repository.TruckPositionRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.exception.ServerException;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class UploadTruckPositionsTask extends NetworkTask<TruckPosition> {
  @Inject TruckPositionRepository truckPositionRepository;

  public UploadTruckPositionsTask(DorbeTixAPI apiController, Handler handler, SyncComponent syncComponent) {
    super(apiController, handler);
    // Without this call truckPositionRepository stays null. uploadTruckPositions then throws
    // NullPointerException, which the generic catch reports as code 1.
    syncComponent.inject(this);
  }

  @Override public void saveDataCache(Realm realm) {
    try {
      uploadTruckPositions();
    } catch (ServerException e) {
      Utils.logExceptionTraceAndMessage(e);
      e.printStackTrace();
      handler.obtainMessage(2, e.getMessage()).sendToTarget();
    } catch (Exception e) {
      Utils.logExceptionTraceAndMessage(e);
      e.printStackTrace();
      handler.obtainMessage(1, R.string.message_string_device_unrecognized_error)
          .sendToTarget();
    }
  }

  @Override public String getTaskName() {
    return "Uploading truck positions";
  }

  @Override protected void fetchItems() throws ServerException, IOException, RuntimeException {
    // Upload-only task: nothing to fetch.
  }

  private void uploadTruckPositions() throws ServerException, IOException {
    List<TruckPosition> truckPositionList = truckPositionRepository.loadNotSyncedTruckPositions();

    // If the list is null or empty, no request is sent and the method returns normally, so
    // saveDataCache posts no message.
    if (truckPositionList != null && !truckPositionList.isEmpty()) {
      if (apiController.uploadTruckPositions(truckPositionList).execute().isSuccessful()) {
        for (TruckPosition truckPosition : truckPositionList) {
          // Items are flagged only after the whole batch is accepted. A refused or failed request
          // leaves all of them unsynced.
          truckPosition.setSynced(true);
        }
      } else {
        // A non-successful response lands in saveDataCache's ServerException branch and is posted
        // with code 2 and this message.
        throw new ServerException("Server refused request: upload truck positions");
      }
    }

  }
}
