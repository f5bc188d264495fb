/*
 * Declares two inject methods, one for ReconcileReport and one for MergeSyncPresenter, for a
 * component to implement.
 */
package com.dorbetix.android.app.di;

import com.dorbetix.android.printer.reports.ReconcileReport;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncPresenter;

public interface AbstactActivityComponent {
    void inject(ReconcileReport reconcileReport);

    void inject(MergeSyncPresenter mergeSyncPresenter);
}
