/*
 * Runs the Bluetooth printer setup step: discovering nearby devices into the view's list,
 * remembering the chosen printer, making a test print and deciding whether the user may proceed.
 * subscribe and unsubscribe must be called as a pair, since they register and remove both the
 * EventBus subscription and the discovery receiver on the injected activity. The selected address
 * is loaded in onViewCreated, replaced by onPrinterSelected and emptied by clearPrinter; alongside
 * it PrinterManager stores a tested flag that a successful test print sets true and a failed print
 * or a change of address sets false. handleProceed reads both.
 */
package com.dorbetix.android.ui.main.init.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.printer.BasePrinter;
import com.dorbetix.android.printer.PrinterCallback;
import com.dorbetix.android.printer.PrinterMessageEvent;
import com.dorbetix.android.printer.reports.TestReport;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.init.printer.model.DeviceNode;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrinterPresenter implements PrinterContract.Presenter {

    private static String LOG_TAG = PrinterPresenter.class.getSimpleName();

    private final PrinterContract.View view;

    @Nullable
    @Inject
    Driver driver;
    @Nullable
    @Inject
    Vehicle vehicle;
    @Inject
    PrinterManager printerManager;
    /**
     * Serves as the Context for registering the receiver and for creating the printer instance.
     */
    @Inject
    BaseActivity activity;

    /**
     * Null on a device without Bluetooth, in which case searching does nothing.
     */
    @Nullable
    private BluetoothAdapter bluetoothAdapter;
    private IntentFilter bluetoothFilter;

    /**
     * Empty or null means no printer is selected; isPrinterValid and makeTestPrint both test this.
     */
    private String selectedPrinterAddress;
    private PrinterManager.PrinterProducer selectedPrinterProducer;

    /**
     * Holds the last printer created by makeTestPrint; each test print replaces it.
     */
    private BasePrinter printer;
    /**
     * Kept after injection so makeTestPrint can hand it to TestReport.
     */
    private LoggedInComponent component;

    private final BroadcastReceiver bluetoothReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogWrapper.logDebug(LOG_TAG, "Recieved message");
            String action = intent.getAction();
            // Each found device becomes a DeviceNode; whether it is new is decided by the view's
            // containsPrinterItem, not here.
            if(BluetoothDevice.ACTION_FOUND.equals(action)) {
                LogWrapper.logDebug(LOG_TAG, "Found some bluetooth device");
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                DeviceNode printer = new DeviceNode(device.getName(), device.getAddress());

                // Check if the device is already inside the adapter
                if (!view.containsPrinterItem(printer)) {
                    // Save new bluetooth device
                    LogWrapper.logDebug(LOG_TAG, "It's new bluetooth device, adding to adapter");
                    view.addPrinterItem(printer);
                } else {
                    LogWrapper.logDebug(LOG_TAG, "Device is already inside adapter, updating name");
                    // Only update when the device reported a name
                    if (!TextUtils.isEmpty(printer.deviceName)) {
                        view.updatePrinter(printer);
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                LogWrapper.logDebug(LOG_TAG, "Finish discovery devices");
            }
        }
    };

    /**
     * Injection runs before init, so every injected field is set before any other method can be
     * called; a null view throws NullPointerException here, while component is used without a
     * check.
     */
    PrinterPresenter(PrinterContract.View view, LoggedInComponent component) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        this.component = component;
        component.inject(this);
        init();
    }

    private void init() {
        // getDefaultAdapter returns null on devices without Bluetooth; the filter is built
        // regardless so subscribe can always register the receiver.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothFilter = new IntentFilter();
        bluetoothFilter.addAction(BluetoothDevice.ACTION_FOUND);
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    }

    @Override
    public void onViewCreated() {
        // The stored value may be empty; the view shows it as it is.
        selectedPrinterAddress = printerManager.loadPrinterAddress();

        view.setPrinterAddress(selectedPrinterAddress);
    }

    @Override
    public void subscribe() {
        LogWrapper.logDebug(LOG_TAG, "Registering bluetooth reciever");
        // Between this call and unsubscribe, PrinterMessageEvent posts reach
        // onPrinterErrorMessageEvent and discovery broadcasts reach the receiver.
        EventBus.getDefault().register(this);
        // Bluetooth
        activity.registerReceiver(bluetoothReciever, bluetoothFilter);
    }

    @Override
    public void unsubscribe() {
        LogWrapper.logDebug(LOG_TAG, "Unregistering bluetooth reciever");
        EventBus.getDefault().unregister(this);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so unsubscribe must follow a matching subscribe.
        activity.unregisterReceiver(bluetoothReciever);
    }

    /**
     * MAIN thread mode delivers on the UI thread, so the dialog can be shown even when the event
     * was posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrinterErrorMessageEvent(PrinterMessageEvent event) {
        view.showMessage(R.string.message_string_title_error, event.getMessage());
    }

    @Override
    public void startSearching() {
        if (view.checkBluetoothConditions()) {
            startDiscovering();
        }
    }

    @Override
    public void stopSearching() {
        LogWrapper.logDebug(LOG_TAG, "Stopping bluetooth search");
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    private void startDiscovering() {
        if (bluetoothAdapter == null) return;

        // A scan already running is cancelled so the call below starts a fresh discovery.
        if (bluetoothAdapter.isDiscovering()) {
            LogWrapper.logDebug(LOG_TAG, "Cancel previous search");
            bluetoothAdapter.cancelDiscovery();
        }

        // false means discovery could not start; it is only logged and the view gets no message.
        boolean result = bluetoothAdapter.startDiscovery();
        LogWrapper.logDebug(LOG_TAG, "Starting search for bluetooth devices: " + result);
    }

    @Override
    public void makeTestPrint() {
        // Nothing is sent to a printer without an address; after clearPrinter, for example, the
        // address is "" and the user sees the not-selected error.
        if (TextUtils.isEmpty(selectedPrinterAddress)) {
            LogWrapper.logDebug(LOG_TAG, "Printer is not selected");
            view.showMessage(R.string.message_string_title_error, R.string.message_string_printer_not_selected);
            return;
        }

        LogWrapper.logDebug(LOG_TAG, "Trying to make test print");
        TestReport report = new TestReport(component);
        // Only the final outcome is stored: success saves tested=true and any exception saves
        // false, while the connection and print stages only log.
        PrinterCallback callback = new PrinterCallback() {
            @Override
            public void onConnection() {
                LogWrapper.logDebug(LOG_TAG, "Printer initialization");
            }

            @Override
            public void onPrint() {
                LogWrapper.logDebug(LOG_TAG, "Start printing...");
            }

            @Override
            public void onPrintSuccess() {
                LogWrapper.logDebug(LOG_TAG, "Printing finished successfully");
                savePrinterTest(true);
            }

            @Override
            public void onPrintError(Exception exception) {
                LogWrapper.logDebug(LOG_TAG, "Error while printing");
                savePrinterTest(false);
            }
        };

        // PrinterManager chooses the printer instance; print starts the job and the outcome
        // arrives through the callback.
        printer = printerManager.getPrinterInstance(activity, callback);
        printer.print(report);
    }

    @Override
    public void onPrinterSelected(PrinterManager.PrinterProducer producer, String printerAddress) {
        // A different address voids the earlier test: with "A" saved, selecting "B" stores
        // tested=false, while selecting "A" again leaves the flag as it was. TextUtils.equals
        // treats two nulls as equal.
        if (!TextUtils.equals(printerAddress, selectedPrinterAddress)) {
            savePrinterTest(false);
        }
        selectedPrinterProducer = producer;
        selectedPrinterAddress = printerAddress;

        // Both values are persisted, so onViewCreated restores the address on the next visit.
        printerManager.savePrinterProducer(selectedPrinterProducer);
        printerManager.savePrinterAddress(selectedPrinterAddress);

        view.setPrinterAddress(printerAddress);
    }

    @Override
    public void clearPrinter() {
        // Unpairing uses the address before it is wiped below.
        view.unPairDevice(selectedPrinterAddress);

        // Storing "" makes the next onViewCreated load no printer, and isPrinterValid now returns
        // false.
        printerManager.savePrinterAddress("");
        selectedPrinterAddress = "";
        selectedPrinterProducer = null;

        view.setPrinterAddress(selectedPrinterAddress);
    }

    @Override
    public void savePrinterTest(boolean isPrinterTested) {
        printerManager.savePrinterTested(isPrinterTested);
    }

    @Override
    public void handleProceed() {
        // Three outcomes: an address that is set and tested proceeds at once, a set but untested
        // address shows a warning, and no address shows a not-paired warning. In both warnings the
        // positive button still proceeds and the other buttons keep the user on this screen.
        if (isPrinterValid()) {
            if (printerManager.isPrinterTested()) {
                view.proceedToNextScreen();
            } else {
                // Show not tested printer warning
                view.showPrinterError(R.string.message_string_title_warning, R.string.message_string_no_test_printer, new DialogCallback() {
                    @Override
                    public void positiveOnClick() {
                        view.proceedToNextScreen();
                    }

                    @Override
                    public void negativeOnClick() {
                        // ignore
                    }

                    @Override
                    public void neutralOnClick() {
                        // ignore
                    }
                });
            }
        } else {
            // Show not selected printer dialog
            view.showPrinterError(R.string.message_string_title_warning, R.string.message_string_no_pair, new DialogCallback() {
                @Override
                public void positiveOnClick() {
                    view.proceedToNextScreen();
                }

                @Override
                public void negativeOnClick() {
                    // ignore
                }

                @Override
                public void neutralOnClick() {
                    // ignore
                }
            });
        }
    }

    /**
     * Checks only that an address is set, not pairing or the tested flag.
     */
    private boolean isPrinterValid() {
        return !TextUtils.isEmpty(selectedPrinterAddress);
    }

}
