/*
 * Shows the license screen, where a spinner picks CHECK or REGISTER and a form takes license code,
 * device id and device name. onCreate injects the spinner adapter and builds the LicensePresenter.
 * onCreateView binds views and asks the presenter for the hardware id. onViewCreated attaches the
 * adapter, sets form visibility and prefills stored values. The proceed button hands the selected
 * action to the presenter, which reads the typed values back through the getter methods.
 * selectedAction is the state shared by the spinner callback, setupForm and handleProceed.
 */
package com.dorbetix.android.ui.authorization.license;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.sync.SyncActivity;
import com.dorbetix.android.utils.logging.LogWrapper;

import javax.inject.Inject;

public class LicenseFragment extends BaseFragment implements LicenseContract.View {

    private LicenseContract.Presenter presenter;
    /**
     * Kept so the presenter constructor can receive the same component used for injection.
     */
    private ActivityComponent component;

    @BindView(R.id.main_container)
    ViewGroup mainContainer;
    @BindView(R.id.spn_license_type)
    Spinner licenseCheckSpinner;
    @BindView(R.id.form_container)
    ViewGroup formContainer;
    @BindView(R.id.extended_form_container)
    ViewGroup extendedFormContainer;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.et_license_code)
    EditText licenseCodeInput;
    @BindView(R.id.ibtn_exit)
    ImageButton retryBtn;
    @BindView(R.id.et_device_id)
    EditText deviceIdInput;
    @BindView(R.id.et_device_name)
    EditText deviceNameInput;
    @BindView(R.id.tv_hardware_device_id)
    TextView hardwareDeviceId;
    /**
     * Filled by component.inject in daggerInjection, which runs in onCreate, before onViewCreated
     * attaches it to the spinner.
     */
    @Inject
    ArrayAdapter<LicenseAction> adapter;


    /**
     * Starts as CHECK, so setupForm hides the extended form before any spinner selection arrives.
     */
    private LicenseAction selectedAction = LicenseAction.CHECK;


    //region Initialization
    public static LicenseFragment newInstance() {
        return new LicenseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the presenter is built from the component it obtains.
        daggerInjection();
        setPresenter(new LicensePresenter(this, component));
    }

    private void daggerInjection() {
        component = getComponent(ActivityComponent.class);
        component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(LicenseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_license, container, false);
        // Binding must precede setupButtons and setupHardwareDeviceId, since they touch retryBtn
        // and, through the view callback, hardwareDeviceId.
        ButterKnife.bind(this, view);

        setupButtons();
        presenter.setupHardwareDeviceId();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        licenseCheckSpinner.setAdapter(adapter);

        setupForm();
        setLastConfig();
    }

    private void setupButtons() {
        // retryBtn is the exit button (ibtn_exit). It is visible only when a user is already
        // logged in; otherwise GONE removes it from layout.
        if (presenter.isUserLoggedIn()) {
            retryBtn.setVisibility(View.VISIBLE);
        } else {
            retryBtn.setVisibility(View.GONE);
        }
    }

    private void setupForm() {
        // REGISTER shows the extended form container and CHECK hides it; the default branch leaves
        // visibility as it was.
        switch (selectedAction) {
            case CHECK:
                extendedFormContainer.setVisibility(View.GONE);
                break;
            case REGISTER:
                extendedFormContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    //endregion

    //region Implements LicenseContract.View

    @Override
    public void showLoadingIndicator(boolean show) {
        // Begins a fade transition on mainContainer, so the visibility change below is animated,
        // not instant.
        TransitionManager.beginDelayedTransition(mainContainer, new Fade());
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public LicenseAction getSelectedAction() {
        return selectedAction;
    }

    @Override
    public String getTypedLicenseCode() {
        return licenseCodeInput.getText().toString();
    }

    @Override
    public Integer getTypedDeviceId() {
        // Any parse failure maps to -1. For example, "" gives -1, "42" gives 42, and
        // "99999999999", which overflows int, gives -1.
        try {
            return Integer.parseInt(deviceIdInput.getText().toString());
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public String getTypedDeviceName() {
        // Trimmed, unlike the license code, which is returned exactly as typed.
        return deviceNameInput.getText().toString().trim();
    }

    @Override
    public void showError(int title, int message) {
        // Both showError overloads show the same MessageDialog; this one resolves the message from
        // a string resource, the other takes literal text.
        MessageDialog.newInstance(getString(title), getString(message), false)
                .show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showError(int title, String message) {
        MessageDialog.newInstance(getString(title), message, false)
                .show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void moveToInitialSync() {
        // Finishing the host activity removes the license screen from the back stack after the
        // sync screen starts.
        SyncActivity.launchInitSync(activity);
        activity.finish();
    }

    @Override
    public void showShortMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showHardwareIdInformation(String currentDeviceId, String persistedDeviceId) {
        String text = "Current Device Id: " + currentDeviceId + "\n" +
                "Last persisted Device Id: " + persistedDeviceId;
        hardwareDeviceId.setText(text);
    }

    //endregion

    //region Events Handling

    @OnClick(R.id.ibtn_proceed)
    void handleProceed(View view) {
        // Dispatches on the action last set by the spinner (CHECK initially); the presenter then
        // pulls the typed values itself.
        LogWrapper.logDebug(LOG_TAG, "Handling proceed button with action: " + selectedAction.toString());

        switch (selectedAction) {
            case CHECK:
                presenter.checkLicense();
                break;
            case REGISTER:
                presenter.registerLicense();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ibtn_exit)
    void handleExit(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling exit button");

        // Exit goes through the activity's back handling, so it behaves like the system back
        // button.
        activity.onBackPressed();
    }

    @OnItemSelected(R.id.spn_license_type)
    void handleSelection(AdapterView<?> parent, View view, int position, long id) {
        LogWrapper.logDebug(LOG_TAG, "License item selected on position: " + position);

        // The spinner's adapter holds LicenseAction items, so the selected item is cast directly.
        // setupForm then updates the extended form to match.
        selectedAction = (LicenseAction) parent.getItemAtPosition(position);
        setupForm();
    }

    //endregion

    private void setLastConfig() {
        // Prefills from stored values. A stored license code stays editable, while a stored device
        // id or name also locks its field.
        String licenseCode = presenter.loadLicenseCodeFromMemory();
        if (!TextUtils.isEmpty(licenseCode)) {
            licenseCodeInput.setText(licenseCode);
        }

        int deviceId = presenter.loadDeviceIdFromMemory();
        // -1 marks no stored id, matching the value getTypedDeviceId returns for unparsable input.
        if (deviceId != -1) {
            deviceIdInput.setText(String.valueOf(deviceId));
            deviceIdInput.setEnabled(false);
        }

        String device = presenter.loadDeviceNameFromMemory();
        // TextUtils.isEmpty is true for both null and "", so either leaves the field empty and
        // editable.
        if (!TextUtils.isEmpty(device)) {
            deviceNameInput.setText(device);
            deviceNameInput.setEnabled(false);
        }
    }
}
