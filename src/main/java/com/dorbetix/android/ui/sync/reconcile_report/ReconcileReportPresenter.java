/*
 * Backs the reconcile report screen by totalling a vehicle trip's revenue, building per-stop
 * detail rows and printing the report. The constructor injects dependencies and then loads the
 * session trip's stops into tripStops, which the other methods share. updateTotals sums cash,
 * check and terms revenue for every stop the user has not excluded and hands the rounded figures
 * to the view. calculateTripStopRevenue and its three private helpers build one
 * TripStopReconcileInformation per stop. printReconcile reloads the stops, stores each stop's
 * exclusion flag, then prints through the paired printer; subscribe and unsubscribe control
 * delivery of printer error events.
 */
package com.dorbetix.android.ui.sync.reconcile_report;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.RoaRepository;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;
import com.dorbetix.android.printer.PrinterCallback;
import com.dorbetix.android.printer.PrinterMessageEvent;
import com.dorbetix.android.printer.reports.BaseReport;
import com.dorbetix.android.printer.reports.ReconcileReport;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.sync.SyncActivity;
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.NumberConverter;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReconcileReportPresenter implements ReconcileReportContract.Presenter {

	private static final String LOG_TAG = ReconcileReportPresenter.class.getSimpleName();

	/**
	 * Never null; the constructor rejects a null view with Preconditions.
	 */
	private ReconcileReportContract.View view;


	@Inject
	Realm realm;
	@Inject
	BaseActivity activity;
	@Inject
	VehicleTripStopRepository vehicleTripStopRepository;
	@Inject
	RoaRepository roaRepository;
	@Inject
	SessionManager sessionManager;
	@Inject
	PrinterManager printerManager;
	@Inject
	PaymentMethodRepository paymentMethodRepository;
    @Inject
    LocationRepository locationRepository;
    @Inject
    PaymentTermRepository paymentTermRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    MerchandiserRepository merchandiserRepository;

    /**
     * Loaded in the constructor and replaced in printReconcile; may be null, which updateTotals
     * guards against.
     */
    private List<VehicleTripStop> tripStops;

	/**
	 * Kept so printReconcile can pass it to ReconcileReport.
	 */
	private LoggedInComponent component;

	ReconcileReportPresenter(ReconcileReportContract.View view, LoggedInComponent component) {
		this.view = Preconditions.checkNotNull(view, "View cannot be null");
		this.component = component;
		// Must come before the load below, because the repositories and session manager are null
		// until injection.
		component.inject(this);

        tripStops = vehicleTripStopRepository.loadVehicleTripStopByTripGuid(sessionManager.loadVehicleTripGuid());
    }

	@Override
	public void updateTotals(Set<String> avoidedStopGuids) {

        // BigDecimal accumulators avoid drift while summing; surcharges are kept apart and merged
        // into their bucket after the loop.
        BigDecimal cashTotal = new BigDecimal(0);
        BigDecimal cashSurchargeTotal = new BigDecimal(0);
        BigDecimal checkTotal = new BigDecimal(0);
        BigDecimal checkSurchargeTotal = new BigDecimal(0);
        BigDecimal termsTotal = new BigDecimal(0);
        BigDecimal termsSurchargeTotal = new BigDecimal(0);

        if (tripStops != null) {
			for (VehicleTripStop tripStop : tripStops) {
				// avoidedStopGuids must not be null; a stop listed in it adds nothing to any
				// total.
				if (!avoidedStopGuids.contains(tripStop.getStopGuid())) {
					Roa roa = roaRepository.findByTripStopGuid(tripStop.getStopGuid());
					if (roa != null) {
						// The ROA counts as cash or check, the sale itself goes to terms
						PaymentMethod paymentMethod = paymentMethodRepository.loadMethodByTypeId(roa.realmGet$paymentMethodId());
						// A stop whose ROA method is unknown is skipped entirely, so its sale is
						// not counted toward terms either.
						if(paymentMethod == null)
							continue;

						// An ROA whose method is neither check nor cash adds no ROA money, but its
						// sale still goes to terms below.
						if (paymentMethod.isTypeCheck()) {
							checkTotal = checkTotal.add(new BigDecimal(roa.realmGet$amount()));
						} else if (paymentMethod.isTypeCash()) {
							cashTotal = cashTotal.add(new BigDecimal(roa.realmGet$amount()));
						}

						// With an ROA present, the whole sale and its surcharges count as terms
						// whatever the sale's own payment method is.
						if (tripStop.getSale() != null) {
							for (SaleLineItem lineItem : tripStop.getSale().getSaleLineItems()) {
                                termsTotal = termsTotal.add(new BigDecimal(lineItem.realmGet$lineTotal()));
							}
							for (SaleSurcharge surcharge : tripStop.getSale().getSaleSurcharges()) {
                                termsSurchargeTotal = termsSurchargeTotal.add(new BigDecimal(surcharge.realmGet$lineTotal()));
							}
						}
					} else {

						// A stop with neither an ROA nor a sale contributes nothing.
						if(tripStop.getSale() == null)
							continue;

                        PaymentMethod paymentMethod = paymentMethodRepository.loadMethodByTypeId(tripStop.getSale().realmGet$paymentMethodId());
                        if(paymentMethod == null)
                            continue;

						// Lines go to the bucket of the sale's payment method; a method that is
						// not cash, check or terms adds nothing.
						for (SaleLineItem lineItem : tripStop.getSale().getSaleLineItems()) {
							if (paymentMethod.isTypeCash()) {
								cashTotal = cashTotal.add(new BigDecimal(lineItem.realmGet$lineTotal()));
							} else if (paymentMethod.isTypeCheck()) {
								checkTotal = checkTotal.add(new BigDecimal(lineItem.realmGet$lineTotal()));
							} else if (paymentMethod.isTypeTerms()) {
								termsTotal = termsTotal.add(new BigDecimal(lineItem.realmGet$lineTotal()));
							}
						}
						for (SaleSurcharge surcharge : tripStop.getSale().getSaleSurcharges()) {
							if (paymentMethod.isTypeCash()) {
								cashSurchargeTotal = cashSurchargeTotal.add(new BigDecimal(surcharge.realmGet$lineTotal()));
							} else if (paymentMethod.isTypeCheck()) {
								checkSurchargeTotal = checkSurchargeTotal.add(new BigDecimal(surcharge.realmGet$lineTotal()));
							} else if (paymentMethod.isTypeTerms()) {
								termsSurchargeTotal = termsSurchargeTotal.add(new BigDecimal(surcharge.realmGet$lineTotal()));
							}
						}
					}
				}
			}
		}

		// Each bucket's surcharges are folded in only here, once all stops are summed.
		cashTotal = cashTotal.add(cashSurchargeTotal);
		checkTotal = checkTotal.add(checkSurchargeTotal);
		termsTotal = termsTotal.add(termsSurchargeTotal);

		// The totals are converted to double before NumberConverter.round, so the view receives
		// rounded doubles.
		view.setRevenues(NumberConverter.round(cashTotal.doubleValue()),
				NumberConverter.round(checkTotal.doubleValue()),
				NumberConverter.round(termsTotal.doubleValue()));
	}

	/**
	 * Stores each stop's exclusion flag, then prints only if a printer is paired and the report
	 * data is complete. The flags are written before the printer check, so they are stored even
	 * when nothing prints.
	 */
	@Override
	public void printReconcile(Set<String> avoidedStopGuids, boolean withDetails, final boolean isPrintWithSync) {

        // Refreshes the cached list, which loadTripStops later hands to the view.
        tripStops = vehicleTripStopRepository.loadVehicleTripStopByTripGuid(sessionManager.loadVehicleTripGuid());
		for (VehicleTripStop tripStop : tripStops) {
			// Each stop's flag is written in its own transaction.
			realm.beginTransaction();
			tripStop.realmSet$isAvoidedAtReconcileReport(avoidedStopGuids.contains(tripStop.getStopGuid()));
			realm.commitTransaction();
		}

		if (isPrinterPaired()) {
			LogWrapper.logDebug(LOG_TAG, "Printing reconcile report " + "(with details: " + withDetails + ")");
			BaseReport report = new ReconcileReport(component, withDetails);
			// Incomplete data shows an error and stops before any printer connection is made.
			if(!report.isCompleteData()) {
				view.showMessage(R.string.message_string_title_error, R.string.message_string_print_data_incomplete);
				return;
			}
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
					// Only a successful print clears the unprinted-sales flag, optionally starts a
					// merge sync, and closes the activity.
					sessionManager.setUnprintedSalesOnReconcileReport(false);
                    if (isPrintWithSync) {
                        SyncActivity.launchMergeSync(activity, true);
                    }
                    activity.finish();
				}

				@Override
				public void onPrintError(Exception ex) {
					LogWrapper.logDebug(LOG_TAG, "Error while printing");
				}
			};
			printerManager.getPrinterInstance(activity, printerCallback).print(report);
		}
	}

	@Override
	public void loadTripStops() {
		view.setTripStops(tripStops);
	}

	@Override
	public TripStopReconcileInformation calculateTripStopRevenue(VehicleTripStop stop){
        Location loc = locationRepository.loadLocationByGuid(stop.realmGet$locationGuid());
        Customer cus = customerRepository.loadCustomerWithNoEmptyLocationsByGuid(loc.realmGet$customerGuid());
        // Without a sale, both the method and its display name are null.
        PaymentMethod meth = stop.getSale() == null ? null : paymentMethodRepository.loadMethodByTypeId(stop.getSale().realmGet$paymentMethodId());
        String methName = meth == null ? null : DeliveryUtils.getPaymentMethodName(meth,paymentTermRepository,loc,cus);
		double total = 0;
		double surcharge = 0;
		double tax = 0;
		if(stop.getSale() != null) {
			for (SaleSurcharge s:stop.getSale().getSaleSurcharges()) {
				surcharge += s.realmGet$amount();
				tax += s.realmGet$tax();
			}

			for (SaleLineItem i:stop.getSale().getSaleLineItems()) {
				total += i.realmGet$lineTotal();
			}
		}
		total += (surcharge + tax);
		Roa roa = roaRepository.findByTripStopGuid(stop.getStopGuid());
		// Without an ROA, the paid amount equals the stop total and paidOnDelivery is false.
		double roaAmount = (roa != null ? roa.realmGet$amount() : total);
        boolean paidOnDelivery = roa != null;
        PaymentMethod roaMeth = roa == null ? null : paymentMethodRepository.loadMethodByTypeId(roa.realmGet$paymentMethodId());
        // With an ROA, its method's type name is shown, or null if that method cannot be found;
        // without one, the sale method's name is reused.
        String payMethName = roa == null ? methName : (roaMeth == null ? null : roaMeth.realmGet$typeName());

		return new TripStopReconcileInformation(loc, meth, methName, total, roaAmount, payMethName, paidOnDelivery, stop.realmGet$refusedDelivery(), stop.realmGet$refusedDeliveryBy(), stop.realmGet$isNoDeliveryNeeded(), stop.realmGet$isServiceCall(), dropoffInformation(stop), pickupInformation(stop), maintenanceInformation(stop));
	}

	/**
	 * Returns one line per drop-off, in the form "Merchandiser delivery <asset> for <dropOffFor>",
	 * or an empty list when the stop has none.
	 */
	private List<String> dropoffInformation(VehicleTripStop stop){
		List<String> dropoffs = new ArrayList<>();
		if(stop.getDroppedOffMerchandisers() == null)
			return dropoffs;
		for(MerchandiserDropOff m:stop.getDroppedOffMerchandisers()){
			Merchandiser merc = merchandiserRepository.queryByGuid(m.realmGet$merchandiserGuid());
			dropoffs.add("Merchandiser delivery " + merc.realmGet$assetNumber() + " for " + m.realmGet$dropOffFor());
		}
		return dropoffs;
	}
	/**
	 * Returns one "Merchandiser return: <asset>" line per pickup, or an empty list when there are
	 * none.
	 */
	private List<String> pickupInformation(VehicleTripStop stop){
		List<String> pickups = new ArrayList<>();
		if(stop.getPickedUpMerchandisers() == null)
			return pickups;
		for(MerchandiserPickUp m:stop.getPickedUpMerchandisers()){
			Merchandiser merc = merchandiserRepository.queryByGuid(m.realmGet$merchandiserGuid());
			pickups.add("Merchandiser return: " + merc.realmGet$assetNumber());
		}
		return pickups;
	}
	/**
	 * Returns one line per service. For asset A12 at 75 with cleaning done, the line is "A12 75%
	 * chest cleaned"; without cleaning, the suffix is omitted.
	 */
	private List<String> maintenanceInformation(VehicleTripStop stop){
		List<String> maintenance = new ArrayList<>();
		if(stop.getServices() == null)
			return maintenance;
		for(DeliveryService m:stop.getServices()){
			Merchandiser merc = merchandiserRepository.queryByGuid(m.realmGet$merchandiserGuid());
			maintenance.add(merc.realmGet$assetNumber() + " " + m.realmGet$percentFull() + "%" + (m.realmGet$merchandiserCleaned() ? " chest cleaned" : ""));
		}
		return maintenance;
	}
	/**
	 * An empty stored printer address counts as unpaired; the method then shows the error itself,
	 * so callers only need to check the result.
	 */
	private boolean isPrinterPaired() {
		if (printerManager.loadPrinterAddress().isEmpty()) {
			view.showMessage(R.string.message_string_title_error, R.string.message_string_no_pair_with_printer);
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void subscribe() {
		EventBus.getDefault().register(this);
	}

	@Override
	public void unsubscribe() {
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Runs on the main thread, and only while the presenter is registered, showing each printer
	 * message as an error dialog.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPrinterErrorMessageEvent(PrinterMessageEvent event) {
		view.showMessage(R.string.message_string_title_error, event.getMessage());
	}


}
