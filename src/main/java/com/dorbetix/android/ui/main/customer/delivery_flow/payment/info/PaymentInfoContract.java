/*
 * Defines the two-way contract between the payment step of the delivery flow and its presenter.
 * The view exposes setters for the location, invoice, price, payment method, paid-on-delivery
 * inputs and proof-of-delivery picture, along with dialogs and navigation. The presenter receives
 * lifecycle and user events and answers questions about the order. The fragment in this package
 * implements View, builds a PaymentInfoPresenter itself, calls onViewReady once its views exist,
 * and forwards each button press or input change to the matching presenter method.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.info;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

import io.realm.OrderedRealmCollection;

public interface PaymentInfoContract {

    interface View extends BaseView<Presenter> {

        void finishDelivery();

        void updateLocation(Location location);

        void updateInvoiceNumber(String invoiceNumber);

        void updateTodayDeliveryPrice(double price);

        void updateSelectedPaymentMethod(PaymentMethod method, String paymentInfo);

        /**
         * The fragment returns the raw text of its additional info field, which holds either a
         * check number or a PO number depending on the selected method.
         */
        String getPaymentMethodInfo();

        String getCurrentPaidOnDeliveryAmountInput();

        void switchToPrepaidMethodSelector();

        /**
         * The fragment uses the flag to show or hide the whole proof-of-delivery picture area, not
         * just the button.
         */
        void enableCameraButton(boolean visible);

        void showErrorMessage(String message, DialogCallback callback);

        void showErrorMessage(int error, DialogCallback callback);

        void showErrorMessage(int error);

        void proceedToSignatureScreen();

        void promptClientName(String clientName);

        void setPaidOnDeliveryAmount(String paidOnDeliveryAmount);

        void enableCashPaidOnDeliveryInput();

        void enableCheckPaidOnDeliveryInput();

        void markPaidOnDeliveryCheckInputError(String error);

        void markPaidOnDeliveryAmountInputError(String error);

        /**
         * The fragment shows these options in a spinner through an ArrayAdapter, so each option's
         * toString is the label the user sees.
         */
        void setupPaidOnDeliveryMethods(Object[] options);

        void enablePaidOnDeliveryDetailsInput(boolean enabled);

        void blockViews();

        void showConfirmation(int title, int message, DialogCallback callback);

        void takePODPicture();

        void setPodDescription(int txtRes, int colorRes, boolean setBold);

        void setPodImage(Bitmap bmp);
    }

    interface Presenter extends BasePresenter {
        void onViewReady();

        void updatePaymentMethodInfo();

        Order loadPreorder();

        boolean shouldGoToSignature();

        boolean isDropOff();

        void proceedButtonClicked();

        void printButtonClicked();

        boolean isServiceCall();

        boolean isNoDeliveryNeeded();

        boolean isPrepaidOrder();

        void setupPrepaidOrderIfNecessary();

        /**
         * The fragment passes an id when it was created from a stored transaction, and uses the
         * PaymentMethod overload for the first adapter item or a method picked from the list.
         */
        void setSelectedPaymentMethod(int paymentMethodId);

        void setSelectedPaymentMethod(PaymentMethod paymentMethod);

        void setupPaidOnDelivery(PaymentMethod paymentMethod);

        OrderedRealmCollection<PaymentMethod> loadAvailablePaymentMethods();

        void setCustomerName(String name);

        void loadDeliveryInfo();

        void loadLocation();

        /**
         * The fragment always passes exactly one check number, read from the check input even
         * while that input is hidden.
         */
        void onPaidOnDeliveryChanged(String paidOnDeliveryAmount, Object selectedOption, String... paidOnDeliveryCheckNumber);

        void onPaidOnDeliveryMethodChanged(Object item, String... paidOnDeliveryCheckNumber);

        boolean isTermsPaymentAvailable();

        boolean isPODEnabled();

        void displayFormattedPaidOnDeliveryAmount(String paidOnDeliveryAmount);

        boolean isRefusedDelivery();

        void savePODPicture(Uri imageURI);
    }

}
