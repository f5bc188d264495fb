/*
 * Hosts one of two sync screens in a single fragment container, chosen by a request string that
 * one of the two static launch helpers puts in the intent. The merge path also carries a boolean,
 * which onCreate reads and passes to MergeSyncFragment. The screen stays on while this activity is
 * shown, and the back button is consumed without leaving. getComponent exposes the activity-scoped
 * dependency component to the fragments it hosts.
 */
package com.dorbetix.android.ui.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.HasComponent;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.initsync.InitSyncFragment;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

public class SyncActivity extends BaseActivity implements HasComponent<ActivityComponent> {

	private static final String KEY_SYNC_AFTER_RECONCILE = "KEY_SYNC_AFTER_RECONCILE";
	private static final String SET_INIT_SYNC_REQUEST = "SET_INIT_SYNC_REQUEST";
	private static final String SET_MERGE_SYNC_REQUEST = "SET_MERGE_SYNC_REQUEST";

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	public static void launchInitSync(Context context) {
		final Intent intent = new Intent(context, SyncActivity.class);
		// The request string goes under a literal key that onCreate reads back, so both places
		// must use the same text.
		intent.putExtra("KEY_OBJECT_ID", SET_INIT_SYNC_REQUEST);
		ContextCompat.startActivity(context, intent, null);
	}

	public static void launchMergeSync(Context context, boolean syncAfterReconcile) {
		final Intent intent = new Intent(context, SyncActivity.class);
		intent.putExtra("KEY_OBJECT_ID", SET_MERGE_SYNC_REQUEST);
		intent.putExtra(KEY_SYNC_AFTER_RECONCILE, syncAfterReconcile);
		ContextCompat.startActivity(context, intent, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read on every creation, but used only when a new merge fragment is opened below.
		final boolean syncAfterReconcile = getIntent().getBooleanExtra(KEY_SYNC_AFTER_RECONCILE, false);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.a_frag_container);
		ButterKnife.bind(this);
		setupToolbar();

		// On recreation the fragment manager restores the earlier fragment, so a new one is opened
		// only on first creation.
		if (savedInstanceState == null) {
			String objectId = getIntent().getStringExtra("KEY_OBJECT_ID");
			// A launch without a request string closes the activity at once; an unknown non-empty
			// value leaves the container empty.
			if (TextUtils.isEmpty(objectId)) {
				finish();
			} else {
				if (objectId.equals(SET_INIT_SYNC_REQUEST)) {
					openFragment(InitSyncFragment.newInstance(), false);
				} else if (objectId.equals(SET_MERGE_SYNC_REQUEST)) {
					openFragment(MergeSyncFragment.newInstance(syncAfterReconcile), false);
				}
			}
		}
	}

	private void setupToolbar() {
		toolbar.setLogo(R.drawable.logo_with_padding);
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
	}

	@Override
	public void onBackPressed() {
		// disable back button.
		LogWrapper.logDebug(LOG_TAG, "Consumed onBackPressed()");
	}

	@Override
	public ActivityComponent getComponent() {
		return getActivityComponent();
	}
}
