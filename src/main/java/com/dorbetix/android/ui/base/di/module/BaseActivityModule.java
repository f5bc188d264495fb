/*
 * Supplies the activity it was built with to the activity-scoped graph, so injected classes can
 * ask for BaseActivity without holding a reference of their own.
 */
package com.dorbetix.android.ui.base.di.module;

import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseActivityModule {
    private final BaseActivity activity;

    public BaseActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    BaseActivity provideActivity() {
        return activity;
    }
}
