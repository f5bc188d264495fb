/*
 * Drives the signature step of a delivery payment. On start it fills the view with the location,
 * delivery price, payment method and proof-of-delivery (POD) state, then checks that a signer name
 * was typed and asks for confirmation. After that it attaches the signature to the sale and hands
 * it to PaymentTerminator, which saves it and can also print it. The deliverySaved flag, set
 * through the markDeliverySaved listener callback, keeps later taps from saving again and moves
 * the flow on to the POD photo prompt or to finishing. Printer error events reach the view only
 * between subscribe and unsubscribe.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.dorbetix.android.R;
import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.SaleSignature;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.DeliveryServicesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.MerchandiserPickUpRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.RoutesRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.printer.PrinterMessageEvent;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.common.PaymentTerminator;
import com.dorbetix.android.utils.BitmapUtils;
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.GsonRealmFriendlyUtils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.Realm;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentSignaturePresenter implements PaymentSignatureContract.Presenter,
        PaymentTerminator.PaymentTerminatorListener {

    @Inject
    protected DorbeTixApp appContext;
    @Inject
    protected BaseActivity activity;
    @Inject
    protected SessionManager sessionManager;
    @Inject
    protected SyncManager syncManager;
    @Inject
    protected Realm realm;
    @Inject
    protected SaleRepository saleRepository;
    @Inject
    protected MerchandiserRepository merchandiserRepository;
    @Inject
    protected DevicePositionManager devicePositionManager;
    @Inject
    protected MerchandiserPickUpRepository merchandiserPickUpRepository;
    @Inject
    protected RoutesRepository routesRepository;
    @Inject
    protected InventoryRepository inventoryRepository;
    @Inject
    protected SaleLineItemRepository saleLineItemRepository;
    @Inject
    protected SaleSurchargeRepository saleSurchargeRepository;
    @Inject
    protected MerchandiserDropOffRepository merchandiserDropOffRepository;
    @Inject
    protected VehicleTripRepository vehicleTripRepository;
    @Inject
    protected LocationRepository locationRepository;
    @Inject
    protected PaymentMethodRepository paymentMethodRepository;
    @Inject
    protected PaymentTermRepository paymentTermRepository;
    @Inject
    protected PrinterManager printerManager;
    @Inject
    protected Location currentLocation;
    @Inject
    protected Customer currentCustomer;
    @Inject
    protected DeliveryServicesRepository deliveryServicesRepository;
    @Inject
    protected CompanySettingsManager companySettingsManager;
    @Inject
    AlarmIndicatorsManager alarmManager;
    @Inject
    protected DeliveryTransaction transaction;
    @Inject
    Vehicle currentVehicle;

    private final PaymentTerminator paymentTerminator;
    private final PaymentSignatureContract.View view;
    /**
     * Starts false and becomes true only in markDeliverySaved; both confirmation callbacks check
     * it so finishPayment runs again only while no save has been marked.
     */
    private boolean deliverySaved = false;
    /**
     * Result of the latest finishPayment call; it can be null, in which case the print callback
     * prints nothing.
     */
    private VehicleTripStop currentVehicleTripStop;

    /**
     * Confirmation handler for plain save; negative and neutral answers leave the screen as it is.
     */
    private DialogCallback saveCallback = new DialogCallback() {
        @Override
        public void positiveOnClick() {
            if (!deliverySaved) {
                currentVehicleTripStop = finishPayment();
            }
            // The flag is checked again because finishPayment itself does not set it; if the save
            // was not marked, nothing else happens and the user can confirm again.
            if (deliverySaved) {
                if (shouldTakePODPicture()) {
                    takePODImage();
                } else {
                    finish();
                }
            }
        }

        @Override
        public void negativeOnClick() {

        }

        @Override
        public void neutralOnClick() {

        }
    };

    /**
     * Confirmation handler for print-and-save; unlike saveCallback it neither opens the POD prompt
     * nor finishes the delivery.
     */
    private DialogCallback printAndSaveCallback = new DialogCallback() {
        @Override
        public void positiveOnClick() {
            if (!deliverySaved) {
                currentVehicleTripStop = finishPayment();
            }
            // Views are blocked even when the save was not marked, so printing only follows when
            // both a trip stop and the saved flag are present.
            view.blockViews();
            if (currentVehicleTripStop != null && deliverySaved) {
                paymentTerminator.printTransaction(currentVehicleTripStop, activity);
            }
        }

        @Override
        public void negativeOnClick() {

        }

        @Override
        public void neutralOnClick() {

        }
    };

    /**
     * Handler for the POD prompt: yes opens the camera through the view, no ends the delivery
     * without a POD image.
     */
    private DialogCallback podCallback = new DialogCallback() {
        @Override
        public void positiveOnClick() {
            view.takePODPicture();
        }

        @Override
        public void negativeOnClick() {
            finish();
        }

        @Override
        public void neutralOnClick() {

        }
    };

    /**
     * Injection must run before the debug log and the PaymentTerminator construction, because the
     * log reads the injected transaction and the terminator is built from the same subcomponent; a
     * null view throws NullPointerException.
     */
    PaymentSignaturePresenter(PaymentSignatureContract.View view, DeliverySubComponent deliverySubComponent) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        deliverySubComponent.inject(this);
        LogWrapper.logDebug("Delivery transaction: " + GsonRealmFriendlyUtils.getRealmFriendlyGson().toJson(transaction));
        this.paymentTerminator = new PaymentTerminator(deliverySubComponent, this);
    }

    /**
     * A POD image already stored on the sale is decoded from Base64 and shown as captured. When a
     * delivery is both a drop-off and a refused one, the refused-by name wins because it is
     * applied second. Empty sales get the camera button disabled.
     */
    @Override
    public void onViewReady() {
        loadDataContent();

        if (transaction.getSale().getPodImage() != null) {
            setPODImage(BitmapUtils.convertBase64ToBitmap(transaction.getSale().getPodImage().realmGet$podImageBase64()));
        }
        if (transaction.isDropoff()) {
            view.setDefaultSignatureName(transaction.dropoffFor);
        }
        if (transaction.isRefusedDelivery()) {
            view.setDefaultSignatureName(transaction.refusedBy);
        }
        if (transaction.isEmptySale()) {
            view.enableCameraButton(false);
        }
    }

    @Override
    public void subscribe() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread since it updates the view; only received while registered
     * through subscribe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrinterErrorMessageEvent(PrinterMessageEvent event) {
        view.showMessage(R.string.message_string_title_error, event.getMessage());
    }

    /**
     * The POD text is shown as required only when the location requires POD and the company
     * setting enables it; otherwise it shows the optional capture hint.
     */
    private void loadDataContent() {
        view.updateLocation(currentLocation);
        view.updateDeliveryPrice(transaction.getTodayDeliveryPayment());
        LogWrapper.logDebug("Loading payment method by paymentMethodId: " + transaction.getSale().realmGet$paymentMethodId());
        String paymentMethod = DeliveryUtils.getPaymentMethodName(paymentMethodRepository.loadMethodByTypeId(
                transaction.getSale().realmGet$paymentMethodId()),
                paymentTermRepository,
                currentLocation,
                currentCustomer);
        view.updatePaymentMethod(paymentMethod);
        if (currentLocation.realmGet$isPodRequired() && companySettingsManager.isPODEnabled()) {
            view.setPodDescription(R.string.pod_required_desc, R.color.blue, true);
        } else {
            view.setPodDescription(R.string.pod_desc_capture, R.color.blue, false);
        }
    }

    /**
     * Checks run in order: an empty stored printer address gives a warning first, then an empty
     * typed name (null or "" per TextUtils.isEmpty), and only then the print-and-save confirmation
     * appears.
     */
    @Override
    public void printReceipt() {
        if (printerManager.loadPrinterAddress().isEmpty()) {
            view.showMessage(R.string.message_string_title_warning, R.string.message_string_no_pair_with_printer);
        } else {
            if (TextUtils.isEmpty(view.getTypedName())) {
                view.showMessage(R.string.message_string_title_warning, R.string.message_string_set_customer_name);
            } else {
                view.showConfirmation(R.string.dialog_title_print_and_save_sale,
                        R.string.dialog_message_print_and_save_sale,
                        printAndSaveCallback);
            }
        }
    }

    @Override
    public void processPayment() {
        finishDelivery();
    }

    /**
     * Once saved, a further tap skips the name check and confirmation and goes straight to the POD
     * prompt or to finish.
     */
    private void finishDelivery() {
        if (deliverySaved) {
            if (shouldTakePODPicture()) {
                takePODImage();
            } else {
                finish();
            }
        } else {
            // Before the first save a non-empty signer name is required, since finishPayment
            // stores it in the SaleSignature.
            if (TextUtils.isEmpty(view.getTypedName())) {
                view.showMessage(R.string.message_string_title_warning, R.string.message_string_set_customer_name);
            } else {
                view.showConfirmation(R.string.dialog_title_save_sale,
                        R.string.dialog_message_save_sale,
                        saveCallback);
            }
        }
    }

    /**
     * All four conditions must hold. For example, with POD required and enabled but an image
     * already on the sale, this returns false and the flow finishes directly.
     */
    private boolean shouldTakePODPicture() {
        return currentLocation.realmGet$isPodRequired() && companySettingsManager.isPODEnabled() && transaction.getSale().getPodImage() == null && !transaction.isEmptySale();
    }

    private void takePODImage() {
        // Without any camera the POD step is skipped; before API 17 a camera is assumed.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && !appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            finish();
        } else {
            view.showConfirmation(R.string.dialog_title_pod, R.string.dialog_message_pod, podCallback);
        }
    }

    @Override
    public void savePODPicture(Uri imageUri) {
        setPODImage(paymentTerminator.savePODPicture(imageUri, activity));
    }

    private void setPODImage(Bitmap imageBitmap) {
        view.setPodImage(imageBitmap);
        view.setPodDescription(R.string.pod_desc_captured, R.color.green, false);
    }

    /**
     * Reports the company-wide setting only; the per-location requirement is not part of this
     * check.
     */
    @Override
    public boolean isPODEnabled() {
        return companySettingsManager.isPODEnabled();
    }

    /**
     * Views are blocked first, then the typed name and the drawn signature bitmap are stored on
     * the sale before the terminator saves it; the returned trip stop may be null.
     */
    private VehicleTripStop finishPayment() {
        view.blockViews();
        transaction.getSale().setSaleSignature(new SaleSignature(view.getTypedName(), view.getSignatureBitmap()));
        return paymentTerminator.finishPayment();
    }

    /**
     * The terminator finishes its part before the view closes the delivery flow.
     */
    private void finish() {
        paymentTerminator.finish();
        view.finishDelivery();
    }

    /**
     * Confirming the error dialog still finishes the delivery; the other buttons do nothing and
     * leave the screen open.
     */
    @Override
    public void showSaveTripStopErrorMessage(String errorMessage) {
        view.showErrorMessage(errorMessage, new DialogCallback() {
            @Override
            public void positiveOnClick() {
                finish();
            }

            @Override
            public void negativeOnClick() {

            }

            @Override
            public void neutralOnClick() {

            }
        });
    }

    @Override
    public void showIncompleteDatabaseMessage() {
        view.showMessage(R.string.message_string_title_warning, R.string.message_string_print_data_incomplete);
    }

    /**
     * Listener callback used by the terminator; nothing in this class ever resets the flag to
     * false.
     */
    @Override
    public void markDeliverySaved() {
        this.deliverySaved = true;
    }
}
