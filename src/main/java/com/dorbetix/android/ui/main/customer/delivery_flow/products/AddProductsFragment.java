package com.dorbetix.android.ui.main.customer.delivery_flow.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.ui.adapters.CustomerProductsAdapter;
import com.dorbetix.android.ui.adapters.SimpleProductsAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.ListOptionsDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff.DropOffFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup.PickUpFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_details.ProductAttributeFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

import javax.inject.Inject;

public class AddProductsFragment extends BaseFragment implements AddProductsContract.View  {

    @BindView(R.id.tv_title)
    TextView locationTitle;

    @BindView(R.id.ibtn_alt)
    ImageButton altBtn;

    @BindView(R.id.rv_products_list)
    RecyclerView productsList;

    @BindView(R.id.tv_full_products_list)
    TextView additionalProducts;

    @BindView(R.id.ibtn_one)
    ImageButton refuseBtn;

    @BindView(R.id.ibtn_two)
    ImageButton noDeliveryBtn;

    @BindView(R.id.ibtn_three)
    ImageButton serviceCallBtn;

    @BindView(R.id.ibtn_four)
    ImageButton proccedBtn;

    @BindView(R.id.tv_drop_off)
    TextView dropOff;

    @BindView(R.id.tv_pickup)
    TextView pickUp;

    @Inject
    SimpleProductsAdapter allProductsAdapter;

    @Inject
    CustomerProductsAdapter customerProductsAdapter;

    private AddProductsContract.Presenter presenter;
    private DeliverySubComponent component;

    public static AddProductsFragment newInstance() {
        return new AddProductsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        daggerInjection();
        setPresenter(new AddProductsPresenter(this, component));

        customerProductsAdapter.updateData(
                presenter.loadLocationProducts(),
                presenter.loadCustomProductPricesCount());
        allProductsAdapter.updateData(presenter.loadAllProducts());
    }

    private void daggerInjection() {
        component = getComponent(DeliverySubComponent.class);
        component.inject(this);
    }

    @Override
    public void setPresenter(AddProductsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.f_add_product, container, false);
        ButterKnife.bind(this, view);

        setupContent();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.loadLocation();
    }

    private void setupContent() {
        setupButtons();
        setupRecycler();
    }

    private void setupButtons() {
        noDeliveryBtn.setImageResource(R.drawable.ic_no_delivery);
        refuseBtn.setImageResource(R.drawable.ic_refused_delivery);
        serviceCallBtn.setImageResource(R.drawable.ic_service_call);
        proccedBtn.setImageResource(R.drawable.ic_end);
    }

    private void setupRecycler() {
        productsList.setLayoutManager(new LinearLayoutManager(activity));
        productsList.addItemDecoration(new DividerItemDecoration(activity,
                DividerItemDecoration.VERTICAL));
        productsList.setAdapter(customerProductsAdapter);

        customerProductsAdapter.setOnItemClickListener((product, holder) -> {
            LogWrapper.logDebug(LOG_TAG, "Picked product from product list on position: "
                    + holder.getAdapterPosition());
            presenter.onProductClick(product);
        });
    }

    @OnClick(R.id.ibtn_one)
    void handleRefuseDelivery(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling refuse delivery button");

        presenter.handleRefuseDelivery();
    }

    @OnClick(R.id.ibtn_two)
    void handleNoDelivery(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling no delivery button");

        presenter.handleNoDelivery();
    }

    @OnClick(R.id.ibtn_three)
    void handleServiceCall(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling service call button");

        presenter.handleServiceCall();
    }

    @OnClick(R.id.ibtn_four)
    void handleCancel(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling cancel button");

        if (activity instanceof DeliveryActivity) {
            ((DeliveryActivity) activity).goBack();
        } else {
            activity.finish();
        }
    }

    @OnClick(R.id.tv_full_products_list)
    void handleAdditionalProducts(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling additional products button");

        ListOptionsDialog dialog = ListOptionsDialog.newInstance(getString(R.string.full_product_list));
        dialog.setAdapter(allProductsAdapter);

        allProductsAdapter.setOnItemClickListener((product, holder) -> {
            LogWrapper.logDebug(LOG_TAG, "Picked product item on position: " +
                    holder.getAdapterPosition());
            dialog.dismiss();
            presenter.onProductClick(product);
        });

        dialog.show(getFragmentManager(), "PRODUCTS");
    }

    @OnClick(R.id.tv_drop_off)
    void handleServiceDropOff(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling service drop off button");
        activity.openFragment(DropOffFragment.newInstance(), false);
    }

    @OnClick(R.id.tv_pickup)
    void handleServicePickup(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling service pickup button");
        activity.openFragment(PickUpFragment.newInstance(), false);
    }

    @Override
    public void updateLocation(Location location) {
        locationTitle.setText(location.getName());
    }

    @Override
    public void proceedToMaintenance() {
        activity.openFragment(MaintenanceListFragment.newInstance(), false);
    }

    @Override
    public void proceedToProductAttributeFragment(String productGuid) {
        activity.openFragment(ProductAttributeFragment.newInstance(productGuid), false);
    }

    @Override
    public void showErrorMessage(@StringRes int title, @StringRes int content) {
        MessageDialog.newInstance(getString(title), getString(content), false)
                .show(getFragmentManager(), MessageDialog.class.getName());
    }

}
