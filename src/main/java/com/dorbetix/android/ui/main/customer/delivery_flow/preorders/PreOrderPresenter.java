/*
 * Drives the screen that shows one stored order's notes, products and merchandisers, and passes
 * the chosen products on to the delivery in progress. The constructor loads the order and puts a
 * detached copy into the shared DeliveryTransaction. For a prepaid order it also loads the linked
 * sale and prepares that sale's line items and surcharges. A product can be selected only if the
 * batch and inventory checks pass, emergency mode is on, or there is no internet connection.
 * Proceeding depends on the prepaid flag: a prepaid order needs the selection counts to match the
 * order's, while any other order copies the picks into the sale and opens a dialog.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.preorders;

import com.dorbetix.android.R;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.OrderLineItem;
import com.dorbetix.android.data.entities.OrderMerchandiser;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.printer.PrinterCallback;
import com.dorbetix.android.printer.PrinterMessageEvent;
import com.dorbetix.android.printer.reports.BaseReport;
import com.dorbetix.android.printer.reports.PreOrderReport;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.SyncUtils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreOrderPresenter implements PreOrderContract.Presenter {
    private static final String LOG_TAG = PreOrderPresenter.class.getSimpleName();
    private DeliverySubComponent component;
    private PreOrderContract.View view;
    /**
     * The stored order loaded by guid. Reads such as notes, products and prepaid checks use it,
     * while edits go to the copy held by the transaction.
     */
    private Order preorder;
    /**
     * Sale line items that the last non-prepaid add appended to the transaction's sale, kept so
     * the next add can remove them before appending again.
     */
    private final List<SaleLineItem> proceedAddedLineItems = new ArrayList<>();

    @Inject DorbeTixApp context;
    @Inject Realm realm;
    @Inject Location currentLocation;
    @Inject OrderRepository orderRepository;
    @Inject DeliveryTransaction transaction;
    @Inject ProductsRepository productsRepository;
    @Inject InventoryRepository inventoryRepository;
    @Inject BatchesRepository batchesRepository;
    @Inject SessionManager sessionManager;
    @Inject PrinterManager printerManager;
    @Inject BaseActivity activity;
    @Inject SaleRepository saleRepository;
    @Inject SaleLineItemRepository saleLineItemRepository;
    @Inject SaleSurchargeRepository saleSurchargeRepository;


    PreOrderPresenter(PreOrderContract.View view,
                      DeliverySubComponent component,
                      String orderGuid) {

        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        this.component = component;

        // Fills the @Inject fields. It must run before the repository, realm and transaction below
        // are used, because those fields stay null until then.
        component.inject(PreOrderPresenter.this);

        preorder = orderRepository.loadOrderByGuid(orderGuid);
        // The transaction gets an unmanaged copy, so later edits to it do not touch the stored
        // order. The merchandiser reset below reads this copy.
        transaction.setOrder(realm.copyFromRealm(preorder));

        // Runs after the order is set, and for prepaid orders places the prepaid sale in the
        // transaction before any line item work.
        adjustPrepaidOrder();

        // Only reset delivered merchandiser quantities while the order is not tied to a stop.
        if(transaction.getOrder().realmGet$stopGuid() == null)
            clearDeliveredMerchandisersQuantity();

        // Automatically forward the flow if the preorder has no products or merchandisers.
        if (isOrderEmpty()) view.proceedToAddProducts();
    }

    /**
     * Only prepaid orders change anything here. The sale is set up first because the line item and
     * surcharge steps read it back from the transaction.
     */
    private void adjustPrepaidOrder() {
        if(preorder.realmGet$isPrepaid())  {
            setupPrepaidSale();
            setupPrepaidLineItems();
            setupPrepaidSurcharges();
        }
    }

    private void setupPrepaidSale() {
        Sale sale = saleRepository.queryBySaleGuid(preorder.realmGet$prepaidSaleGuid());
        // Works on a detached copy, so the flag changes below apply to the copy and not to the
        // stored sale.
        Sale prepaidSale = realm.copyFromRealm(sale);

        // mark as prepaid and not yet synced
        prepaidSale.realmSet$isPrepaid(true);
        prepaidSale.realmSet$isSynced(false);
        transaction.setSale(prepaidSale);
    }

    /**
     * Each existing line item of the prepaid sale is flagged as synced and given the name of its
     * product, even though the sale itself was flagged as not synced.
     */
    private void setupPrepaidLineItems() {
        for(SaleLineItem lineItem : transaction.getSale().getSaleLineItems()) {
            lineItem.realmSet$isSynced(true);
            setupProductForLineItem(lineItem);
        }
    }

    /**
     * Copies the product's name onto the line item, looked up by the line item's product guid.
     */
    private void setupProductForLineItem(SaleLineItem lineItem) {
        Product product = productsRepository.loadProductByGuid(lineItem.realmGet$productGuid());
        lineItem.realmSet$productName(product.realmGet$name());
        LogWrapper.logDebug("product name of " + lineItem.realmGet$productGuid() + " is " +product.realmGet$name());
    }

    /**
     * Flags every surcharge of the prepaid sale as synced, matching what is done for its line
     * items.
     */
    private void setupPrepaidSurcharges() {
        for(SaleSurcharge saleSurcharge : transaction.getSale().getSaleSurcharges()) {
            saleSurcharge.realmSet$isSynced(true);
        }
    }

    /**
     * True only when the stored order has neither line items nor merchandisers. For example, 0
     * products and 1 merchandiser gives false, so the screen stays.
     */
    private boolean isOrderEmpty() {
        return preorder.getOrderLineItems().isEmpty() &&
                preorder.getOrderMerchandisers().isEmpty();
    }

    /**
     * Sets deliveredQuantity to 0 on each merchandiser of the transaction's order copy, inside a
     * realm write transaction.
     */
    private void clearDeliveredMerchandisersQuantity() {
        realm.beginTransaction();

        for(OrderMerchandiser merchandiser :
                transaction.getOrder().getOrderMerchandisers()) {
            merchandiser.realmSet$deliveredQuantity(0);
        }

        realm.commitTransaction();
    }

    /**
     * Must be paired with unsubscribe. Printer error events reach the view only while the
     * presenter is registered.
     */
    @Override
    public void subscribe() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrinterErrorMessageEvent(PrinterMessageEvent event) {
        view.showErrorMessage(event.getMessage());
    }

    @Override
    public void loadPreOrderNotes() {
        LogWrapper.logDebug(LOG_TAG, "Loading preorder notes");
        // Skips the view update when no order was loaded.
        if (preorder != null) {
            view.updatePreOrderNotes(preorder.realmGet$orderComments());
        }
    }

    @Override
    public void loadPreOrderProducts() {
        LogWrapper.logDebug(LOG_TAG, "Loading preorder products");
        if (preorder != null) {
            view.updatePreOrderProducts(preorder.getOrderLineItems());
        }
    }

    @Override
    public void loadPreOrderMerchandisers() {
        LogWrapper.logDebug(LOG_TAG, "Loading preorder products");
        if (preorder != null) {
            view.updatePreOrderMerchandisers(preorder.getOrderMerchandisers());
        }
    }

    /**
     * Prepaid orders are left alone here: their sale line items come from the prepaid sale set up
     * in the constructor.
     */
    @Override
    public void addPreOrderProductsToDelivery(List<OrderLineItem> selectedItems) {
        if(!preorder.realmGet$isPrepaid()) {
            addNonPrepaidOrderProductsToDelivery(selectedItems);
        }
    }

    private void addNonPrepaidOrderProductsToDelivery(List<OrderLineItem> selectedItems) {
        // Removing the earlier batch first lets repeated proceeds replace items rather than add
        // them again. For example, picking A and B, then only B, leaves one new B item.
        transaction.getSale().getSaleLineItems().removeAll(proceedAddedLineItems);
        proceedAddedLineItems.clear();
        for(OrderLineItem orderLineItem : selectedItems) {
            Product product = productsRepository.loadProductByGuid(orderLineItem.realmGet$productGuid());
            // Builds the sale line item from the order line item and its product, loaded by
            // product guid.
            SaleLineItem saleLineItem = new SaleLineItem(orderLineItem, product);

            transaction.getSale().addSaleLineItem(saleLineItem);
            proceedAddedLineItems.add(saleLineItem);
            view.updateProductAdded(orderLineItem);
        }
    }

    @Override
    public void setPreOrderProductsSelected(OrderedRealmCollection<OrderLineItem> items,
                                            boolean isSelected) {
        // Set when any item fails the check, so the error message is shown once for the whole
        // batch rather than once per item.
        boolean hasProductWithBathNotLoaded = false;

        for (OrderLineItem item : items) {
            // An item passes if the batch check holds, emergency mode is on, or there is no
            // internet connection. For example, with 3 items and one failing while online, 2 are
            // set and 1 message appears.
            if (isProductBathRequired(item) || sessionManager.isEmergencyMode() || !SyncUtils.isInternetConnection(context)) {
                view.setOrderLineItemSelected(item, isSelected);
            } else {
                hasProductWithBathNotLoaded = true;
            }
        }

        if (hasProductWithBathNotLoaded) {
            view.showMessage(R.string.batch_code_error,
                    R.string.some_product_with_bath_not_loaded);
        }
    }

    @Override
    public void onPreOrderProductSelection(OrderLineItem item, boolean isSelected) {
        // Same rule as for bulk selection, applied to one item with a message for a single
        // product.
        if (isProductBathRequired(item) || sessionManager.isEmergencyMode() || !SyncUtils.isInternetConnection(context)) {
            view.setOrderLineItemSelected(item, isSelected);
        } else {
            view.showMessage(R.string.batch_code_error, R.string.product_with_bath_not_loaded);
        }
    }

    /**
     * Returns true when the batches repository has no entries for the product's guid, or when
     * today's vehicle inventory holds that product under a batch. Otherwise it returns false.
     */
    private boolean isProductBathRequired(OrderLineItem item) {
        //if product doesn't have a bath just let it pass else we need to check if it was loaded
        //with bath or not
        return (batchesRepository.loadBathsByProductGuid(item.realmGet$productGuid()).isEmpty()
                || isProductLoadedWithBath(productsRepository.loadProductByGuid(item.realmGet$productGuid())));
    }

    /**
     * Scans today's inventory for the session's vehicle. It returns false when either the
     * inventory or the product is null, and true on the first row that matches the product and
     * carries a batch guid other than the constant compared here.
     */
    private boolean isProductLoadedWithBath(Product product) {
        RealmResults<InventoryItem> items = inventoryRepository
                .loadTodayInventoryByVehicleGuid(sessionManager.getUserSession().getVehicleGuid());
        if (items == null || product == null) {
            return false;
        } else {
            for (InventoryItem inventoryItem : items) {
                if (inventoryItem.getProductGuid().equals(product.realmGet$productGuid()) && !inventoryItem.getBatchGuid().equals("00000000-0000-0000-0000-000000000000")) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Does nothing beyond the error message from isPrinterPaired when no printer address is
     * stored.
     */
    @Override
    public void printPreOrder() {
        if (isPrinterPaired()) {
            LogWrapper.logDebug(LOG_TAG, "Printing preorder report");
            BaseReport preorderReport = new PreOrderReport(component,
                    preorder.realmGet$orderGuid());

            // The report is checked before any printer connection is made, so incomplete data ends
            // the call with an error message.
            if(!preorderReport.isCompleteData()) {
                view.showErrorMessage(R.string.message_string_print_data_incomplete);
                return;
            }

            // These callbacks only log. Errors reach the user through PrinterMessageEvent while
            // subscribed.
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

            printerManager.getPrinterInstance(activity, printerCallback).print(preorderReport);
        }
    }

    /**
     * Branches on the transaction's copy of the order. That copy comes from the same stored order
     * as preorder.
     */
    @Override
    public void onProceed(List<OrderLineItem> preOrderSelectedProducts,
                          List<OrderMerchandiser> preOrderSelectedMerch) {
        Order order = transaction.getOrder();

        if(order.realmGet$isPrepaid()) {
            onPrepaidOrderProceed(order,
                    preOrderSelectedProducts,
                    preOrderSelectedMerch);
        } else {
            onNonPrepaidOrderProceed(preOrderSelectedProducts);
        }
    }

    private void onPrepaidOrderProceed(Order order,
                                       List<OrderLineItem> preOrderSelectedProducts,
                                       List<OrderMerchandiser> preOrderSelectedMerch) {
        // The view moves to the summary only when the counts check passes. Otherwise it shows a
        // fixed message.
        if(!isPrepaidInformationFilled(order, preOrderSelectedProducts, preOrderSelectedMerch)) {
            view.showErrorMessage("Please fill all line items / merchandiser information before proceeding.");
        } else {
            view.proceedToSummary();
        }
    }

    /**
     * Compares sizes only, not which items were picked. A null list on the order counts as done.
     * For example, 3 order line items with 2 selected gives false.
     */
    private boolean isPrepaidInformationFilled(Order order,
                                               List<OrderLineItem> preOrderSelectedProducts,
                                               List<OrderMerchandiser> preOrderSelectedMerch) {
        RealmList<OrderMerchandiser> orderMerchandisers =
                order.getOrderMerchandisers();
        RealmList<OrderLineItem> orderLineItems =
                order.getOrderLineItems();

        boolean isMerchDone =   orderMerchandisers == null ||
                orderMerchandisers.size() == preOrderSelectedMerch.size();
        boolean isLineItemsDone = orderLineItems == null ||
                orderLineItems.size() == preOrderSelectedProducts.size();

        return isMerchDone && isLineItemsDone;
    }

    /**
     * The selected products are appended to the sale before the dialog opens, replacing the ones
     * appended by an earlier call.
     */
    private void onNonPrepaidOrderProceed(List<OrderLineItem> preOrderSelectedProducts) {
        addPreOrderProductsToDelivery(preOrderSelectedProducts);
        view.showProceedDialog();
    }

    /**
     * An empty stored printer address counts as not paired. The error is shown here, so callers
     * only need to check the result.
     */
    private boolean isPrinterPaired() {
        if(printerManager.loadPrinterAddress().isEmpty()) {
            view.showErrorMessage(R.string.message_string_no_pair_with_printer);
            return false;
        }
        return true;
    }
}
