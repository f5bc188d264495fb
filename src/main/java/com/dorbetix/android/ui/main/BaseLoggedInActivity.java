/*
 * Base for activities used while a user is logged in. It injects the session, driver, vehicle and
 * service objects through a Dagger subcomponent, and handles logout, starting the location service
 * and printing receipt numbers. onCreate injects first. If no one is logged in it logs out
 * locally; otherwise it prepares the progress and location dialogs and, if the localization
 * service is not running, asks for the fine-location permission. Logout runs from the menu item to
 * a confirmation dialog, an optional reconcile-report warning and then performLogout, which picks
 * a server call or a device-only logout; both paths end by restarting the task at LoginActivity.
 */
package com.dorbetix.android.ui.main;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorbetix.android.R;
import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.DriverCredentials;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.printer.BasePrinter;
import com.dorbetix.android.printer.PrinterCallback;
import com.dorbetix.android.printer.reports.ReceiptNumberReport;
import com.dorbetix.android.services.localization.DeviceLocalizationService;
import com.dorbetix.android.services.localization.LocalizationChangeEvent;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.dialogs.AboutDialog;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.login.LoginActivity;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule;
import com.dorbetix.android.ui.sync.SyncSettingsActivity;
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.SyncUtils;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseLoggedInActivity extends BaseActivity {
  /**
   * Built from the runtime class, so log lines name the concrete subclass rather than this base
   * class.
   */
  protected final String LOG_TAG = getClass().getSimpleName();

  @Inject protected SessionManager.UserSession userSession;
  @DeviceId @Inject String deviceImei;
  @Inject protected Driver loggedDriver;
  @Inject protected Vehicle loggedVehicle;
  @Inject SessionManager sessionManager;
  @Inject PrinterManager printerManager;
  @Inject LicenseManager licenseManager;
  @Inject DorbeTixAPI apiController;
  @Inject AlarmIndicatorsManager alarmIndicatorsManager;
  @Inject Realm realm;

  /**
   * Replaced on each makeNextReceiptNumberPrint call with a new instance from PrinterManager.
   */
  private BasePrinter printer;

  private LoggedInComponent component;
  private ProgressDialog progressDialog;
  /**
   * Set when the location dialog is shown and cleared by its positive or negative button. While it
   * is set, showLocalizationRequiredDialog skips showing the same dialog fragment a second time.
   */
  private boolean isLocalizationRequiredDialogShown;
  private MessageDialog localizationRequiredDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before the session check, because userSession is null until then.
    daggerInjection();

    // onCreate stops after this local logout, so the dialogs are not set up and the location
    // check does not run.
    if (userSession.getSessionType() == SessionManager.SessionType.NOT_LOGGED) {
      deviceLocalLogout();
      return;
    }

    initProgressDialog();
    setupLocalizationRequiredDialog();

    // Only the permission and settings check is skipped when the service is already running. The
    // dialog is still set up, so later TURNED_OFF events can show it.
    if (!DeviceLocalizationService.isLocalizationServiceRunning()) {
      checkAndStartLocalizationService();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // This is checked on every resume, so an activity left open past the day of login sends the
    // user to DispatchActivity. CLEAR_TOP removes activities above an existing DispatchActivity in
    // the task. This activity is not finished here.
    if (!sessionManager.isPerformedLoginToday()) {
      Intent dispatchActivity = new Intent(this, DispatchActivity.class);
      dispatchActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      dispatchActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(dispatchActivity);
    }
  }

  private void daggerInjection() {
    // The subcomponent is kept in a field so getLoggedInComponent and ReceiptNumberReport reuse
    // the same instance.
    component = getActivityComponent().plus(new UserDetailsModule());
    component.inject(this);
  }

  /**
   * Fills a header label in one of three ways. It is left untouched when no one is logged in and
   * hidden for a guest session. For any other session it is set to the vehicle number and driver
   * name through format_truck_driver, but only when both were injected as non-null.
   */
  protected void setupDriverText(final TextView textView) {
    LogWrapper.logDebug(LOG_TAG, "Loaded user session: " + userSession);
    if (userSession.getSessionType() == SessionManager.SessionType.NOT_LOGGED) {
      return;
    } else if (userSession.getSessionType() == SessionManager.SessionType.GUEST) {
      textView.setVisibility(View.GONE);
    } else {
      if (loggedVehicle != null && loggedDriver != null) {
        textView.setText(String.format(getString(R.string.format_truck_driver),
            loggedVehicle.realmGet$vehicleNumber(), loggedDriver.realmGet$lastNameFirstName()));
      }
    }
  }

  public LoggedInComponent getLoggedInComponent() {
    // Fallback for callers that run before onCreate. Calling daggerInjection here also injects
    // every field of this activity.
    if (component == null) {
      daggerInjection();
    }
    return component;
  }

  /**
   * Only the about and logout items are handled here; any other item goes to the superclass.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int i = item.getItemId();
    if (i == R.id.driver_menu_about) {
      handleAbout();
      return true;

    } else if (i == R.id.driver_menu_logout) {
      handleLogout();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  protected void handleLogout() {
    // A connection is required up front, even for sessions that later end with a device-only
    // logout. When offline, the user only sees an error dialog.
    if (SyncUtils.isInternetConnection(this)) {
      LogWrapper.logDebug(LOG_TAG, "Handle logout menu item");
      MessageDialog dialog = MessageDialog.newInstance(getString(R.string.message_string_title_warning),
          getString(R.string.message_string_logout), true);
      dialog.setIcons(true);
      dialog.setCallback(new DialogCallback() {
        @Override public void positiveOnClick() {
          // Unprinted sales on the reconcile report divert the user to a warning first; otherwise
          // logout proceeds directly.
          if (sessionManager.isUnprintedSalesOnReconcileReport()) {
            showReconcileReportWarningDialog();
          } else {
            performLogout();
          }
        }

        @Override public void negativeOnClick() {
          LogWrapper.logDebug(LOG_TAG, "Logout canceled");
        }

        @Override public void neutralOnClick() {

        }
      });
      dialog.show(getSupportFragmentManager(), "LOGOUT_DIALOG");
    } else {
      MessageDialog dialog = MessageDialog.newInstance(getString(R.string.message_string_title_error),
          getString(R.string.message_string_no_internet_connection), true);
      dialog.show(getSupportFragmentManager(), MessageDialog.class.getName());
      dialog.setIcons(false);
    }
  }

  protected void handleAbout() {
    LogWrapper.logDebug(LOG_TAG, "Handle about menu item");
    AboutDialog dialog = AboutDialog.newInstance();
    dialog.setCancelable(false);
    dialog.show(getSupportFragmentManager(), AboutDialog.class.getName());
  }

  /**
   * Clears today's notifications and stops the location service before choosing the logout path.
   * Only a DRIVER session outside emergency mode calls the server. Guest sessions, other session
   * types and emergency mode all log out on the device only.
   */
  private void performLogout() {
    LogWrapper.logDebug(LOG_TAG, "Performing logout");
    alarmIndicatorsManager.removeAllNotificationsCreatedToday();
    stopLocalizationService();
    if (userSession.getSessionType() == SessionManager.SessionType.DRIVER && !sessionManager.isEmergencyMode()) {
      performServerLogout();
    } else {
      deviceLocalLogout();
    }
  }

  /**
   * Asks for fine location through TedPermission. Once granted, devices with GPS read
   * LOCATION_MODE: if it is off the location-required dialog is shown, and any other mode starts
   * the service. Devices without GPS start nothing. A denial runs this same check again, so the
   * request appears again.
   */
  private void checkAndStartLocalizationService() {
    new TedPermission(this).setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        .setDeniedMessage(R.string.permission_denied_message_location_map)
        .setPermissionListener(new PermissionListener() {
          @Override
          public void onPermissionGranted() {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
              try {
                // A SettingNotFoundException is only logged, and the service is left unstarted.
                int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                  showLocalizationRequiredDialog();
                } else {
                  startLocalizationService();
                }
              } catch (Settings.SettingNotFoundException e) {
                Utils.logExceptionTraceAndMessage(e);
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            checkAndStartLocalizationService();
          }
        }).check();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 10001 is the request code the location dialog passes to startActivityForResult, so this
    // branch runs when the user returns from the location settings screen. If location is still
    // off, the whole check runs again and ends in the dialog; if it is on, the service starts.
    if (requestCode == 10001) {
      try {
        int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
          checkAndStartLocalizationService();
        } else {
          startLocalizationService();
        }
      } catch (Settings.SettingNotFoundException e) {
        Utils.logExceptionTraceAndMessage(e);
        e.printStackTrace();
      }
    }
  }

  /**
   * Created once per onCreate and reused by every showLocalizationRequiredDialog call.
   */
  private void setupLocalizationRequiredDialog() {
    localizationRequiredDialog = MessageDialog.newInstance(getString(R.string.error_event),
        getString(R.string.localization_required_message), true);
    localizationRequiredDialog.setIcons(false);
    // Not cancelable, so only its buttons dismiss it, and each of them clears the shown flag.
    localizationRequiredDialog.setCancelable(false);
    localizationRequiredDialog.setCallback(new DialogCallback() {
      @Override public void positiveOnClick() {
        // Opens the location settings only if location is still off at click time. The result
        // comes back to onActivityResult with request code 10001. The shown flag is cleared either
        // way.
        try {
          int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
          if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(myIntent, 10001);
          }
        } catch (Settings.SettingNotFoundException ex) {
          Utils.logExceptionTraceAndMessage(ex);
          ex.printStackTrace();
        }
        isLocalizationRequiredDialogShown = false;
      }

      @Override public void negativeOnClick() {
        isLocalizationRequiredDialogShown = false;
      }

      @Override public void neutralOnClick() {
      }
    });
  }

  private void showLocalizationRequiredDialog() {
    // The null check covers events delivered before setupLocalizationRequiredDialog ran, as
    // happens when onCreate took the not-logged path and returned early.
    if (localizationRequiredDialog != null && !isLocalizationRequiredDialogShown) {
      localizationRequiredDialog.show(getSupportFragmentManager(), LOG_TAG);
      isLocalizationRequiredDialogShown = true;
    }
  }

  private void startLocalizationService() {
    // Stored location arrival dates are cleared in Realm every time the service is started from
    // here.
    DeliveryUtils.clearLocationArrivalDates(realm);
    Intent intent = new Intent(this, DeviceLocalizationService.class);
    intent.setAction("ACTION_START_FOREGROUND_SERVICE");
    // From Android O on, a service started while the app may be in the background must go through
    // startForegroundService. The service then has to call startForeground itself.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      startForegroundService(intent);
    } else {
      startService(intent);
    }
  }

  private void stopLocalizationService() {
    Intent intent = new Intent(this, DeviceLocalizationService.class);
    intent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
    stopService(intent);
  }

  protected void performServerLogout() {
    // Shows the blocking progress dialog; every outcome of the call below dismisses it.
    showLoadingIndicator(R.string.dialog_string_logging_out);
    // Reads the session fresh from SessionManager. This local variable shadows the injected
    // userSession field.
    SessionManager.UserSession userSession = sessionManager.getUserSession();
    String driverGuid = userSession.getDriverGuid() != null ? userSession.getDriverGuid() :
        "00000000-0000-0000-0000-000000000000";

    Call<Void> call = apiController.newServerLogout(driverGuid,
        new DriverCredentials(deviceImei, Utils.getAppVersionCode(this, LOG_TAG)));
    call.enqueue(new Callback<Void>() {
      @Override public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
        // Only a 2xx response ends the session on the device. Any other response, or a network
        // failure, keeps the user logged in and shows message_string_logout_error.
        if (response.isSuccessful()) {
          deviceLocalLogout();
          hideLoadingIndicator();
        } else {
          LogWrapper.logDebug(LOG_TAG, "Server logout error");
          showErrorMessage(R.string.message_string_logout_error);
          hideLoadingIndicator();
        }
      }

      @Override public void onFailure(@NonNull Call<Void> call, @NonNull Throwable error) {
        LogWrapper.logDebug(LOG_TAG, "Server logout error");
        showErrorMessage(R.string.message_string_logout_error);
        hideLoadingIndicator();
      }
    });
  }

  /**
   * Clears the session, then restarts the task with LoginActivity as its root, which removes the
   * logged-in activities from the back stack.
   */
  private void deviceLocalLogout() {
    sessionManager.logout();
    Intent intent = new Intent(this, LoginActivity.class);
    ContextCompat.startActivity(this, Intent.makeRestartActivityTask(intent.getComponent()), null);
  }

  private void initProgressDialog() {
    // Back and outside touches cannot cancel it, so only hideLoadingIndicator closes it.
    // showLoadingIndicator replaces the message each time the dialog is shown.
    progressDialog = new ProgressDialog(this);
    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    progressDialog.setTitle(null);
    progressDialog.setMessage(getResources().getString(R.string.dialog_string_logging_out));
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);
  }

  private void showErrorMessage(int messageId) {
    MessageDialog messageDialog = MessageDialog.newInstance(
        getString(R.string.message_string_title_error), getString(messageId), false);

    messageDialog.show(getSupportFragmentManager(), "ERROR_LOGOUT_DIALOG");
  }

  private void showLoadingIndicator(int messageId) {
    progressDialog.setMessage(getResources().getString(messageId));
    progressDialog.show();
  }

  private void hideLoadingIndicator() {
    progressDialog.dismiss();
  }

  /**
   * Because the subscription is sticky, an event posted before this activity registered is still
   * delivered, on the main thread. Removing the event after handling stops later registrations
   * from receiving the same event again. Only TURNED_OFF shows the dialog.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onLocalizationStateChange(LocalizationChangeEvent event) {
    if (event.getStatus() == LocalizationChangeEvent.Status.TURNED_OFF) {
      showLocalizationRequiredDialog();
    }
    EventBus.getDefault().removeStickyEvent(LocalizationChangeEvent.class);
  }

  /**
   * The positive button opens the reconcile print screen and does not clear the unprinted-sales
   * flag on that path. The negative button clears the flag and logs out anyway.
   */
  private void showReconcileReportWarningDialog() {
    MessageDialog dialog =
        MessageDialog.newInstance(getString(R.string.message_string_title_warning),
            getString(R.string.message_string_reconcile_report_warning), true);
    dialog.setIcons(true);
    dialog.setCallback(new DialogCallback() {
      @Override public void positiveOnClick() {
        SyncSettingsActivity.launchPrintReconcileFragment(getApplicationContext());
      }

      @Override public void negativeOnClick() {
        sessionManager.setUnprintedSalesOnReconcileReport(false);
        performLogout();
      }

      @Override public void neutralOnClick() {

      }
    });
    dialog.show(getSupportFragmentManager(), "RECONCILE_WARNING_DIALOG");
  }

  /**
   * Requires a saved printer address; TextUtils.isEmpty treats null and "" alike, and either one
   * shows the pairing error and prints nothing. Otherwise a ReceiptNumberReport built from the
   * logged-in component is sent to a new printer instance. Only print errors reach the user, and
   * runOnUiThread posts them to the main thread when the callback runs on another thread.
   */
  public void makeNextReceiptNumberPrint() {
    if (TextUtils.isEmpty(printerManager.loadPrinterAddress())) {
      LogWrapper.logDebug(LOG_TAG, "Printer is not selected");
      showMessage(R.string.message_string_title_error, R.string.message_string_no_pair_with_printer);
    } else {
      LogWrapper.logDebug(LOG_TAG, "Trying to make next receipt number print");
      ReceiptNumberReport printable = new ReceiptNumberReport(component);
      PrinterCallback callback = new PrinterCallback() {
        @Override public void onConnection() {
          LogWrapper.logDebug(LOG_TAG, "Printer initialization");
        }

        @Override public void onPrint() {
          LogWrapper.logDebug(LOG_TAG, "Start printing...");
        }

        @Override public void onPrintSuccess() {
          LogWrapper.logDebug(LOG_TAG, "Printing finished successfully");
        }

        @Override public void onPrintError(final Exception exception) {
          LogWrapper.logDebug(LOG_TAG, "Error while printing");
          runOnUiThread(() -> showMessage(R.string.message_string_title_error, R.string.print_error));
        }
      };
      printer = printerManager.getPrinterInstance(this, callback);
      printer.print(printable);
    }
  }
}
