/*
 * Shows a location's name and a list of product prices in a RecyclerView. onCreate pulls the
 * customer subcomponent, injects the adapter and builds a ProductsPresenter; onCreateView inflates
 * and binds the layout and prepares the list. onViewCreated passes the location guid from the
 * arguments to the presenter, which calls back updateLocation and setupAdapter. The adapter's
 * items come from presenter.loadProductsList each time they are set.
 */
package com.dorbetix.android.ui.main.customer.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.ui.adapters.ProductPricesAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.util.List;

import javax.inject.Inject;

public class ProductsFragment extends BaseFragment implements ProductsContract.View {

  @Inject
  ProductPricesAdapter adapter;
  @BindView(R.id.tv_text)
  TextView title;
  @BindView(R.id.rv_products_list)
  RecyclerView productsList;
  private CustomerSubComponent component;

  private ProductsContract.Presenter presenter;

  /**
   * Stores the guid under LOCATION_GUID; onViewCreated reads it back through requireArguments,
   * which throws if the fragment was created without arguments.
   */
  public static ProductsFragment newInstance(String locationGuid) {

    ProductsFragment fragment = new ProductsFragment();

    Bundle args = new Bundle();
    args.putString("LOCATION_GUID", locationGuid);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate( Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // daggerInjection sets the component field that the presenter constructor receives, so
    // swapping these two lines would pass null.
    daggerInjection();
    setPresenter(new ProductsPresenter(this, component));
  }

  private void daggerInjection() {
    component = getComponent(CustomerSubComponent.class);
    component.inject(this);
  }

  @Override
  protected BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  public void setPresenter(ProductsContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View root = inflater.inflate(R.layout.f_products, container, false);
    // Binding must come before setupView, which dereferences productsList.
    ButterKnife.bind(this, root);

    setupView();

    return root;
  }

  private void setupView() {
    productsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    productsList.addItemDecoration(
        new DividerItemDecoration(
            requireActivity(),
            DividerItemDecoration.VERTICAL
        )
    );
  }

  @Override
  public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // onCreate has already built the presenter by now; getString yields null if no guid was put
    // under that key.
    presenter.onViewReady(requireArguments().getString("LOCATION_GUID"));
  }

  @Override
  public void updateLocation(Location location) {
    LogWrapper.logDebug(LOG_TAG, "Updating location");
    title.setText(location.getName());
  }

  @Override
  public void updateProducts(List<Product> productsList) {
    // Reloads the items through presenter.loadProductsList and redraws the whole list rather than
    // individual rows.
    adapter.setItems(presenter.loadProductsList());
    adapter.notifyDataSetChanged();
  }

  @Override
  public void setupAdapter(Location location, Customer customer) {
    adapter.setLocationAndCustomer(location, customer);
    // The adapter is attached to the RecyclerView only here, so the list shows nothing until the
    // presenter calls this from onViewReady.
    adapter.setItems(presenter.loadProductsList());
    productsList.setAdapter(adapter);
  }

}
