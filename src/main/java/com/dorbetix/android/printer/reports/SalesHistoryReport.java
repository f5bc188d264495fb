/*
 * Builds a sales history printout for one location as two parallel texts. One is a printer string
 * with {reset}, {left} and {br} markup tokens, stored as the report's single body part. The other
 * is a plain newline version kept in preview for display. The constructor injects dependencies
 * through the customer subcomponent, then walks the given trip stops once. For each stop it
 * appends a header, ice chest service lines, flag lines, merchandiser drop-offs and returns, sale
 * line items and a separator, with every helper writing to both buffers in step. Trip, driver,
 * merchandiser and product repositories supply names and asset numbers, and null stops are skipped
 * and mark the data incomplete.
 */
package com.dorbetix.android.printer.reports;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.utils.NumberConverter;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.RealmList;

import java.util.List;

import javax.inject.Inject;

/**
 * Relies on BaseReport for header, footer, version, bodyParts, isCompleteData, addSpacing and
 * spacing, which are set or called here but declared in the parent.
 */
public class SalesHistoryReport extends BaseReport {

    /**
     * Printed once under the title and again after every non-null stop, so consecutive stops are
     * split by the same line.
     */
    private static final String SEPARATOR = "*****************";
    /**
     * Passed to Utils.getAppVersionName as its tag when the version is looked up.
     */
    private static final String LOG_TAG = SalesHistoryReport.class.getSimpleName();
    @Inject
    CompanySettingsManager companySettingsManager;
    @Inject
    protected DorbeTixApp context;
    @Inject
    protected DriverRepository driverRepository;
    /**
     * The location whose name heads the report. When it is null the title block is left out and
     * the first stop entry starts the body.
     */
    @Inject
    protected Location location;
    @Inject
    protected MerchandiserRepository merchandiserRepository;
    @Inject
    protected ProductsRepository productsRepository;
    @Inject
    protected VehicleTripRepository vehicleTripRepository;


    /**
     * The plain-text twin of the printed body. It is filled only during construction, so
     * getPreview returns the same text on every call.
     */
    private StringBuffer preview;

    /**
     * salesHistory is iterated directly, so a null list throws NullPointerException during
     * construction, while null elements inside the list are tolerated.
     */
    public SalesHistoryReport(CustomerSubComponent customerSubComponent, List<VehicleTripStop> salesHistory) {
        super(false, false, true);

        // Injection must happen before everything below. version reads context, and the body
        // helpers use the repositories, companySettingsManager and location, all of which stay
        // null until inject(this) runs.
        customerSubComponent.inject(this);
        // Created before the body is built because every append helper writes into preview as well
        // as into the printer buffer.
        preview = new StringBuffer();

        // With an empty header and footer, the printed report consists only of the body produced
        // here.
        header = "";
        footer = "";
        version = Utils.getAppVersionName(context, LOG_TAG);

        // The whole history goes into one body part, and null is passed as BodyPart's second
        // argument.
        bodyParts.add(new BodyPart(getSalesHistoryReportBody(salesHistory), null));
    }

    public String getPreview() {
        return preview.toString();
    }

    /**
     * Returns the printer string and, as a side effect, extends preview with the same content in
     * plain form. For example, [stopA, null, stopB] prints stopA and stopB with a separator after
     * each. The null entry leaves no trace in the output but sets isCompleteData to false.
     */
    private String getSalesHistoryReportBody(List<VehicleTripStop> salesHistory) {
        StringBuffer reportData = new StringBuffer();

        appendSalesHistoryTitle(reportData, preview);

        for (VehicleTripStop tripStop : salesHistory) {
            if (tripStop != null) {
                appendHeader(reportData, preview, tripStop);
                appendMerchandiserServices(reportData, preview, tripStop.getServices());
                appendFlagsSection(reportData, preview, tripStop);
                appendDropOffs(reportData, preview, tripStop);
                appendPickups(reportData, preview, tripStop);
                appendSaleLineItems(reportData, preview, tripStop.getSale());
                appendSeparator(reportData, preview);
            } else {
                // This is the only place in this class that changes isCompleteData, and it only
                // ever sets it to false.
                isCompleteData = false;
            }
        }
        return reportData.toString();
    }

    /**
     * Runs three independent checks, so a stop that is both a service call and refused prints both
     * lines. Each flag line shows a fixed quantity of 1.0 followed by a $0.00 price line.
     */
    private void appendFlagsSection(StringBuffer target, StringBuffer previewTarget, VehicleTripStop entry) {
        if (entry.realmGet$isNoDeliveryNeeded()) {
            target
                    .append("{reset}")
                    .append(addSpacing("NO DELIVERY NEEDED", 20))
                    .append("1.0")
                    .append("{br}")
                    .append("$0.00")
                    .append("{br}");

            previewTarget
                    .append(addSpacing("NO DELIVERY NEEDED", 20))
                    .append("1.0")
                    .append("\n")
                    .append("$0.00")
                    .append("\n");
        }


        if (entry.realmGet$isServiceCall()) {
            target
                    .append("{reset}")
                    .append(addSpacing("SERVICE CALL", 20))
                    .append("1.0")
                    .append("{br}")
                    .append("$0.00")
                    .append("{br}");

            previewTarget
                    .append(addSpacing("SERVICE CALL", 20))
                    .append("1.0")
                    .append("\n")
                    .append("$0.00")
                    .append("\n");
        }

        // The refusing person's name comes from refusedBySignatureName, so a missing name is
        // passed to addSpacing as an empty string rather than the text null.
        if (entry.realmGet$refusedDelivery()) {
            target
                    .append("{reset}")
                    .append("DELIVERY REFUSED")
                    .append(" ")
                    .append(addSpacing(refusedBySignatureName(entry), 20))
                    .append(" 1.0")
                    .append("{br}")
                    .append("$0.00")
                    .append("{br}");

            previewTarget
                    .append("DELIVERY REFUSED")
                    .append(" ")
                    .append(addSpacing(refusedBySignatureName(entry), 20))
                    .append(" 1.0")
                    .append("\n")
                    .append("$0.00")
                    .append("\n");
        }
    }

    /**
     * Writes the location name and a separator. The preview adds one more blank line after the
     * separator than the printer text does.
     */
    private void appendSalesHistoryTitle(
            StringBuffer target, StringBuffer previewTarget) {

        if (this.location == null) {
            return;
        }

        target.append("{br}")
                .append("{reset}")
                .append(location.realmGet$name())
                .append("{br}")
                .append("{br}")
                .append("{reset}")
                .append(SEPARATOR)
                .append("{br}");

        previewTarget
                .append(location.realmGet$name())
                .append("\n")
                .append("\n")
                .append(SEPARATOR)
                .append("\n")
                .append("\n");
    }

    /**
     * Looks up the stop's trip and then that trip's driver. If either is missing, the method
     * returns before appending anything, so the stop gets no delivery, driver or date lines, but
     * its other sections still follow.
     */
    private void appendHeader(StringBuffer target, StringBuffer previewTarget, VehicleTripStop entry) {
        VehicleTrip vehicleTrip = vehicleTripRepository.loadVehicleTripByGuid(entry.realmGet$tripGuid());
        if (vehicleTrip == null) {
            return;
        }

        Driver driver = driverRepository.loadDriverByGuid(vehicleTrip.realmGet$driverGuid());
        if (driver == null) {
            return;
        }

        // The arrival time uses the date-with-time pattern chosen for the company's culture
        // setting, so the same stop can read differently under different cultures.
        String stopDate = ParseDate.dateToStringDate(entry.realmGet$stopArrival(),
                ParseDate.getCulturePattern(ParseDate.DatePattern.DATE_WITH_TIME,
                        companySettingsManager.getCulture()));

        target.append("{br}");

        // The Delivery line with the receipt number appears only for stops that have a sale; other
        // stops start at the Driver line.
        if (entry.getSale() != null) {
            target
                    .append("{reset}")
                    .append("Delivery: ")
                    .append(entry.getSale().realmGet$receiptNumber())
                    .append("{br}");
        }
        target
                .append("{reset}")
                .append("Driver: ")
                .append(driver.realmGet$firstNameLastName())
                .append("{br}")
                .append("{reset}")
                .append("Date: ")
                .append(stopDate)
                .append("{br}");

        if (entry.getSale() != null) {
            previewTarget
                    .append("Delivery: ")
                    .append(entry.getSale().realmGet$receiptNumber())
                    .append("\n");
        }

        previewTarget
                .append("Driver: ")
                .append(driver.realmGet$firstNameLastName())
                .append("\n")
                .append("Date: ")
                .append(stopDate)
                .append("\n");

    }

    /**
     * Prints a line pair for each dropped-off merchandiser. The first line holds the asset number,
     * the signer's name and a fixed quantity of 1.0, and the second holds a $0.0 price. A null or
     * empty list prints nothing.
     */
    private void appendDropOffs(StringBuffer target, StringBuffer previewTarget, VehicleTripStop entry) {
        final RealmList<MerchandiserDropOff> droppedOffMerchandisers =
                entry.getDroppedOffMerchandisers();
        if (droppedOffMerchandisers == null) {
            return;
        }

        for (final MerchandiserDropOff merchandiserDropOff : droppedOffMerchandisers) {
            // A drop-off holds only the merchandiser's guid, so the asset number needs one
            // repository query per entry.
            Merchandiser merchandiser =
                    merchandiserRepository.queryByGuid(merchandiserDropOff.realmGet$merchandiserGuid());

            target
                    .append("{reset}")
                    .append("{left}");

            target.append("Merchandiser Drop Off")
                    .append(" ")
                    .append(merchandiser.realmGet$assetNumber())
                    .append(" ")
                    .append(dropOffSignatureName(entry, merchandiserDropOff))
                    .append(" 1.0")
                    .append("{br}");

            target.append("{reset}")
                    .append("$0.0")
                    .append("{br}");

            previewTarget.append("Merchandiser Drop Off")
                    .append(" ")
                    .append(merchandiser.realmGet$assetNumber())
                    .append(" ")
                    .append(addSpacing(dropOffSignatureName(entry, merchandiserDropOff), 20))
                    .append(" 1.0")
                    .append("\n")
                    .append("$0.0")
                    .append("\n");

        }
    }

    /**
     * Picks the name in priority order: the drop-off's own dropOffFor, then the sale's signature
     * name, then an empty string with an error logged. For example, a drop-off whose dropOffFor is
     * null, on a stop whose sale carries a signature name, prints that signature name.
     */
    private String dropOffSignatureName(VehicleTripStop entry, MerchandiserDropOff merchandiserDropOff) {
        String dropOffFor;

        if (merchandiserDropOff.realmGet$dropOffFor() != null) {
            dropOffFor = merchandiserDropOff.realmGet$dropOffFor();
        } else if (signatureNameExists(entry)) {
            dropOffFor = entry.getSale().getSaleSignature().realmGet$signatureName();
        } else {
            LogWrapper.logError("Tried to fetch DropOffFor signature, " +
                    "but both tripStop and sale did not have it: " + entry.getStopGuid());
            dropOffFor = "";
        }
        return dropOffFor;
    }

    /**
     * Returns refusedDeliveryBy, or an empty string when it is null, so the appended text never
     * contains null.
     */
    private String refusedBySignatureName(VehicleTripStop entry) {
        String refusedBy;

        if (entry.realmGet$refusedDeliveryBy() != null) {
            refusedBy = entry.realmGet$refusedDeliveryBy();
        } else {
            refusedBy = "";
        }
        return refusedBy;
    }

    /**
     * Checks the sale, its signature and the signature name in that order. The && stops at the
     * first null, so dropOffSignatureName reads the whole chain only after this returns true.
     */
    private boolean signatureNameExists(VehicleTripStop entry) {
        return entry.getSale() != null
                && entry.getSale().getSaleSignature() != null
                && entry.getSale().getSaleSignature().realmGet$signatureName() != null;
    }

    /**
     * Follows the same pattern as appendDropOffs for returned merchandisers, but with no signer
     * name. Only the asset number, a quantity of 1.0 and a $0.0 line are printed.
     */
    private void appendPickups(StringBuffer target, StringBuffer previewTarget, VehicleTripStop entry) {
        final RealmList<MerchandiserPickUp> pickedUpMerchandisers =
                entry.getPickedUpMerchandisers();
        if (pickedUpMerchandisers == null) {
            return;
        }
        for (final MerchandiserPickUp merchandiserPickUp : pickedUpMerchandisers) {
            Merchandiser merchandiser =
                    merchandiserRepository.queryByGuid(merchandiserPickUp.realmGet$merchandiserGuid());

            target
                    .append("{reset}")
                    .append("{left}");

            target.append("Merchandiser Return")
                    .append(" ")
                    .append(merchandiser.realmGet$assetNumber())
                    .append(" 1.0")
                    .append("{br}");

            target.append("{reset}")
                    .append("$0.0")
                    .append("{br}");

            previewTarget.append(addSpacing("Merchandiser Return", 20))
                    .append(merchandiser.realmGet$assetNumber())
                    .append(" 1.0")
                    .append("\n")
                    .append("$0.0")
                    .append("\n");
        }
    }

    /**
     * Prints one Ice chest line per delivery service, showing the merchandiser's asset number and
     * then the service's percentFull followed by a percent sign. The list is iterated without a
     * null check, so getServices() on each stop must return a list, even if it is empty.
     */
    private void appendMerchandiserServices(StringBuffer target, StringBuffer previewTarget,
                                            List<DeliveryService> deliveryServices) {
        for (final DeliveryService deliveryService : deliveryServices) {
            Merchandiser merchandiser =
                    merchandiserRepository.queryByGuid(deliveryService.realmGet$merchandiserGuid());

            target
                    .append("{reset}")
                    .append("{left}");

            target.append(spacing("Ice chest:"))
                    .append(merchandiser.realmGet$assetNumber())
                    .append(" ")
                    .append(deliveryService.realmGet$percentFull())
                    .append("%")
                    .append("{br}");

            previewTarget
                    .append(spacing("Ice chest:"))
                    .append(merchandiser.realmGet$assetNumber())
                    .append(" ")
                    .append(deliveryService.realmGet$percentFull())
                    .append("%")
                    .append("\n");
        }
    }

    /**
     * Stops without a sale add nothing here. Line items whose product guid finds no product in the
     * repository are skipped entirely, even when the line item carries its own productName.
     */
    private void appendSaleLineItems(StringBuffer target, StringBuffer previewTarget, Sale deliveredSale) {
        if (deliveredSale == null) {
            return;
        }
        for (final SaleLineItem saleLineItem : deliveredSale.getSaleLineItems()) {
            Product product = productsRepository.loadProductByGuid(saleLineItem.realmGet$productGuid());

            if (product == null) {
                continue;
            }
            // The name stored on the line item takes precedence, and the product's current name is
            // used only when the stored name is null.
            String name = saleLineItem.realmGet$productName() != null ?
                    saleLineItem.realmGet$productName() : product.realmGet$name();
            String quantity = String.valueOf(saleLineItem.getQuantity());
            // The price is NumberConverter's unit-price text with a dollar sign in front, and the
            // quantity is printed through String.valueOf without further formatting.
            String sellPrice = "$" + NumberConverter.formatUnitPrice(saleLineItem.getSellPrice());

            target
                    .append("{reset}")
                    .append("{left}")
                    .append(name)
                    .append(" ")
                    .append(quantity)
                    .append("{br}")
                    .append("{reset}")
                    .append(sellPrice)
                    .append("{br}");

            previewTarget
                    .append(addSpacing(name, 20))
                    .append(quantity)
                    .append("\n")
                    .append(sellPrice)
                    .append("\n");
        }
    }

    /**
     * Closes each stop. The preview surrounds the separator with blank lines on both sides, while
     * the printer text gets one {br} before it and one after.
     */
    private void appendSeparator(StringBuffer target, StringBuffer previewTarget) {
        target.append("{br}")
                .append("{reset}")
                .append(SEPARATOR)
                .append("{br}");

        previewTarget.append("\n")
                .append("\n")
                .append(SEPARATOR)
                .append("\n")
                .append("\n");

    }
}
