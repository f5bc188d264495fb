/*
 * Shows the progress of a merge sync and lets the user retry it or move on. On creation it picks a
 * dependency component based on the host activity, builds a MergeSyncPresenter with it, and starts
 * the sync once the view exists. The presenter then calls the View methods to update the spinner,
 * the message, the two status labels and the two buttons. Proceed either goes straight to the
 * presenter or, after a reconcile, first runs two confirmation dialogs that end in
 * logout-and-proceed or a plain proceed. The next screen depends on the host: a printer test
 * fragment inside InitActivity, otherwise a fresh DispatchActivity task.
 */
package com.dorbetix.android.ui.sync.mergesync;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.di.AbstactActivityComponent;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.init.InitActivity;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

public class MergeSyncFragment extends BaseFragment implements MergeSyncContract.View {

	/**
	 * Must match the key newInstance writes into the argument bundle.
	 */
	private static final String KEY_SYNC_AFTER_RECONCILE = "KEY_SYNC_AFTER_RECONCILE";

	// fields
	private MergeSyncContract.Presenter presenter;
	/**
	 * Set from the arguments; handleProceedBtn uses it to decide whether the logout confirmations
	 * come first.
	 */
	private boolean isSyncAfterReconcile;
	/**
	 * Built in onCreateView and shown only while logging out. It cannot be cancelled, so it blocks
	 * input until showLogoutIndicator(false) dismisses it.
	 */
	private ProgressDialog progressDialog;

	@BindView(R.id.progress)
	ProgressBar loadingIndicator;

	@BindView(R.id.tv_progress)
	TextView progressMessage;

	@BindView(R.id.tv_check_license_status)
	TextView licenseSyncStatus;

	@BindView(R.id.tv_sync_data_status)
	TextView dataSyncStatus;

	@BindView(R.id.ibtn_left)
	ImageButton refresh;

	@BindView(R.id.ibtn_right)
	ImageButton proceed;
	/**
	 * Either the logged-in or the activity component, as chosen in daggerInjection.
	 */
	private AbstactActivityComponent component;

	public static MergeSyncFragment newInstance(boolean syncAfterReconcile) {
		final Bundle args = new Bundle();
		args.putBoolean(KEY_SYNC_AFTER_RECONCILE, syncAfterReconcile);
		final MergeSyncFragment fragment = new MergeSyncFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the presenter is created, because the presenter's constructor receives
		// the component.
		daggerInjection();
		// Expects the fragment to have been made through newInstance, which always sets this
		// bundle.
		isSyncAfterReconcile = getArguments().getBoolean(KEY_SYNC_AFTER_RECONCILE, false);
		setPresenter(new MergeSyncPresenter(this, component));
	}

	private void daggerInjection() {
		// Inside InitActivity the logged-in component is requested; any other host, such as
		// SyncActivity, supplies the activity component.
		if (getContext() instanceof InitActivity)
			component = getComponent(LoggedInComponent.class);
		else component = getComponent(ActivityComponent.class);
	}

	@Override
	public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final android.view.View view = inflater.inflate(R.layout.f_init_sync, container, false);
		ButterKnife.bind(this, view);
		setupView();
		initProgressDialog();
		return view;
	}

	@Override
	public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The sync is started only once the bound views exist, because the presenter's first
		// callbacks update them.
		presenter.startSync();
	}

	private void setupView() {
		proceed.setBackgroundResource(R.drawable.custom_button_selector);
		refresh.setBackgroundResource(R.drawable.custom_button_selector);
		proceed.setImageResource(R.drawable.ic_no_back_to_customer);
		refresh.setImageResource(R.drawable.ic_sync_sec);
	}

	private void initProgressDialog() {
		// The transparent background and null title leave only the spinner and the logging-out
		// message visible.
		progressDialog = new ProgressDialog(activity);
		progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		progressDialog.setTitle(null);
		progressDialog.setMessage(getResources().getString(R.string.dialog_string_logging_out));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public void setPresenter(MergeSyncContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	protected BasePresenter getPresenter() {
		return presenter;
	}

	@Override
	public void showLoadingIndicator(boolean show) {
		// INVISIBLE rather than GONE keeps the spinner's space, so the layout does not shift when
		// loading toggles.
		loadingIndicator.setVisibility(show ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
	}


	@Override
	public void showLogoutIndicator(final boolean show) {
		if (show)
			progressDialog.show();
		else progressDialog.dismiss();
	}

	@Override
	public void updateProgressMessage(String message) {
		progressMessage.setText(message);
	}

	@Override
	public void updateSyncButtonState(boolean enabled) {
		refresh.setEnabled(enabled);
	}

	@Override
	public void updateProceedButtonState(boolean enabled) {
		proceed.setEnabled(enabled);
	}

	/**
	 * Both public overloads turn resource ids into strings and pass them to the private String
	 * overload below.
	 */
	@Override
	public void showError(int title, int message) {
		showError(getString(title), getString(message));
	}

	@Override
	public void showError(int title, String message) {
		showError(getString(title), message);
	}

	private void showError(String title, String error) {
		MessageDialog.newInstance(title, error, false)
				.show(getFragmentManager(), MessageDialog.class.getName());
	}

	@Override
	public void updateCheckLicenseStatus(SyncStatusEvent.Status status) {
		updateWidgetStatus(licenseSyncStatus, status);
	}

	@Override
	public void updateSyncDataStatus(SyncStatusEvent.Status status) {
		updateWidgetStatus(dataSyncStatus, status);
	}

	@Override
	public void proceedToNextScreen() {
		// Inside InitActivity the flow continues in the same activity with the printer test.
		if (getContext() instanceof InitActivity)
			activity.openFragment(TestPrinterFragment.newInstance(), true);
		else {
			// This intent is used only for its component; makeRestartActivityTask clears the
			// current task and starts DispatchActivity as its new root.
			final Intent intent = new Intent(getActivity(), DispatchActivity.class);
			ContextCompat.startActivity(requireActivity(), Intent.makeRestartActivityTask(intent.getComponent()), null);
		}
	}

	private void updateWidgetStatus(TextView widget, SyncStatusEvent.Status status) {
		// Each status sets both text and colour: waiting gray, progress blue, error red, complete
		// green. A null status throws from the switch.
		switch (status) {
			case WAITING:
				widget.setText(R.string.waiting_event);
				widget.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray));
				break;
			case PROGRESS:
				widget.setText(R.string.progress_event);
				widget.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue));
				break;
			case ERROR:
				widget.setText(R.string.error_event);
				widget.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
				break;
			// Last case, so no break is needed.
			case COMPLETE:
				widget.setText(R.string.complete_event);
				widget.setTextColor(ContextCompat.getColor(requireContext(), R.color.green));
		}
	}

	@Override
	public void showErrorMessage(int messageId) {
		// Shown under its own tag, apart from the class-name tag that showError uses.
		MessageDialog.newInstance(getString(R.string.message_string_title_error),
				getString(messageId),
				false).show(getFragmentManager(), "ERROR_LOGOUT_DIALOG");
	}

	@OnClick(R.id.ibtn_right)
	void handleProceedBtn(android.view.View view){
		LogWrapper.logDebug(LOG_TAG, "Proceed button clicked");
		// After a reconcile, the user is asked about logging out before proceeding.
		if (isSyncAfterReconcile) showLogoutDialog();
		else presenter.handleProceed();
	}

	@OnClick(R.id.ibtn_left)
	void handleRefreshBtn(android.view.View view) {
		LogWrapper.logDebug(LOG_TAG, "Refresh button clicked");
		presenter.refreshSync();
	}

	private void showLogoutDialog() {
		MessageDialog messageDialog = MessageDialog.newInstance(getString(R.string.message_string_title_warning),
                getString(R.string.message_string_logout_after_reconcile),
                true);
		messageDialog.setIcons(true);
		// Confirming leads to a second warning; declining proceeds without logging out.
		messageDialog.setCallback(new DialogCallback() {
			@Override
			public void positiveOnClick() {
				showLogoutWarningDialog();
			}

			@Override
			public void negativeOnClick() {
				LogWrapper.logDebug(LOG_TAG, "Logout canceled");
				presenter.handleProceed();
			}

			@Override
			public void neutralOnClick() {}
		});
		messageDialog.show(getFragmentManager(), "LOGOUT_DIALOG");
	}

	private void showLogoutWarningDialog() {
		MessageDialog messageDialog = MessageDialog.newInstance(getString(R.string.message_string_title_warning),
                getString(R.string.message_string_logout_after_reconcile_warning),
                true);
		messageDialog.setIcons(true);
		// Only this second confirmation logs out. Declining here also proceeds, so every path
		// through the dialogs ends in proceeding.
		messageDialog.setCallback(new DialogCallback() {
			@Override
			public void positiveOnClick() {
				presenter.performLogoutAndProceed();
			}

			@Override
			public void negativeOnClick() {
				LogWrapper.logDebug(LOG_TAG, "Logout canceled");
				presenter.handleProceed();
			}

			@Override
			public void neutralOnClick() {}
		});
		// Same tag as the first dialog.
		messageDialog.show(getFragmentManager(), "LOGOUT_DIALOG");
	}
}
