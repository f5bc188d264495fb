/*
 * Shows a yes/no confirmation for the ROA step and reports the answer through DialogCallback.
 * newInstance stores the cash-payment flag in the arguments. onCreate injects dependencies from
 * the DeliverySubComponent and reads the flag back, so both are ready when onCreateView binds the
 * views and setupView fills them. For a cash payment the dialog shows the payment method name and
 * today's delivery amount. Otherwise it hides both rows and shows a different info text. Either
 * button notifies the callback, if one is set, and then dismisses.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.logging.LogWrapper;

import javax.inject.Inject;

/**
 * A dialog that represents the ROA confirmation.
 */
public class RoaDialog extends BaseDialogFragment {

    private static final String TAG = RoaDialog.class.getSimpleName();
    /**
     * Argument key for the cash flag.
     */
    private static final String KEY_IS_CASH_PAYMENT = "is_cash_payment";

    @Inject
    protected Location location;

    @Inject
    protected DeliveryTransaction transaction;

    @Inject
    protected PaymentMethodRepository paymentMethodRepository;

    @Inject
    protected PaymentTermRepository paymentTermRepository;

    @Inject
    protected Customer customer;

    @BindView(R.id.tv_payment_type_value)
    TextView paymentTypeValue;

    @BindView(R.id.tv_todays_delivery_amount_value)
    TextView todaysDeliveryValue;

    @BindView(R.id.tv_info)
    TextView infoMessage;

    @BindView(R.id.layout_payment_type)
    LinearLayout llPaymentType;

    @BindView(R.id.layout_delivery_amount)
    LinearLayout llDeliveryAmount;

    @BindView(R.id.ibtn_right)
    ImageButton yesBtn;

    @BindView(R.id.ibtn_left)
    ImageButton noBtn;

    private DeliverySubComponent component;

    private DialogCallback dialogCallback;

    private boolean isCashPayment;

    /**
     * The flag travels in the arguments Bundle rather than a field, so it is still there when the
     * fragment is rebuilt. onCreate reads it back with false as the default.
     */
    public static RoaDialog newInstance(boolean isCashPayment) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_CASH_PAYMENT, isCashPayment);

        RoaDialog roaDialog = new RoaDialog();
        roaDialog.setArguments(bundle);
        return roaDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, ahead of setupView, which reads transaction, both
        // repositories, location and customer.
        daggerInjection();
        isCashPayment = getArguments().getBoolean(KEY_IS_CASH_PAYMENT, false);
    }

    private void daggerInjection() {
        component = getComponent(DeliverySubComponent.class);
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_roa , container, false);
        ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    public void setCallback(DialogCallback callback) {
        dialogCallback = callback;
    }

    private void setupView() {
        if (isCashPayment) {
            llPaymentType.setVisibility(View.VISIBLE);
            llDeliveryAmount.setVisibility(View.VISIBLE);
            // Looks up the payment method by the sale's payment method id, then lets DeliveryUtils
            // format its name using the term repository, location and customer.
            String formattedName = DeliveryUtils.getPaymentMethodName(
                    paymentMethodRepository.loadMethodByTypeId(transaction.getSale().realmGet$paymentMethodId()),
                    paymentTermRepository, location, customer);
            paymentTypeValue.setText(formattedName);
            // Puts a dollar sign before two decimals, so 12.5 becomes "$12.50". String.format uses
            // the default locale, so the decimal separator follows it.
            todaysDeliveryValue.setText(String.format("$%.2f", //NON-NLS
                    transaction.getTodayDeliveryPayment()));
            infoMessage.setText(R.string.message_string_sale_info);
        } else {
            llPaymentType.setVisibility(View.GONE);
            llDeliveryAmount.setVisibility(View.GONE);
            infoMessage.setText(R.string.message_string_sale_info_check);
        }
    }

    @OnClick(R.id.ibtn_left)
    void handleNoBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handle no button in ROA dialog");
        // The callback fires before dismiss, and with no callback set the button only closes the
        // dialog.
        if (dialogCallback != null) dialogCallback.negativeOnClick();
        dismiss();
    }

    @OnClick(R.id.ibtn_right)
    void handleYesBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handle yes button in ROA dialog");
        if (dialogCallback != null) dialogCallback.positiveOnClick();
        dismiss();
    }

}
