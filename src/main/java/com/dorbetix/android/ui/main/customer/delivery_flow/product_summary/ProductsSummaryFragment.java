/*
 * Lists the products of the current delivery sale and passes user actions to the presenter, which
 * decides what happens next. onCreate injects the adapter, builds the presenter from the same
 * DeliverySubComponent and gives the adapter the presenter's line-item list. onCreateView binds
 * the views and sets up buttons, headers and the list. onViewCreated then asks the presenter to
 * fill the title and, for prepaid orders, to lock editing. Every screen change goes through the
 * hosting activity's openFragment, and notifyListChange refreshes the list after the presenter
 * removes an item.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.product_summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.ui.adapters.SaleLineItemsAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.OnItemClick;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.dialogs.SurchargeDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

import javax.inject.Inject;

public class ProductsSummaryFragment extends BaseFragment implements ProductsSummaryContract.View {

    /**
     * Set in onCreate through setPresenter. onViewCreated and both click handlers call it, so it
     * must be set before the view is created.
     */
    private ProductsSummaryContract.Presenter presenter;

    @BindView(R.id.ibtn_left)
    ImageButton proccedBtn;

    @BindView(R.id.ibtn_right)
    ImageButton addProductBtn;

    @BindView(R.id.tv_title)
    TextView locationTitle;

    @BindView(R.id.tv_header_first)
    TextView productHeader;

    @BindView(R.id.tv_header_second)
    TextView quantityHeader;

    @BindView(R.id.tv_header_third)
    TextView priceHeader;

    @BindView(R.id.tv_header_fourth)
    TextView batchHeader;

    @BindView(R.id.rv_delivery_products)
    RecyclerView productsList;

    /**
     * Stays null until daggerInjection runs component.inject. onCreate calls setItems on it right
     * after that step.
     */
    @Inject
    SaleLineItemsAdapter adapter;

    private DeliverySubComponent component;

    public ProductsSummaryFragment() {
    }

    public static ProductsSummaryFragment newInstance() {
        return new ProductsSummaryFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection must come first: the presenter is built from component, and adapter is still
        // null before this call.
        daggerInjection();
        setPresenter(new ProductsSummaryPresenter(this, component));
        adapter.setItems(presenter.getSaleLineItemList());
    }

    /**
     * Looks up the shared DeliverySubComponent through BaseFragment and keeps it, so the presenter
     * is injected from the same graph as this fragment.
     */
    private void daggerInjection() {
        component = getComponent(DeliverySubComponent.class);
        component.inject(this);
    }

    @Override
    public void setPresenter(ProductsSummaryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.f_product_summary, container, false);
        // Binding must run before setupContent, because the setup methods use the bound views
        // directly.
        ButterKnife.bind(this, view);
        setupContent();
        return view;
    }

    private void setupContent() {
        setupButtons();
        setupHeaders();
        setupList();
    }

    private void setupList() {
        productsList.setLayoutManager(new LinearLayoutManager(activity));
        productsList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        productsList.setAdapter(adapter);
        // Tapping any row asks the presenter to remove that item. The presenter shows a
        // confirmation through showRemoveMessage before anything is deleted.
        adapter.setOnItemClickListener((caller, position) -> presenter.removeDeliveryItem(caller));
    }

    private void setupButtons() {
        addProductBtn.setImageResource(R.drawable.ic_add_item);
        proccedBtn.setImageResource(R.drawable.ic_no_back_to_customer);
        proccedBtn.setBackgroundResource(R.drawable.green_button);
    }

    private void setupHeaders() {
        productHeader.setText(getString(R.string.deliver_string_header_product));
        quantityHeader.setText(getString(R.string.deliver_string_header_qty));
        priceHeader.setText(getString(R.string.deliver_string_header_price));
        batchHeader.setText(getString(R.string.deliver_string_header_batch));
    }// end of setupHeaders

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so locationTitle and addProductBtn are already bound when the
        // presenter calls updateLocation or blockItemsAddition.
        presenter.loadLocation();
        presenter.setupPrepaidOrderIfNecessary();
    }

    @OnClick(R.id.ibtn_left)
    void handleProceedBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling proceed button");
        presenter.handleProceed();
    }

    @OnClick(R.id.ibtn_right)
    void handleAddProductBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling add product button");
        // Unlike the maintenance and payment transitions in this class, this one passes true to
        // openFragment.
        activity.openFragment(AddProductsFragment.newInstance(), true);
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
    public void showSurchargesAndProceedToPaymentInfo() {
        // Only the dialog's positive button opens payment info. Negative and neutral keep the user
        // on this screen.
        SurchargeDialog surchargeDialog = SurchargeDialog.newInstance();
        surchargeDialog.setCallback(new DialogCallback() {
            @Override
            public void positiveOnClick() {
                activity.openFragment(PaymentInfoFragment.newInstance(), false);
            }

            @Override
            public void negativeOnClick() {
                // Do nothing
            }

            @Override
            public void neutralOnClick() {
                // Do nothing
            }
        });
        if (!surchargeDialog.isAdded()) {
            surchargeDialog.show(getFragmentManager(), SurchargeDialog.class.getName());
        }
    }

    @Override
    public void proceedToPaymentInfo() {
        activity.openFragment(PaymentInfoFragment.newInstance(), false);
    }

    @Override
    public void showRemoveMessage(SaleLineItem caller, DialogCallback callback) {
        // Example: a product named Water with quantity 3 gives "Water. qty: 3", which is then put
        // into the remove message format string.
        final String item = caller.getProductName() + ". qty: " + caller.getQuantity();
        final String formatted = String.format(getString(R.string.remove_delivery_item_message_f), item);
        final MessageDialog dialog = MessageDialog.newInstance(getString(R.string.message_string_title_warning),
                formatted, true);
        // The presenter's callback decides what confirming does; this method only shows the
        // dialog.
        dialog.setCallback(callback);
        dialog.setIcons(true);
        dialog.show(getFragmentManager(), "REMOVE_PRODUCT_POPUP");
    }

    @Override
    public void notifyListChange() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void blockItemsRemoval() {
        // Rows stay visible, but taps now do nothing, so removeDeliveryItem can no longer be
        // reached from the list.
        adapter.setOnItemClickListener(getDummyOnClickListener());
    }

    private OnItemClick<SaleLineItem> getDummyOnClickListener() {
        return (t, i) -> {
            // Do nothing
        };
    }

    @Override
    public void blockItemsAddition() {
        // GONE also removes the button from layout, so AddProductsFragment can no longer be opened
        // from this screen.
        addProductBtn.setVisibility(View.GONE);
    }
}
