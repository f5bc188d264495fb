package com.dorbetix.android.ui.main.customer.delivery_flow.products;

import androidx.annotation.StringRes;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import io.realm.OrderedRealmCollection;

public interface AddProductsContract {

    interface View extends BaseView<Presenter> {

        void updateLocation(Location location);

        void proceedToMaintenance();

        void proceedToProductAttributeFragment(String productGuid);

        void showErrorMessage(@StringRes int title, @StringRes int content);

    }

    interface Presenter extends BasePresenter {

        void loadLocation();

        OrderedRealmCollection<Product> loadLocationProducts();

        int loadCustomProductPricesCount();

        OrderedRealmCollection<Product> loadAllProducts();

        void handleNoDelivery();

        void handleRefuseDelivery();

        void handleServiceCall();

        void onProductClick(Product product);

    }

}
