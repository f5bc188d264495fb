/*
 * Dagger module that supplies an AlarmIndicatorsManager built from the application object, one
 * instance per activity scope.
 */
package com.dorbetix.android.alarm.di;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.ui.base.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AlarmModule {

    @Provides
    @ActivityScope
    public AlarmIndicatorsManager provideAlarmIndicatorsManager(DorbeTixApp context) {
        return new AlarmIndicatorsManager(context);
    }
}
