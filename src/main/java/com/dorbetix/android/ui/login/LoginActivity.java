/*
 * Shows the login screen: on first creation it opens a LoginFragment, and it hands out its
 * activity component so that fragment can inject its dependencies.
 */
package com.dorbetix.android.ui.login;

import android.os.Bundle;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.HasComponent;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;

public class LoginActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_frag_notoolbar);

        // On recreation the fragment manager restores the earlier fragment, so opening another
        // here would add a duplicate.
        if (savedInstanceState == null) {
            openFragment(LoginFragment.newInstance(), false);
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
