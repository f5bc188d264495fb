/*
 * Login screen fragment that lets the user pick a driver and a truck from lists supplied by its
 * presenter, or start a loader or guest session, and forwards each choice to LoginPresenter.
 * onCreate must inject first, because the component it obtains is passed to the presenter, and the
 * two list adapters are then filled from that presenter. onCreateView binds the views and fills
 * them from the injected sync and company-settings managers. The chosen driver and vehicle live in
 * fields that the presenter can read back through getSelectedDriver and getSelectedVehicle, while
 * the presenter drives navigation and messages through the proceed and show methods. Long presses
 * on the guest and login buttons open an offline-login confirmation that repeats the same login
 * with a forced past-delivery sync.
 */
package com.dorbetix.android.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.adapters.SimpleDriverAdapter;
import com.dorbetix.android.ui.adapters.VehiclesAdapter;
import com.dorbetix.android.ui.authorization.AuthorizationActivity;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.ListOptionsDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.loader.TruckLoaderActivity;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.init.InitActivity;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements LoginContract.View {

    /**
     * Set once in onCreate through setPresenter; every click handler and getPresenter rely on it
     * being non-null afterwards.
     */
    private LoginContract.Presenter presenter;

    @Inject
    SyncManager syncManager;

    @Inject
    SessionManager sessionManager;

    @Inject
    CompanySettingsManager companySettingsManager;

    @BindView(R.id.last_sync_date)
    TextView lastSyncDate;

    @BindView(R.id.tv_driver)
    TextView driverText;

    @BindView(R.id.tv_truck)
    TextView vehicleText;

    @BindView(R.id.ibtn_loader)
    ImageButton loaderBtn;

    @BindView(R.id.ibtn_guest)
    ImageButton guestBtn;

    @BindView(R.id.ibtn_proceed)
    ImageButton loginBtn;

    /**
     * Built once in onCreate and reused by every driver picker, so the selection listener set
     * there stays attached across all the dialogs that show it.
     */
    private SimpleDriverAdapter driverAdapter;
    private VehiclesAdapter vehiclesAdapter;
    /**
     * Kept so that a selection can close the dialog that showed it, and so that a repeat tap can
     * dismiss a still-visible picker before a new one opens.
     */
    ListOptionsDialog pickDriverDialog;
    ListOptionsDialog pickVehicleDialog;

    /**
     * Set only by the selection handlers; they stay null until the user picks a row, and in that
     * case null is passed on to the presenter.
     */
    private Driver selectedDriver;
    private Vehicle selectedVehicle;

    //Dialog used to show loading indicator
    private ProgressDialog dialog;
    /**
     * Obtained in daggerInjection and handed to LoginPresenter in onCreate.
     */
    private ActivityComponent component;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injection must come before the presenter is built, because it stores the component
        // passed on the next line and sets the managers that setupView reads later.
        daggerInjection();

        setPresenter(new LoginPresenter(this, component));

        // The adapters are made here rather than in onCreateView, so each fragment instance loads
        // the lists once, even if its view is rebuilt.
        driverAdapter = new SimpleDriverAdapter(presenter.loadDrivers());
        // Picking a row only records the choice and updates the label; nothing reaches the
        // presenter until the login button is pressed.
        driverAdapter.setOnItemClickListener((driver, holder) -> handleDriverSelection(driver));

        vehiclesAdapter = new VehiclesAdapter(presenter.loadVehicles());
        vehiclesAdapter.setOnItemClickListener((vehicle, holder) -> handleVehicleSelection(vehicle));
    }

    private void daggerInjection() {
        component = getComponent(ActivityComponent.class);
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_login, container, false);
        // Views must be bound before setupView, which writes into them.
        ButterKnife.bind(this, view);

        setupView();
        return view;
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showError(int title, String message, DialogCallback callback) {
        MessageDialog messageDialog = MessageDialog.newInstance(getString(title), message, false);
        messageDialog.setCallback(callback);
        messageDialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showError(int title, int message, DialogCallback callback) {
        MessageDialog messageDialog = MessageDialog.newInstance(getString(title), getString(message), false);
        // A null callback is not passed on, so the dialog keeps whatever callback it has by
        // default.
        if (callback != null) {
            messageDialog.setCallback(callback);
        }
        messageDialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @OnClick(R.id.tv_driver)
    void handlePickDriver() {
        LogWrapper.logDebug(LOG_TAG, "Driver clicked, showing options");
        // A picker still on screen from an earlier tap is closed first, so the field always refers
        // to the newest dialog.
        if (pickDriverDialog != null && pickDriverDialog.isVisible()) {
            pickDriverDialog.dismiss();
        }

        //simple driver list
        pickDriverDialog = ListOptionsDialog.newInstance(getString(R.string.select_driver));
        // The shared adapter keeps its selection listener, so tapping a row calls
        // handleDriverSelection, which closes this dialog.
        pickDriverDialog.setAdapter(driverAdapter);
        pickDriverDialog.show(getFragmentManager(), "DRIVER_PICK_DIALOG");
    }

    @OnClick(R.id.tv_truck)
    void handlePickTruck() {
        LogWrapper.logDebug(LOG_TAG, "Vehicle clicked, showing options");
        // Works the same way as the driver picker, but with the vehicle adapter and field.
        if (pickVehicleDialog != null && pickVehicleDialog.isVisible()) {
            pickVehicleDialog.dismiss();
        }

        pickVehicleDialog = ListOptionsDialog.newInstance(getString(R.string.select_truck));
        pickVehicleDialog.setAdapter(vehiclesAdapter);
        pickVehicleDialog.show(getFragmentManager(), "DRIVER_PICK_DIALOG");
    }

    @OnClick(R.id.ibtn_loader)
    void handleLoaderBtn() {
        LogWrapper.logDebug(LOG_TAG, "Loader button clicked");
        // Sends session type NOT_LOGGED with the same fixed user id as the guest button, no
        // password and no forced sync; no driver or vehicle is involved.
        presenter.performLoginClick(SessionManager.SessionType.NOT_LOGGED, "00000000-0000-0000-0000-000000000000", null, false);
    }

    @OnClick(R.id.ibtn_guest)
    void handleGuestBtn() {
        LogWrapper.logDebug(LOG_TAG, "Guest button clicked");
        presenter.performLoginClick(SessionManager.SessionType.GUEST, "00000000-0000-0000-0000-000000000000", null, false);
    }

    @OnLongClick(R.id.ibtn_guest)
    boolean handleEmergencyGuestLoginBtn() {
        LogWrapper.logDebug(LOG_TAG, "Emergency Guest login clicked");
        showEmergencyLoginDialog(SessionManager.SessionType.GUEST);
        return true;
    }

    @OnClick(R.id.ibtn_proceed)
    void handleLoginBtn() {
        LogWrapper.logDebug(LOG_TAG, "Login button clicked");
        // Passes whatever is currently selected, including null for a list that was never used; no
        // check is made here.
        presenter.performLogin(getSelectedDriver(), getSelectedVehicle(), false);
    }

    @OnLongClick(R.id.ibtn_proceed)
    boolean handleEmergencyLoginBtn() {
        LogWrapper.logDebug(LOG_TAG, "Emergency login clicked");
        showEmergencyLoginDialog(SessionManager.SessionType.DRIVER);
        return true;
    }

    @Override
    public void proceedLoginFlow() {
        LogWrapper.logDebug(LOG_TAG, "Proceeding login flow");
        // The host activity is finished after InitActivity starts, so pressing back does not
        // return to login.
        Intent initIntent = new Intent(getActivity(), InitActivity.class);
        ContextCompat.startActivity(getActivity(), initIntent, null);
        getActivity().finish();
    }

    @Override
    public void proceedLoaderFlow() {
        LogWrapper.logDebug(LOG_TAG, "Proceeding loader flow");
        // Unlike the guest and login flows, this one does not finish the host activity here.
        TruckLoaderActivity.launchLoader(getActivity());
    }

    @Override
    public void proceedGuestFlow() {
        LogWrapper.logDebug(LOG_TAG, "Proceeding guest flow");
        Intent loginIntent = new Intent(getActivity(), DriverActivity.class);

        ContextCompat.startActivity(getActivity(), loginIntent, null);
        getActivity().finish();
    }

    @Override
    public void proceedToAuthorizationScreen() {
        Intent authorizationIntent = new Intent(activity, AuthorizationActivity.class);
        // makeRestartActivityTask clears the current task and makes AuthorizationActivity its
        // root, so the login screen and everything below it are dropped.
        ContextCompat.startActivity(requireActivity(), Intent.makeRestartActivityTask(authorizationIntent.getComponent()), null);
    }

    @Override
    public void showLicenceExpiredMessage() {
        Toast.makeText(activity, R.string.message_string_device_licence_expired, Toast.LENGTH_LONG).show();
    }

    @Override
    public Driver getSelectedDriver() {
        return selectedDriver;
    }

    @Override
    public Vehicle getSelectedVehicle() {
        return selectedVehicle;
    }

    @Override
    public void showLoadingIndicator(int message) {
        // The dialog is created in setupView, so this may only be called once onCreateView has
        // run.
        dialog.setMessage(activity.getResources().getString(message));
        dialog.show();
    }

    @Override
    public void hideLoadingIndicator() {
        dialog.dismiss();
    }

    private void setupView() {
        // Shows the last sync time, formatted with the company culture's date-and-time pattern.
        lastSyncDate.setText(String.format(getString(R.string.last_sync_time_login),
                ParseDate.dateToStringDate(
                        syncManager.getLastSyncDate(),
                        ParseDate.getCulturePattern(ParseDate.DatePattern.DATE_WITH_TIME, companySettingsManager.getCulture())
                )));

        // The selection fields outlive a rebuilt view while the fragment instance lives, so the
        // placeholder text is set only when nothing has been chosen.
        if (selectedDriver == null) {
            driverText.setText(R.string.select_driver);
        }

        if (selectedVehicle == null) {
            vehicleText.setText(R.string.select_truck);
        }

        initProgressDialog();
    }

    private void initProgressDialog() {
        dialog = new ProgressDialog(activity);
        // The transparent background and empty title leave only the message and spinner, and
        // turning off both kinds of cancel keeps the user from dismissing it while work is
        // running.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setTitle(null);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    private void handleDriverSelection(Driver selectedDriver) {
        // Called from the adapter's row listener: it updates the label, stores the driver, and
        // then closes the picker.
        LogWrapper.logDebug(LOG_TAG, "Driver selected: " + selectedDriver.getLastNameFirstName());
        driverText.setText(selectedDriver.getLastNameFirstName());
        this.selectedDriver = selectedDriver;

        if (pickDriverDialog != null) {
            pickDriverDialog.dismiss();
        }
    }

    private void handleVehicleSelection(Vehicle selectedVehicle) {
        LogWrapper.logDebug(LOG_TAG, "Truck selected: " + selectedVehicle.getVehicleNumber());
        vehicleText.setText(selectedVehicle.getVehicleNumber());
        this.selectedVehicle = selectedVehicle;

        if (pickVehicleDialog != null) {
            pickVehicleDialog.dismiss();
        }
    }

    /**
     * Asks the user to confirm an offline login, showing the last sync time; on confirmation it
     * repeats the normal guest or driver login with the force-sync flag set to true.
     */
    protected void showEmergencyLoginDialog(SessionManager.SessionType sessionType) {
        String message = String.format(getString(R.string.message_string_offline_login), ParseDate.dateToStringDate(
                syncManager.getLastSyncDate(),
                ParseDate.getCulturePattern(ParseDate.DatePattern.DATE_WITH_TIME, companySettingsManager.getCulture())
        ));
        MessageDialog messageDialog = MessageDialog.newInstance(
                getString(R.string.message_string_offline_login_title),
                message, true);
        messageDialog.setIcons(true);
        messageDialog.setCallback(new DialogCallback() {
            @Override
            public void positiveOnClick() {
                LogWrapper.logDebug(LOG_TAG, "Performing offline login");

                // Only GUEST and DRIVER are handled, so for any other session type a confirmation
                // does nothing.
                switch (sessionType) {
                    case GUEST:
                        presenter.performLoginClick(SessionManager.SessionType.GUEST, "00000000-0000-0000-0000-000000000000", null, true);
                        break;
                    case DRIVER:
                        presenter.performLogin(selectedDriver, selectedVehicle, true);
                        break;
                }
            }

            @Override
            public void negativeOnClick() {
                LogWrapper.logDebug(LOG_TAG, "Offline login canceled");
            }

            @Override
            public void neutralOnClick() {
            }
        });
        messageDialog.show(getFragmentManager(), "OFFLINE_LOGIN_DIALOG");
    }

    @Override
    public void showNewApplicationVersionDialog(int title, int message, DialogCallback cb, boolean forceOptional) {
        // With forceOptional true, the dialog is built like the ones in showError (third flag
        // false, no icons); otherwise it is built like the offline-login confirmation (flag true,
        // icons on).
        MessageDialog messageDialog = MessageDialog.newInstance(getString(title), getString(message), !forceOptional);
        messageDialog.setIcons(!forceOptional);
        messageDialog.setCallback(cb);

        messageDialog.show(getFragmentManager(), "NEW_APPLICATION_VERSION");
    }

    @Override
    public void openGooglePlay() {
        try {
            // Tries the Play Store app first through a market URI for this package; if no activity
            // handles it, it opens the Play Store web page for the same package id.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName())));
        } catch (android.content.ActivityNotFoundException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
        }
    }
}
