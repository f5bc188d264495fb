package com.dorbetix.android.ui.main.customer.delivery_flow.products;

import androidx.annotation.NonNull;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;

import javax.inject.Inject;
import javax.inject.Named;

public class AddProductsPresenter implements AddProductsContract.Presenter {

    private static final String LOG_TAG = AddProductsPresenter.class.getSimpleName();

    @Inject
    DeliveryTransaction deliveryTransaction;

    @Inject
    ProductsRepository productsRepository;

    @Inject
    RealmList<Product> productsWithCustomPriceAndLoadedProducts;

    @Inject
    @Named("PRODUCTS_WITH_CUSTOM_PRICE_COUNT")
    int productsWithCustomPriceCount;

    @Inject
    Vehicle vehicle;

    @Inject
    Location currentLocation;

    @Inject
    Customer currentCustomer;

    private AddProductsContract.View view;

    AddProductsPresenter(
            @NonNull AddProductsContract.View view,
            @NonNull DeliverySubComponent component) {

        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        component.inject(this);
    }

    @Override
    public void subscribe() {
        //NOP
    }

    @Override
    public void unsubscribe() {
        //NOP
    }

    @Override
    public void loadLocation() {
        LogWrapper.logDebug(LOG_TAG, "Loading location");

        view.updateLocation(deliveryTransaction.getLocation());
    }

    @Override
    public OrderedRealmCollection<Product> loadLocationProducts() {
        LogWrapper.logDebug(LOG_TAG, "Loading location products");

        return productsWithCustomPriceAndLoadedProducts;
    }

    @Override
    public int loadCustomProductPricesCount() {
        LogWrapper.logDebug(LOG_TAG, "Loading products with custom prices count");

        return productsWithCustomPriceCount;
    }

    @Override
    public OrderedRealmCollection<Product> loadAllProducts() {
        LogWrapper.logDebug(LOG_TAG, "Loading all products list");

        return productsRepository.queryAll();
    }

    @Override
    public void handleNoDelivery() {
        if (canServiceBePerformed()) {
            addNoDelivery();
            view.proceedToMaintenance();
        } else {
            view.showErrorMessage(
                    R.string.message_string_title_warning,
                    R.string.message_string_no_delivery_not_available);
        }
    }

    @Override
    public void handleRefuseDelivery() {
        if (canServiceBePerformed()) {
            addRefusedDelivery();
            view.proceedToMaintenance();
        } else {
            view.showErrorMessage(
                    R.string.message_string_title_warning,
                    R.string.message_string_refused_delivery_not_available);
        }
    }

    @Override
    public void handleServiceCall() {
        if (canServiceBePerformed()) {
            addServiceCall();
            view.proceedToMaintenance();
        } else {
            view.showErrorMessage(
                    R.string.message_string_title_warning,
                    R.string.message_string_service_call_not_available);
        }
    }

    @Override
    public void onProductClick(Product product) {
        view.proceedToProductAttributeFragment(product.getProductGuid());
    }

    private boolean canServiceBePerformed() {
        return deliveryTransaction.isEmptySale() &&
                !deliveryTransaction.isDropoff() &&
                !deliveryTransaction.isPickup();
    }

    private void addServiceCall() {
        deliveryTransaction.setRefusedDelivery(false);
        deliveryTransaction.setNoDeliveryNeeded(false);
        deliveryTransaction.setServiceCall(true);
    }

    private void addRefusedDelivery() {
        deliveryTransaction.setRefusedDelivery(true);
        deliveryTransaction.setNoDeliveryNeeded(false);
        deliveryTransaction.setServiceCall(false);
    }

    private void addNoDelivery() {
        deliveryTransaction.setRefusedDelivery(false);
        deliveryTransaction.setNoDeliveryNeeded(true);
        deliveryTransaction.setServiceCall(false);
    }

}
