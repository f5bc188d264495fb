/*
 * Defines the two-way contract for the products screen: the presenter loads a location and its
 * products, and pushes results back through the view's update and setup callbacks.
 */
package com.dorbetix.android.ui.main.customer.products;

import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import java.util.List;

public interface ProductsContract {

  interface View extends BaseView<Presenter> {

    void updateLocation(Location location);

    void updateProducts(List<Product> productsList);
    /**
     * Receives the loaded location together with its customer.
     */
    void setupAdapter(Location location, Customer customer);
  }

  interface Presenter extends BasePresenter {

    void onViewReady(String locationGuid);
    /**
     * Returns the products in display order.
     */
    List<Product> loadProductsList();
  }
}
