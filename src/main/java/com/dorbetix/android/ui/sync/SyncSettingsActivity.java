/*
 * Sync settings screen, built on the logged-in base activity, that opens one of two fragments
 * depending on how it was launched. The plain launch shows SyncMethodFragment, while the reconcile
 * launch sets a boolean extra and shows SyncOptionsFragment. The toolbar shows only the logo with
 * an empty title. getComponent hands hosted fragments the logged-in dependency component.
 */
package com.dorbetix.android.ui.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.HasComponent;
import com.dorbetix.android.ui.main.BaseLoggedInActivity;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodFragment;
import com.dorbetix.android.ui.sync.sync_options.SyncOptionsFragment;

public class SyncSettingsActivity extends BaseLoggedInActivity implements HasComponent<LoggedInComponent> {

	private static final String KEY_IS_RECONCILE_LAUNCH = "is_reconcile_launch";

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	public static void launchSyncSettings(Context context) {
		final Intent intent = new Intent(context, SyncSettingsActivity.class);
		ContextCompat.startActivity(context, intent, null);
	}

	public static void launchPrintReconcileFragment(Context context) {
		final Intent intent = new Intent(context, SyncSettingsActivity.class);
		intent.putExtra(KEY_IS_RECONCILE_LAUNCH, true);
		// NEW_TASK lets this launch come from a context that is not an activity; setFlags replaces
		// any flags already set on the intent.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ContextCompat.startActivity(context, intent, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_sync_settings);
		ButterKnife.bind(this);
		setupToolbar();
		// A missing extra reads as false, so launchSyncSettings falls through to the sync-method
		// screen.
		if (getIntent().getBooleanExtra(KEY_IS_RECONCILE_LAUNCH, false)) {
			openFragment(SyncOptionsFragment.newInstance(), false);
		} else {
			openFragment(SyncMethodFragment.newInstance(), false);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private void setupToolbar() {
		toolbar.setLogo(R.drawable.logo_with_padding);
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
	}

	@Override
	public LoggedInComponent getComponent() {
		return getLoggedInComponent();
	}
}
