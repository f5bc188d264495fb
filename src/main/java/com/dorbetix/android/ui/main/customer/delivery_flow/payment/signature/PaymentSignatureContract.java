/*
 * Defines the two sides of the signature-and-payment screen. The presenter drives the View through
 * these methods and pulls back the typed name and signature image when it processes payment. The
 * View forwards button taps and the captured photo URI to the Presenter. The fragment calls
 * onViewReady only once its widgets are bound.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

public interface PaymentSignatureContract {

    interface View extends BaseView<Presenter> {
        void showErrorMessage(int messageId, DialogCallback callback);

        void showErrorMessage(String message, DialogCallback callback);

        void showConfirmation(int titleId, int messageId, DialogCallback callback);

        void showMessage(int titleId, String message);

        void showMessage(int titleId, int messageId);

        void blockViews();

        void updateLocation(Location location);

        void updateDeliveryPrice(double price);

        void updatePaymentMethod(String method);

        String getTypedName();

        Bitmap getSignatureBitmap();

        void finishDelivery();

        void takePODPicture();

        /**
         * podDesc and color are resource ids, which the fragment resolves with getString and
         * ContextCompat.getColor; isBold picks a bold or normal typeface.
         */
        void setPodDescription(int podDesc, int color, boolean isBold);

        void setPodImage(Bitmap bm);

        void setDefaultSignatureName(String name);

        void enableCameraButton(boolean activate);
    }

    interface Presenter extends BasePresenter {
        void onViewReady();

        void processPayment();

        void savePODPicture(Uri imageUri);

        void printReceipt();

        boolean isPODEnabled();

    }
}
