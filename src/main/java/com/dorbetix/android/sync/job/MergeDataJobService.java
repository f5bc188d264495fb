/*
 * Turns a scheduled dispatcher job into a start of SyncService with the merge action.
 */
package com.dorbetix.android.sync.job;

import android.content.Intent;

import com.dorbetix.android.sync.SyncService;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MergeDataJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Intent mergeService = new Intent(getApplicationContext(), SyncService.class);
        mergeService.setAction(SyncService.ACTION_MERGE_SYNC_DATA);
        getApplicationContext().startService(mergeService);
        // Returning false tells the dispatcher the job is already finished, because the merge work
        // continues inside SyncService.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the dispatcher to retry the job if it is stopped early.
        return true;
    }
}
