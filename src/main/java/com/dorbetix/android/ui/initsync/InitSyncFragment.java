/*
 * Shows the initial sync screen and forwards button taps to an InitSyncPresenter that it builds
 * itself. The presenter drives the widgets only through the View methods: two status labels, a
 * progress message, a loading spinner, and two buttons (refresh on the left, proceed on the
 * right). onCreate builds the presenter and onCreateView binds the widgets. Only after both does
 * onViewCreated start the sync, so presenter callbacks always find bound views. Proceeding clears
 * the login data and restarts the task at the login screen.
 */
package com.dorbetix.android.ui.initsync;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.login.LoginActivity;
import com.dorbetix.android.utils.logging.LogWrapper;

/**
 * Init sync fragment which shows the progress of the license check
 * and of the initial data sync
 */

public class InitSyncFragment extends BaseFragment implements InitSyncContract.View {

  /**
   * Set once in onCreate through setPresenter and exposed to BaseFragment through getPresenter.
   */
  private InitSyncContract.Presenter presenter;

  /**
   * Taken from the host through getComponent and handed to the presenter, whose constructor
   * injects its own fields from it.
   */
  private ActivityComponent component;

  @BindView(R.id.progress)
  ProgressBar loadingIndicator;

  @BindView(R.id.tv_progress)
  TextView progressMessage;

  @BindView(R.id.tv_check_license_status)
  TextView licenseSyncStatus;

  @BindView(R.id.tv_sync_data_status)
  TextView dataSyncStatus;

  /**
   * Left button: reruns the whole flow, starting again with the license check.
   */
  @BindView(R.id.ibtn_left)
  ImageButton refresh;

  /**
   * Right button: the presenter enables it only when a sync that this presenter started reports
   * COMPLETE.
   */
  @BindView(R.id.ibtn_right)
  ImageButton proceed;

  public InitSyncFragment() {
    // Requires empty public constructor
  }

  public static InitSyncFragment newInstance() {
    return new InitSyncFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    daggerInjection();
    // The component has to be fetched first because the presenter constructor injects from it
    // immediately.
    setPresenter(new InitSyncPresenter(this, component));
  }

  private void daggerInjection() {
    component = getComponent(ActivityComponent.class);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.f_init_sync, container, false);
    ButterKnife.bind(this, view);
    setupView();
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.startSync();
  }

  private void setupView() {
    // Both buttons share one background selector and differ only by icon.
    proceed.setBackgroundResource(R.drawable.custom_button_selector);
    refresh.setBackgroundResource(R.drawable.custom_button_selector);
    proceed.setImageResource(R.drawable.ic_no_back_to_customer);
    refresh.setImageResource(R.drawable.ic_sync_sec);
  }

  @Override public void setPresenter(InitSyncContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override protected BasePresenter getPresenter() {
    return presenter;
  }

  @Override public void showLoadingIndicator(boolean show) {
    // INVISIBLE rather than GONE keeps the spinner's space in the layout, so nearby widgets do not
    // shift when it hides.
    loadingIndicator.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
  }

  @Override public void updateProgressMessage(String message) {
    progressMessage.setText(message);
  }

  @Override public void updateSyncButtonState(boolean state) {
    refresh.setEnabled(state);
  }

  @Override public void updateProceedButtonState(boolean state) {
    proceed.setEnabled(state);
  }

  /**
   * The public overloads turn the resource ids into text with getString and then pass plain
   * strings to the private overload, which shows the dialog.
   */
  @Override public void showError(int title, int message) {
    showError(getString(title), getString(message));
  }

  @Override public void showError(int title, String message) {
    showError(getString(title), message);
  }

  private void showError(String title, String message) {
    // Every call builds and shows a new MessageDialog, so each error adds its own dialog.
    MessageDialog.newInstance(title, message, false)
        .show(getFragmentManager(), MessageDialog.class.getName());
  }

  @Override public void updateCheckLicenseStatus(SyncStatusEvent.Status status) {
    updateWidgetStatus(licenseSyncStatus, status);
  }

  @Override public void updateSyncDataStatus(SyncStatusEvent.Status status) {
    updateWidgetStatus(dataSyncStatus, status);
  }

  @Override public void proceedToLogin() {
    presenter.clearLoginData();
    // Start login screen and close all other restarting the application.
    final Intent loginScreen = new Intent(requireActivity(), LoginActivity.class);
    // makeRestartActivityTask adds NEW_TASK and CLEAR_TASK, so every activity in the task is
    // finished and LoginActivity becomes the new root.
    final Intent reloadApplicationIntent =
        Intent.makeRestartActivityTask(loginScreen.getComponent());
    ContextCompat.startActivity(requireActivity(), reloadApplicationIntent, null);
  }

  @OnClick(R.id.ibtn_right) void handleProceedBtn(View view) {
    LogWrapper.logDebug(LOG_TAG, "Proceed button clicked");
    presenter.handleProceed();
  }

  @OnClick(R.id.ibtn_left) void handleRefreshBtn(View view) {
    LogWrapper.logDebug(LOG_TAG, "Refresh button clicked");
    presenter.refreshSync();
  }

  /**
   * Maps a status to text and colour: WAITING is gray, PROGRESS blue, COMPLETE green and ERROR
   * red. Any other value leaves the label as it was.
   */
  private void updateWidgetStatus(TextView sync, SyncStatusEvent.Status status) {
    switch (status) {
      case WAITING:
        sync.setText(R.string.waiting_event);
        sync.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        break;

      case ERROR:
        sync.setText(R.string.error_event);
        sync.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        break;

      case PROGRESS:
        sync.setText(R.string.progress_event);
        sync.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
        break;

      case COMPLETE:
        sync.setText(R.string.complete_event);
        sync.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
        break;
    }
  }
}
