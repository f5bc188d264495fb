/*
 * Builds the printable text of one receipt per vehicle trip stop, plus the logo, header, footer
 * and version shown around them. Each constructor first fills the injected fields from a
 * component, then stores the price flag, then resolves logo, header and footer through the private
 * label linked to the injected location, and last builds the body. Each non-null stop becomes one
 * body string, made by joining a fixed sequence of sections. That string and the stop's base64
 * signature image are added together as one BodyPart. Sections load related records by GUID or id
 * and print nothing, or only a blank line, when a record they need is missing. Some missing
 * records, and every null stop, clear isCompleteData instead.
 */
package com.dorbetix.android.printer.reports;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dorbetix.android.R;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.PrivateLabel;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSignature;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.Surcharge;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.PrivateLabelRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.data.repository.TaxAreaRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.utils.BitmapUtils;
import com.dorbetix.android.utils.Calculations;
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.NumberConverter;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.Utils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TripStopReport extends BaseReport {

    private static final String LOG_TAG = TripStopReport.class.getSimpleName();

    /**
     * Width passed to addSpacing with each label in the subtotal, payment, ROA and total-pieces
     * lines, so their values start at the same column.
     */
    private static final int SPACE = 17;
    private static final String TYPE = "Type:";
    private static final String CHECK_NUMBER = "Check Number:";
    private static final String AMT = "Amt:";
    private static final String PO_NUMBER = "PO Number:";
    private static final String TOTAL_DUE = "Total Due:";
    /**
     * Column header for the line-item rows; its order matches the quantity, unit price, subtotal
     * and tax columns that productFormat lays out.
     */
    private static final String TITLE_PRODUCTS_250 = "Item Qty   Price   Sub     Tx";
    private static final String TITLE_FULL = "%Full";
    private static final String TITLE_CHEST = "Chest";
    private static final String ICE_CHEST_DROP_OFF = "Ice Chest Drop Off: ";
    private static final String ICE_CHEST_PICK_UP = "Ice Chest Pick Up: ";
    private static final String RETAIL = "Retail: ";
    /**
     * Two-space gap that productFormat puts between its columns, after any padding.
     */
    private static final String DPP_SPACE = "  ";
    /**
     * Shown in place of money figures when prices are not to be printed; it is five characters,
     * which is the full unit-price and subtotal column width, so it adds no padding.
     */
    private static final String HIDE_VALUE = "XX.XX";

    @Inject
    protected DorbeTixApp context;
    @Inject
    protected CompanySettingsManager companySettingsManager;
    /**
     * The injected location, not the stop's own location; it decides the private label and the
     * retail-price flag for every stop in the report.
     */
    @Inject
    protected Location location;
    @Inject
    protected VehicleTripRepository vehicleTripRepository;
    @Inject
    protected VehicleRepository vehicleRepository;
    @Inject
    protected DriverRepository driverRepository;
    @Inject
    protected LocationRepository locationRepository;
    @Inject
    protected CustomerRepository customerRepository;
    @Inject
    protected MerchandiserRepository merchandiserRepository;
    @Inject
    protected ProductsRepository productsRepository;
    @Inject
    protected SaleSurchargeRepository saleSurchargeRepository;
    @Inject
    protected BatchesRepository batchesRepository;
    @Inject
    protected PaymentMethodRepository paymentMethodRepository;
    @Inject
    protected PaymentTermRepository paymentTermRepository;
    @Inject
    protected OrderRepository orderRepository;
    @Inject
    PrivateLabelRepository privateLabelRepository;
    @Inject
    TaxAreaRepository taxAreaRepository;
    /**
     * Set once in the constructor; read by printPrice and productFormat while the body is built.
     */
    private boolean isPrintPrice;


    /**
     * Field injection must come first, because logo, header, footer and body all read injected
     * repositories and settings. The price flag must be set before the body is built, since the
     * body's formatters read it.
     */
    public TripStopReport(CustomerSubComponent customerSubComponent, List<VehicleTripStop> vehicleTripStopList, boolean isPrintPrice) {
        super(true, true, true);
        customerSubComponent.inject(this);
        setPrintPrice(isPrintPrice);
        logo = getLogoForLocation();
        header = getTripStopReportHeader();
        footer = getTripStopReportFooter();
        version = Utils.getAppVersionName(context, LOG_TAG);
        // Builds every body part at construction time, so later changes to the underlying records
        // are not reflected in this report.
        getTripStopReportBody(vehicleTripStopList);
    }

    /**
     * Same steps as the other constructor; only the component that fills the injected fields
     * differs.
     */
    public TripStopReport(DeliverySubComponent deliverySubComponent, List<VehicleTripStop> vehicleTripStopList, boolean isPrintPrice) {
        super(true, true, true);
        deliverySubComponent.inject(this);
        setPrintPrice(isPrintPrice);
        logo = getLogoForLocation();
        header = getTripStopReportHeader();
        footer = getTripStopReportFooter();
        version = Utils.getAppVersionName(context, LOG_TAG);
        getTripStopReportBody(vehicleTripStopList);
    }

    /**
     * Uses the private label's stored logo only when the label exists and has logo contents; in
     * every other case it falls back to the company logo or a blank image.
     */
    private Bitmap getLogoForLocation() {
        PrivateLabel privateLabel = getPrivateLabel();
        return (privateLabel != null && privateLabel.realmGet$logoContents() != null)
                ? new BitmapUtils(context).readPrivateLabelLogo(privateLabel)
                : loadCurrentLogoBitmap();
    }

    /**
     * A private label that loads wins, even if its alternate header is empty; otherwise the
     * company setting is used, including when the label GUID is set but no label is found.
     */
    private String getTripStopReportHeader() {
        PrivateLabel privateLabel = getPrivateLabel();
        return (privateLabel != null)
                ? privateLabel.getAltHeader()
                : companySettingsManager.getHeader();
    }

    /**
     * Reloads the label from the repository on each call; logo, header and each receipt number
     * each trigger one lookup.
     */
    private PrivateLabel getPrivateLabel() {
        return (location != null && location.realmGet$privateLabelGuid() != null)
                ? privateLabelRepository.loadPrivateLabelByGuid(location.realmGet$privateLabelGuid())
                : null;
    }

    /**
     * Same choice as the header: the label's alternate footer when the label loads, otherwise the
     * company footer. This covers both a missing GUID and a GUID with no matching label.
     */
    private String getTripStopReportFooter() {
        if (location != null && location.realmGet$privateLabelGuid() != null) {
            PrivateLabel privateLabel = privateLabelRepository.loadPrivateLabelByGuid(location.realmGet$privateLabelGuid());

            return (privateLabel != null)
                    ? privateLabel.getAltFooter()
                    : companySettingsManager.getFooter();
        }

        return companySettingsManager.getFooter();

    }

    /**
     * Section order here is the printed order on the receipt. Sections that lack their data return
     * an empty string, so the pieces can be concatenated without checks.
     */
    private void getTripStopReportBody(List<VehicleTripStop> vehicleTripStopList) {

        for (VehicleTripStop vehicleTripStop : vehicleTripStopList) {
            // A null stop adds no body part and only marks the report as incomplete; later stops
            // are still printed.
            if (vehicleTripStop != null) {
                String body =
                        "{reset}{br}" +
                                getDeliverySection(vehicleTripStop) +
                                getCustomerSection(vehicleTripStop) +
                                getIceChestServicesSection(vehicleTripStop.getServices()) +
                                getDropOffAndPickUpSection(vehicleTripStop) +
                                getFlagSection(vehicleTripStop) +
                                getSaleLineItemsSection(vehicleTripStop) +
                                getSurchargesSection(vehicleTripStop.getSale()) +
                                getSubTotalSection(vehicleTripStop) +
                                getPaymentSection(vehicleTripStop) +
                                getBatchesSection(vehicleTripStop.getSale()) +
                                getRoaSection(vehicleTripStop) +
                                getTotalSection(vehicleTripStop) +
                                getSignatureSection(vehicleTripStop.getSale()) +
                                "{reset}{br}";

                // The signature image travels beside the text, not inside it; the text section
                // only prints the signer's name.
                bodyParts.add(new BodyPart(body, getSaleBase64Signature(vehicleTripStop)));

            } else {
                isCompleteData = false;
            }
        }
    }

    /**
     * Prints date, time, truck, driver and the receipt title with its number. The date and time
     * come from the same sale date formatted with two culture-specific patterns.
     */
    private String getDeliverySection(VehicleTripStop vehicleTripStop) {
        StringBuilder builder = new StringBuilder();
        // The trip gives the vehicle and driver GUIDs; without a trip nothing at all is printed
        // for this section.
        VehicleTrip vehicleTrip = vehicleTripRepository.loadVehicleTripByGuid(vehicleTripStop.realmGet$tripGuid());

        if (vehicleTrip != null) {
            Vehicle vehicle = vehicleRepository.loadVehicleByGuid(vehicleTrip.realmGet$vehicleGuid());
            Driver driver = driverRepository.loadDriverByGuid(vehicleTrip.realmGet$driverGuid());
            Sale sale = vehicleTripStop.getSale();
            // This local shadows the injected location field, so the receipt title here is based
            // on the stop's own location.
            Location location = locationRepository.loadLocationByGuid(vehicleTripStop.realmGet$locationGuid());

            // Sale, vehicle, driver and location must all load. Otherwise the whole section is
            // left out, including the date and the receipt number.
            if (sale != null && vehicle != null && driver != null && location != null) {
                // The customer and payment method are not null-checked here; they are only passed
                // to getReceiptTitle.
                Customer customer = customerRepository.loadCustomerWithNoEmptyLocationsByGuid(location.realmGet$customerGuid());
                PaymentMethod paymentMethod = paymentMethodRepository.loadMethodByTypeId(vehicleTripStop.getSale().realmGet$paymentMethodId());

                builder
                        .append("{reset}")
                        .append(ParseDate.dateToStringDate(
                                sale.realmGet$saleDate(), ParseDate.getCulturePattern(ParseDate.DatePattern.DATE_WITH_TIME_NAMED, companySettingsManager.getCulture())))
                        .append("{br}")
                        .append("{reset}Time: ")
                        .append(ParseDate.dateToStringDate(sale.realmGet$saleDate(), ParseDate.getCulturePattern(ParseDate.DatePattern.TIME, companySettingsManager.getCulture())))
                        .append("{br}")
                        .append("{reset}Truck:    ")
                        .append(vehicle.realmGet$vehicleNumber())
                        .append("{br}")
                        .append("{reset}Driver:    ")
                        .append(driver.realmGet$firstNameLastName())
                        .append("{br}")
                        .append("{reset}")
                        .append(companySettingsManager.getReceiptTitle(customer, location, paymentMethod))
                        .append(":    ")
                        .append(getReceiptNumber(sale))
                        .append("{br}")
                        .append("{br}");
            }
        }

        return builder.toString();
    }

    /**
     * The prefix and suffix come from the private label of the injected location, not from the
     * stop's location. For example, prefix "A-", receipt number "1001" and suffix "-X" give
     * "A-1001-X".
     */
    private String getReceiptNumber(Sale sale) {

        PrivateLabel privateLabel = getPrivateLabel();
        if (privateLabel != null) {
            return privateLabel.realmGet$receiptNumberPrefix()
                    + sale.realmGet$receiptNumber()
                    + privateLabel.realmGet$receiptNumberSuffix();
        } else {
            return sale.realmGet$receiptNumber();
        }
    }

    /**
     * Prints name, address lines, and city with state for the stop's own location; if that
     * location does not load, nothing is printed.
     */
    private String getCustomerSection(VehicleTripStop vehicleTripStop) {
        StringBuilder builder = new StringBuilder();
        Location location = locationRepository.loadLocationByGuid(vehicleTripStop.realmGet$locationGuid());

        if (location != null) {
            builder
                    .append("{reset}Customer: {br}")
                    .append("{reset}")
                    .append(location.realmGet$name())
                    .append("{br}")
                    .append("{reset}")
                    .append(location.realmGet$address1())
                    .append("{br}");

            // The second address line is skipped when it is null or empty, so no blank line
            // appears in its place.
            if (location.realmGet$address2() != null && !location.realmGet$address2().equals("")) {
                builder
                        .append("{reset}")
                        .append(location.realmGet$address2())
                        .append("{br}");
            }

            builder
                    .append("{reset}")
                    .append(location.realmGet$city())
                    .append(", ")
                    .append(location.realmGet$state())
                    .append("{br}")
                    .append("{br}");
        }

        return builder.toString();
    }

    /**
     * Prints one row per ice chest service with the chest's asset number and how full it was.
     */
    private String getIceChestServicesSection(List<DeliveryService> deliveryServiceList) {
        StringBuilder builder = new StringBuilder();
        // An empty or null list prints nothing at all, not even the title row.
        if (deliveryServiceList == null || deliveryServiceList.size() == 0) {
            return builder.toString();
        }

        builder
                .append("{reset}")
                .append(spacing(TITLE_CHEST))
                .append(TITLE_FULL)
                .append("{br}");

        // A service whose merchandiser is not found is skipped without marking the report
        // incomplete, unlike in the drop-off and pick-up section.
        for (DeliveryService deliveryService : deliveryServiceList) {
            Merchandiser merchandiser = merchandiserRepository.queryByGuid(deliveryService.realmGet$merchandiserGuid());
            if (merchandiser != null) {
                builder
                        .append("{reset}")
                        .append(spacing(merchandiser.realmGet$assetNumber()))
                        .append(deliveryService.realmGet$percentFull())
                        .append("{br}");
            }
        }

        // The trailing blank line is added even if every row was skipped, leaving only the title
        // row.
        builder.append("{br}");

        return builder.toString();
    }

    /**
     * Lists dropped-off chests with who they were left for, then picked-up chests; the title row
     * is printed if either list has entries.
     */
    private String getDropOffAndPickUpSection(VehicleTripStop vehicleTripStop) {
        StringBuilder builder = new StringBuilder();
        List<MerchandiserDropOff> merchandiserDropOff = vehicleTripStop.getDroppedOffMerchandisers();
        List<MerchandiserPickUp> merchandiserPickUps = vehicleTripStop.getPickedUpMerchandisers();

        // The section is left out only when both lists are null or empty; one non-empty list is
        // enough to print the title.
        if ((merchandiserDropOff == null || merchandiserDropOff.size() == 0)
                && (merchandiserPickUps == null || merchandiserPickUps.size() == 0)) {
            return builder.toString();
        }

        builder
                .append("{reset}")
                .append(spacing(TITLE_CHEST))
                .append("{br}");

        if (merchandiserDropOff != null) {
            for (MerchandiserDropOff merchandiserDrop : merchandiserDropOff) {
                Merchandiser merchandiser = merchandiserRepository.queryByGuid(merchandiserDrop.realmGet$merchandiserGuid());

                if (merchandiser != null) {
                    builder
                            .append("{reset}")
                            .append(spacing(ICE_CHEST_DROP_OFF + merchandiser.realmGet$assetNumber()))
                            .append(" ")
                            .append(merchandiserDrop.realmGet$dropOffFor())
                            .append("{br}");
                } else {
                    // The row is left out, but the report is flagged as incomplete so callers can
                    // tell data was missing.
                    isCompleteData = false;
                }
            }
        }
        if (merchandiserPickUps != null) {
            for (MerchandiserPickUp merchandiserPickUp : merchandiserPickUps) {
                Merchandiser merchandiser = merchandiserRepository.queryByGuid(merchandiserPickUp.realmGet$merchandiserGuid());

                if (merchandiser != null) {
                    builder
                            .append("{reset}")
                            .append(spacing(ICE_CHEST_PICK_UP + merchandiser.realmGet$assetNumber()))
                            .append("{br}");
                } else {
                    isCompleteData = false;
                }
            }
        }

        builder.append("{br}");

        return builder.toString();
    }

    /**
     * Prints at most one status flag. Refused delivery is checked first, then no delivery needed,
     * then service call; if none is set it returns an empty string.
     */
    private String getFlagSection(VehicleTripStop vehicleTripStop) {
        StringBuilder builder = new StringBuilder();

        // A stop that is both refused and a service call prints only the refusal line, together
        // with who refused.
        if (vehicleTripStop.realmGet$refusedDelivery()) {
            return
                    builder
                            .append("{reset}Item").append("{br}")
                            .append("{reset}Refused delivery ")
                            .append(vehicleTripStop.realmGet$refusedDeliveryBy())
                            .append("{br}")
                            .append("{br}")
                            .toString();
        } else if (vehicleTripStop.realmGet$isNoDeliveryNeeded()) {
            return builder
                    .append("{reset}Item").append("{br}")
                    .append("{reset}No delivery needed")
                    .append("{br}")
                    .append("{br}")
                    .toString();
        } else if (vehicleTripStop.realmGet$isServiceCall()) {
            return builder
                    .append("{reset}Item").append("{br}")
                    .append("{reset}Service call")
                    .append("{br}")
                    .append("{br}")
                    .toString();
        }

        return builder.toString();
    }

    /**
     * Each line item prints as a name row and a price row, optionally a retail row, then a blank
     * line; a total-pieces line follows the list.
     */
    private String getSaleLineItemsSection(VehicleTripStop vehicleTripStop) {
        if (vehicleTripStop.getSale() == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        List<SaleLineItem> saleLineItemList = vehicleTripStop.getSale().getSaleLineItems();

        if (saleLineItemList != null && saleLineItemList.size() != 0) {
            builder.append("{reset}").append(TITLE_PRODUCTS_250).append("{br}");

            for (SaleLineItem saleLineItem : saleLineItemList) {
                Product product = productsRepository.loadProductByGuid(saleLineItem.realmGet$productGuid());

                if (product != null) {
                    // A name stored on the line item is preferred over the product's current name;
                    // the product is still required, since the retail price is read from it.
                    String productName = (saleLineItem.realmGet$productName() != null) ? saleLineItem.realmGet$productName() : product.realmGet$name();
                    builder
                            .append("{reset}")
                            .append(productName)
                            .append("{br}")
                            .append("{reset}")
                            .append(productFormat(saleLineItem.getQuantity(), saleLineItem.getSellPrice(), saleLineItem.realmGet$tax()))
                            .append("{br}");

                    // Reads the injected location's flag, not the stop's location. The retail
                    // price is appended without printPrice, so it is printed whether or not prices
                    // are shown.
                    if (location.realmGet$effectivePrintRetailPrice()) {
                        builder
                                .append("{reset}")
                                .append(RETAIL)
                                .append("$")
                                .append(product.realmGet$retailPrice())
                                .append("{br}");
                    }
                } else {
                    // A line item whose product is missing prints no rows but still gets the blank
                    // line below, and the report is marked incomplete.
                    isCompleteData = false;
                }
                builder.append("{br}");
            }

            // The piece count sums every line item of the sale, including ones skipped above
            // because their product did not load.
            return builder
                    .append("{reset}")
                    .append(addSpacing("Total Pieces:", SPACE))
                    .append(Calculations.getSaleLineItemsQuantitySum(vehicleTripStop.getSale().getSaleLineItems()))
                    .append("{br}")
                    .append("{br}")
                    .append("{br}")
                    .toString();

        }

        return "";
    }

    /**
     * Surcharges print like line items, with the surcharge name on one row and the price row below
     * it.
     */
    private String getSurchargesSection(Sale sale) {

        if (sale == null) {
            return "";
        }

        List<SaleSurcharge> saleSurcharges = sale.getSaleSurcharges();
        StringBuilder builder = new StringBuilder();

        // Each surcharge is formatted as quantity 1 at its amount, so the subtotal column equals
        // the amount. Surcharges whose definition is not found are skipped.
        for (SaleSurcharge surcharge : saleSurcharges) {
            Surcharge mSurcharge = saleSurchargeRepository.loadSurchargeById(surcharge.realmGet$surchargeId());
            if (mSurcharge != null) {
                builder
                        .append("{reset}")
                        .append(addSpacing(mSurcharge.realmGet$name(), SPACE))
                        .append("{br}")
                        .append("{reset}")
                        .append(productFormat(1, surcharge.realmGet$amount(), surcharge.realmGet$tax()))
                        .append("{br}");
            }
        }

        // The blank line depends on the sale's list size, not on how many rows were printed.
        if (saleSurcharges.size() > 0) {
            builder.append("{br}");
        }

        return builder.toString();
    }


    /**
     * Prints the combined subtotal of line items and surcharges, then a tax line named after the
     * tax area when location, customer and tax area all load.
     */
    private String getSubTotalSection(VehicleTripStop vehicleTripStop) {
        if (vehicleTripStop.getSale() == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        BigDecimal saleLineItemsSubTotal = Calculations.getSaleLineItemsSubTotal(vehicleTripStop.getSale().getSaleLineItems());
        BigDecimal sarchargesSubTotal = Calculations.getSaleSurchargesSubTotal(vehicleTripStop.getSale().getSaleSurcharges());
        // BigDecimal sums are turned into a double for sign handling and rounding. For example,
        // items 10.00 plus surcharges -12.50 gives -2.50, which prints as "-$" followed by the
        // formatted 2.50.
        double subTotal = saleLineItemsSubTotal.add(sarchargesSubTotal).doubleValue();
        if (subTotal < 0) {
            builder
                    .append("{reset}")
                    .append(addSpacing("Sub Total:", SPACE))
                    .append("-$")
                    .append(printPrice(NumberConverter.format(NumberConverter.round(Math.abs(subTotal)))))
                    .append("{br}");
        } else {
            builder
                    .append("{reset}")
                    .append(addSpacing("Sub Total:", SPACE))
                    .append("$")
                    .append(printPrice(NumberConverter.format(NumberConverter.round(subTotal))))
                    .append("{br}");
        }

        // Loaded again here so the tax area follows the stop's location; the tax area id comes
        // from the location together with its customer.
        Location location = locationRepository.loadLocationByGuid(vehicleTripStop.realmGet$locationGuid());
        if (location != null) {
            Customer customer = customerRepository.loadCustomerWithNoEmptyLocationsByGuid(location.realmGet$customerGuid());

            if (customer != null) {
                // If no tax area is found, the tax line is left out, while the subtotal above
                // still prints.
                TaxArea taxArea = taxAreaRepository.loadTaxAreaById(location.getTaxAreaID(customer));

                if (taxArea != null) {
                    BigDecimal saleItemTax = Calculations.getSaleLineItemsTax(vehicleTripStop.getSale().getSaleLineItems());
                    BigDecimal sarchargesTax = Calculations.getSaleSurchargesTax(vehicleTripStop.getSale().getSaleSurcharges());
                    BigDecimal totalTax = saleItemTax.add(sarchargesTax);
                    builder
                            .append("{reset}")
                            .append(addSpacing(taxArea.realmGet$name(), SPACE))
                            .append("$")
                            .append(printPrice(NumberConverter.format(totalTax.doubleValue())))
                            .append("{br}");
                }
            }
        }

        builder.append("{br}");

        return builder.toString();
    }

    /**
     * Prints the payment type, plus the check number for checks or the PO number for terms; both
     * come from the sale's single payment info field.
     */
    private String getPaymentSection(VehicleTripStop vehicleTripStop) {
        if (vehicleTripStop.getSale() == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        Location location = locationRepository.loadLocationByGuid(vehicleTripStop.realmGet$locationGuid());
        if (location != null) {
            PaymentMethod paymentMethod = paymentMethodRepository.loadMethodByTypeId(vehicleTripStop.getSale().realmGet$paymentMethodId());
            Customer customer = customerRepository.loadCustomerWithNoEmptyLocationsByGuid(location.realmGet$customerGuid());

            if (paymentMethod != null && customer != null) {
                String paymentMethodName = DeliveryUtils.getPaymentMethodName(paymentMethod, paymentTermRepository, location, customer);

                builder
                        .append("{reset}")
                        .append(addSpacing("PMT Type:", SPACE))
                        .append(paymentMethodName)
                        .append("{br}");
                // Only one extra line is printed. Any method that is neither check nor terms gets
                // the type line alone.
                if (paymentMethod.isTypeCheck()) {
                    builder
                            .append("{reset}")
                            .append(addSpacing(CHECK_NUMBER, SPACE))
                            .append(vehicleTripStop.getSale().realmGet$paymentMethodInfo())
                            .append("{br}");
                } else if (paymentMethod.isTypeTerms()) {
                    builder
                            .append("{reset}")
                            .append(addSpacing(PO_NUMBER, SPACE))
                            .append(vehicleTripStop.getSale().realmGet$paymentMethodInfo())
                            .append("{br}");
                }
            }
        }

        // When the sale exists, a blank line is always returned, even when location, method or
        // customer fail to load.
        return builder
                .append("{br}")
                .toString();
    }

    /**
     * Prints the lot numbers of batches loaded on the sale date for each product that was sold.
     */
    private String getBatchesSection(Sale sale) {
        if (sale == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        for (SaleLineItem saleLineItem : sale.getSaleLineItems()) {
            // Line items with zero or negative quantity, such as returns, list no batches.
            if (saleLineItem.getQuantity() > 0) {
                // The lookup runs for each qualifying line item, so a product on two line items
                // has its batches printed twice.
                List<Batch> batches = batchesRepository.queryLoadedByDateAndProductGuid(sale.realmGet$saleDate(), saleLineItem.realmGet$productGuid());
                if (batches != null) {
                    for (Batch batch : batches) {
                        if (batch != null) {
                            builder
                                    .append("{reset}B: ")
                                    .append(batch.realmGet$lotNumber())
                                    .append("{br}");
                        }
                    }
                }
            }
        }

        return builder
                .append("{br}")
                .toString();
    }

    /**
     * Prints a received-on-account block with type, optional check number and amount; it needs an
     * ROA with a non-zero amount, a location, its payment method and its customer.
     */
    private String getRoaSection(VehicleTripStop vehicleTripStop) {
        StringBuilder builder = new StringBuilder();
        Roa roa = vehicleTripStop.getRoa();
        Location location = locationRepository.loadLocationByGuid(vehicleTripStop.realmGet$locationGuid());
        if (roa != null && roa.realmGet$amount() != 0 && location != null) {
            PaymentMethod paymentMethod = paymentMethodRepository.loadMethodByTypeId(roa.realmGet$paymentMethodId());
            Customer customer = customerRepository.loadCustomerWithNoEmptyLocationsByGuid(location.realmGet$customerGuid());

            if (paymentMethod != null && customer != null) {
                String paymentMethodName = DeliveryUtils.getPaymentMethodName(paymentMethod, paymentTermRepository, location, customer);

                builder
                        .append("{reset}ROA COLLECTION {br}")
                        .append("{reset}")
                        .append(addSpacing(TYPE, SPACE))
                        .append(" ")
                        .append(paymentMethodName)
                        .append("{br}");
                // ROA payments print a check number for checks only; terms get no PO line here,
                // unlike the sale payment section.
                if (paymentMethod.isTypeCheck()) {
                    builder
                            .append("{reset}")
                            .append(addSpacing(CHECK_NUMBER, SPACE))
                            .append(roa.realmGet$paymentInfo())
                            .append("{br}");
                }
                // The amount goes through the double overload of printPrice, which formats it
                // itself, so 5.5 prints as "5.50".
                builder
                        .append("{reset}")
                        .append(addSpacing(AMT, SPACE))
                        .append(" $")
                        .append(printPrice(roa.realmGet$amount()))
                        .append("{br}")
                        .append("{br}");
            }
        }

        return builder.toString();
    }

    /**
     * Prints the bold Total Due label, the amount right-aligned on the next line, and a PREPAID
     * line when it applies.
     */
    private String getTotalSection(VehicleTripStop vehicleTripStop) {
        if (vehicleTripStop.getSale() == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("{reset}{br}");

        // The total due is computed from the line items and surcharges, not read from a stored
        // sale total.
        double totalDue = Calculations.getSalesTotalDue(vehicleTripStop.getSale().getSaleLineItems(),
                vehicleTripStop.getSale().getSaleSurcharges()).doubleValue();

        stringBuffer
                .append("{reset}{b}")
                .append(TOTAL_DUE)
                .append("{br}");
        // Both branches print the absolute rounded value; only the "-$" or "$" prefix carries the
        // sign. For example, -7.45 prints as "-$" followed by the formatted 7.45.
        if (totalDue < 0) {
            stringBuffer
                    .append("{reset}{right}{h}{w}-$")
                    .append(printPrice(NumberConverter.format(Math.abs(NumberConverter.round(totalDue)))))
                    .append("{br}");
        } else {
            stringBuffer
                    .append("{reset}{right}{h}{w}$")
                    .append(printPrice(NumberConverter.format(Math.abs(NumberConverter.round(totalDue)))))
                    .append("{br}");
        }

        // Must come after the amount so that PREPAID is printed below the total.
        this.appendPrepaidInformationIfNecessary(stringBuffer, vehicleTripStop);

        return stringBuffer
                .append("{reset}{br}")
                .toString();
    }

    /**
     * Loads the order through the stop's completed-order GUID. Nothing is appended when that order
     * is missing or not marked prepaid.
     */
    private void appendPrepaidInformationIfNecessary(StringBuffer stringBuffer, VehicleTripStop vehicleTripStop) {
        Order order = orderRepository.loadOrderByGuid(vehicleTripStop.getCompletedOrder());
        if (order != null && order.realmGet$isPrepaid()) {
            stringBuffer.append("{br}{reset}{right}{h}{w}PREPAID{br}");
        }
    }

    /**
     * Prints the signer's name when one is recorded; TextUtils.isEmpty treats null and "" alike,
     * so neither prints a Name line.
     */
    private String getSignatureSection(Sale sale) {
        if (sale == null) {
            return "";
        }
        SaleSignature saleSignature = sale.getSaleSignature();
        StringBuilder builder = new StringBuilder();

        if (saleSignature != null && !TextUtils.isEmpty(saleSignature.realmGet$signatureName())) {
            builder
                    .append("{reset}Name: ")
                    .append(saleSignature.realmGet$signatureName())
                    .append("{br}")
                    .append("{br}");
        }

        return builder.toString();
    }

    /**
     * Returns null when there is no sale, no signature, or no image, so the body part carries no
     * image.
     */
    private String getSaleBase64Signature(VehicleTripStop vehicleTripStop) {
        if (vehicleTripStop.getSale() == null)
            return null;

        SaleSignature saleSignature = vehicleTripStop.getSale().getSaleSignature();
        return saleSignature != null && saleSignature.realmGet$signatureImageBase64() != null
                ? saleSignature.realmGet$signatureImageBase64()
                : null;
    }

    /**
     * Passes an already-formatted amount through, or swaps it for the mask when prices are hidden.
     */
    private String printPrice(String printPrice) {
        return !isPrintPrice() ? HIDE_VALUE : printPrice;
    }

    /**
     * Formats the raw amount itself, with Locale.US so the decimal separator is always a dot;
     * "%04.2f" gives two decimals and at least four characters, so 0.5 becomes "0.50".
     */
    private String printPrice(double price) {
        return isPrintPrice() ? String.format(Locale.US, "%04.2f", price) : HIDE_VALUE;
    }

    /**
     * Instance entry point for the static overload, which needs the report passed in explicitly to
     * read its flag and helpers.
     */
    private String productFormat(double saleQuantity, double salePrice, double saleTax) {
        return productFormat(this, saleQuantity, salePrice, saleTax);
    }

    /**
     * With prices on, the subtotal comes from subTotalPrice with its sign and "$" already
     * attached, while the unit price and tax get their "$" later in the column formatter. The
     * quantity uses String.valueOf(double), so 3 prints as "3.0".
     */
    private static String productFormat(TripStopReport tripStopReport, double saleQuantity, double salePrice, double saleTax) {
        if (tripStopReport.isPrintPrice()) {
            String subTotal = tripStopReport.subTotalPrice(saleQuantity, salePrice);
            return tripStopReport.productFormat(
                    String.valueOf(saleQuantity),
                    NumberConverter.formatUnitPrice(salePrice),
                    subTotal,
                    NumberConverter.getMoneyRecipe(NumberConverter.round(saleTax)));
        }

        // The masked subtotal carries its own "$" because the column formatter adds "$" only to
        // unit price and tax.
        return tripStopReport.productFormat(
                String.valueOf(saleQuantity),
                HIDE_VALUE,
                "$" + HIDE_VALUE,
                HIDE_VALUE);
    }

    /**
     * Pads quantity to 4 characters and unit price and subtotal to 5, each followed by two spaces.
     * Longer values get no padding, because the loop count is zero or negative. For example,
     * masked values with quantity "3.0" give "3.0   $XX.XX  $XX.XX  $XX.XX".
     */
    private String productFormat(String quantity, String unitPrice, String subTotal, String tax) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(quantity);
        for (int i = 0; i < 4 - quantity.length(); i++) {
            stringBuilder.append(" ");
        }
        stringBuilder.append(DPP_SPACE);
        stringBuilder.append("$").append(unitPrice);
        for (int i = 0; i < 5 - unitPrice.length(); i++) {
            stringBuilder.append(" ");
        }
        stringBuilder.append(DPP_SPACE);
        stringBuilder.append(subTotal);
        for (int i = 0; i < 5 - subTotal.length(); i++) {
            stringBuilder.append(" ");
        }
        stringBuilder.append(DPP_SPACE);
        stringBuilder.append("$").append(tax);

        return stringBuilder.toString();
    }

    /**
     * The subtotal is computed by Calculations from quantity and price. A negative result gets a
     * "-$" prefix before the absolute value, so the sign comes before the dollar sign.
     */
    private String subTotalPrice(double saleQuantity, double salePrice) {
        double subTotal = Calculations.getSaleLineItemSubTotal(saleQuantity, salePrice).doubleValue();
        String subTotalString;
        if (subTotal < 0) {
            subTotalString = "-$" + NumberConverter.getMoneyRecipe(Math.abs(subTotal));
        } else {
            subTotalString = "$" + NumberConverter.getMoneyRecipe(subTotal);
        }
        return subTotalString;
    }

    private boolean isPrintPrice() {
        return isPrintPrice;
    }

    private void setPrintPrice(boolean printPrice) {
        this.isPrintPrice = printPrice;
    }

    /**
     * Uses the company logo, or else the bundled blank drawable, so a bitmap is returned even when
     * no logo is stored.
     */
    private Bitmap loadCurrentLogoBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Turning off scaling decodes the fallback drawable at its stored pixel size instead of
        // scaling it to the screen density; these options apply only to the fallback decode.
        options.inScaled = false;
        BitmapUtils bitmapUtils = new BitmapUtils(context);
        Bitmap bitmap = bitmapUtils.readCompanyLogo();
        return bitmap != null ? bitmap :
                BitmapFactory.decodeResource(context.getResources(), R.drawable.blank, options);
    }
}
