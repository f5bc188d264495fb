/*
 * Drives the products screen for one location. onViewReady loads the location by guid and then its
 * customer, failing fast if either is null, and has the view show the name and set up the adapter.
 * loadProductsList orders all products so that those with a custom price for the stored location
 * come first; it relies on onViewReady having set location. While registered on the default
 * EventBus, a COMPLETE sync event reloads the list and pushes it to the view.
 */
package com.dorbetix.android.ui.main.customer.products;

import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.google.common.base.Preconditions.checkNotNull;

public class ProductsPresenter implements ProductsContract.Presenter {

  private static final String LOG_TAG = ProductsPresenter.class.getSimpleName();

  private final ProductsContract.View view;

  @Inject
  ProductsRepository productsRepository;
  @Inject
  LocationRepository locationRepository;
  @Inject
  ProductPricesRepository productPricesRepository;
  @Inject
  CustomerRepository customerRepository;

  /**
   * Set by onViewReady and null before it; loadProductsList passes it to every price lookup.
   */
  private Location location;
  private Customer customer;

  public ProductsPresenter(ProductsContract.View view, CustomerSubComponent component) {

    // The component injects the four repositories here, so they are set before any other method
    // runs.
    this.view = checkNotNull(view, "View cannot be null");
    component.inject(this);
  }

  @Override
  public void subscribe() {
    EventBus.getDefault().register(this);
  }

  @Override
  public void unsubscribe() {
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onViewReady(String locationGuid) {
    LogWrapper.logDebug(LOG_TAG, "Loading location");
    location = locationRepository.loadLocationByGuid(locationGuid);

    // Throws NullPointerException when no location matches the guid, before getCustomerGuid would
    // dereference it.
    checkNotNull(location);

    customer = customerRepository.loadCustomerByGuid(location.getCustomerGuid());

    checkNotNull(customer);
    view.updateLocation(location);
    view.setupAdapter(location, customer);
  }

  @Override
  public List<Product> loadProductsList() {
    LogWrapper.logDebug(LOG_TAG, "Loading products list");

    List<Product> allProducts = productsRepository.queryAll();
    List<Product> productsWithCustomPrice = new ArrayList<>();
    List<Product> productsWithoutCustomPrice = new ArrayList<>();

    // Example: products A, B, C where only C has a custom price yield C, A, B; order within each
    // group stays as queryAll returned it. This makes one price lookup per product.
    for (Product product : allProducts) {
      if (productPricesRepository
          .loadCustomProductPrice(product.getProductGuid(), location) != null) {
        productsWithCustomPrice.add(product);
      } else {
        productsWithoutCustomPrice.add(product);
      }
    }
    productsWithCustomPrice.addAll(productsWithoutCustomPrice);

    return productsWithCustomPrice;
  }

  /**
   * Delivered on the main thread, so the view can be updated directly; PROGRESS and ERROR are
   * received but change nothing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(SyncStatusEvent event) {

    LogWrapper.logDebug(LOG_TAG, "Received event: " + event.mStatus);
    switch (event.mStatus) {
      case PROGRESS:
        break;
      case COMPLETE:
        view.updateProducts(loadProductsList());
        break;
      case ERROR:
        break;
      default:
        LogWrapper.logDebug(LOG_TAG, "Event not handled: " + event.toString());
    }
  }


}
