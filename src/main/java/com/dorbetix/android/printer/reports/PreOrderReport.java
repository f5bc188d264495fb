/*
 * Builds a pre-order report for one order at the injected location: a title, a line per product
 * with quantity, price and tax, and the order notes centered line by line. The constructor injects
 * dependencies first, then loads today's orders for the location and the selected route. Every
 * later section looks up the order whose guid equals preorderGuid among those orders. Header and
 * footer are empty and not printed, and the version is printed after the body. Missing location or
 * product data clears isCompleteData, but the report is still built.
 */
package com.dorbetix.android.printer.reports;

import android.text.TextUtils;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.OrderLineItem;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.utils.Utils;

import java.util.List;

import javax.inject.Inject;

public class PreOrderReport extends BaseReport {

    /**
     * Prefix of the title line, followed by the location name.
     */
    private static final String PRE_ORDER = "Pre Order:";
    private static final String LOG_TAG = PreOrderReport.class.getSimpleName();

    @Inject
    protected DorbeTixApp context;

    @Inject
    protected Location location;

    @Inject
    protected ProductsRepository productsRepository;

    @Inject
    SessionManager sessionManager;

    @Inject
    OrderRepository orderRepository;


    private final String preorderGuid;
    /**
     * Today's orders, loaded in the constructor. When this is null or empty, the item and notes
     * sections stay empty.
     */
    private List<Order> locationPreorders;

    public PreOrderReport(DeliverySubComponent deliverySubComponent, String orderGuid) {
        super(false, false, true);

        // Must run first, because the fields it fills are read on the next line and throughout
        // body building.
        deliverySubComponent.inject(this);

        locationPreorders = orderRepository.loadTodayOrderByLocationGuid(location.realmGet$locationGuid(),sessionManager.loadSelectedRouteGuid());

        header = "";
        footer = "";
        preorderGuid = orderGuid;

        version = Utils.getAppVersionName(context, LOG_TAG);
        // Sections are built only after preorderGuid and locationPreorders are set, because they
        // search the orders by that guid.
        bodyParts.add(new BodyPart(getPreOrderReportBody(), null));
    }

    private String getPreOrderReportBody() {
        return new StringBuffer()
                .append(getTitleSection())
                .append(getOrderLineItemsSection())
                .append(getNotesSection())
                .toString();
    }

    //region Sections.
    private String getTitleSection() {
        StringBuffer titleSection = new StringBuffer();

        // Without a location the title is omitted and the report is marked incomplete.
        if (location != null) {
            String titleContent = PRE_ORDER + " " + location.realmGet$name();

            titleSection.append("{br}");
            titleSection.append("{reset}" + titleContent + "{br}");
            titleSection.append("{reset}{br}");
        } else {
            isCompleteData = false;
        }

        return titleSection.toString();
    }

    private String getOrderLineItemsSection() {
        StringBuffer productsSection = new StringBuffer();

        if (locationPreorders != null && !locationPreorders.isEmpty()) {
            List<OrderLineItem> orderLineItems = getOrderLineItems();

            // When no order matches, this is null and the section stays empty. A non-empty list
            // ends with a reset and a break.
            if (orderLineItems != null && orderLineItems.size() > 0) {
                for (OrderLineItem orderLineItem : orderLineItems) {
                    productsSection.append(getProductSection(orderLineItem));
                }

                productsSection.append("{reset}{br}");
            }
        }

        return productsSection.toString();
    }

    private List<OrderLineItem> getOrderLineItems() {
        // Linear search; the first order whose guid equals preorderGuid wins.
        for (Order locationInfo : locationPreorders) {
            if (locationInfo.realmGet$orderGuid().equals(preorderGuid)) {
                return locationInfo.getOrderLineItems();
            }
        }

        return null;
    }

    private String getProductSection(OrderLineItem orderLineItem) {
        StringBuffer section = new StringBuffer();
        Product product = productsRepository.loadProductByGuid(orderLineItem.realmGet$productGuid());

        // A product missing from the repository is skipped and marks the report incomplete.
        if (product != null) {
            section.append("{reset}" + product.realmGet$name() + "{br}");
            // Quantity is padded to 8 columns, so a quantity printing as 3 is followed by seven
            // spaces before the price.
            section.append("{reset}" + addSpacing(String.valueOf(orderLineItem.realmGet$quantity()),8));

            // Sell price is shown when it is non-zero, otherwise the product price; when both are
            // zero, no price is printed.
            if (orderLineItem.realmGet$sellPrice() != 0) {
                section.append("$" + addSpacing(String.valueOf(orderLineItem.realmGet$sellPrice()), 7));
            } else if (orderLineItem.realmGet$productPrice() != 0) {
                section.append("$" + addSpacing(String.valueOf(orderLineItem.realmGet$productPrice()), 7));
            }

            // Tax appears as a third column only for taxable items.
            if (orderLineItem.realmGet$isTaxable()) {
                section.append("$" + addSpacing(String.valueOf(orderLineItem.realmGet$tax()), 7));
            }

            section.append("{br}");
        } else {
            isCompleteData = false;
        }

        return section.toString();
    }

    private String getNotesSection() {
        StringBuffer notesBody = new StringBuffer();

        // Notes are looked up twice, once for the emptiness check and once for the text; both
        // calls return the same order's comments.
        if (locationPreorders != null && !locationPreorders.isEmpty() && !TextUtils.isEmpty(getOrderNotes())) {
            notesBody.append(getMultilineCommand(getOrderNotes()));
            notesBody.append("{reset}{br}");
        }

        return notesBody.toString();
    }

    private String getOrderNotes() {
        for (Order locationInfo : locationPreorders) {
            if (locationInfo.realmGet$orderGuid().equals(preorderGuid)) {
                return locationInfo.realmGet$orderComments();
            }
        }
        return null;
    }

    private StringBuffer getMultilineCommand(String orderNotes) {
        String splittedNotes[] = orderNotes.split("\n");

        StringBuffer notesBody = new StringBuffer();
        notesBody.append("{reset}" + "{br}");

        for (String note : splittedNotes) {
            // Each line resets styles and then centers, so bold or size from earlier lines does
            // not carry into the notes.
            notesBody.append("{reset}" + "{center}" + "" + note + "{br}");
        }

        notesBody.append("{reset}" + "{br}");

        return notesBody;
    }
    //endregion

}
