/*
 * Drives the product-details step of a delivery. It loads one product by GUID, shows its price and
 * tax flag, and turns the entered delivery and return quantities into sale line items on the
 * shared delivery transaction. The constructor injects dependencies and builds two line items
 * priced from the local custom price or from the customer's pricing tier. onViewReady fills the
 * view from local data first, then replaces it with the first price fetched from the API, if there
 * is one. handleProceed checks batch loading, and addSaleLineItemAndProceed validates limits,
 * fills the delivery item with a positive quantity and the return item with a negative one, adds
 * them to the sale and moves to the summary.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.product_details;

import android.text.TextUtils;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.ProductPrice;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.Calculations;
import com.dorbetix.android.utils.NumberConverter;
import com.dorbetix.android.utils.SyncUtils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the product and its two line items as state across calls, so repeated proceeds reuse and
 * overwrite the same SaleLineItem objects.
 */
public class ProductAttributePresenter implements ProductAttributeContract.Presenter {

    private ProductAttributeContract.View view;

    @Inject
    DorbeTixAPI apiController;
    @Inject
    ProductsRepository productsRepository;
    @Inject
    BatchesRepository batchesRepository;
    @Inject
    ProductPricesRepository productPricesRepository;
    @Inject
    DeliveryTransaction transaction;
    @Inject
    Location location;
    @Inject
    Customer customer;
    @Inject
    DorbeTixApp context;
    @Inject
    SyncManager syncManager;
    @Inject
    SessionManager sessionManager;
    @Inject
    InventoryRepository inventoryRepository;
    @Inject
    CompanySettingsManager companySettingsManager;
    @Inject
    DorbeTixApp dorbeTixApp;

    private static final String LOG_TAG = ProductAttributePresenter.class.getSimpleName();

    private Product product;
    /**
     * Line item for delivered units; its quantity, price, tax, total and batch are set only in
     * addSaleLineItemAndProceed.
     */
    private SaleLineItem deliveryItem;
    /**
     * Line item for returned units; its quantity and line total are stored as negative numbers.
     */
    private SaleLineItem returnedItem;
    /**
     * Limits for entered quantities, unit prices and computed tax; a value equal to a limit is
     * accepted and only larger ones are refused.
     */
    private final double MAX_QUANTITY = 999999.99;
    private final double MAX_ITEM_PRICE = 9999.9999;
    private final double MAX_TAX = 9999.9999;
    /**
     * Line total limit: a delivery total at or above it, or a return total at or below its
     * negative, stops the proceed before anything is added to the sale.
     */
    private final double MAX_TOTAL_PRICE = 9.999999999999999E11;

    public ProductAttributePresenter(ProductAttributeContract.View view,
                                     DeliverySubComponent deliverySubComponent,
                                     String productGuid) {

        // Checked before injection, so a null view fails at construction with this message.
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        // Injection must come first, because the next lines use productsRepository,
        // productPricesRepository, location and customer, which are null until inject fills them.
        deliverySubComponent.inject(this);
        product = productsRepository.loadProductByGuid(productGuid);

        // Both items start with the same price: the local custom price with private label
        // surcharge when one exists, otherwise the product price for the location's pricing tier
        // for this customer.
        double sellPrice = getLocationProductPrice();
        deliveryItem = new SaleLineItem(product, sellPrice);
        returnedItem = new SaleLineItem(product, sellPrice);

    }

    @Override
    public void onViewReady() {

        loadLocation();
        loadProductInfo();
        view.setPriceChangeEnabled(companySettingsManager.isPriceChangesEnabled());
        view.enableReturnSection(companySettingsManager.getAllowsProductReturns());

    }

    @Override
    public void loadLocation() {

        LogWrapper.logDebug(LOG_TAG, "Loading location");
        // Takes the location from the transaction rather than from the injected location field
        // used for pricing.
        view.updateLocation(transaction.getLocation());

    }


    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void loadProductInfo() {

        // Will try load local data to provide default value for product price and tax-ability
        updateProductInfo(loadProductPriceFromDatabase());

        // Will try to download prices for product and re-display this information
        view.showLoadingIndicators(true);
        // Asynchronous request. Whatever the result, the loading indicators are hidden, and only a
        // successful, non-empty list replaces the locally shown values.
        apiController
                .getPriceForProductByLocation(product.productGuid, location.locationGuid)
                .enqueue(new Callback<List<ProductPrice>>() {
                    @Override
                    public void onResponse(Call<List<ProductPrice>> call, Response<List<ProductPrice>> response) {

                        if (response.isSuccessful()) {

                            List<ProductPrice> productPriceList = response.body();
                            if (productPriceList.isEmpty()) {
                                LogWrapper.logDebug(LOG_TAG, "Downloaded empty prices list for a product. Working OFFLINE.");
                                view.showLoadingIndicators(false);
                            } else {
                                // Only the first price in the list is used; any others are
                                // ignored.
                                updateProductInfo(productPriceList.get(0));
                                view.showLoadingIndicators(false);
                            }

                        } else {
                            LogWrapper.logDebug(LOG_TAG, "Downloading price for a product failed. Working OFFLINE.");
                            view.showLoadingIndicators(false);
                        }

                    }

                    @Override
                    public void onFailure(Call<List<ProductPrice>> call, Throwable t) {

                        LogWrapper.logDebug(LOG_TAG, "Can not download price for a product. Working OFFLINE.");
                        view.showLoadingIndicators(false);

                    }
                });

    }

    @Override
    public OrderedRealmCollection<Batch> loadAvailableBatches() {
        // Batches filtered by the current date and this product's GUID; the collection is handed
        // straight to the caller.
        return batchesRepository.queryLoadedByDateAndProductGuid(new Date(), product.productGuid);

    }

    @Override
    public void handleProceed() {

        // Loads all batches for the product, without a date filter, to decide whether the product
        // uses batches at all.
        OrderedRealmCollection<Batch> batches = batchesRepository.loadBathsByProductGuid(product.productGuid);

        // Blocks only when every condition holds: a nonzero delivery quantity, batches exist for
        // the product, today's vehicle inventory has no batch for it, emergency mode is off and
        // the device is online. Empty delivery text parses to 0, so return-only entries skip this
        // check.
        if (getDoubleFromString(view.getDeliveryQuantity()) != 0 && !batches.isEmpty() &&
                !isProductLoadedWithBath(product) && !sessionManager.isEmergencyMode() && SyncUtils.isInternetConnection(context)) {
                view.showMessage(R.string.batch_code_error, R.string.product_with_bath_not_loaded);
        } else {
            addSaleLineItemAndProceed();
        }
    }

    private void addSaleLineItemAndProceed() {

        // One taxed flag applies to both the delivered and the returned line.
        boolean isTaxed = view.isTaxed();

        // Empty or non-numeric text becomes 0 through getDoubleFromString, which the checks below
        // treat as no quantity.
        double numberOfItems = getDoubleFromString(view.getDeliveryQuantity());
        double pricePerUnit = getDoubleFromString(view.getDeliveryPricePerUnit());

        // The rate comes from the transaction's selected tax area, and the tax is rounded to four
        // decimals before it is compared with MAX_TAX.
        double tax = isTaxed
                ? NumberConverter.roundToFourthDecimalPlace(Calculations.getTaxForItem(transaction.getSelectedTaxArea().getRate(), numberOfItems, pricePerUnit))
                : 0;


        double returnedNumberOfItems = getDoubleFromString(view.getReturnedQuantity());
        double returnedPricePerUnit = getDoubleFromString(view.getReturnedPricePerUnit());

        // Return tax uses the negated quantity, matching the negative quantity stored on
        // returnedItem, which is why the limit check below compares -returnedTax.
        double returnedTax = isTaxed
                ? NumberConverter.roundToFourthDecimalPlace(Calculations.getTaxForItem(transaction.getSelectedTaxArea().getRate(), -returnedNumberOfItems, returnedPricePerUnit))
                : 0;

        // Checks run in order and only the first failure is shown. For example, delivery 0 and
        // return 2 pass this check, but an empty delivery price field still stops at the next one
        // even though only returns were entered.
        if (numberOfItems <= 0 && returnedNumberOfItems <= 0) {

            view.showMessage(R.string.message_string_title_error, R.string.message_string_enter_quantity_value);

        } else if (TextUtils.isEmpty(view.getDeliveryPricePerUnit())) {

            view.showMessage(R.string.message_string_title_error, R.string.message_string_enter_price_value);

        } else if (numberOfItems > MAX_QUANTITY  || returnedNumberOfItems > MAX_QUANTITY) {

            // The limit is formatted with NumberConverter.formatUnitPrice and placed into the
            // localized message.
            view.showMessage(R.string.message_string_title_error, String.format(dorbeTixApp.getString(R.string.message_string_max_quantity), NumberConverter.formatUnitPrice(MAX_QUANTITY)));

        } else if (pricePerUnit > MAX_ITEM_PRICE || returnedPricePerUnit > MAX_ITEM_PRICE) {

            view.showMessage(R.string.message_string_title_error, String.format(dorbeTixApp.getString(R.string.message_string_max_item_price), NumberConverter.formatUnitPrice(MAX_ITEM_PRICE)));

        } else if (tax > MAX_TAX || -returnedTax > MAX_TAX) {

            view.showMessage(R.string.message_string_title_error, String.format(dorbeTixApp.getString(R.string.message_string_max_tax), NumberConverter.formatUnitPrice(MAX_TAX)));

        } else {

            // A negative delivery quantity with a positive return quantity passes the checks above
            // but is skipped here, so only the return gets added.
            if (numberOfItems > 0) {

                deliveryItem.setQuantity(numberOfItems);
                deliveryItem.setSellPrice(pricePerUnit);

                deliveryItem.isTaxable = isTaxed;
                deliveryItem.tax = tax;

                // Total from quantity, unit price and tax via Calculations, converted with
                // doubleValue.
                deliveryItem.lineTotal = Calculations.getSaleLineItemTotal(numberOfItems, pricePerUnit, tax).doubleValue();

                // The batch GUID is set only when a batch is selected; otherwise any GUID already
                // on the reused item stays.
                if (view.getSelectedBatch() != null) {
                    deliveryItem.batchGuid = view.getSelectedBatch().batchGuid;
                }

                // Checked after the item's fields are written, so a refused total leaves
                // deliveryItem updated while nothing is added to the sale.
                if (deliveryItem.lineTotal >= MAX_TOTAL_PRICE) {
                    view.showMessage(R.string.message_string_title_error, String.format(dorbeTixApp.getString(R.string.message_string_max_delivered_total_price), NumberConverter.formatUnitPrice(MAX_TOTAL_PRICE)));
                    return;
                }

            }


            if (returnedNumberOfItems > 0) {

                // Returns are stored negative; for example, returning 2 at 1.50 gives quantity -2
                // and a line total computed from -2.
                returnedItem.setQuantity(-returnedNumberOfItems);
                returnedItem.setSellPrice(returnedPricePerUnit);

                returnedItem.isTaxable = isTaxed;
                returnedItem.tax = returnedTax;

                returnedItem.lineTotal = Calculations.getSaleLineItemTotal(-returnedNumberOfItems, returnedPricePerUnit, returnedTax).doubleValue();

                // Mirrors the delivery limit for the negative return total; returning here also
                // skips adding a delivery item that has already been filled in.
                if (returnedItem.lineTotal <= -MAX_TOTAL_PRICE) {
                    view.showMessage(R.string.message_string_title_error, String.format(dorbeTixApp.getString(R.string.message_string_max_returned_total_price), NumberConverter.formatUnitPrice(MAX_TOTAL_PRICE)));
                    return;
                }

            }



            // Add Sale Line Item to the current Sale
            if (numberOfItems > 0) {
                // Items are added only after both total checks pass, so a refused attempt adds
                // neither.
                transaction.getSale().addSaleLineItem(deliveryItem);
            }
            if (returnedNumberOfItems > 0) {
                transaction.getSale().addSaleLineItem(returnedItem);
            }

            // Display Sale Summary
            view.proceedToSummary();

        }

    }

    /**
     * True when today's inventory for the session vehicle has an entry for this product whose
     * batch GUID is non-null and differs from the fixed constant. It stops at the first match and
     * gives false for a null or empty result.
     */
    private boolean isProductLoadedWithBath(Product product) {
        RealmResults<InventoryItem> inventoryForDate = inventoryRepository.loadTodayInventoryByVehicleGuid(sessionManager.getUserSession().getVehicleGuid());
        if(inventoryForDate != null) {
            for (InventoryItem inventoryItem : inventoryForDate) {
                if(inventoryItem.getProductGuid().equals(product.productGuid)) {
                    if(inventoryItem.getBatchGuid() != null && !inventoryItem.getBatchGuid().equals("00000000-0000-0000-0000-000000000000")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Empty or non-numeric text yields 0 instead of throwing, so bad input counts as a zero
     * amount.
     */
    private double getDoubleFromString(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * Integer counterpart: text that Integer.parseInt rejects yields 0.
     */
    private int getIntFromString(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * Retrieves the custom price for the current {@link Product} at the current {@link Location} from the local database.
     *
     * @return Instance of {@link ProductPrice} if it's present in the database, otherwise, {@code null}
     */
    private ProductPrice loadProductPriceFromDatabase() {
        return productPricesRepository.loadCustomProductPrice(product.productGuid, location);
    }

    /**
     * Same price choice as updateProductInfo, used in the constructor to seed both line items.
     */
    private double getLocationProductPrice() {
        ProductPrice productPrice = loadProductPriceFromDatabase();
        return productPrice != null ? productPrice.getPriceWithPrivateLabelSurcharge() : product.getPrice(location.getPricingTier(customer));
    }

    /**
     * @param priceForProduct - custom price for the product
     */
    private void updateProductInfo(ProductPrice priceForProduct) {
        // A custom price, local or downloaded, wins over the pricing tier price.
        double productPrice = priceForProduct != null ? priceForProduct.getPriceWithPrivateLabelSurcharge() : product.getPrice(location.getPricingTier(customer));
        view.updateProductPrice(productPrice);
        boolean isTaxable = priceForProduct != null ? priceForProduct.isTaxable : product.isTaxable;
        // Shown as taxed only if the price or product is taxable and the location is taxable for
        // this customer; for example, a taxable price at a non-taxable location shows as not
        // taxed.
        view.updateProductTaxable(isTaxable && location.isTaxable(customer));
    }
}
