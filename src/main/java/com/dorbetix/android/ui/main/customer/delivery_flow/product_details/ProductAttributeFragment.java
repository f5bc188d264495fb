/*
 * Implements the View side of the product-details contract as a fragment with delivered and
 * returned quantity and price fields, a tax checkbox and a batch picker. onCreate reads the
 * product id from the arguments and builds the presenter from the injected component. onCreateView
 * binds the widgets, installs input watchers and pulls the batch list from that presenter.
 * onViewCreated then lets the presenter fill the form. The header buttons go back, clear the
 * quantities or hand validation to the presenter. The presenter reads the form back through the
 * getters.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.product_details;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.ui.adapters.SimpleBatchesAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.ListOptionsDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsFragment;
import com.dorbetix.android.utils.NumberConverter;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.OrderedRealmCollection;

public class ProductAttributeFragment extends BaseFragment implements ProductAttributeContract.View {

    @BindView(R.id.ibtn_one)
    ImageButton backBtn;
    @BindView(R.id.ibtn_two)
    ImageButton clearBtn;
    @BindView(R.id.ibtn_three)
    ImageButton proceedBtn;
    @BindView(R.id.tv_header_location)
    TextView locationTitle;
    @BindView(R.id.et_delivered_qty)
    EditText deliveredQuantity;
    @BindView(R.id.et_delivered_ppu)
    EditText deliveredPricePerUnit;
    @BindView(R.id.pb_delivered_ppu)
    ProgressBar pbDeliveredPricePerUnit;
    @BindView(R.id.cb_tax)
    CheckBox taxCheckBox;
    @BindView(R.id.tv_delivered_batch)
    TextView deliveredBatch;
    @BindView(R.id.et_returned_qty)
    EditText returnedQuantity;
    @BindView(R.id.et_returned_ppu)
    EditText returnedPricePerUnit;
    @BindView(R.id.pb_returned_ppu)
    ProgressBar pbReturnedPricePerUnit;
    @BindView(R.id.return_section_layout)
    LinearLayout returnSectionLayout;

    /**
     * Taken from the host in daggerInjection and used twice: to inject this fragment and as a
     * constructor argument of the presenter.
     */
    private DeliverySubComponent component;
    private ProductAttributeContract.Presenter presenter;

    private SimpleBatchesAdapter batchesAdapter;
    /**
     * Set only through the batch dialog via updateSelectedBatch; returned to the presenter by
     * getSelectedBatch.
     */
    private Batch selectedBatch;

    /**
     * The only place "KEY_OBJECT_ID" is written; onCreate calls getArguments() without a null
     * check, so an instance built without this factory fails there.
     */
    public static ProductAttributeFragment newInstance(String objectId) {
        
        Bundle bundle = new Bundle();
        bundle.putString("KEY_OBJECT_ID", objectId);
        ProductAttributeFragment fragment = new ProductAttributeFragment();
        fragment.setArguments(bundle);
        
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        // Must run before the presenter is built, because the presenter receives the component
        // this assigns.
        daggerInjection();

        String objectId = getArguments().getString("KEY_OBJECT_ID");
        setPresenter(new ProductAttributePresenter(this, component, objectId));

        // Starts without data; updateBatchesList fills it once the view exists.
        batchesAdapter = new SimpleBatchesAdapter(null);
    }

    private void daggerInjection() {
        
        component = getComponent(DeliverySubComponent.class);
        component.inject(this);
    }

    @Override
    public void setPresenter(ProductAttributeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        android.view.View view = inflater.inflate(R.layout.f_product_attribute, container, false);
        // Binding has to come before setupContent, which touches the bound buttons, fields and
        // batch label.
        ButterKnife.bind(this, view);

        setupContent();
        
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        
        // Called only after onCreateView has bound every widget, so whatever the presenter pushes
        // into the view finds its targets.
        presenter.onViewReady();
    }

    private void setupContent() {
        
        setupButtons();
        setTextWathers();
        // Relies on the presenter already existing, which holds because onCreate runs before
        // onCreateView.
        updateBatchesList(presenter.loadAvailableBatches());
    }

    private void setupButtons() {
        
        proceedBtn.setImageResource(R.drawable.ic_no_back_to_customer);
        proceedBtn.setBackgroundResource(R.drawable.green_button);
        clearBtn.setImageResource(R.drawable.ic_eraser);
        backBtn.setImageResource(R.drawable.ic_end);
    }

    private void setTextWathers() {
        
        setTextWatcher(deliveredQuantity);
        setTextWatcher(deliveredPricePerUnit);
        setTextWatcher(returnedQuantity);
        setTextWatcher(returnedPricePerUnit);
    }

    /**
     * Limits each field to two decimals, using one watcher instance per field.
     */
    private void setTextWatcher(EditText editText) {
        
        editText.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                
                // Detached first because setText below would otherwise fire this same callback
                // again from inside itself; it is re-attached at the end whether or not the try
                // block failed.
                editText.removeTextChangedListener(this);
                
                try {
                    String temp = editText.getText().toString();
                    
                    // Drop a third decimal digit so at most two remain
                    if (editText.getText().toString().matches("[0-9]+[.]\\d{3}")) {
                        
                        // Removes the last character only: "12.345" matches and becomes "12.34".
                        // "12.34", "12" and ".123" do not match and are left unchanged, because
                        // the pattern needs digits before the dot and exactly three after it.
                        editText.setText(temp.substring(0, temp.length() - 1));
                        // Puts the cursor after the last character of the shortened text.
                        editText.setSelection(editText.getText().length());
                    }
                    
                } catch (Exception ex) {
                    
                    Utils.logExceptionTraceAndMessage(ex);
                    ex.printStackTrace();
                    // On any failure the field is emptied rather than left in an unknown state.
                    editText.setText("");
                }
                
                editText.addTextChangedListener(this);
            }
        });
    }

    @OnClick(R.id.ibtn_one)
    void handleBackButton(android.view.View view) {
        
        LogWrapper.logDebug(LOG_TAG, "Handling back button");
        activity.openFragment(AddProductsFragment.newInstance(), false);
    }
    
    @OnClick(R.id.ibtn_two)
    void handleClearButton(android.view.View view) {
        
        LogWrapper.logDebug(LOG_TAG, "Handling clear button");
        
        // Empties only the two quantity fields; the selected batch stays, and the rest is whatever
        // loadProductInfo pushes back.
        deliveredQuantity.setText("");
        returnedQuantity.setText("");
        presenter.loadProductInfo();
    }
    
    @OnClick(R.id.ibtn_three)
    void handleProceedButton(android.view.View view) {
        
        LogWrapper.logDebug(LOG_TAG, "Handling proceed button");
        presenter.handleProceed();
    }
    
    @OnClick(R.id.tv_delivered_batch)
    void handleBatchButton(android.view.View view) {
        
        LogWrapper.logDebug(LOG_TAG, "Handling batch button");
        
        ListOptionsDialog dialog = ListOptionsDialog.newInstance(getString(R.string.available_batches));
        
        dialog.setAdapter(batchesAdapter);
        
        // Installed each time the dialog opens so the lambda captures the dialog being shown;
        // picking a batch stores it and closes that dialog.
        batchesAdapter.setOnItemClickListener((batch, v) -> {
            
            updateSelectedBatch(batch);
            
            dialog.dismiss();
        });
        
        dialog.show(getFragmentManager(), "BATCHES_DIALOG");
    }
    
    @Override
    public void updateLocation(Location location) {
        // Expects a non-null location.
        locationTitle.setText(location.realmGet$name());
    }
    
    @Override
    public void updateProductPrice(double price) {
        
        // Delivered and returned unit prices always receive the same formatted value.
        deliveredPricePerUnit.setText(NumberConverter.formatUnitPrice(price));
        returnedPricePerUnit.setText(NumberConverter.formatUnitPrice(price));
    }
    
    @Override
    public void setPriceChangeEnabled(boolean enabled) {
        
        // Locks or unlocks both price fields together; the quantity fields are not affected.
        deliveredPricePerUnit.setEnabled(enabled);
        returnedPricePerUnit.setEnabled(enabled);
    }
    
    @Override
    public boolean isTaxed() {
        return taxCheckBox.isChecked();
    }
    
    /**
     * The getters return raw text; parsing and validation are the presenter's job.
     */
    @Override
    public String getDeliveryQuantity() {
        return deliveredQuantity.getText().toString();
    }
    
    @Override
    public String getReturnedQuantity() {
        return returnedQuantity.getText().toString();
    }
    
    @Override
    public String getDeliveryPricePerUnit() {
        return deliveredPricePerUnit.getText().toString();
    }
    
    @Override
    public String getReturnedPricePerUnit() {
        return returnedPricePerUnit.getText().toString();
    }
    
    @Override
    public Batch getSelectedBatch() {
        return selectedBatch;
    }
    
    @Override
    public void updateProductTaxable(boolean taxable) {
        taxCheckBox.setChecked(taxable);
    }
    
    @Override
    public void showMessage(int titleResource, int messageResource) {
        
        MessageDialog.newInstance(
                getString(titleResource),
                getString(messageResource), false
        ).show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showMessage(int titleResource, String message) {
        
        MessageDialog.newInstance(
                getString(titleResource),
                message, false
        ).show(getFragmentManager(), MessageDialog.class.getName());
    }
    
    @Override
    public void proceedToSummary() {
        activity.openFragment(ProductsSummaryFragment.newInstance(), false);
    }
    
    @Override
    public void showLoadingIndicators(boolean isShown) {
        
        // INVISIBLE keeps the spinners' space in the layout, so showing and hiding them doesn't
        // shift the price fields.
        pbDeliveredPricePerUnit.setVisibility(isShown ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        pbReturnedPricePerUnit.setVisibility(isShown ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
    
    @Override
    public void enableReturnSection(boolean isEnabled) {
        // GONE, unlike the spinners, removes the return section from the layout entirely.
        returnSectionLayout.setVisibility(isEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    
    private void updateSelectedBatch(Batch selectedBatch) {
        
        // A null batch clears the label as well as the stored selection.
        deliveredBatch.setText(selectedBatch != null ? selectedBatch.realmGet$lotNumber() : "");
        this.selectedBatch = selectedBatch;
    }

    private void updateBatchesList(OrderedRealmCollection<Batch> availableBatches) {
        
        LogWrapper.logDebug(LOG_TAG, "Updating batches list for selected product");
        
        // An empty collection disables the label and drops the arrow but still gives the adapter
        // the empty data. On null the adapter keeps whatever data it held before.
        if (availableBatches != null) {
            
            deliveredBatch.setEnabled(!availableBatches.isEmpty());
            // Only the right-hand drawable is set; 0 removes it.
            deliveredBatch.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, availableBatches.isEmpty() ? 0 : R.drawable.ic_arrow_drop_down, 0);
            
            batchesAdapter.updateData(availableBatches);
            
        } else {
            
            deliveredBatch.setEnabled(false);
            deliveredBatch.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
            
        }
    }
    
    @Override
    public void onPause() {
        
        super.onPause();
    }
}
