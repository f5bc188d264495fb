/*
 * Drives the receipt screen. It reads trip stops for the injected current location from the
 * repository and hands them to the view. It also turns the view's selected stops into a trip stop
 * report and sends it to the paired printer. Between subscribe and unsubscribe it listens on the
 * default event bus, showing printer messages as error dialogs and reloading the list when a sync
 * completes.
 */
package com.dorbetix.android.ui.main.customer.receipt;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;
import com.dorbetix.android.printer.PrinterCallback;
import com.dorbetix.android.printer.PrinterMessageEvent;
import com.dorbetix.android.printer.reports.BaseReport;
import com.dorbetix.android.printer.reports.TripStopReport;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.RealmResults;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Specific implementations for the Print receipts screen
 */
public class PrintReceiptPresenter implements PrintReceiptContract.Presenter {

    private static final String LOG_TAG = PrintReceiptPresenter.class.getSimpleName();

    @Inject
    protected DorbeTixApp appContext;
    @Inject
    protected Location currentLocation;
    @Inject
    protected Customer currentCustomer;
    @Inject
    protected PrinterManager printerManager;
    @Inject
    protected BaseActivity activity;
    @Nullable @Inject
    protected Driver driver;
    @Nullable @Inject
    protected Vehicle vehicle;
    @Inject
    protected DorbeTixAPI apiController;
    @Inject
    protected VehicleTripStopRepository vehicleTripStopRepository;

    private CustomerSubComponent component;
    private final PrintReceiptContract.View view;

    PrintReceiptPresenter(final PrintReceiptContract.View printReceiptView,
                          final CustomerSubComponent component) {
        // A null view fails here at construction, since every public method reports back through
        // it.
        this.view = Preconditions.checkNotNull(printReceiptView, "View cannot be null");
        this.component = component;
        // Field injection runs inside the constructor, so all injected fields are set before the
        // fragment receives the presenter.
        component.inject(this);
    }

    @Override
    public void subscribe() {
        // The two event handlers below are called only while registered. Registering the same
        // presenter twice makes EventBus throw, so subscribe and unsubscribe must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //Always in main thread to display modal view
    public void onPrinterErrorMessageEvent(final PrinterMessageEvent event) {
        // The printer's message text goes to the string overload of showError under the generic
        // error title.
        view.showError(R.string.message_string_title_error, event.getMessage());
    }

    @Override
    public void loadTripStopsList() {
        LogWrapper.logDebug(LOG_TAG, "Loading receipt list");
        this.view.updateTripStopList(loadSortedTripStops());
    }

    @Override
    public void printTripStops() {
        // When no printer address is stored, isPrinterPaired has already shown the error, and
        // nothing else happens.
        if (isPrinterPaired()) {
            LogWrapper.logDebug(LOG_TAG, "Printing selected receipts");

            // The selection is read from the view when the button is pressed; an empty selection
            // is not rejected at this point.
            final List<VehicleTripStop> tripStopsToPrint = view.getSelectedTripStops();
            printerManager.loadPrinterAddress();

            // The last argument decides whether prices appear on the receipt, as the current
            // location sets it for the current customer.
            final BaseReport report = new TripStopReport(component, tripStopsToPrint, this
                    .currentLocation.isPrintPrice(this.currentCustomer));

            // A report with missing data stops here, before any printer instance is created, and
            // the user sees the incomplete-data error.
            if (!report.isCompleteData()) {
                view.showError(R.string.message_string_title_error,
                        R.string.message_string_print_data_incomplete);
                return;
            }

            // The callback only logs each stage of the print job; nothing is shown to the user
            // from these methods.
            final PrinterCallback callback = new PrinterCallback() {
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
                }

                @Override
                public void onPrintError(final Exception e) {
                    LogWrapper.logDebug(LOG_TAG, "Error while printing");
                }
            };

            // The printer instance is built with the injected activity and the callback, then
            // given the report.
            this.printerManager.getPrinterInstance(activity, callback).print(report);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //Always in main thread to update the list
    public void onMessageEvent(final SyncStatusEvent event) {
        LogWrapper.logDebug(LOG_TAG, "Received event: " + event.mStatus);
        // Only COMPLETE changes the screen, by rerunning the repository query and replacing the
        // list. PROGRESS and ERROR are ignored, and any other status is only logged.
        switch (event.mStatus) {
            case PROGRESS:
                break;
            case COMPLETE:
                this.view.updateTripStopList(loadSortedTripStops());
                break;
            case ERROR:
                break;
            default:
                LogWrapper.logDebug(LOG_TAG, "Event not handled: " + event.toString());
                break;
        }
    }

    private boolean isPrinterPaired() {
        // An empty stored address counts as not paired and shows the pairing error to the user.
        if (this.printerManager.loadPrinterAddress().isEmpty()) {
            this.view.showError(R.string.message_string_title_error,
                    R.string.message_string_no_pair_with_printer);
            return false;
        }
        return true;
    }

    private RealmResults<VehicleTripStop> loadSortedTripStops() {
        // Queries stops by the current location's guid, read through its Realm accessor. Both the
        // first load and each sync refresh use this result.
        return this.vehicleTripStopRepository.queryByLocationGuid(this.currentLocation
            .realmGet$locationGuid());
    }
}
