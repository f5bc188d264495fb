/*
 * Waits until the data downloads have finished, then rebuilds the Realm store from them. If write
 * permission is granted, it first writes a timestamped copy of the current database to the
 * external cache directory. It then empties every table and asks each fetch task in turn to write
 * its cached results. Progress and failures are posted to the supplied Handler, and the Realm
 * passed in is closed at the end of run whatever the outcome.
 */
package com.dorbetix.android.sync.init.tasks;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.dorbetix.android.R;
import com.dorbetix.android.sync.base_tasks.SyncTask;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class CopyToRealmTask extends SyncTask {

	private static final String LOG_TAG = CopyToRealmTask.class.getSimpleName();

	/**
	 * Tasks whose saveDataCache is called, in list order, each inside its own transaction.
	 */
	private final List<SyncTask> fetchTasks;
	private final Realm realm;
	private Handler handler;
	private CountDownLatch downloadDataLatch;
	private Context context;

	public CopyToRealmTask(Context context, Realm realm,
			List<SyncTask> fetchTasks, CountDownLatch downloadDataLatch,
			Handler handler) {

		this.context = context;
		this.realm = realm;
		this.fetchTasks = fetchTasks;
        this.downloadDataLatch = downloadDataLatch;
		this.handler = handler;
	}

	@Override
	public void run() {

		try {

			// Blocks until the latch reaches zero; an interrupt here skips all writes and reports
			// the aborted message instead.
			downloadDataLatch.await();
			// Message what 0 carries the task name as its object; the error paths below use what 1
			// with a string resource id.
			handler.obtainMessage(0, getTaskName())
				.sendToTarget();
			// Without the permission the snapshot is skipped and a Toast is shown, but the rebuild
			// still goes ahead.
			if (checkWriteExternalStoragePermission())
				dumpDatabase();

			// Every table is emptied in its own committed transaction before any fetched data is
			// written, so afterwards the store holds only what the fetch tasks save.
			realm.beginTransaction();
			realm.deleteAll();
			realm.commitTransaction();

			saveDataCache( this.realm );

		} catch (InterruptedException createTaskException) {
			Utils.logExceptionTraceAndMessage(createTaskException);
			createTaskException.printStackTrace();
			handler.obtainMessage(1, R.string.message_string_process_aborted).sendToTarget();
		} catch (Exception ex) {
			Utils.logExceptionTraceAndMessage(ex);
			ex.printStackTrace();
			handler.obtainMessage(1, R.string.message_string_device_unrecognized_error).sendToTarget();
		} finally {
			// A fetch task that throws inside saveDataCache leaves its transaction open; it is
			// cancelled here before close, while transactions already committed for earlier tasks
			// stay in place.
			if(realm.isInTransaction()) realm.cancelTransaction();
			realm.close();
		}

	}

	@Override
	public void saveDataCache(Realm realm) {

		LogWrapper.logDebug(LOG_TAG, "Saving fetch data in realm");
		// One transaction per task, so a failure rolls back only the current task's writes. A task
		// that reads other stored data, as FetchCustomersTask reads locations, must come later in
		// fetchTasks than the task that saves that data.
		for (SyncTask task : fetchTasks) {

			realm.beginTransaction();
			task.saveDataCache(realm);
			realm.commitTransaction();
		}
	}

	@Override
	public void setDataCountDownLatch(CountDownLatch downloadDataLatch) {

		// Replaces the latch that run awaits; it takes effect only if called before run starts
		// waiting.
		this.downloadDataLatch = downloadDataLatch;
	}

	private void dumpDatabase() {

		try {

			// The name is CR_, then the current time formatted as yyyy-MM-dd_HHmm, then .realm, so
			// two dumps within the same minute share one name.
			StringBuffer fileName = new StringBuffer();
			fileName.append("CR_");
			fileName.append(ParseDate.dateToStringDate(new Date(), "yyyy-MM-dd_HHmm"));
			fileName.append(".realm");

			File cacheDirectory = context.getExternalCacheDir();
			File realmFile = new File(cacheDirectory, fileName.toString());

			// Clears any file left by an earlier dump in the same minute, so the copy goes to a
			// path that does not already hold a file.
			realmFile.delete();
			realm.writeCopyTo(realmFile);

		} catch (Exception ex) {
			// Dump failures are logged and swallowed so that the rebuild continues.
			Utils.logExceptionTraceAndMessage(ex);
			ex.printStackTrace();
		}
	}

	private boolean checkWriteExternalStoragePermission() {

		LogWrapper.logDebug(LOG_TAG, "Checking write external storage permission");

		// Returns true only for PERMISSION_GRANTED; on any other result the user is told with a
		// long Toast.
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED) {

			LogWrapper.logDebug(LOG_TAG, "Permission granted");
			return true;
		} else {
			LogWrapper.logDebug(LOG_TAG, "Permission denied");
			Toast.makeText(context, R.string.write_external_storage_not_granted, Toast.LENGTH_LONG).show();
			return false;
		}
	}

	@Override
	public String getTaskName() {

		return "Setting Database";
	}

}
