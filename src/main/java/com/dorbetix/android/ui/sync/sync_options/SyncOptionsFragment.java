/*
 * Fragment that lets the user pick a report option before syncing. onCreate fetches the
 * LoggedInComponent and builds the presenter with it, and onCreateView binds the views and
 * prepares the progress dialog. The next and report buttons both call presenter.proceed. The
 * presenter then calls back either showEmergencySyncDialog, whose positive button leads to
 * tryToSync, or performSync directly. performSync reads the radio buttons and either launches a
 * merge sync and closes the activity or opens the reconcile report screen.
 */
package com.dorbetix.android.ui.sync.sync_options;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.sync.SyncActivity;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

public class SyncOptionsFragment extends BaseFragment
        implements SyncOptionsContract.View {
    @BindView(R.id.ibtn_left) ImageButton cancelBtn;
    @BindView(R.id.ibtn_right) ImageButton confirmBtn;
    @BindView(R.id.ibtn_report) ImageButton reportBtn;
    @BindView(R.id.rb_reconcile_report_device) RadioButton rbReconcileWithDetails;
    @BindView(R.id.rb_truck_report_device) RadioButton rbReconcile;
    @BindView(R.id.rb_no_reports) RadioButton rbNoReports;
    /**
     * Built in onCreate and kept for the fragment's life; getPresenter hands it to BaseFragment.
     */
    private SyncOptionsContract.Presenter presenter;
    /**
     * Created in onCreateView, so showLoadingIndicator and hideLoadingIndicator only work once the
     * view has been created.
     */
    private ProgressDialog dialog;
    private LoggedInComponent component;

    public static SyncOptionsFragment newInstance() {
        return new SyncOptionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter is built, because the presenter's constructor injects
        // itself through this component.
        daggerInjection();
        setPresenter(new SyncOptionsPresenter(this, component));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_sync_options, container,
                false);
        // Fills the @BindView fields; setupButtons depends on this because it uses cancelBtn and
        // confirmBtn.
        ButterKnife.bind(this, view);
        setupButtons();
        initProgressDialog();
        return view;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(SyncOptionsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void daggerInjection() {
        component = getComponent(LoggedInComponent.class);
    }

    private void setupButtons() {
        cancelBtn.setImageResource(R.drawable.ic_end);
        confirmBtn.setBackgroundResource(R.drawable.green_button);
        confirmBtn.setImageResource(R.drawable.ic_no_back_to_customer);
    }

    private void initProgressDialog() {
        dialog = new ProgressDialog(activity);
        // Only the dialog's window background is made transparent; the message it shows is set
        // below.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setTitle(null);
        dialog.setMessage(activity.getResources()
                .getString(R.string.dialog_string_syncing));
        // With both flags off, neither back nor an outside touch closes it, so it stays until
        // hideLoadingIndicator dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showMessage(int title, int message,
            DialogCallback callback) {
        // Turns the string resource id into text and hands it to the String overload, so both
        // overloads build the same dialog.
        showMessage(title, getString(message), callback);
    }

    @Override
    public void showMessage(int title, String message,
            DialogCallback callback) {
        // Passes false where the emergency dialog passes true, and the dialog is shown under its
        // class name as the tag.
        MessageDialog dialog = MessageDialog.newInstance(getString(title),
                message, false);
        dialog.setCallback(callback);
        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showEmergencySyncDialog() {
        MessageDialog dialog = MessageDialog
                .newInstance(getContext().getString(R.string.message_string_emergency_mode_title),
                        getContext()
                .getString(R.string.message_string_emergency_on_sync), true);
        // Only the positive button does anything: it asks the presenter to check the server again
        // before syncing.
        dialog.setCallback(new DialogCallback() {
            @Override
            public void positiveOnClick() {
                presenter.tryToSync();
            }

            @Override
            public void negativeOnClick() {

            }

            @Override
            public void neutralOnClick() {

            }
        });
        dialog.setIcons(true);
        dialog.show(getFragmentManager(), "EMERGENCY_SYNC");
    }

    @Override
    public void showLoadingIndicator(int message) {
        // Replaces the syncing text set in initProgressDialog with the caller's message, for
        // example the reconnect text from tryToSync.
        dialog.setMessage(getString(message));
        dialog.show();
    }

    @Override
    public void hideLoadingIndicator() {
        dialog.dismiss();
    }

    @Override
    public void performSync() {
        // If "no reports" is checked, the merge sync starts with no report screen. Any other
        // state, including no button checked, goes to the reconcile report screen.
        if (rbNoReports.isChecked()) {
            SyncActivity.launchMergeSync(activity, false);
            // Finishing removes this screen's activity, so going back after the merge sync does
            // not return here.
            activity.finish();
        } else {
            // The first flag is true only when the detailed report option is checked; choosing
            // rbReconcile leaves it false.
            activity.openFragment(
                    ReconcileReportFragment.newInstance(rbReconcileWithDetails.isChecked(), true),
                    true);
        }
    }

    @OnClick(R.id.ibtn_left)
    void handleCancelButton(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handle cancel button");
        activity.onBackPressed();
    }

    @OnClick(R.id.ibtn_right)
    void handleNextButton(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handle next button");
        // Same action as the report button, so both buttons lead into the same emergency check.
        presenter.proceed();
    }

    @OnClick(R.id.ibtn_report)
    void handleReportButton(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handle report/printer button");
        presenter.proceed();
    }

}
