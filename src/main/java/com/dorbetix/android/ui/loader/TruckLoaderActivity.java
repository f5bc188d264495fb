/*
 * Hosts the truck-loading screens in a single fragment container. launchLoader starts it,
 * optionally with an object id extra, and onCreate uses that extra to choose the first fragment:
 * with no id it shows the chooser, and with an id it opens the load fragment for that id directly.
 * The toolbar is bound by ButterKnife and shows a logo and the main menu. The menu's logout item
 * asks for confirmation, then restarts the task at the login screen.
 */
package com.dorbetix.android.ui.loader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.HasComponent;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.loader.chooser.TruckChooserFragment;
import com.dorbetix.android.ui.loader.truckdetails.LoadTruckFragment;
import com.dorbetix.android.ui.login.LoginActivity;
import com.dorbetix.android.utils.logging.LogWrapper;

public class TruckLoaderActivity extends BaseActivity implements HasComponent<ActivityComponent>
{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Starts the loader with no object id, so onCreate shows the chooser fragment.
     */
    public static void launchLoader(Context context) {
        launchLoader(context, null);
    }

    public static void launchLoader(Context context, String objectId) {
        Intent intent = new Intent(context, TruckLoaderActivity.class);
        // onCreate reads back the same key; a null id is stored unchanged and sends onCreate down
        // the chooser branch.
        intent.putExtra("KEY_OBJECT_ID", objectId);
        ContextCompat.startActivity(context, intent, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_frag_container);

        // Binding must come before setupToolbar, which dereferences the bound toolbar field.
        ButterKnife.bind(this);
        setupToolbar();

        String objectId = getIntent().getStringExtra("KEY_OBJECT_ID");

        // A fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, so adding another would stack a second fragment.
        if (savedInstanceState == null) {
            if (objectId == null) {
                openFragment(TruckChooserFragment.newInstance(), false);
            } else {
                openFragment(LoadTruckFragment.newInstance(objectId), false);
            }
        }
    }

    private void setupToolbar() {
        toolbar.setLogo(R.drawable.cool_runnung_logo_big);
        // The title is emptied so that only the logo shows in the bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.action_menu_logout) {
            handleLogout();
        }
        // The logout item also falls through to the base handling, and the base result is returned
        // for every item.
        return super.onOptionsItemSelected(item);
    }

    private void handleLogout() {
        LogWrapper.logDebug(LOG_TAG, "Handle logout menu button");
        MessageDialog dialog = MessageDialog.newInstance(getString(R.string.message_string_title_warning),
            getString(R.string.message_string_logout), true);
        dialog.setIcons(true);
        // Only the positive button logs out; the negative button only logs, and the neutral button
        // does nothing.
        dialog.setCallback(new DialogCallback()
        {
            @Override
            public void positiveOnClick() {
                LogWrapper.logDebug(LOG_TAG, "Performing logout");
                Intent intent = new Intent(TruckLoaderActivity.this, LoginActivity.class);
                // makeRestartActivityTask builds an intent that clears the current task and starts
                // the login activity as its new root, so Back cannot return here.
                Intent task = Intent.makeRestartActivityTask(intent.getComponent());
                // Starting from the application context works because the restart intent carries
                // the new-task flag.
                ContextCompat.startActivity(getApplicationContext(), task, null);
            }

            @Override
            public void negativeOnClick() {
                LogWrapper.logDebug(LOG_TAG, "Logout canceled");
            }

            @Override
            public void neutralOnClick() {}
        });
        dialog.show(getSupportFragmentManager(), "LOGOUT_DIALOG");
    }

    @Override
    public ActivityComponent getComponent() {
        // Exposes the base activity's component so hosted fragments can fetch it for injection, as
        // the chooser fragment does in daggerInjection.
        return getActivityComponent();
    }
}
