/*
 * Builds the text body of an end-of-trip reconcile report for the vehicle trip whose guid the
 * session manager holds. The constructor injects the repositories and then runs initContents. That
 * method loads the trip, its vehicle and driver, and the trip stops marked for reconcile. It sums
 * their sale and surcharge line totals by payment type into BigDecimal fields, then joins a fixed
 * sequence of section strings into a single body part. Sections read the shared totals and stop
 * list, so the totals are always computed before the body is built. A section with nothing to show
 * returns an empty string. When a lookup fails, the code logs an error and clears isCompleteData
 * rather than throwing.
 */
package com.dorbetix.android.printer.reports;

import android.text.TextUtils;

import com.dorbetix.android.R;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.AbstactActivityComponent;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.OrderMerchandiser;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.NumberConverter;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.TimeBase;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * The whole report is computed inside the constructor, so creating an instance runs every
 * repository query and fixes the body text from the data as it stands at that moment.
 */
public class ReconcileReport extends BaseReport {
    private static final String LOG_TAG = ReconcileReport.class.getSimpleName();

    /**
     * Target width used by addSpacingWithTruncate: a value is padded or cut to this width minus
     * the caller's offset, so an offset of 0 gives 30 characters and an offset of 20 gives 10.
     */
    private static final int CURRENT_SIZE = 30;
    /**
     * Each non-empty section ends with this line followed by a blank line, so sections are
     * visually separated on the printout.
     */
    private static final String SEPARATOR = "*****************"; // always 17 char
    /**
     * Width passed to addSpacing for the Loaded, Remaining and Returned labels in the truck
     * products section so that the quantities after them line up.
     */
    private static final int SPACING = 14;

    private static final String DELIVERY_DATE = "Delivery Date:";
    private static final String DRIVER = "Driver:";
    private static final String TRUCK = "Truck:";
    private static final String SALES_TOTAL = "SALES TOTAL";
    private static final String RECEIPTS = "RECEIPTS";
    private static final String TASK_CREATED = "TASKS CREATED";
    private static final String TASK_COMPLETED = "TASKS COMPLETED";
    private static final String TASK_SKIPPED = "TASKS SKIPPED";
    private static final String INVOICE = "INVOICES";
    private static final String RECEIVED_ON_ACCOUNT = "RECEIVED ON ACCOUNT";
    private static final String CASH = "Cash:";
    private static final String CHECK = "Check:";
    private static final String TERMS = "Terms:";
    private static final String LOADED = "Loaded:";
    private static final String REMAINING = "Remaining:";
    private static final String RETURNED = "Returned:";
    private static final String DETAILED_SALES = "DETAILED SALES";
    private static final String TOTAL = "Total:";
    private static final String TAX = "Tax:";
    private static final String FEE = "Fee:";
    private static final String DELIVERY = "DELIVERY: ";
    private static final String DELIVERY_TIME = "DELIVERY TIME: ";
    private static final String TIME_OF_DELIVER = "TIME OF DELIVERY";
    private static final String TOTAL_CASH_DUE = "TOTAL CASH DUE";
    private static final String TOTAL_CHECK_DUE = "TOTAL CHECKS DUE";
    private static final String VOIDED_SALES = "SALES TO CANCEL/VOID FROM SERVER";
    /**
     * Printed in bold beneath the voided sales heading, ahead of the per-stop details of the stops
     * that are not included in reconcile.
     */
    private static final String VOIDED_SALES_NOTE = "All these sales WILL upload to  the server and need to be removed by an office administrator prior to exporting sales to accounting.";
    private static final String TOTAL_DELIVERY_TIME = "TOTAL DELIVERY TIME: ";
    private static final String MISSING_POD = "MISSING POD";
    private static final String DRIVER_NOTES = "DRIVER NOTES";
    private static final String MISSED__MERCHANDISER_DROP = "MISSED MERCHANDISER DROP";
    private static final String DROPPED_MERCHANDISERS = "DROPPED MERCHANDISERS";
    private static final String ICE_CHEST_PICK_UP = "Ice Chest Pick Up: ";
    private static final String ICE_CHEST_DROP_OFF = "Ice Chest Drop Off: ";
    private static final String TOTAL_TI = "Total:";
    /**
     * Shown in place of an arrival time or a delivery duration when a stop's arrival and departure
     * are zero seconds apart.
     */
    private static final String UNKNOWN = "UNKNOWN";

    /**
     * Used to read the app version name and the formatted string resource for the
     * delivered-locations summary line.
     */
    @Inject
    protected DorbeTixApp context;
    @Inject
    protected LocationRepository locationRepository;
    @Inject
    protected CustomerRepository customerRepository;
    @Inject
    protected SaleRepository saleRepository;
    @Inject
    protected InventoryRepository inventoryRepository;
    @Inject
    protected PaymentMethodRepository paymentMethodRepository;
    @Inject
    protected ProductsRepository productsRepository;
    /**
     * Supplies the culture from which the date pattern for the title and the time pattern for
     * arrival and departure times are chosen.
     */
    @Inject
    CompanySettingsManager companySettingsManager;
    @Inject
    protected VehicleRepository vehicleRepository;
    @Inject
    protected DriverRepository driverRepository;
    @Inject
    protected VehicleTripRepository vehicleTripRepository;
    @Inject
    protected VehicleTripStopRepository vehicleTripStopRepository;
    @Inject
    protected OrderRepository orderRepository;
    @Inject
    protected MerchandiserRepository merchandiserRepository;
    @Inject
    protected TaskRepository taskRepository;
    /**
     * Supplies the trip guid read in the constructor and the driver guid used by the three task
     * queries.
     */
    @Inject
    protected SessionManager sessionManager;
    @Inject
    protected PaymentTermRepository paymentTermRepository;
    /**
     * Stays null when no trip matches the stored guid; in that case the body is built as an empty
     * string.
     */
    private VehicleTrip trip;
    private Vehicle vehicle;
    private Driver driver;
    /**
     * Read once in the constructor; it keys both the included-stops query and the query for stops
     * left out of reconcile.
     */
    private String tripGuid;
    /**
     * Stops loaded with the reconcile flag set to true; they are shared by setupTotals,
     * getReturnedItems and most sections.
     */
    private List<VehicleTripStop> reconcileIncludedTripStops;

    // Variables
    private BigDecimal salesTotal = new BigDecimal(0);
    /**
     * Totals are kept separately for sale line items and surcharges, and each is split into cash,
     * check and terms plus an overall sum. Sections add a matching pair before printing, so cash
     * lines of 10.00 with cash surcharges of 1.50 print as 11.50.
     */
    private BigDecimal surchargesTotal = new BigDecimal(0);
    private BigDecimal salesCashTotal = new BigDecimal(0);
    private BigDecimal surchargesCashTotal = new BigDecimal(0);
    private BigDecimal salesCheckTotal = new BigDecimal(0);
    private BigDecimal surchargesCheckTotal = new BigDecimal(0);
    private BigDecimal salesTermsTotal = new BigDecimal(0);
    private BigDecimal surchargesTermsTotal = new BigDecimal(0);

    /**
     * When true, the DETAILED SALES section with a full block per included stop is added to the
     * body.
     */
    private boolean withDetails = false;

    /**
     * Injection has to happen before the session manager is read. All loading and formatting then
     * happens in initContents during construction.
     */
    public ReconcileReport(AbstactActivityComponent component, boolean withDetails) {
        super(false, false, false);
        component.inject(this);
        this.withDetails = withDetails;
        tripGuid = sessionManager.loadVehicleTripGuid();
        initContents();
    }

    /**
     * Loads the data, computes totals, sets an empty header and footer and the app version, and
     * appends the finished body as the report's only body part.
     */
    public void initContents() {
        trip = vehicleTripRepository.loadVehicleTripByGuid(tripGuid);
        if (trip != null) {
            vehicle = vehicleRepository.loadVehicleByGuid(trip.realmGet$vehicleGuid());
            driver = driverRepository.loadDriverByGuid(trip.realmGet$driverGuid());
        } else
        {
            LogWrapper.logError("trip with guid: "+tripGuid+" is null");
            // With no trip, the stops and totals are still loaded, but getReconcileReportBody will
            // return an empty body.
            isCompleteData = false;
        }
        // Passing true selects the stops included in reconcile; getAvoidedSalesSection passes
        // false to get the rest.
        reconcileIncludedTripStops = vehicleTripStopRepository.loadReconcileVehicleTripStopByTripGuid(tripGuid, true);
        // Must run before the body is built, because the sales total, receipts, invoices and
        // totals sections read only the fields set here.
        setupTotals();
        header = "";
        footer = "";
        version = Utils.getAppVersionName(context, LOG_TAG);
        bodyParts.add(new BodyPart(getReconcileReportBody(), null));
    }

    private void setupTotals() {
        if (reconcileIncludedTripStops != null) {
            for (VehicleTripStop stop : reconcileIncludedTripStops) {
                if (stop.getSale() == null) continue;
                Sale sale = stop.getSale();
                PaymentMethod method = paymentMethodRepository.loadMethodByTypeId(sale.realmGet$paymentMethodId());
                if (method != null) {
                    for (SaleLineItem item : stop.getSale().getSaleLineItems()) {
                        if (method.isTypeCash()) {
                            // new BigDecimal(double) keeps the exact binary value of the double;
                            // rounding to money happens only when a section prints, through
                            // NumberConverter.round.
                            salesCashTotal = salesCashTotal.add(new BigDecimal(item.realmGet$lineTotal()));
                        } else if (method.isTypeCheck()) {
                            salesCheckTotal = salesCheckTotal.add(new BigDecimal(item.realmGet$lineTotal()));
                        } else if (method.isTypeTerms()) {
                            salesTermsTotal = salesTermsTotal.add(new BigDecimal(item.realmGet$lineTotal()));
                        }
                        salesTotal = salesTotal.add(new BigDecimal(item.realmGet$lineTotal()));
                    }
                    // Surcharges are summed by their lineTotal here, whereas the per-stop details
                    // block adds surcharge amount and tax separately.
                    for (SaleSurcharge surcharge : sale.getSaleSurcharges()) {
                        if (method.isTypeCash()) {
                            surchargesCashTotal = surchargesCashTotal.add(new BigDecimal(surcharge.realmGet$lineTotal()));
                        } else if (method.isTypeCheck()) {
                            surchargesCheckTotal = surchargesCheckTotal.add(new BigDecimal(surcharge.realmGet$lineTotal()));
                        } else if (method.isTypeTerms()) {
                            surchargesTermsTotal = surchargesTermsTotal.add(new BigDecimal(surcharge.realmGet$lineTotal()));
                        }
                        surchargesTotal = surchargesTotal.add(new BigDecimal(surcharge.realmGet$lineTotal()));
                    }
                }
            }
        } else
        {
            LogWrapper.logError("No reconcile Included trip stop for trip guid: "+ tripGuid);
            // A null stop list leaves every total at zero and marks the report as incomplete.
            isCompleteData = false;
        }
    }

    /**
     * Sections are appended in a fixed order, and each one returns an empty string when it has
     * nothing to show. Only a loaded trip produces content; otherwise the result is empty and the
     * report is flagged incomplete.
     */
    private String getReconcileReportBody() {
        StringBuffer body = new StringBuffer();


        if (trip != null) {

            body.append(getReconcileTitle());

            // Missed merchandiser drops are placed directly under the title, ahead of any money
            // totals.
            body.append(getMissedMerchandisersDrop());

            body.append(getSalesTotalSection());

            body.append(getTruckProductsSection());

            body.append(getReceiptsSection());

            body.append(getInvoicesSection());

            body.append(getRoaSection());

            body.append(getTotalSection());

            body.append(getDeliveriesTimeSection());

            body.append(getAvoidedSalesSection());

            body.append(getMissingPODSection());

            // The per-stop details are optional and sit between the missing POD list and the
            // tasks.
            if (withDetails)
                body.append(getSalesDetailsSection());

            body.append(getAllTasksSection());
            // Allways at the end of report
            body.append(getNotesSection());
        } else
        {
            LogWrapper.logError("No trip with guid: "+tripGuid);
            isCompleteData = false;
        }
        return body.toString();
    }

    /**
     * The delivery date is the current device time when the report is built, not a date read from
     * the trip. The driver and truck lines are printed only when both loaded; if either is
     * missing, both lines are left out and the report is flagged incomplete.
     */
    private String getReconcileTitle() {
        StringBuffer body = new StringBuffer();
        body.append("{br}");
        body.append("{reset}" + DELIVERY_DATE + " " + ParseDate.dateToStringDate(new Date(), ParseDate.getCulturePattern
                (ParseDate.DatePattern.DATE, companySettingsManager.getCulture())) + "{br}");
        if (driver != null && vehicle != null) {
            body.append("{reset}" + DRIVER + " " + driver.realmGet$firstNameLastName() + "{br}");
            body.append("{reset}" + TRUCK + " " + vehicle.realmGet$vehicleNumber() + "{br}");
        } else
        {
            LogWrapper.logError("No driver or vehicle: driver: "+driver+" vehicle: "+vehicle);
            if (trip != null)
                LogWrapper.logError(" driverGuid: "+trip.realmGet$driverGuid()+" vehicle guid: "+trip.realmGet$vehicleGuid());
            else
                LogWrapper.logError("Trip with guid: "+tripGuid+" is null");

            isCompleteData = false;
        }

        body.append("{reset}" + SEPARATOR + "{br}");
        body.append("{reset}{br}");
        return body.toString();
    }

    /**
     * Combines line items and surcharges across all payment types, including methods that are none
     * of cash, check or terms. For example, 12.25 plus 1.00 is printed as the single amount 13.25
     * after a dollar sign.
     */
    private String getSalesTotalSection() {
        StringBuffer body = new StringBuffer();

        body.append("{reset}" + SALES_TOTAL + "{br}");
        BigDecimal total = salesTotal.add(surchargesTotal);
        // The BigDecimal is turned into a double, rounded and formatted; the dollar sign is added
        // by this code.
        String salesTotalStr = NumberConverter.getMoneyRecipe(NumberConverter.round(total.doubleValue()));
        body.append("{reset}$" + salesTotalStr + "{br}");

        body.append("{reset}" + SEPARATOR + "{br}");
        body.append("{reset}{br}");

        return body.toString();
    }

    /**
     * Lists today's inventory for the trip's vehicle, giving each product's loaded quantity,
     * remaining quantity and returned count. The whole section, separator included, is omitted
     * when there is no vehicle or no items. Items whose product cannot be loaded are skipped and
     * flag the report as incomplete.
     */
    private String getTruckProductsSection() {
        StringBuffer body = new StringBuffer();

        if (vehicle != null) {
            List<InventoryItem> items = inventoryRepository.loadTodayInventoryByVehicleGuid(vehicle.realmGet$vehicleGuid());
            if (items != null && items.size() > 0) {
                for (InventoryItem item : items) {
                    // Declared as a double, so it prints with a decimal point: loaded 24 minus
                    // sold 10 appears as 14.0.
                    double remaining = item.getProductQuantity() - item.getSoldItemsQuantity();
                    Product product = productsRepository.loadProductByGuid(item.getProductGuid());
                    if (product != null)
                    {
                        body.append("{reset}" + product.realmGet$name() + "{br}");

                        body.append("{reset}" + addSpacing(LOADED, SPACING) + item.getProductQuantity() + "{br}");
                        body.append("{reset}" + addSpacing(REMAINING, SPACING) + remaining + "{br}");
                        // Returned counts come from negative sale line quantities across the
                        // included stops, not from the inventory item itself.
                        body.append("{reset}" + addSpacing(RETURNED, SPACING) + getReturnedItems(item) + "{br}{br}");
                    } else
                    {
                        LogWrapper.logError("Inventory item: Product with product guid: "+item.getProductGuid()+" is null , item id: "+item.getInventoryItemId());
                        isCompleteData = false;
                    }
                }
                body.append("{reset}" + SEPARATOR + "{br}");
                body.append("{reset}{br}");
            }
        }

        return body.toString();
    }

    /**
     * Shown when either the cash or the check line total is non-zero. Each line appears only when
     * its line total is positive, and the printed amount includes that type's surcharges. For
     * example, check lines of 20 with check surcharges of 2 and no cash print just the check line
     * with 22. Terms sales are reported in the invoices section instead.
     */
    private String getReceiptsSection() {
        StringBuffer body = new StringBuffer();
        if (salesCashTotal.doubleValue() != 0 || salesCheckTotal.doubleValue() != 0) {
            body.append("{reset}" + RECEIPTS + "{br}");

            if (salesCashTotal.doubleValue() > 0) {
                BigDecimal total = salesCashTotal.add(surchargesCashTotal);
                String cashTotalStr = NumberConverter.getMoneyRecipe(NumberConverter.round(total.doubleValue()));
                body.append("{reset}" + CASH + "     $" + cashTotalStr + "{br}");
            }

            if (salesCheckTotal.doubleValue() > 0) {
                BigDecimal total = salesCheckTotal.add(surchargesCheckTotal);
                String checkTotalStr = NumberConverter.getMoneyRecipe(NumberConverter.round(total.doubleValue()));
                body.append("{reset}" + CHECK + "    $" + checkTotalStr + "{br}");
            }
            body.append("{reset}" + SEPARATOR + "{br}");
            body.append("{reset}{br}");
        }
        return body.toString();
    }

    /**
     * Only terms sales are reported here. The section is gated on the terms line total alone, but
     * the printed amount also includes the terms surcharges.
     */
    private String getInvoicesSection() {
        StringBuffer body = new StringBuffer();
        if (salesTermsTotal.doubleValue() != 0) {
            body.append("{reset}" + INVOICE + "{br}");
            BigDecimal total = salesTermsTotal.add(surchargesTermsTotal);
            String checkTotalStr = NumberConverter.getMoneyRecipe(NumberConverter.round(total.doubleValue()));
            body.append("{reset}" + TERMS + "    $" + checkTotalStr + "{br}");
            body.append("{reset}" + SEPARATOR + "{br}");
            body.append("{reset}{br}");
        }
        return body.toString();
    }

    /**
     * The first loop only gathers the stops' payments to decide whether the section appears at
     * all; the second loop prints them. A stop is printed only when both its payment and its
     * location load. The amount line also needs the payment method and the customer; if either is
     * missing, only the location name appears and the report is not flagged. Cash payments show
     * the method label and amount. Check and terms payments also show the payment info text.
     */
    private String getRoaSection() {
        StringBuffer body = new StringBuffer();
        List<Roa> roas = new ArrayList<>();
        for (VehicleTripStop stop : reconcileIncludedTripStops) {
            if (stop.getRoa() != null)
                roas.add(stop.getRoa());
        }
        if (roas.size() > 0) {
            body.append("{reset}" + RECEIVED_ON_ACCOUNT + "{br}");
            for (VehicleTripStop stop : reconcileIncludedTripStops) {
                Location location = locationRepository.loadLocationByGuid(stop.realmGet$locationGuid());
                Roa roa = stop.getRoa();
                if (roa != null && location != null) {
                    String locationName = location.realmGet$name();
                    body.append("{reset}" + locationName + "{br}");
                    PaymentMethod method = paymentMethodRepository.loadMethodByTypeId(roa.realmGet$paymentMethodId());
                    Customer customer = customerRepository.loadCustomerWithNoEmptyLocationsByGuid(location.realmGet$customerGuid());
                    if (method != null && customer != null) {
                        // The label text comes from DeliveryUtils, built from the method, the
                        // payment term repository, the location and the customer.
                        String terms = DeliveryUtils.getPaymentMethodName(method, paymentTermRepository, location, customer);
                        if (method.isTypeCash())
                            body.append("{reset}" + terms + " $" + NumberConverter.getMoneyRecipe(NumberConverter.round(roa.realmGet$amount())) + "{br}");
                        else if (method.isTypeCheck() || method.isTypeTerms())
                            body.append("{reset}" + terms + " " + roa.realmGet$paymentInfo() + " $" + NumberConverter.getMoneyRecipe(NumberConverter.round(roa.realmGet$amount())) + "{br}");
                    }

                }
            }
            body.append("{reset}" + SEPARATOR + "{br}");
            body.append("{br}");
        }
        return body.toString();
    }

    /**
     * Uses the same gate and the same sums as the receipts section, but prints each amount under
     * its own due heading. Amounts received on account are not added to these figures.
     */
    private String getTotalSection() {
        StringBuffer body = new StringBuffer();

        if (salesCashTotal.doubleValue() != 0 || salesCheckTotal.doubleValue() != 0) {

            if (salesCashTotal.doubleValue() > 0) {
                body.append("{reset}" + TOTAL_CASH_DUE + "{br}");
                BigDecimal total = salesCashTotal.add(surchargesCashTotal);
                String cashTotalStr = NumberConverter.getMoneyRecipe(NumberConverter.round(total.doubleValue()));
                body.append("{reset}$" + cashTotalStr + "{br}");
            }

            if (salesCheckTotal.doubleValue() > 0) {
                body.append("{reset}" + TOTAL_CHECK_DUE + "{br}");
                BigDecimal total = salesCheckTotal.add(surchargesCheckTotal);
                String checkTotalStr = NumberConverter.getMoneyRecipe(NumberConverter.round(total.doubleValue()));
                body.append("{reset}$" + checkTotalStr + "{br}");
            }

            body.append("{reset}" + SEPARATOR + "{br}");
            body.append("{br}");
        }
        return body.toString();
    }

    /**
     * Always prints its heading and separator, even when the stop list is null. For each stop
     * whose location loads, it prints the name and an arrival-to-departure time line. It adds up
     * the durations and counts the stops with a non-zero duration. The summary gives the total
     * time and the delivered count against the number of stops sorted. That number includes stops
     * whose location failed to load.
     */
    private String getDeliveriesTimeSection() {
        StringBuffer bod = new StringBuffer();
        int totalTime = 0;
        bod.append("{reset}" + TIME_OF_DELIVER + "{br}");
        if (reconcileIncludedTripStops != null) {

            // Sorting a copy leaves the shared stop list in its loaded order for the sections that
            // run after this one.
            List<VehicleTripStop> stops = new ArrayList<>();
            stops.addAll(reconcileIncludedTripStops);
            // Orders stops by arrival time, earliest first, using the millisecond difference
            // between the two arrivals.
            Collections.sort(stops, (o1, o2) -> (int) (o1.realmGet$stopArrival().getTime() - o2.realmGet$stopArrival().getTime()));
            int totalLocTime = 0, totalDeliveredLocs = 0;
            for (VehicleTripStop stop : stops) {
                Location location = locationRepository.loadLocationByGuid(stop.realmGet$locationGuid());
                if (location != null) {
                    String locationName = location.realmGet$name();
                    String arrival = ParseDate.dateToStringDate(stop.realmGet$stopArrival(), ParseDate.getCulturePattern
                            (ParseDate.DatePattern.TIME, companySettingsManager.getCulture()));
                    String departure = ParseDate.dateToStringDate(stop.realmGet$stopDeparture(), ParseDate.getCulturePattern
                            (ParseDate.DatePattern.TIME, companySettingsManager.getCulture()));
                    int totalLocationTime = TimeBase.secondsBetween(stop.realmGet$stopArrival(), stop.realmGet$stopDeparture());
                    // A zero-second stay replaces the arrival text with " UNKNOWN" but keeps the
                    // departure time, and that stop does not count toward the total time or the
                    // delivered count.
                    if (totalLocationTime != 0) {
                        totalTime = totalTime + totalLocationTime;
                        totalDeliveredLocs++;
                    }
                    else
                        arrival = " "+UNKNOWN;
                    // Location names are padded or cut to exactly 30 characters.
                    bod.append("{reset}" + addSpacingWithTruncate(locationName, 0) + "{br}");
                    // The label "Time:" (5 characters) is padded to 10 characters, which is 30
                    // minus 20.
                    bod.append("{reset}" + addSpacingWithTruncate("Time:", 20) + arrival + " - " + departure + "{br}");
                } else
                {
                    LogWrapper.logError("Location with location guid: " + stop.realmGet$locationGuid() + " does not exist");
                    isCompleteData = false;
                }
            }

            String timeText = TimeBase.getExecutionTimeText(totalTime * 1000);
            bod.append("{reset}{br}" + TOTAL_DELIVERY_TIME + timeText + "{br}");
            // The format arguments are the delivered count first and the count of sorted stops
            // second.
            String totalLocationStr = String.format(context.getString(R.string.reconcile_total_time_locations),
                    totalDeliveredLocs, stops.size());
            bod.append("{reset}" + totalLocationStr + "{br}");
        }
        bod.append("{reset}" + SEPARATOR + "{br}");
        bod.append("{br}");
        return bod.toString();
    }

    /**
     * For each included stop that has an order, this compares each ordered merchandiser's quantity
     * with its delivered quantity. Stops without an order are skipped silently. An order whose
     * location cannot be loaded flags the report as incomplete.
     */
    private String getMissedMerchandisersDrop() {
        StringBuffer bod = new StringBuffer();
        if (reconcileIncludedTripStops != null) {
            for (VehicleTripStop stop : reconcileIncludedTripStops) {
                Order order = orderRepository.loadOrderByStopGuid(stop.getStopGuid());
                if (order != null) {
                    Location location = locationRepository.loadLocationByGuid(order.realmGet$locationGuid());
                    if (location != null) {
                        boolean locationPrinted = false;
                        for (OrderMerchandiser merchandiser : order.getOrderMerchandisers()) {
                            if (merchandiser.realmGet$quantity() > merchandiser.realmGet$deliveredQuantity()) {
                                // An empty buffer marks the first missed unit across all stops.
                                // The title is written only at that point, the location name is
                                // written once per stop before its first missed unit, and every
                                // later missed unit adds just its count line.
                                if (bod.length() == 0) {
                                    bod.append("{reset}{b}" + MISSED__MERCHANDISER_DROP + "{br}");
                                }
                                if (!locationPrinted) {
                                    bod.append("{reset}" + location.realmGet$name() + "{br}");
                                    locationPrinted = true;
                                }
                                // Only the shortfall is printed: quantity 3 with 1 delivered
                                // prints "2x" followed by the brand and model.
                                int missedDelivery = merchandiser.realmGet$quantity() - merchandiser.realmGet$deliveredQuantity();
                                bod.append(missedDelivery + "x " + merchandiser.realmGet$brand() + " " + merchandiser.realmGet$model() + "{br}");
                            }
                        }
                    } else
                    {
                        LogWrapper.logError("Order - Location with location guid: " + order.realmGet$locationGuid() + " does not exist, order guid: " + order.realmGet$orderGuid() + " orderid: " + order.realmGet$orderId());
                        isCompleteData = false;
                    }
                }
            }
        }
        // The separator is added only when at least one missed unit was written, so a trip with
        // none contributes nothing.
        if (bod.length() != 0) {
            bod.append("{reset}" + SEPARATOR + "{br}");
            bod.append("{br}");
        }


        return bod.toString();
    }

    /**
     * Re-queries the trip's stops with the reconcile flag set to false, which returns the stops
     * left out of the totals. Each one is printed with the same per-stop block as the detailed
     * sales section, under bold heading and note lines.
     */
    private String getAvoidedSalesSection() {
        StringBuffer bod = new StringBuffer();
        List<VehicleTripStop> avoidedStops = vehicleTripStopRepository.loadReconcileVehicleTripStopByTripGuid(tripGuid, false);
        if (avoidedStops != null && avoidedStops.size() > 0) {
            bod.append("{reset}{b}" + VOIDED_SALES + "{br}{br}");
            bod.append("{reset}{b}NOTE{br}{br}");
            bod.append("{reset}{b}" + VOIDED_SALES_NOTE + "{br}{br}");
            for (VehicleTripStop stop : avoidedStops) {
                bod.append(getTripStopDetails(stop));
            }
            bod.append("{reset}" + SEPARATOR + "{br}");
            bod.append("{br}");
        }
        return bod.toString();
    }

    /**
     * The heading and separator are built up front, but the text is returned only if at least one
     * location was listed. A stop is listed when its location requires POD and its sale has the
     * POD voided flag set; stops without a sale are never listed.
     */
    private String getMissingPODSection()
    {
        StringBuilder bod = new StringBuilder();
        bod.append("{reset}{b}"+MISSING_POD+"{br}{br}");
        boolean isAnyMissing = false;

        for (VehicleTripStop stop : reconcileIncludedTripStops) {
            Location location = locationRepository.loadLocationByGuid(stop.realmGet$locationGuid());
            if (location != null && location.realmGet$isPodRequired()) {
                if (stop.getSale() != null) {
                    Sale sale = stop.getSale();
                    if (sale.realmGet$isPodVoided()) //if POD was voided
                    {
                        isAnyMissing = true;
                        bod.append("{reset}").append(location.realmGet$name()).append("{br}");
                    }
                }
            }
        }
        bod.append("{reset}"+SEPARATOR+"{br}");
        bod.append("{br}");
        if (isAnyMissing)
            return bod.toString();
        return "";
    }



    /**
     * Prints the per-stop block for every included stop; the heading and separator appear only
     * when there is at least one stop.
     */
    private String getSalesDetailsSection() {
        StringBuffer bod = new StringBuffer();
        if (reconcileIncludedTripStops != null && reconcileIncludedTripStops.size() > 0) {
            bod.append("{reset}" + DETAILED_SALES + "{br}{br}");
            for (VehicleTripStop stop : reconcileIncludedTripStops) {
                bod.append(getTripStopDetails(stop));
            }
            bod.append("{reset}" + SEPARATOR + "{br}");
            bod.append("{br}");
        }
        return bod.toString();
    }

    /**
     * Builds one stop's block in this order: receipt number, delivery time, location name, prepaid
     * marker, merchandiser services, flags, sale lines, ice chest moves, then tax, fee and total.
     * A stop whose location cannot be loaded produces an empty string and flags the report as
     * incomplete. The money lines also need the sale's payment method and the location's customer
     * to load.
     */
    private String getTripStopDetails(VehicleTripStop stop) {
        StringBuffer bod = new StringBuffer();
        Location location = locationRepository.loadLocationByGuid(stop.realmGet$locationGuid());
        if (location != null) {
            if (stop.getSale() != null) {
                bod.append("{reset}" + DELIVERY + stop.getSale().realmGet$receiptNumber() + "{br}");
            }
            // A zero-second stop prints UNKNOWN; otherwise the seconds are converted to
            // milliseconds for the time text.
            int totalTime = TimeBase.secondsBetween(stop.realmGet$stopArrival(), stop.realmGet$stopDeparture());
            if (totalTime != 0)
                bod.append("{reset}" + DELIVERY_TIME + TimeBase.getExecutionTimeText(totalTime * 1000) + "{br}");
            else
                bod.append("{reset}" + DELIVERY_TIME + UNKNOWN + "{br}");
            bod.append("{reset}" + location.realmGet$name() + "{br}");

            if (stop.getSale() != null && stop.getSale().realmGet$isPrepaid()) {
                bod.append("{reset}PREPAID SALE{br}");
            }

            bod.append(getMerchandiserServicesSubSection(stop));
            bod.append(getFlagsSection(stop));
            bod.append(getSaleLineItemsSubSection(stop));
            bod.append(getSaleNotesSubSection(stop));
            if (stop.getSale() != null) {
                Sale sale = stop.getSale();
                PaymentMethod method = paymentMethodRepository.loadMethodByTypeId(sale.realmGet$paymentMethodId());
                Customer customer = customerRepository.loadCustomerWithNoEmptyLocationsByGuid(location.realmGet$customerGuid());
                if (method != null && customer != null) {
                    String terms = DeliveryUtils.getPaymentMethodName(method, paymentTermRepository, location, customer);
                    // A local per-sale sum that hides the class field of the same name; it holds
                    // surcharge amounts without their tax.
                    double surchargesTotal = 0;
                    double surchargesTax = 0;
                    for (SaleSurcharge charge : stop.getSale().getSaleSurcharges()) {
                        surchargesTotal = surchargesTotal + charge.realmGet$amount();
                        surchargesTax = surchargesTax + charge.realmGet$tax();
                    }
                    double total = 0;
                    double tax = 0;
                    for (SaleLineItem li : stop.getSale().getSaleLineItems()) {
                        total = total + li.realmGet$lineTotal();
                        tax = tax + li.realmGet$tax();
                    }
                    // Tax combines the line item taxes with the surcharge taxes; the fee is the
                    // surcharge amounts alone.
                    tax = tax + surchargesTax;
                    bod.append("{reset}" + TAX + "    $" + NumberConverter.getMoneyRecipe(NumberConverter.round(tax)) + "     " + FEE + "  $" + NumberConverter.getMoneyRecipe(NumberConverter.round(surchargesTotal)) + "{br}");
                    // Line totals are added as stored, without adding line tax again. Example: a
                    // line total of 10.00 with tax 0.80 and a surcharge of 2.00 with tax 0.16
                    // prints Tax 0.96, Fee 2.00 and Total 12.16.
                    total = total + surchargesTotal + surchargesTax;
                    bod.append("{reset}" + TOTAL + "{b}" + "    $" + NumberConverter.getMoneyRecipe(NumberConverter.round(total)) + "   " + terms + "{br}{br}");
                } else
                {
                    // Without a method or customer, the tax and total lines are left out of this
                    // stop's block.
                    LogWrapper.logError("Customer or payment method is null - CustomerGuid: "+location.realmGet$customerGuid()+" paymentmethodGuid: "+sale.realmGet$paymentMethodId()+" customer: "+customer+" paymentMethod: "+method);
                    isCompleteData = false;
                }
            }

        } else
        {
            LogWrapper.logError("Location with location guid: " + stop.realmGet$locationGuid() + " does not exist");
            isCompleteData = false;
        }
        return bod.toString();
    }

    /**
     * Runs three queries for the session driver: tasks created, skipped and completed since today.
     * Each non-empty result gets its own sub-section, in that order. A single separator follows if
     * any sub-section was added.
     */
    private String getAllTasksSection() {
        StringBuffer bod = new StringBuffer();
        boolean added = false;

        List<Task> createdTasks = taskRepository.loadCreatedTasksSinceTodayByGuid(sessionManager.getUserSession().getDriverGuid());
        if (createdTasks != null && createdTasks.size() > 0)
        {
            bod.append(getTasksSubSection(TASK_CREATED, createdTasks));
            added = true;
        }

        // The RealmResults is passed to getTasksSubSection, which accepts any List of tasks.
        RealmResults<Task> skippedTasks = taskRepository.loadSkippedTasksSinceTodayByGuid(sessionManager.getUserSession().getDriverGuid());
        if (skippedTasks != null && skippedTasks.size() > 0)
        {
            bod.append(getTasksSubSection(TASK_SKIPPED, skippedTasks));
            added = true;
        }

        RealmResults<Task> completedTasks = taskRepository.loadCompletedTasksSinceTodayByGuid(sessionManager.getUserSession().getDriverGuid());
        if (completedTasks != null && completedTasks.size() > 0)
        {
            bod.append(getTasksSubSection(TASK_COMPLETED, completedTasks));
            added = true;
        }

        if (added)
        {
            bod.append("{reset}" + SEPARATOR + "{br}");
            bod.append("{br}");
        }

        return bod.toString();

    }

    /**
     * Collects one entry per delivery service that has a non-empty comment, so a stop with two
     * commented services lists its location twice. The location and comment lists grow together,
     * so the same index pairs them. Services whose location cannot be loaded flag the report as
     * incomplete and are left out.
     */
    private String getNotesSection() {
        StringBuffer bod = new StringBuffer();
        List<String> locations = new ArrayList<>();
        List<String> notes = new ArrayList<>();
        for (VehicleTripStop stop : reconcileIncludedTripStops) {

            List<DeliveryService> services = stop.getServices();
            if (services != null && services.size() > 0) {
                for (DeliveryService service : services) {
                    String comments = service.realmGet$comments();
                    if (!TextUtils.isEmpty(comments)) {
                        Location location = locationRepository.loadLocationByGuid(stop.realmGet$locationGuid());
                        if (location != null) {
                            locations.add(location.realmGet$name());
                            notes.add(comments);
                        } else
                        {
                            LogWrapper.logError("Location with location guid: " + stop.realmGet$locationGuid() + " does not exist");
                            isCompleteData = false;
                        }
                    }
                }
            }
        }
        if (locations.size() > 0 && notes.size() > 0 && locations.size() == notes.size()) {
            bod.append("{reset}" + DRIVER_NOTES + "{br}");
            for (int i = 0; i < locations.size(); i++) {
                bod.append("{reset}" + locations.get(i) + "{br}");
                bod.append("{reset}" + notes.get(i) + "{br}");
            }
            bod.append("{reset}" + SEPARATOR + "{br}");
            bod.append("{br}");
        }
        return bod.toString();
    }

    //Helper methods
    private double getReturnedItems(InventoryItem item) {
        // Sums the absolute values of negative quantities on sale lines for this item's product
        // across all included stops. Lines of -2, -1 and 5 give a result of 3.0, because positive
        // quantities are ignored.
        BigDecimal count = new BigDecimal(0);
        if (reconcileIncludedTripStops != null) {
            for (VehicleTripStop stop : reconcileIncludedTripStops) {
                if (stop.getSale() == null) continue;
                Sale sale = stop.getSale();
                for (SaleLineItem saleItem : sale.getSaleLineItems()) {
                    // equals is called on the sale line's product guid, with the inventory item's
                    // product guid as the argument.
                    if (saleItem.realmGet$productGuid().equals(item.getProductGuid())) {
                        if (saleItem.getQuantity() < 0)
                            count = count.add(new BigDecimal(Math.abs(saleItem.getQuantity())));
                    }
                }
            }
        }
        return count.doubleValue();
    }

    /**
     * Pads the value with trailing spaces, or truncates it, to a width of 30 minus spaceMinus. For
     * example, a 34-character name with an offset of 0 keeps its first 30 characters, and "Time:"
     * with an offset of 20 becomes 10 characters. A value already at that width is returned
     * unchanged.
     */
    private String addSpacingWithTruncate(String value, int spaceMinus)
    {
        int spaces = CURRENT_SIZE - value.length() - spaceMinus;
        if (spaces > 0) {
            for (int i = 0; i < spaces; i++) {
                value = value + " ";
            }
        } else if (spaces < 0)
        {
            int startPos = 0;
            int endPos = CURRENT_SIZE-spaceMinus;
            value = value.substring(startPos,endPos);
        }
        return value;
    }

    /**
     * Writes the heading, then a location name line and a description line for each task. Tasks
     * whose location cannot be loaded are skipped without flagging the report. A blank line ends
     * the block.
     */
    private String getTasksSubSection(String taskType, List<Task> tasks)
    {
        StringBuffer body = new StringBuffer();
        body.append("{reset}" + taskType + "{br}");
        for (Task task : tasks)
        {
            Location location = locationRepository.loadLocationByGuid(task.getLocationGuid());
            if (location != null)
            {
                body.append("{reset}" + location.realmGet$name() + "{br}");
                body.append("{reset}" + task.getDescription()+ "{br}");
            }
        }
        body.append("{br}");
        return body.toString();
    }

    /**
     * Writes one line per delivery service whose merchandiser loads: the asset number, then a
     * percent sign followed by the percent-full value. Services whose merchandiser cannot be
     * loaded are skipped without flagging the report.
     */
    private String getMerchandiserServicesSubSection(VehicleTripStop stop)
    {
        StringBuffer body = new StringBuffer();
        if (stop.getServices() != null) {
            for (DeliveryService service : stop.getServices()) {
                Merchandiser merchandiser = merchandiserRepository.queryByGuid(service.realmGet$merchandiserGuid());
                if (merchandiser != null) {
                    body.append("{reset}" + merchandiser.realmGet$assetNumber() + "    %" + service.realmGet$percentFull() + "{br}");
                }
            }
        }
        return body.toString();
    }

    /**
     * Each flag is checked independently, so a stop can show several lines. The refused line is
     * followed by the refusedDeliveryBy value.
     */
    private String getFlagsSection(VehicleTripStop stop)
    {
        StringBuilder body = new StringBuilder();

        LogWrapper.logDebug("flags: "+stop.realmGet$isNoDeliveryNeeded()+" "+stop.realmGet$isServiceCall()+" "+stop.realmGet$refusedDelivery());

        if (stop.realmGet$isNoDeliveryNeeded()) {
            body.append("{reset}NO DELIVERY NEEDED{br}");
        }
        if (stop.realmGet$isServiceCall()) {
            body.append("{reset}SERVICE CALL{br}");
        }
        if (stop.realmGet$refusedDelivery()) {
            body.append("{reset}DELIVERY REFUSED ");
            body.append(stop.realmGet$refusedDeliveryBy());
            body.append("{br}");
        }
        return body.toString();
    }

    /**
     * Returns an empty string for a stop with no sale. For each line whose product loads, it
     * prints the name, then the quantity, unit price and a line amount. That amount is recomputed
     * here as quantity times sell price rather than read from the stored line total: 3 at 2.50
     * gives 7.50. Lines whose product cannot be loaded flag the report as incomplete.
     */
    private String getSaleLineItemsSubSection(VehicleTripStop stop)
    {
        if (stop.getSale() == null)
            return "";

        StringBuffer body = new StringBuffer();
        List<SaleLineItem> items = stop.getSale().getSaleLineItems();
        if (items != null)
        {
            for (SaleLineItem item : items)
            {
                Product product = productsRepository.loadProductByGuid(item.realmGet$productGuid());
                if (product != null)
                {
                    BigDecimal bLt = new BigDecimal(item.getQuantity()).multiply(new BigDecimal(item.getSellPrice()));
                    double total = bLt.doubleValue();
                    body.append("{reset}" + product.realmGet$name() + "{br}");
                    body.append("{reset}" + item.getQuantity() + "   $" + NumberConverter.formatUnitPrice(item.getSellPrice()) + "   $" + NumberConverter.getMoneyRecipe(NumberConverter.round(total)) + "{br}");
                } else
                {
                    LogWrapper.logError("SaleLineItem: Product with product guid: "+item.realmGet$productGuid()+" does not exist salelineItemId: "+item.realmGet$dbId());
                    isCompleteData = false;
                }

            }
        }
        return body.toString();
    }

    /**
     * Prints ice chest drop-offs, each with the merchandiser's asset number followed by its
     * dropOffFor value, and then pick-ups with the asset number alone. Any drop-off or pick-up
     * whose merchandiser cannot be loaded flags the report as incomplete.
     */
    private String getSaleNotesSubSection(VehicleTripStop stop) {
        StringBuffer body = new StringBuffer();

        List<MerchandiserDropOff> drops = stop.getDroppedOffMerchandisers();
        for (MerchandiserDropOff drop : drops) {
            Merchandiser merchandiser = merchandiserRepository.queryByGuid(drop.realmGet$merchandiserGuid());
            if (merchandiser != null)
            {
                body.append("{reset}" + ICE_CHEST_DROP_OFF + merchandiser.realmGet$assetNumber() + " " + drop.realmGet$dropOffFor() + "{br}");
            } else
            {
                LogWrapper.logError("Merchandiser Dropoff with merchandiser guid: "+drop.realmGet$merchandiserGuid()+" does not exist");
                isCompleteData = false;
            }
        }

        List<MerchandiserPickUp> pickups = stop.getPickedUpMerchandisers();
        for (MerchandiserPickUp pickup : pickups) {
            Merchandiser merchandiser = merchandiserRepository.queryByGuid(pickup.realmGet$merchandiserGuid());
            if (merchandiser != null) {
                body.append("{reset}" + ICE_CHEST_PICK_UP + merchandiser.realmGet$assetNumber() + "{br}");
            } else
            {
                LogWrapper.logError("Merchandiser Pickup with merchandiser guid: "+pickup.realmGet$merchandiserGuid()+" does not exist");
                isCompleteData = false;
            }
        }

        return body.toString();
    }

}
