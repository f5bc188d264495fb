/*
 * Hosts the license screen without a toolbar. On a fresh start it opens LicenseFragment. Through
 * getComponent it exposes the activity-level component that the fragment injects from.
 */
package com.dorbetix.android.ui.authorization;

import android.os.Bundle;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.authorization.license.LicenseFragment;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.HasComponent;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.google.common.base.Preconditions;

public class AuthorizationActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app component check runs before the layout is set, so a missing component fails at
        // once with a clear message.
        initComponent();
        setContentView(R.layout.a_frag_notoolbar);

        // When savedInstanceState is non-null, the fragment manager restores the earlier fragment
        // itself, so opening a new one here would stack a duplicate.
        if (savedInstanceState == null) {
            openFragment(LicenseFragment.newInstance(), false);
        }
    }

    private void initComponent() {
        // Guava's checkNotNull throws a NullPointerException with this message if getAppComponent
        // returns null; the result is otherwise unused.
        Preconditions.checkNotNull(getAppComponent(), "AppComponent is null...");
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

}
