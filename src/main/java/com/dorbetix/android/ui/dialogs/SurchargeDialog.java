/*
 * Shows a delivery sale's totals (subtotal, tax, tax area and rate, amount due) above a list of
 * surcharges, and writes the chosen surcharges back to the sale on confirm. onCreate injects the
 * dependencies and hands the shared DeliveryTransaction to the adapter. onCreateView binds the
 * views and runs setupView's steps in a fixed order. The transaction is both read and written
 * here: the subtotal is stored as today's delivery payment, and setupRecycler uses that value to
 * decide whether any surcharges are listed. Tax and amount due are rebuilt from the adapter's
 * current selection whenever a row is toggled.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.Surcharge;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.SurchargeRepository;
import com.dorbetix.android.ui.adapters.SurchargeAdapter;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.Calculations;
import com.dorbetix.android.utils.NumberConverter;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SurchargeDialog extends BaseDialogFragment {
    private static final String TAG = SurchargeDialog.class.getSimpleName();

    /**
     * Used twice in setupRecycler: to load only this location's surcharges when removal is off,
     * and in every case to preselect the location's surcharges.
     */
    @Inject @Named("LOCATION_GUID") String locationGuid;
    @Inject Location currentLocation;
    @Inject Customer currentCustomer;
    @Inject LocationRepository locationRepository;
    @Inject SurchargeRepository surchargeRepository;
    @Inject ProductsRepository productsRepository;
    @Inject DeliveryTransaction transaction;
    @Inject SurchargeAdapter surchargeAdapter;
    @Inject CompanySettingsManager companySettingsManager;

    @BindView(R.id.tv_title) TextView tvDialogTitle;
    @BindView(R.id.tv_sub_total_value) TextView tvSubTotalValue;
    @BindView(R.id.tv_tax_value) TextView tvTaxValue;
    @BindView(R.id.tv_tax_area_header) TextView tvTaxAreaName;
    @BindView(R.id.tv_tax_area_value) TextView tvTaxAreaValue;
    @BindView(R.id.tv_amount_due_value) TextView tvAmountDueValue;
    @BindView(R.id.ibtn_right) ImageButton completeBtn;
    @BindView(R.id.ibtn_left) ImageButton rightBtn;

    @BindView(R.id.rv_surcharges) RecyclerView rvSurcharges;

    /**
     * Set by the caller through setCallback; it may stay null, and then confirming only stores the
     * surcharges and dismisses.
     */
    private DialogCallback dialogCallback;

    public static SurchargeDialog newInstance() {
        return new SurchargeDialog();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daggerInjection();
        // Must follow daggerInjection, since both surchargeAdapter and transaction are null until
        // it runs, and must precede setupRecycler filling the adapter.
        surchargeAdapter.setDeliveryTransaction(transaction);
    }

    private void daggerInjection() {
        DeliverySubComponent deliverySubComponent = getComponent(DeliverySubComponent.class);
        deliverySubComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_surcharge, container, false);
        // Binding has to happen before setupView, because every setup step writes to the bound
        // view fields; it also attaches the complete button's click handler.
        ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    public void setCallback(DialogCallback callback) {
        dialogCallback = callback;
    }

    private void setupView() {
        setupButtons();
        setupLabels();
        // Must run before setupRecycler, because it stores the subtotal as today's delivery
        // payment, which setupRecycler checks.
        setupSubTotalValue();
        setupRecycler();
        // Runs last because tax and amount due come from the adapter's selection, which
        // setupRecycler sets by preselecting the location's surcharges.
        setupAllValues();
    }

    private void setupButtons() {
        completeBtn.setBackgroundResource(R.drawable.green_button);
        completeBtn.setImageResource(R.drawable.ic_no_back_to_customer);
        // Full width and wrap-content height let the complete button take the row once the other
        // button is hidden below.
        completeBtn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        rightBtn.setVisibility(View.GONE);
    }

    private void setupLabels() {
        tvDialogTitle.setText(currentLocation.getName());
        tvTaxAreaName.setText(transaction.getSelectedTaxArea().getName());
        // The rate is shown as the raw String.valueOf of the number, with no money or percent
        // formatting.
        tvTaxAreaValue.setText(String.valueOf(transaction.getSelectedTaxArea().getRate()));
    }

    private void setupSubTotalValue() {
        BigDecimal deliverySubTotal = Calculations.getSaleLineItemsSubTotal(transaction.getSale().getSaleLineItems());
        LogWrapper.logDebug(TAG, String.format("Delivery Sub Total: %s", NumberConverter.getMoneyRecipe(deliverySubTotal)));
        tvSubTotalValue.setText(String.format("$%s", NumberConverter.getMoneyRecipe(deliverySubTotal)));
        // Stored as a double; a value of 0 or less makes setupRecycler list no surcharges.
        transaction.setTodayDeliveryPayment(deliverySubTotal.doubleValue());
    }

    private void setupAllValues() {
        setupTaxValue();
        setupAmountDueValue();
    }

    private void setupTaxValue() {
        // Total tax is the line-item tax plus the tax of the surcharges generated from the current
        // selection, so deselecting a taxable surcharge lowers the shown tax.
        BigDecimal deliveryTax = Calculations.getSaleLineItemsTax(transaction.getSale().getSaleLineItems())
                .add(Calculations.getSaleSurchargesTax(generateSaleSurcharges()));

        LogWrapper.logDebug(TAG, String.format("Delivery Tax: %s", NumberConverter.getMoneyRecipe(deliveryTax)));
        tvTaxValue.setText(String.format("$%s", NumberConverter.getMoneyRecipe(deliveryTax)));
    }

    private void setupAmountDueValue() {
        // generateSaleSurcharges is called again here, apart from setupTaxValue, so each refresh
        // builds two separate lists of new SaleSurcharge objects.
        BigDecimal amountDue = Calculations.getSalesTotalDue(transaction.getSale().getSaleLineItems(), generateSaleSurcharges());
        tvAmountDueValue.setText(String.format("$%s", NumberConverter.getMoneyRecipe(amountDue)));
    }

    private void setupRecycler() {
        rvSurcharges.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSurcharges.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvSurcharges.setAdapter(surchargeAdapter);

        surchargeAdapter.setOnItemClickListener((surcharge, holder) -> {
            // When removal is disabled, a click never changes the selection; the user only sees a
            // toast and the totals stay as they are.
            if (companySettingsManager.isSurchargeRemovalEnabled()) {
                surchargeAdapter.setItemSelected(holder.getAdapterPosition(), !surchargeAdapter.isItemSelected(surcharge));
                LogWrapper.logDebug(LOG_TAG, "Handling " + surcharge.getCode() + " checkbox state: " + surchargeAdapter.isItemSelected(surcharge));
                // Recomputes only tax and amount due; the subtotal does not depend on surcharges,
                // so it is left unchanged.
                setupAllValues();
            } else {
                Toast.makeText(getContext(), getString(R.string.surcharge_removal_not_available), Toast.LENGTH_SHORT).show();
            }
        });

        // Example: a subtotal of 0.00 stored by setupSubTotalValue takes this branch, and the
        // adapter receives null instead of any surcharges.
        if (transaction.getTodayDeliveryPayment() <= 0.) {
            surchargeAdapter.updateData(null);
        } else {
            OrderedRealmCollection<Surcharge> allSurcharges;
            // With removal enabled, every surcharge is listed so any can be toggled. Otherwise
            // only the location's surcharges are listed, and they are all preselected below, so
            // that list cannot be changed.
            if (companySettingsManager.isSurchargeRemovalEnabled()) {
                allSurcharges = surchargeRepository.loadAllSurcharges();
            } else {
                allSurcharges = surchargeRepository.loadSurchargesByLocationGuid(locationGuid);
            }
            surchargeAdapter.updateData(allSurcharges);
            surchargeAdapter.selectItemsCorrespondingTo(surchargeRepository.loadSurchargesByLocationGuid(locationGuid));
        }
    }

    private void setSaleSurcharges() {
        transaction.getSale().setSaleSurcharges(generateSaleSurcharges());
    }

    /**
     * Builds a new list on every call from the adapter's selection. It is empty when nothing is
     * selected or when isNoDeliveryOrRefused is true. Each entry's tax is set only when both the
     * location is taxable for the current customer and the surcharge itself is taxable.
     */
    private RealmList<SaleSurcharge> generateSaleSurcharges() {
        List<Surcharge> surcharges = surchargeAdapter.getSelectedSurcharges();
        RealmList<SaleSurcharge> saleSurcharges = new RealmList<>();

        if (!isNoDeliveryOrRefused() && surcharges.size() != 0) {
            for (Surcharge surcharge : surcharges) {
                SaleSurcharge saleSurcharge = new SaleSurcharge();
                saleSurcharge.setSurchargeId(surcharge.getSurchargeId());
                // The whole selected list is passed along with the sale's line items when
                // computing this one surcharge's amount.
                saleSurcharge.setAmount(Calculations.getSaleSurchargeSubTotal(surcharge,
                        transaction.getSale().getSaleLineItems(), surcharges).doubleValue());

                boolean isTaxable = currentLocation.isTaxable(currentCustomer) && surcharge.isTaxable();
                saleSurcharge.setTaxable(isTaxable);

                double tax = 0.;
                // A surcharge that is not taxable keeps a tax of 0, so its line total is computed
                // from the amount and a zero tax.
                if (isTaxable)
                    tax = calculateTaxForSaleSurcharge(saleSurcharge.getAmount());

                saleSurcharge.setTax(tax);
                LogWrapper.logDebug("Surcharge: " + surcharge.getName() + " isTaxable: " + surcharge.isTaxable());

                double lineTotal = Calculations.getSaleSurchargeTotal(saleSurcharge.getAmount(), saleSurcharge.getTax()).doubleValue();
                saleSurcharge.setLineTotal(lineTotal);
                saleSurcharges.add(saleSurcharge);
            }
        }

        LogWrapper.logDebug(TAG, "Selected sale surcharges count: " + saleSurcharges.size());
        return saleSurcharges;
    }

    /**
     * Passes the selected tax area's rate, the literal 1. and the surcharge subtotal to
     * Calculations.getTaxForItem, then rounds the result to four decimal places.
     */
    private double calculateTaxForSaleSurcharge(double saleSurchargeSubTotal) {
        LogWrapper.logDebug("Tax rate for " + transaction.getSelectedTaxArea().getName() + " is " + transaction.getSelectedTaxArea().getRate());
        return NumberConverter.roundToFourthDecimalPlace(Calculations.getTaxForItem(transaction.getSelectedTaxArea().getRate(),
                1., saleSurchargeSubTotal));
    }

    private boolean isNoDeliveryOrRefused() {
        // A sale with no line items returns false even if the transaction is marked as needing no
        // delivery, so its selected surcharges are still generated.
        if (transaction.getSale().getSaleLineItems().size() == 0) return false;
        return transaction.isNoDeliveryNeeded();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.ibtn_right)
    void handleCompleteBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handle confirm fuel surcharge button");
        // The add flag and the sale's new surcharge list are both set before the callback runs, so
        // the callback sees them.
        transaction.setAdd(true);

        // Replaces the sale's surcharges with a freshly generated list, using the selection as it
        // stands at the moment of the click.
        setSaleSurcharges();

        if (dialogCallback != null)
            dialogCallback.positiveOnClick();
        dismiss();
    }

}
