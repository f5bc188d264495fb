/*
 * Entry screen after login that picks which setup fragment to show from a request string in the
 * launching intent and from whether today's sync has happened. The two static launchers put a
 * request constant under "KEY_OBJECT_ID", which onCreate reads back with the same key. onCreate
 * binds views, injects dependencies from the logged-in component, sets up the toolbar and driver
 * header, and opens a fragment only on first creation. The options menu offers logout.
 */
package com.dorbetix.android.ui.main.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.ui.base.HasComponent;
import com.dorbetix.android.ui.main.BaseLoggedInActivity;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment;
import com.dorbetix.android.ui.main.init.routes.RoutesFragment;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncFragment;

import javax.inject.Inject;

public class InitActivity extends BaseLoggedInActivity implements HasComponent<LoggedInComponent> {

    private static final String SET_PRINTER_REQUEST = "SET_PRINTER_REQUEST";
    private static final String SET_ROUTE_REQUEST = "SET_ROUTE_REQUEST";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_header_driver)
    TextView driverText;

    @Inject
    SyncManager syncManager;

    /**
     * Opens this screen straight at the printer test step; onCreate maps SET_PRINTER_REQUEST to
     * TestPrinterFragment.newInstance(true).
     */
    public static void launchPrinterSetup(Context context) {
        Intent intent = new Intent(context, InitActivity.class);
        intent.putExtra("KEY_OBJECT_ID", SET_PRINTER_REQUEST);
        ContextCompat.startActivity(context, intent, null);
    }

    /**
     * Opens this screen at route selection; onCreate maps SET_ROUTE_REQUEST to
     * RoutesFragment.newInstance(true).
     */
    public static void launchRouteSetup(Context context) {
        Intent intent = new Intent(context, InitActivity.class);
        intent.putExtra("KEY_OBJECT_ID", SET_ROUTE_REQUEST);
        ContextCompat.startActivity(context, intent, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up toolbar and driverText in
        // it, and injection must finish before syncManager is read below.
        setContentView(R.layout.a_login_init);
        ButterKnife.bind(this);
        getComponent().inject(this);

        setupToolbar();
        setupDriverText(driverText);

        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the shown fragment, so opening one again here would stack a duplicate.
        if (savedInstanceState == null) {
            String requestCode = getIntent().getStringExtra("KEY_OBJECT_ID");
            // With no request string, not synced today opens the merge sync step and otherwise the
            // printer test. A non-empty string matching neither constant opens nothing.
            if (TextUtils.isEmpty(requestCode)) {
                if(!syncManager.isSyncedToday()) {
                    openFragment(MergeSyncFragment.newInstance(false), false);
                } else {
                    openFragment(TestPrinterFragment.newInstance(), false);
                }
            } else if (requestCode.equals(SET_PRINTER_REQUEST)) {
                openFragment(TestPrinterFragment.newInstance(true), false);
            } else if (requestCode.equals(SET_ROUTE_REQUEST)) {
                openFragment(RoutesFragment.newInstance(true), false);
            }
        }
    }

    private void setupToolbar() {
        toolbar.setLogo(R.drawable.logo_with_padding);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu_logout) {
            handleLogout();
        }
        // The item still goes to the superclass after logout, so base handling runs as well.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public LoggedInComponent getComponent() {
        return getLoggedInComponent();
    }

}
