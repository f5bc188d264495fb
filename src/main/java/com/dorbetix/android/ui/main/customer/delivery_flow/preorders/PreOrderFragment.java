/*
 * Screen for the pre-order step of a delivery. It shows the notes, the product line items and the
 * merchandiser items, and lets the user tick products or open a drop-off screen for each
 * merchandiser. The fragment only displays data: a PreOrderPresenter built in onCreate from the
 * injected component and the object id does the loading and the decisions, and calls back through
 * the View methods. Selection state lives in the two injected adapters, and the fragment reads it
 * for the counter, the proceed action and the completion check. After a merchandiser drop-off
 * returns with a result, onResume moves straight to the product summary if every product and every
 * merchandiser is selected.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.preorders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.OrderLineItem;
import com.dorbetix.android.data.entities.OrderMerchandiser;
import com.dorbetix.android.ui.adapters.PreOrderMerchandisersAdapter;
import com.dorbetix.android.ui.adapters.PreOrderProductsAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff.DropOffFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.OrderedRealmCollection;

import javax.inject.Inject;

/**
 * Also serves as the products adapter's listener, so item clicks and selected-count changes arrive
 * through onOrderLineItemClick and updateSelectedItemsCounter.
 */
public class PreOrderFragment extends BaseFragment implements PreOrderContract.View, PreOrderProductsAdapter.OnItemSelectedListener {

    /**
     * Request code given to DropOffFragment through setTargetFragment; onActivityResult handles a
     * result only when this code matches.
     */
    private static int MERCHANDISER_REQUEST_CODE = 999;

    @BindView(R.id.rv_preorder_products)
    RecyclerView rvProducts;
    @BindView(R.id.rv_preorder_merchandisers)
    RecyclerView rvMerchandisers;
    @BindView(R.id.tv_preorder_notes)
    TextView tvNotes;
    @BindView(R.id.tv_header_preorder_notes)
    TextView notesLabel;
    @BindView(R.id.header_preorder_products)
    RelativeLayout productsLabel;
    @BindView(R.id.tv_header_preorder_products)
    TextView selectecProductsCount;
    @BindView(R.id.tv_header_preorder_merchandisers)
    TextView merchandiserLabel;

    @BindView(R.id.ibtn_select_products_flipper)
    ViewFlipper selectProductsFlipper;

    /**
     * Set by component.inject in onCreate, so both adapters exist before onCreateView wires them
     * to the lists.
     */
    @Inject
    PreOrderProductsAdapter preOrderProductsAdapter;
    @Inject
    PreOrderMerchandisersAdapter preOrderMerchandisersAdapter;

    private DeliverySubComponent component;
    private PreOrderContract.Presenter presenter;

    /**
     * Raised in onActivityResult and consumed in onResume, so the completion check runs only on
     * the resume that follows a drop-off result.
     */
    private boolean isMerchandiserFragmentResult;

    /**
     * The object id travels under "KEY_OBJECT_ID" and is read back in onCreate to build the
     * presenter.
     */
    public static PreOrderFragment newInstance(String objectId) {
        PreOrderFragment fragment = new PreOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_OBJECT_ID", objectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the presenter constructor receives the component that
        // this call fills.
        daggerInjection();
        setPresenter(new PreOrderPresenter(this, component, getArguments().getString("KEY_OBJECT_ID", null)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both conditions are needed: a drop-off result arrived, and every product and every
        // merchandiser is selected. The flag is cleared afterwards so that later resumes do not
        // open the summary again.
        if (isMerchandiserFragmentResult && isPreorderCompleted()) {
            presenter.addPreOrderProductsToDelivery(preOrderProductsAdapter.getSelectedItems());
            proceedToSummary();
            isMerchandiserFragmentResult = false;
        }
    }

    private void daggerInjection() {
        component = getComponent(DeliverySubComponent.class);
        component.inject(this);
    }

    @Override
    public void setPresenter(PreOrderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        android.view.View view = inflater.inflate(R.layout.f_preorder, container, false);
        ButterKnife.bind(this, view);
        setupContent();
        return view;
    }

    private void setupContent() {
        // The adapters are attached before any load, so data the presenter delivers through the
        // View callbacks lands in lists that are already wired.
        setupRecycler();
        setupPreOrderProducts();
        presenter.loadPreOrderNotes();
        presenter.loadPreOrderMerchandisers();
    }

    private void setupRecycler() {
        rvProducts.setLayoutManager(new LinearLayoutManager(activity));
        rvProducts.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        rvProducts.setNestedScrollingEnabled(false);
        rvProducts.setFocusable(false);
        rvProducts.setAdapter(preOrderProductsAdapter);
        // Registers this fragment for selection callbacks; without it, clicks would not reach the
        // presenter and the counter would not update.
        preOrderProductsAdapter.setSelectedItemsCountChangeListener(this);

        rvMerchandisers.setLayoutManager(new LinearLayoutManager(activity));
        rvMerchandisers.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        rvMerchandisers.setNestedScrollingEnabled(false);
        rvMerchandisers.setFocusable(false);
        // A merchandiser click opens its drop-off screen with this fragment as target, which
        // routes the outcome back to onActivityResult.
        preOrderMerchandisersAdapter.setOnItemClick((orderMerchandiser) -> {
            DropOffFragment fragment = DropOffFragment.newPreOrderInstance(orderMerchandiser);
            fragment.setTargetFragment(this, MERCHANDISER_REQUEST_CODE);
            activity.openFragment(fragment, true);
        });
        rvMerchandisers.setAdapter(preOrderMerchandisersAdapter);
    }

    private void setupPreOrderProducts() {
        presenter.loadPreOrderProducts();
        // The counter is drawn right after loading. The select/uncheck flipper appears only with
        // two or more products; with zero or one it keeps the visibility set in the layout.
        updateSelectedItemsCounter(preOrderProductsAdapter.getSelectedItemsCount());
        if (preOrderProductsAdapter.getData() != null && preOrderProductsAdapter.getData().size() > 1) {
            selectProductsFlipper.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is ignored unless both the request code and RESULT_OK match.
        if (requestCode == MERCHANDISER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            OrderMerchandiser orderMerchandiser = data.getParcelableExtra(DropOffFragment.ORDER_MERCHANDISER_EXTRA);
            // The merchandiser is ticked only once the delivered quantity reaches the ordered one:
            // 5 of 5 or 6 of 5 is ticked, 3 of 5 is not. The flag is raised either way, so
            // onResume still runs the check.
            if (orderMerchandiser.realmGet$deliveredQuantity() >= orderMerchandiser.realmGet$quantity()) {
                preOrderMerchandisersAdapter.setItemSelected(orderMerchandiser, true);
            }
            isMerchandiserFragmentResult = true;
        }
    }

    @Override
    public void updatePreOrderNotes(String notes) {
        // Each section header hides when its content is empty, so empty sections leave no orphan
        // titles.
        notesLabel.setVisibility(notes.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        tvNotes.setText(notes);
    }

    @Override
    public void updatePreOrderProducts(OrderedRealmCollection<OrderLineItem> data) {
        productsLabel.setVisibility(data.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        preOrderProductsAdapter.updateData(data);
    }

    @Override
    public void updatePreOrderMerchandisers(OrderedRealmCollection<OrderMerchandiser> data) {
        merchandiserLabel.setVisibility(data.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        preOrderMerchandisersAdapter.updateData(data);
    }

    @Override
    public void updateProductAdded(OrderLineItem item) {
        // Marks the item only; unlike setOrderLineItemSelected, it does not refresh the counter.
        preOrderProductsAdapter.setItemSelected(item, true);
    }

    @Override
    public void setOrderLineItemSelected(OrderLineItem item, boolean selected) {
        preOrderProductsAdapter.setItemSelected(item, selected);
        updateSelectedItemsCounter(preOrderProductsAdapter.getSelectedItemsCount());
    }

    @OnClick(R.id.ibtn_end)
    void handleExitPreorder(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling exit preorder button");
        activity.finish();
    }

    @OnClick(R.id.ibtn_select_all_products)
    void selectAllPreOrderProducts(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling select all preorder products button");
        // Hands the whole product collection to the presenter, which decides how to apply the
        // selection.
        presenter.setPreOrderProductsSelected(preOrderProductsAdapter.getData(), true);
    }

    @OnClick(R.id.ibtn_uncheck_all_products)
    void uncheckAllPreOrderProducts(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling uncheck all preorder products button");
        presenter.setPreOrderProductsSelected(preOrderProductsAdapter.getData(), false);
    }

    @OnClick(R.id.ibtn_green_guy)
    void handleProceed(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling proceed button");
        // The presenter gets the current selections and decides between the dialog, the summary or
        // an error.
        presenter.onProceed(preOrderProductsAdapter.getSelectedItems(), preOrderMerchandisersAdapter.getSelectedItems());
    }

    @Override
    public void showProceedDialog() {
        // Positive goes to the summary, negative goes to adding products, and neutral does
        // nothing.
        showMessage(R.string.message_string_title_warning, R.string.message_string_preorder_proceed, getProceedDialogCallback());
    }

    private DialogCallback getProceedDialogCallback() {

        return new DialogCallback() {
            @Override
            public void positiveOnClick() {
                proceedToSummary();
            }

            @Override
            public void negativeOnClick() {
                proceedToAddProducts();
            }

            @Override
            public void neutralOnClick() {

            }
        };
    }

    @Override
    public void proceedToAddProducts() {
        // Opens with false as the second argument, while the summary and drop-off screens pass
        // true.
        activity.openFragment(AddProductsFragment.newInstance(), false);
    }

    @Override
    public void proceedToSummary() {
        activity.openFragment(ProductsSummaryFragment.newInstance(), true);
    }

    /**
     * True only when the product data is loaded and the selected counts equal the totals. For
     * example, 3 of 3 products with 2 of 2 merchandisers gives true, while 3 of 3 with 1 of 2
     * gives false. With no merchandisers the second test is 0 == 0 and passes.
     */
    private boolean isPreorderCompleted() {
        return preOrderProductsAdapter.getData() != null &&
                preOrderProductsAdapter.getData().size() == preOrderProductsAdapter.getSelectedItemsCount()
                && preOrderMerchandisersAdapter.getItemCount() == preOrderMerchandisersAdapter.getSelectedItemsCount();
    }

    @OnClick(R.id.ibtn_print)
    void handlePrint(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling print button");
        presenter.printPreOrder();
    }

    @Override
    public void showMessage(int titleResId, int messageResId, DialogCallback callback) {
        // Unlike the two-argument overload, this passes true, enables icons and attaches the
        // callback.
        MessageDialog dialog = MessageDialog.newInstance(getString(titleResId), getString(messageResId), true);
        dialog.setIcons(true);
        dialog.setCallback(callback);
        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showMessage(int titleResId, int messageResId) {
        MessageDialog messageDialog = MessageDialog.newInstance(getString(titleResId), getString(messageResId), false);
        messageDialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // Resolves the resource and reuses the string overload, so every error dialog shares the
        // error title.
        showErrorMessage(getString(messageResId));
    }

    @Override
    public void showErrorMessage(String message) {
        MessageDialog messageDialog = MessageDialog.newInstance(getString(R.string.message_string_title_error), message, false);
        messageDialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void onOrderLineItemClick(OrderLineItem item) {
        // Toggles the item by the ID of its line: an item whose lineItemID is already selected
        // asks for false, and any other asks for true.
        presenter.onPreOrderProductSelection(item, !preOrderProductsAdapter.getSelectedItemsIds().contains(item.realmGet$lineItemID()));
    }

    /**
     * Skipped until product data exists. Child 0 of the flipper shows while some products are
     * unselected, and child 1 once all are. The label reads count/total, for example "2/5".
     */
    @Override
    public void updateSelectedItemsCounter(int count) {
        if (preOrderProductsAdapter.getData() != null) {
            if (preOrderProductsAdapter.getData().size() != count) {
                selectProductsFlipper.setDisplayedChild(0);
            } else {
                selectProductsFlipper.setDisplayedChild(1);
            }
            selectecProductsCount.setText(String.format("%s/%s", count, preOrderProductsAdapter.getData().size()));
        }
    }
}
