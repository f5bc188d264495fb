/*
 * Base for sync tasks that fetch data over the network. run calls the subclass's fetchItems, then
 * on success sends a progress message (what 0) to the handler and counts down the shared latch. An
 * IOException reruns the task until MAX_TRIES attempts are used; other failures, or exhausted
 * retries, send an error message (what 1 with a string resource id, or what 2 with the server's
 * text) and leave the latch uncounted.
 */
package com.dorbetix.android.sync.base_tasks;

import android.os.Handler;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.utils.TimeBase;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public abstract class NetworkTask<T> extends SyncTask {
    protected static final int MAX_TRIES = 5;
    /**
     * Counts attempts, starting at 1 for the first call; with MAX_TRIES of 5, fetchItems runs at
     * most five times.
     */
    protected int tries = 1;
    protected String LOG_TAG;
    protected Handler handler;

    /**
     * Until setDataCountDownLatch replaces it, the zero-count latch makes countDown do nothing and
     * reports a count of 0.
     */
    protected CountDownLatch downloadDataLatch;
    protected DorbeTixAPI apiController;

    public NetworkTask(DorbeTixAPI apiController, Handler handler) {
        LOG_TAG = this.getClass().getSimpleName();
        this.apiController = apiController;
        this.handler = handler;

        //Default initialization until a latch is set
        downloadDataLatch = new CountDownLatch(0);
    }

    public void run() {
        try {
            LogWrapper.logDebug(LOG_TAG, "Starting: " + this.getTaskName() + " task");
            long time = System.currentTimeMillis();

            //Task operation
            fetchItems();

            time = System.currentTimeMillis() - time;
            LogWrapper.logDebug(LOG_TAG, "Task: " + this.getTaskName() + " finished - Execution Time: " + TimeBase.getExecutionTimeText(time));

            //If task is successfully ended, notify handler and countDown data latch
            // The count is read before countDown, so it reports the tasks left before this one
            // finished; the message goes out before the waiting step can post its own.
            String message = String.format("Remaining %d tasks.\n%s finished.",
                    downloadDataLatch.getCount(), getTaskName());
            // With a latch of 3, the text reads "Remaining 3 tasks." and the count then drops to
            // 2.
            handler.obtainMessage(0, message).sendToTarget();
            downloadDataLatch.countDown();
        } catch (IOException e) {
            // Trace: attempt 1 fails, tries becomes 2 and run repeats; when attempt 5 fails, 5 < 5
            // is false and the task aborts.
            if (tries < MAX_TRIES) {
                LogWrapper.logDebug(LOG_TAG, "Request " + getTaskName() + " failed. Tries: " + tries + ". Another try.");

                // Each retry calls run on the same thread, adding a stack frame; only the attempt
                // that succeeds counts down the latch.
                tries++;
                //Sort of recursion after error to request data again
                run();
            } else {
                LogWrapper.logDebug(LOG_TAG, "Aborting request " + getTaskName() + ". Tries failed: " + tries);

                Utils.logExceptionTraceAndMessage(e);
                e.printStackTrace();

                // The obj is a string resource id, so the handler has to resolve it to text.
                handler.obtainMessage(1, R.string.message_string_no_internet_connection)
                        .sendToTarget();
            }
        } catch (RuntimeException e) {
            // Caught before Exception so unchecked errors get their own message; ServerException
            // can be caught after it only because it is not a RuntimeException.
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();

            handler.obtainMessage(1,
                    R.string.message_string_device_unknown_server_error).sendToTarget();
        } catch (ServerException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();

            // what 2 carries the server's own message text instead of a resource id.
            handler.obtainMessage(2,
                    e.getMessage())
                    .sendToTarget();
        } catch (Exception e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();

            handler.obtainMessage(1,
                    R.string.message_string_device_unrecognized_error).sendToTarget();
        }
    }

    /**
     * Subclasses perform the request here; throwing IOException leads to a retry, and
     * ServerException reports its message to the handler.
     */
    protected abstract void fetchItems() throws ServerException, IOException, RuntimeException;

    /**
     * Has to be called before run for the success countdown to reach the waiting latch.
     */
    @Override
    public void setDataCountDownLatch(CountDownLatch downloadDataLatch) {
        this.downloadDataLatch = downloadDataLatch;
    }
}
