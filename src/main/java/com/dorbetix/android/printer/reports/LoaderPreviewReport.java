/*
 * Builds a loader preview as one body part of brace-tagged text. For each location it lists the
 * name in bold, then each line item's product, quantity and order id, or NO ITEMS when the
 * location has none. The body is built once in the constructor from the given list, so later
 * changes to the list do not reach it. Logo, header, footer and version are left unset.
 */
package com.dorbetix.android.printer.reports;

import com.dorbetix.android.data.entities.LoaderPreviewItems;

import java.util.List;

public class LoaderPreviewReport extends BaseReport {

    /**
     * Indent for the quantity and order id lines beneath each product name.
     */
    private static final String DOUBLE_SPACE = "  ";
    private static final String SINGLE_SPACE = " ";

    private final List<LoaderPreviewItems> loaderPreviewItemsList;

    public LoaderPreviewReport(List<LoaderPreviewItems> loaderPreviewItemsList,
                               boolean printHeader, boolean printFooter, boolean printVersion) {

        super(printHeader, printFooter, printVersion);

        this.loaderPreviewItemsList = loaderPreviewItemsList;
        // Built after the list field is assigned, because getPreviewBody reads that field.
        bodyParts.add(new BodyPart(getPreviewBody(), null));
    }

    private String getPreviewBody() {
        StringBuilder previewReport = new StringBuilder();

        for (LoaderPreviewItems loaderPreviewItem : loaderPreviewItemsList) {
            previewReport
                    .append(getLocationHeader(loaderPreviewItem))
                    .append(getDetailsSection(loaderPreviewItem));
        }

        return previewReport.toString();
    }

    private String getLocationHeader(LoaderPreviewItems loaderPreviewItem) {
        // The {b} set here lasts until the {reset} that opens the following details section.
        return "{br}{br}{reset}{b}"
                + loaderPreviewItem.locationName
                + "{br}";
    }

    private String getDetailsSection(LoaderPreviewItems loaderPreviewItem) {
        // Chooses between the NO ITEMS entry and the item list by whether the line item list is
        // empty.
        return loaderPreviewItem.getLineItemDetailsList().isEmpty() ? getNoItemsEntry() : getNonEmptyDetailsSection(loaderPreviewItem);
    }

    private String getNoItemsEntry() {
        return "{br}{br}"
                .concat("{reset}")
                .concat(SINGLE_SPACE)
                .concat("NO ITEMS")
                .concat("{br}")
                .concat("{br}");
    }

    private String getNonEmptyDetailsSection(LoaderPreviewItems loaderPreviewItem) {
        StringBuilder previewDetailsSection = new StringBuilder();

        for (LoaderPreviewItems.LineItemDetails lineItemDetails : loaderPreviewItem.getLineItemDetailsList()) {
            // Each block opens with {reset}, which clears the location's bold, and two {br} tags
            // put a gap before each product name.
            previewDetailsSection
                    .append("{br}{br}{reset}")
                    .append(SINGLE_SPACE)
                    .append(lineItemDetails.productName)
                    .append("{br}{br}")
                    .append("{reset}")
                    .append(DOUBLE_SPACE)
                    .append("Quantity: ")
                    .append(lineItemDetails.quantity)
                    .append("{br}")
                    .append("{reset}")
                    .append(DOUBLE_SPACE)
                    .append("OrderId: ")
                    .append(lineItemDetails.orderId)
                    .append("{br}");
        }

        return previewDetailsSection.toString();
    }
}
