/*
 * Defines the two interfaces behind the delivery product-summary screen. The presenter owns the
 * sale line items and decides where "proceed" leads. The view only shows results and opens the
 * next screen.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.product_summary;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

import java.util.List;

public class ProductsSummaryContract {
    interface View extends BaseView<Presenter> {

        void updateLocation(Location location);

        void proceedToMaintenance();

        void showSurchargesAndProceedToPaymentInfo();

        void proceedToPaymentInfo();

        void showRemoveMessage(SaleLineItem caller, DialogCallback callback);

        void notifyListChange();

        void blockItemsRemoval();

        void blockItemsAddition();
    }

    interface Presenter extends BasePresenter {

        void loadLocation();

        List<SaleLineItem> getSaleLineItemList();

        void removeDeliveryItem(SaleLineItem caller);

        void handleProceed();

        /**
         * Call this after the view exists. For a prepaid order it hides the add button and turns
         * off row removal.
         */
        void setupPrepaidOrderIfNecessary();
    }
}
