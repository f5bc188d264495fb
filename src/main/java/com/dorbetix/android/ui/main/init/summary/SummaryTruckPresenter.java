/*
 * Supplies the truck summary screen with the logged vehicle's inventory for today and builds a
 * per-location loading preview for the selected route. The constructor injects its repositories,
 * then reads the session once to fetch the vehicle and its inventory, which later calls reuse. The
 * preview first creates one entry per route location. It then appends a detail line for every
 * order line item and merchandiser of today's orders there. The same list is rebuilt for both
 * showing and printing.
 */
package com.dorbetix.android.ui.main.init.summary;

import android.content.Context;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.LoaderPreviewItems;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.OrderLineItem;
import com.dorbetix.android.data.entities.OrderMerchandiser;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.RoutesRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.printer.PrinterCallback;
import com.dorbetix.android.printer.reports.LoaderPreviewReport;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SummaryTruckPresenter implements SummaryTruckContract.Presenter {

    private final static String LOG_TAG = SummaryTruckPresenter.class.getSimpleName();
    private final SummaryTruckContract.View view;
    /**
     * Null when the session has no vehicle GUID; otherwise the result of today's inventory query,
     * fetched once in the constructor.
     */
    private RealmResults<InventoryItem> truckSummaryList;
    /**
     * Null when the session has no vehicle GUID, which makes the load-truck button show a warning
     * instead of navigating.
     */
    private Vehicle loggedVehicle;

    @Inject
    OrderRepository orderRepository;

    @Inject
    PrinterManager printerManager;

    @Inject
    ProductsRepository productsRepository;

    @Inject
    VehicleRepository vehicleRepository;

    @Inject
    RoutesRepository routesRepository;
    @Inject
    SessionManager sessionManager;
    @Inject
    InventoryRepository inventoryRepository;

    SummaryTruckPresenter(SummaryTruckContract.View view, LoggedInComponent component) {
        this.view = view;
        // Injection must come before the loaders below, since they use the session manager and
        // repositories.
        component.inject(this);
        loadLoggedVehicle();
        loadVehicleSummaryList();
    }

    private void loadLoggedVehicle() {
        SessionManager.UserSession userSession = sessionManager.getUserSession();
        if (userSession.getVehicleGuid() != null) {
            loggedVehicle = vehicleRepository.loadVehicleByGuid(userSession.getVehicleGuid());
        }
    }

    private void loadVehicleSummaryList() {
        SessionManager.UserSession userSession = sessionManager.getUserSession();
        if (userSession.getVehicleGuid() != null) {
            truckSummaryList = inventoryRepository.loadTodayInventoryByVehicleGuid(userSession.getVehicleGuid());
        }
    }

    @Override
    public void onHandleLoadTruck() {
        if (loggedVehicle != null) {
            view.moveToLoadTruck(loggedVehicle.realmGet$vehicleGuid());
        } else {
            // Without a vehicle the user only gets a warning; all three dialog choices do nothing
            // further.
            view.showMessage(R.string.message_string_title_warning, R.string.message_string_no_vehicle_logged, new DialogCallback() {
                @Override
                public void positiveOnClick() {

                }

                @Override
                public void neutralOnClick() {

                }

                @Override
                public void negativeOnClick() {

                }
            });
        }
    }

    @Override
    public void loadTruckSummary() {
        LogWrapper.logDebug(LOG_TAG, "Loading truck summary");
        // Hands over the collection fetched at construction rather than querying again; it may be
        // null when no vehicle is in the session.
        view.updateTruckSummaryList(truckSummaryList);
    }

    @Override
    public void prepareSummary() {
        // The route counts as selected only if its GUID is non-null and differs from the fixed
        // GUID literal compared here.
        boolean isRouteSelected = sessionManager.loadSelectedRouteGuid() != null
                && !sessionManager.loadSelectedRouteGuid().equals("00000000-0000-0000-0000-000000000000");
        boolean isRouteEnabled = !routesRepository
                .getLocationsOfRoute(sessionManager.loadSelectedRouteGuid())
                .isEmpty();

        // The preview is enabled only when a route is selected and that route has at least one
        // location.
        view.enablePreviewButton(isRouteSelected && isRouteEnabled);
    }

    @Override
    public void preparePreview() {
        // A printer counts as set when the stored printer address is non-empty; the dialog gets
        // this flag along with freshly built items.
        boolean isPrinterSet = !printerManager.loadPrinterAddress().isEmpty();
        view.showPreview(createLoaderPreviewItemsList(), isPrinterSet);
    }

    @Override
    public void printPreview(Context context) {
        LogWrapper.logDebug(LOG_TAG, "Printing loader preview report");
        // The items are rebuilt rather than reused from the dialog, so the printout reflects data
        // at print time; the outcome is reported only through the logging callback.
        printerManager
                .getPrinterInstance(context, getPrintPreviewReportCallback())
                .print(new LoaderPreviewReport(createLoaderPreviewItemsList(), false, false, false));
    }

    private PrinterCallback getPrintPreviewReportCallback() {
        // Each printer event is only logged; errors are not passed on to the view.
        return new PrinterCallback() {

            @Override
            public void onConnection() {
                LogWrapper.logDebug(LOG_TAG, "Printer initialization for preview report");
            }

            @Override
            public void onPrint() {
                LogWrapper.logDebug(LOG_TAG, "Start printing preview...");
            }

            @Override
            public void onPrintSuccess() {
                LogWrapper.logDebug(LOG_TAG, "Printing preview finished successfully");
            }

            @Override
            public void onPrintError(Exception e) {
                LogWrapper.logDebug(LOG_TAG, "Error while printing preview: " + e.getMessage());
            }
        };
    }

    private List<LoaderPreviewItems> createLoaderPreviewItemsList() {

        // Keyed by location GUID so each order can be matched back to its location's entry.
        HashMap<String, LoaderPreviewItems> locationsDetailsMap = new HashMap<>();
        List<Location> locationsOfRoute = routesRepository
                .getLocationsOfRoute(sessionManager.loadSelectedRouteGuid());

        // Locations are added before any order, so locations without orders still appear with an
        // empty entry. Example: locations A and B, with one order at A holding two line items and
        // one merchandiser, give two entries: A with three details and B with none.
        populateLoaderPreviewWithLocations(locationsDetailsMap, locationsOfRoute);

        populateLoaderPreviewWithDetails(locationsDetailsMap, locationsOfRoute);

        // The list follows HashMap iteration order, not the route's location order.
        return new ArrayList<>(locationsDetailsMap.values());
    }

    private void populateLoaderPreviewWithLocations(
            HashMap<String, LoaderPreviewItems> locations, List<Location> locationsOfRoute) {
        for (Location location : locationsOfRoute) {
            LoaderPreviewItems items = new LoaderPreviewItems(location.realmGet$name());
            // A repeated location GUID replaces the earlier entry, keeping the later location's
            // name.
            locations.put(location.realmGet$locationGuid(), items);

        }
    }

    private void populateLoaderPreviewWithDetails(
            HashMap<String, LoaderPreviewItems> locations, List<Location> locationsOfRoute) {

        List<Order> locationOrders = allOrdersForRoute(locationsOfRoute);

        for (Order order : locationOrders) {

            LoaderPreviewItems loaderPreviewItem = locations.get(order.realmGet$locationGuid());

            // Line items are added before merchandisers, so within one order the detail lines keep
            // that order.
            populateLoaderPreviewWithOrderLineItemsDetails(loaderPreviewItem, order);
            populateLoaderPreviewWithOrderMerchandisers(loaderPreviewItem, order);

        }
    }

    private List<Order> allOrdersForRoute(List<Location> locationsOfRoute) {
        List<Order> locationOrders = new ArrayList<>();

        for (Location location : locationsOfRoute) {

            // Queries each location for today's orders on the selected route; a null result is
            // skipped, and orders are gathered in location order.
            RealmResults<Order> orders = orderRepository
                    .loadTodayOrderByLocationGuid(location.realmGet$locationGuid(),
                            sessionManager.loadSelectedRouteGuid());

            if (orders != null) {
                locationOrders.addAll(orders);
            }
        }
        return locationOrders;
    }

    private void populateLoaderPreviewWithOrderLineItemsDetails(
            LoaderPreviewItems loaderPreviewItem, Order order) {
        for (OrderLineItem orderLineItem : order.getOrderLineItems()) {

            // Each line item becomes one detail with the product's name looked up by GUID, the
            // line quantity and the order id.
            Product product = productsRepository.loadProductByGuid(orderLineItem.realmGet$productGuid());

            loaderPreviewItem.addLineItemDetails(
                    new LoaderPreviewItems.LineItemDetails(product.realmGet$name(),
                            orderLineItem.realmGet$quantity(),
                            order.realmGet$orderId()));

        }
    }

    private void populateLoaderPreviewWithOrderMerchandisers(
            LoaderPreviewItems loaderPreviewItem, Order order) {
        for (OrderMerchandiser orderMerchandiser : order.getOrderMerchandisers()) {

            // Merchandisers share the line-item list; the label joins brand and model, e.g. brand
            // "X" and model "Y" give "Dropoff X Y".
            loaderPreviewItem.addLineItemDetails(
                    new LoaderPreviewItems.LineItemDetails(
                            "Dropoff " + orderMerchandiser.realmGet$brand() + " " + orderMerchandiser.realmGet$model(),
                            orderMerchandiser.realmGet$quantity(),
                            order.realmGet$orderId()));
        }
    }

    /**
     * Nothing to subscribe to: data is loaded in the constructor or on demand.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
