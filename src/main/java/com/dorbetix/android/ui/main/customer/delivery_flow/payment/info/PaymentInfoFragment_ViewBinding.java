/*
 * Binds PaymentInfoFragment's view fields and click handlers to views found under a root view, and
 * later undoes that binding. The constructor looks up each view by resource id, fails if one is
 * missing or of the wrong type, and stores it in the fragment field. For four views (proceed,
 * print, payment type and POD) it also installs a debouncing listener that forwards clicks to the
 * fragment's handler methods. Those four views are kept here so unbind can detach their listeners;
 * unbind clears every field and may run only once per binding.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class PaymentInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also serves as the marker that the bindings are already
     * cleared.
     */
    private PaymentInfoFragment target;

    /**
     * Holds the proceed button (R.id.ibtn_one) so unbind can remove its listener; the next three
     * fields do the same for the print, payment-type and POD views.
     */
    private View view7f0900d1;

    private View view7f0900dd;

    private View view7f090248;

    private View view7f090145;

    /**
     * Precondition: source must contain every id used below with the expected widget type,
     * otherwise the Utils lookups throw and the quoted field and method text appears in the error.
     */
    public PaymentInfoFragment_ViewBinding(final PaymentInfoFragment target, View source) {
        this.target = target;

        View view;
        // A clickable view is found once as a plain View and then cast, so the same object is
        // stored in the fragment field, kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.ibtn_one, "field 'proceedBtn' and method 'handleProceedBtn'");
        target.proceedBtn = Utils.castView(view, R.id.ibtn_one, "field 'proceedBtn'", ImageButton.class);
        view7f0900d1 = view;
        // The debouncing listener turns rapid repeated taps into a single handleProceedBtn call
        // rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleProceedBtn(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_two, "field 'printBtn' and method 'handlePrintBtn'");
        target.printBtn = Utils.castView(view, R.id.ibtn_two, "field 'printBtn'", ImageButton.class);
        view7f0900dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handlePrintBtn(v);
            }
        });
        // Views without click handlers are found and cast in one step, because no separate View
        // reference is needed for unbind.
        target.rl_main_container = Utils.findRequiredViewAsType(source, R.id.fragment_payment_main_layout, "field 'rl_main_container'", RelativeLayout.class);
        target.locationTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'locationTitle'", TextView.class);
        target.invoiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'invoiceNumber'", TextView.class);
        target.deliveryValue = Utils.findRequiredViewAsType(source, R.id.tv_delivery_value, "field 'deliveryValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_payment_type, "field 'paymentTypeValue' and method 'handlePaymentTypeBtn'");
        target.paymentTypeValue = Utils.castView(view, R.id.tv_payment_type, "field 'paymentTypeValue'", TextView.class);
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handlePaymentTypeBtn(v);
            }
        });
        // This view is looked up without a type check, so any View subclass is accepted here.
        target.additionalInfoContainer = Utils.findRequiredView(source, R.id.container_additional_payment_info, "field 'additionalInfoContainer'");
        target.additionalInfoLabel = Utils.findRequiredViewAsType(source, R.id.tv_additional_payment_info, "field 'additionalInfoLabel'", TextView.class);
        target.additionalInfoValue = Utils.findRequiredViewAsType(source, R.id.et_additional_payment_info, "field 'additionalInfoValue'", EditText.class);
        target.podDescription = Utils.findRequiredViewAsType(source, R.id.pod_description, "field 'podDescription'", TextView.class);
        target.podImage = Utils.findRequiredViewAsType(source, R.id.pod_image, "field 'podImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pod_button, "field 'podButton' and method 'handlePODBtn'");
        target.podButton = Utils.castView(view, R.id.pod_button, "field 'podButton'", ImageButton.class);
        view7f090145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handlePODBtn(v);
            }
        });
        // The field comes from R.id.pod_label, and binding fails unless that view is a
        // LinearLayout.
        target.podContainer = Utils.findRequiredViewAsType(source, R.id.pod_label, "field 'podContainer'", LinearLayout.class);
        target.paidOnDeliveryAmountInput = Utils.findRequiredViewAsType(source, R.id.paid_on_delivery_amount_input, "field 'paidOnDeliveryAmountInput'", EditText.class);
        target.paidOnDeliveryTypeInput = Utils.findRequiredViewAsType(source, R.id.paid_on_delivery_method_type_input, "field 'paidOnDeliveryTypeInput'", Spinner.class);
        target.paidOnDeliveryCheckInput = Utils.findRequiredViewAsType(source, R.id.paid_on_delivery_check_id_input, "field 'paidOnDeliveryCheckInput'", EditText.class);
        target.paidOnDeliveryDetailsContainer = Utils.findRequiredViewAsType(source, R.id.paid_on_delivery_details_container, "field 'paidOnDeliveryDetailsContainer'", LinearLayout.class);
        target.paidOnDeliveryCheckInputContainer = Utils.findRequiredViewAsType(source, R.id.paid_on_delivery_check_id_input_container, "field 'paidOnDeliveryCheckInputContainer'", LinearLayout.class);
        target.prepaidPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_prepaid_payment_type, "field 'prepaidPaymentType'", TextView.class);
        target.prepaidPaymentHeader = Utils.findRequiredViewAsType(source, R.id.tv_prepaid_payment_header, "field 'prepaidPaymentHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentInfoFragment target = this.target;
        // Because target is nulled on the next line, a second unbind call finds null here and
        // throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields read as null, so code that runs after unbind must
        // not assume they are set.
        target.proceedBtn = null;
        target.printBtn = null;
        target.rl_main_container = null;
        target.locationTitle = null;
        target.invoiceNumber = null;
        target.deliveryValue = null;
        target.paymentTypeValue = null;
        target.additionalInfoContainer = null;
        target.additionalInfoLabel = null;
        target.additionalInfoValue = null;
        target.podDescription = null;
        target.podImage = null;
        target.podButton = null;
        target.podContainer = null;
        target.paidOnDeliveryAmountInput = null;
        target.paidOnDeliveryTypeInput = null;
        target.paidOnDeliveryCheckInput = null;
        target.paidOnDeliveryDetailsContainer = null;
        target.paidOnDeliveryCheckInputContainer = null;
        target.prepaidPaymentType = null;
        target.prepaidPaymentHeader = null;

        // Each anonymous listener captures the fragment, so removing it stops these views from
        // keeping the fragment reachable.
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f0900dd.setOnClickListener(null);
        view7f0900dd = null;
        view7f090248.setOnClickListener(null);
        view7f090248 = null;
        view7f090145.setOnClickListener(null);
        view7f090145 = null;
    }
}
