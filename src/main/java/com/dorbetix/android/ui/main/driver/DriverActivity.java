/*
 * Shows the driver's main screen. onCreate builds a LoggedInComponent with a new
 * UserDetailsModule, injects this activity, inflates and binds the layout, then wires the toolbar
 * and a tabbed ViewPager fed by the injected adapter. getComponent hands the same component to
 * other classes and builds it if it does not exist yet. Back presses go through a confirmation
 * dialog.
 */
package com.dorbetix.android.ui.main.driver;

import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.ui.adapters.DriverSectionsPagerAdapter;
import com.dorbetix.android.ui.base.HasComponent;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.BaseLoggedInActivity;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * Main application screen, that is shown after log into App.
 */
public class DriverActivity extends BaseLoggedInActivity
        implements HasComponent<LoggedInComponent> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_header_driver)
    TextView driverText;

    @Inject DriverSectionsPagerAdapter adapter;
    @Inject protected SessionManager sessionManager;

    private LoggedInComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because setupPager reads adapter and the last step uses
        // sessionManager, and both are null until injected.
        daggerInjection();

        setContentView(R.layout.a_driver);
        // Binding only works after setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setupToolbar();
        setupPager();
        setupDriverText(driverText);

        // Runs on every creation of the activity, including recreation.
        sessionManager.saveDriverSetup(true);
    }

    private void daggerInjection(){
        // Setup Dagger Injection
        component = getActivityComponent().plus(new UserDetailsModule());
        component.inject(DriverActivity.this);
    }

    // region Implementation for Interface HasComponent

    /**
     * Creates the component on demand if it does not exist yet.
     *
     * @return the logged-in component of this Activity
     */
    @Override
    public LoggedInComponent getComponent() {
        if (component == null) {
            // If this runs before onCreate's own call, the activity is injected here and again in
            // onCreate, and the field ends up holding the second component.
            daggerInjection();
        }
        return component;
    }

    // endregion

    private void setupToolbar(){
        toolbar.setLogo(R.drawable.logo_with_padding);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    private void setupPager(){
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Tabs exist only after setupWithViewPager, so this loop must follow it; each tab gets the
        // custom view the adapter builds for the same position.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            //noinspection ConstantConditions
            tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.driver, menu);
        return true;
    }

    @Override
    public void onBackPressed() {

        // Back is not passed to the superclass, so the activity stays open unless the positive
        // button is pressed. Each press creates and shows a new dialog.
        MessageDialog dialog = MessageDialog.newInstance(
                getString(R.string.message_string_title_warning), getString(R.string.message_string_exit),
                true);
        dialog.setIcons(true);
        dialog.setCallback(new DialogCallback() {
            @Override public void positiveOnClick() {
                LogWrapper.logDebug(LOG_TAG, "Exit button clicked, finishing Driver Activity");
                finish();
            }

            @Override public void negativeOnClick() {
            }

            @Override public void neutralOnClick() {
            }
        });
        dialog.show(getSupportFragmentManager(), "EXIT_DIALOG");
    }
}
