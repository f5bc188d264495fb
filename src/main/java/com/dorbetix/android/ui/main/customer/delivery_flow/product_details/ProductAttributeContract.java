/*
 * Defines the two interfaces that connect the delivery flow's product-details screen. The
 * presenter pushes the taxable flag, location, unit price, loading state and messages into the
 * View. When the user proceeds, it reads back the raw quantity and price strings and the chosen
 * Batch. Of all the presenter calls, only loadAvailableBatches hands data back directly; the view
 * calls it itself while building its content.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.product_details;

import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import io.realm.OrderedRealmCollection;

public class ProductAttributeContract {
    
    interface View extends BaseView<Presenter> {
        
        boolean isTaxed();
        
        void updateProductTaxable(boolean taxable);
        
        void updateLocation(Location location);
        
        void updateProductPrice(double price);
        
        void setPriceChangeEnabled(boolean enabled);
        
        void showLoadingIndicators(boolean isShown);
        
        void enableReturnSection(boolean isEnabled);
        
        void showMessage(int title, int message);
        
        void showMessage(int title, String message);
        
        void proceedToSummary();
        
        String getDeliveryQuantity();
        
        String getReturnedQuantity();
        
        String getDeliveryPricePerUnit();
        
        String getReturnedPricePerUnit();
        
        /**
         * Null until a batch has been picked, so callers must handle a missing batch.
         */
        Batch getSelectedBatch();
    }
    
    interface Presenter extends BasePresenter {
        void onViewReady();
        
        void loadProductInfo();
        
        void loadLocation();
        
        /**
         * May return null or an empty collection; the view disables batch selection in both cases.
         */
        OrderedRealmCollection<Batch> loadAvailableBatches();
        
        void handleProceed();
    }
    
}
