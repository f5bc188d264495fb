/*
 * Displays emergency-mode state per license and device, and turns button and list taps into
 * presenter calls. It injects itself in onCreate, then binds its views and creates an
 * EmergencyPresenter in onCreateView. That presenter starts listening to the database immediately
 * and calls back setLastSyncDate, setEmergencyModeStatus, setupView and the dialog methods. The
 * all-on and all-off actions are applied only after the user confirms them in a dialog.
 */
package com.dorbetix.android.ui.emergency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.LicenseExpandable;
import com.dorbetix.android.ui.adapters.EmergencyExpandableAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EmergencyFragment extends BaseFragment implements EmergencyContract.View {

    @BindView(R.id.last_sync_date) TextView lastSyncDate;
    @BindView(R.id.emergencyStatus) TextView emergencyStatus;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.licensesRecycleView) RecyclerView licensesList;

    @Inject SyncManager syncManager;
    @Inject CompanySettingsManager companySettingsManager;

    /**
     * Kept after injection so the presenter can inject itself with the same component.
     */
    private ActivityComponent component;
    private EmergencyContract.Presenter presenter;
    private EmergencyExpandableAdapter adapter;

    public static EmergencyFragment newInstance() {

        return new EmergencyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before onCreateView, so companySettingsManager and component are ready
        // when the presenter is built and starts calling back.
        daggerInjection();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.f_emergency, container, false);
        ButterKnife.bind(this, view);
        // The views are bound first because the presenter constructor at once shows the loading
        // indicator and registers the database listener that fills them.
        setPresenter(new EmergencyPresenter(this, getActivity(), component));

        return view;
    }

    private void daggerInjection() {
        component = getComponent(ActivityComponent.class);
        component.inject(this);
    }

    @Override
    public void setLastSyncDate(Date date) {

        String displayDate;
        // A null date means no sync has happened. Otherwise the date is formatted with the company
        // culture's date-and-time pattern and placed into the last_sync_time_login text.
        if(date != null) {
            displayDate = String.format(getString(R.string.last_sync_time_login),
                    ParseDate.dateToStringDate(date,
                            ParseDate.getCulturePattern(ParseDate.DatePattern.DATE_WITH_TIME,
                                    companySettingsManager.getCulture())));
        } else {
            displayDate = getString(R.string.not_synced_yet);
        }
        lastSyncDate.setText(displayDate);
    }

    @OnClick(R.id.ibtn_sync_deliveries)
    public void onRefreashClick() {

        // Only starts a server-side update. The list on screen changes when the database listener
        // delivers new data.
        presenter.getActiveLicenses();
    }

    @OnClick(R.id.revoke_emergency_mode)
    public void onRevokeClick() {

        showConfirmationDialog(EmergencyPresenter.EmergencyMode.OFF);
    }

    @OnClick(R.id.proceed_emergency_mode)
    public void onProceedClick() {

        showConfirmationDialog(EmergencyPresenter.EmergencyMode.ON);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(EmergencyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setEmergencyModeStatus(EmergencyPresenter.EmergencyMode mode) {

        // Green for ON, red for OFF, orange for SELECTED_DEVICES and blue for UNKNOWN.
        switch (mode) {
            case ON:
                emergencyStatus.setText(getString(R.string.on));
                emergencyStatus.setTextColor(getResources().getColor(R.color.green));
                break;
            case OFF:
                emergencyStatus.setText(getString(R.string.off));
                emergencyStatus.setTextColor(getResources().getColor(R.color.red));
                break;
            case SELECTED_DEVICES:
                emergencyStatus.setText(getString(R.string.selected_devices));
                emergencyStatus.setTextColor(getResources().getColor(R.color.orange));
                break;
            case UNKNOWN:
                emergencyStatus.setText(getString(R.string.unknown));
                emergencyStatus.setTextColor(getResources().getColor(R.color.blue));
                break;
        }
    }

    @Override
    public void showDatabaseErrorMessage(){

        MessageDialog messageDialog = MessageDialog.newInstance(getString(R.string.error_event),
                getString(R.string.message_string_database_connection_error), false);
        messageDialog.show(getFragmentManager(), MessageDialog.class.getName());
        // The real state could not be read, so the status falls back to UNKNOWN.
        setEmergencyModeStatus(EmergencyPresenter.EmergencyMode.UNKNOWN);
    }

    @Override
    public void showLoadingIndicator() {

        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingIndicator() {

        progress.setVisibility(View.GONE);
    }

    @Override
    public void setupView(List<LicenseExpandable> licenses) {

        // The adapter is created once, for the first non-empty list. The presenter passes the same
        // list object every time, clearing and refilling it, so later calls only need
        // notifyDataSetChanged. If the first list is empty, no adapter exists and the next
        // non-empty list creates it.
        if(adapter == null && licenses != null && !licenses.isEmpty()) {

            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

            adapter = new EmergencyExpandableAdapter(licenses, getContext());
            // Tapping a device row flips that single device's emergency flag in the database.
            adapter.setOnItemClick((device, view) -> {
                LogWrapper.logDebug(LOG_TAG, "Location clicked: "
                        + device.deviceName);
                presenter.changeEmergencyMode(device);
            });

            licensesList.setLayoutManager(layoutManager);
            licensesList.setAdapter(adapter);
        } else if(adapter != null) {

            adapter.notifyDataSetChanged();
        }
    }

    protected void showConfirmationDialog(EmergencyPresenter.EmergencyMode mode) {

        MessageDialog messageDialog;
        // Only ON and OFF have confirmation dialogs. Any other mode returns without showing one.
        switch (mode) {
            case OFF:
                messageDialog = MessageDialog.newInstance(getString(R.string.message_string_emergency_mode_title),
                        getString(R.string.message_string_emergency_mode_off), true);
                break;
            case ON:
                messageDialog = MessageDialog.newInstance(getString(R.string.message_string_emergency_mode_title),
                        getString(R.string.message_string_emergency_mode_on), true);
                break;
            default:
                return;
        }

        messageDialog.setIcons(true);
        messageDialog.setCallback(new DialogCallback() {
            @Override
            public void positiveOnClick() {
                // The captured mode decides whether confirming switches every device on or off.
                switch (mode) {
                    case OFF:
                        presenter.revokeEmergencyMode();
                        break;
                    case ON:
                        presenter.proceedEmergencyMode();
                        break;
                }
            }

            @Override
            public void neutralOnClick() {

            }

            // Cancelling only logs, so the database stays unchanged.
            @Override
            public void negativeOnClick() {

                LogWrapper.logDebug(LOG_TAG, "Emergency mode dialog canceled");
            }
        });
        messageDialog.show(this.getFragmentManager(), "EMERGENCY_MODE_DIALOG");
    }

    @Override
    public void showAccessDeniedDialog() {

        // Shown when the database rejects the read. Both buttons close the activity because the
        // screen has no data it may display.
        MessageDialog messageDialog = MessageDialog.newInstance(getString(R.string.title_string_database_connection_denied),
                getString(R.string.message_string_database_connection_denied), true);

        messageDialog.setIcons(false);
        messageDialog.setCallback(new DialogCallback() {
            @Override
            public void positiveOnClick() {
                EmergencyFragment.this.getActivity().finish();
            }

            @Override
            public void neutralOnClick() {

            }

            @Override
            public void negativeOnClick() {
                EmergencyFragment.this.getActivity().finish();
            }
        });
        messageDialog.show(this.getFragmentManager(), "DATABASE_ACCESS_DENIED");
    }
}
