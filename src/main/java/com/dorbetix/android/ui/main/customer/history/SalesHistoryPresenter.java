/*
 * Shows one location's trip-stop sales history for a chosen day window and prints the rows the
 * user selects. The constructor fills the injected fields through the customer subcomponent and
 * starts with the 90-day window. The view calls loadHistoryList or filterHistoryList, which store
 * the window in selectedFilter and push the repository's query result back to the view. Between
 * subscribe and unsubscribe, EventBus delivers printer messages and sync status on the main
 * thread, and a completed sync reruns the query with the stored window.
 */
package com.dorbetix.android.ui.main.customer.history;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;
import com.dorbetix.android.printer.PrinterCallback;
import com.dorbetix.android.printer.PrinterMessageEvent;
import com.dorbetix.android.printer.reports.SalesHistoryReport;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.customer.history.model.PrintFilter;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class SalesHistoryPresenter implements SalesHistoryContract.Presenter {

	private static final String LOG_TAG = SalesHistoryPresenter.class.getSimpleName();

	/**
	 * Never null: the constructor throws a NullPointerException with the given message before
	 * doing anything else.
	 */
	final private SalesHistoryContract.View view;

	// Dagger injections
	@Inject
	DorbeTixApp appContext;

	@Inject
	@Named("LOCATION_GUID")
	String locationGuid;

	@Inject
	DorbeTixAPI apiController;

	@Inject
	BaseActivity activity;

	@Inject
	PrinterManager printerManager;

	@Inject
	SaleRepository saleRepository;

	@Inject
	VehicleTripStopRepository vehicleTripStopRepository;

	/**
	 * Last window applied. A completed sync reads it again, so the refreshed list keeps the user's
	 * choice.
	 */
	private PrintFilter selectedFilter;

	/**
	 * Kept so every SalesHistoryReport is built from the same subcomponent that injected this
	 * presenter.
	 */
	private CustomerSubComponent component;

	SalesHistoryPresenter(SalesHistoryContract.View view, CustomerSubComponent component) {
		this.view = Preconditions.checkNotNull(view, "View cannot be null");
		this.component = component;
		// Fills the @Inject fields. Every other method uses them, so this call has to stay ahead
		// of any use.
		component.inject(this);
		selectedFilter = PrintFilter.LAST_90_DAYS;
	}

	@Override
	public void subscribe() {
		// Pair with unsubscribe: EventBus rejects a second register of the same object, and events
		// keep arriving until it is unregistered.
		EventBus.getDefault().register(this);
	}

	@Override
	public void unsubscribe() {
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPrinterErrorMessageEvent(PrinterMessageEvent event) {
		// ThreadMode.MAIN delivers this on the main thread, so the view can be updated directly
		// with the event's text under the error title.
		view.showMessage(R.string.message_string_title_error, event.getMessage());
	}

	@Override
	public void loadHistoryList() {
		LogWrapper.logDebug(LOG_TAG, "Loading locationSales history");
		// Updates the view's filter control before loading, so the first load after construction
		// shows LAST_90_DAYS as selected.
		view.updateSelectedFilter(selectedFilter);
		filterHistoryList(selectedFilter);
	}

	@Override
	public void filterHistoryList(PrintFilter filter) {
		LogWrapper.logDebug(LOG_TAG, "Loading locationSales history for filter: " + filter);
		// Stored before querying so that a later sync reload uses this window.
		selectedFilter = filter;

		// Joda subtracts calendar days and keeps the time of day. With LAST_30_DAYS, a call at
		// 14:00 gives 14:00 thirty days earlier, and the repository receives that cutoff together
		// with the injected location guid.
		Date date = new DateTime(new Date()).minusDays(filter.getNumberOfDays()).toDate();
		view.updateSalesHistoryList(vehicleTripStopRepository.queryByLocationGuidAndDate(locationGuid, date));
	}

	@Override
	public SalesHistoryReport getPreviewReport() {
		LogWrapper.logDebug(LOG_TAG, "Generating sales history preview");
		// Uses the rows currently selected in the view. A preview skips the completeness check
		// that printHistory applies.
		List<VehicleTripStop> selectedItems = view.getSelectedItems();
		return new SalesHistoryReport(component, selectedItems);
	}

	@Override
	public void printHistory() {
		LogWrapper.logDebug(LOG_TAG, "Printing selected locationSales history");

		// Runs on every print request, before the report is checked, so the address is reloaded
		// even when incomplete data stops the print.
		printerManager.loadPrinterAddress();
		List<VehicleTripStop> selectedItems = view.getSelectedItems();
		SalesHistoryReport report = new SalesHistoryReport(component, selectedItems);
		// Only a complete report reaches the printer. Otherwise the user sees the incomplete-data
		// message and nothing is printed.
		if(report.isCompleteData()) {
			// Each stage only writes a debug log, and nothing here touches the view.
			PrinterCallback printerCallback = new PrinterCallback() {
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
				public void onPrintError(Exception e) {
					LogWrapper.logDebug(LOG_TAG, "Error while printing");
				}
			};
			// A printer instance is requested for each print, with the activity and this callback,
			// and is then given the report.
			printerManager.getPrinterInstance(activity, printerCallback).print(report);
		}
		else {
			view.showMessage(R.string.message_string_title_error, R.string.message_string_print_data_incomplete);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(SyncStatusEvent event) {
		LogWrapper.logDebug(LOG_TAG, "Received event: " + event.mStatus);

		// Only COMPLETE reloads, with the filter last passed to filterHistoryList.
		switch (event.mStatus) {
			case PROGRESS:
			case ERROR:
				break;
			case COMPLETE:
				filterHistoryList(selectedFilter);
				break;
			default:
				LogWrapper.logDebug(LOG_TAG, "Event not handled: " + event.toString());
				break;
		}
	}
}
