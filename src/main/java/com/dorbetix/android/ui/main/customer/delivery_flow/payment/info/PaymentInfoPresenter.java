/*
 * Drives the payment step of a delivery. It shows the location, the receipt number and today's
 * total, lets the user pick a payment method, edit the amount paid on delivery and capture a
 * proof-of-delivery photo, then save, print or go on to signature. Field injection from the
 * DeliverySubComponent supplies the shared DeliveryTransaction, whose sale, ROA and flags nearly
 * every method reads or changes. Saving, printing, photo storage and closing go through a
 * PaymentTerminator that is given this presenter as its listener, and deliverySaved becomes true
 * only in markDeliverySaved. A paid-on-delivery amount that differs from the method's default
 * starts ROA mode, tracked by preRoaPaymentMethod: a Roa is attached to the transaction and a
 * non-prepaid sale moves to a terms method until the amount returns to the default or the method
 * changes. subscribe must run before printer error events can reach the view.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.info;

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
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSurcharge;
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
import com.dorbetix.android.data.repository.ProductsRepository;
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
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.GsonRealmFriendlyUtils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the payment info screen, and listener for the PaymentTerminator it creates.
 */
public class PaymentInfoPresenter implements PaymentInfoContract.Presenter, PaymentTerminator.PaymentTerminatorListener {

    @Inject
    protected PaymentMethodRepository paymentMethodRepository;
    @Inject
    protected PaymentTermRepository paymentTermRepository;
    @Inject
    protected MerchandiserRepository merchandiserRepository;
    @Inject
    protected InventoryRepository inventoryRepository;
    @Inject
    protected MerchandiserPickUpRepository merchandiserPickUpRepository;
    @Inject
    protected MerchandiserDropOffRepository merchandiserDropOffRepository;
    @Inject
    protected SaleSurchargeRepository saleSurchargeRepository;
    @Inject
    protected SaleLineItemRepository saleLineItemRepository;
    @Inject
    protected SaleRepository saleRepository;
    @Inject
    protected LocationRepository locationRepository;
    @Inject
    protected DeliveryServicesRepository deliveryServicesRepository;
    @Inject
    protected RoutesRepository routesRepository;
    @Inject
    protected VehicleTripRepository vehicleTripRepository;
    @Inject
    protected ProductsRepository productsRepository;
    @Inject
    protected BaseActivity activity;
    @Inject
    protected Location currentLocation;
    @Inject
    protected Customer currentCustomer;
    @Inject
    Vehicle currentVehicle;
    @Inject
    protected DorbeTixApp appContext;
    @Inject
    protected PrinterManager printerManager;
    @Inject
    protected SessionManager sessionManager;
    @Inject
    protected CompanySettingsManager companySettingsManager;
    @Inject
    AlarmIndicatorsManager alarmManager;
    @Inject
    protected SyncManager syncManager;
    /**
     * Payment methods offered at the current location. Both the terms availability check and the
     * terms lookup scan this list, and both treat null as an empty list.
     */
    @Inject
    RealmList<PaymentMethod> locationPaymentMethods;

    @Inject
    protected DeliveryTransaction transaction;

    @Inject
    DevicePositionManager devicePositionManager;

    @Inject
    protected Realm realm;

    /**
     * Trip stop returned by the save in the print path. It is kept so that a second print
     * confirmation after a successful save can print again without saving again.
     */
    private VehicleTripStop currentVehicleTripStop;
    private final PaymentInfoContract.View view;

    /**
     * Method the user picked, as opposed to the terms method the sale may carry while ROA mode is
     * on. endRoaMode restores the sale and the selector to this value.
     */
    private PaymentMethod selectedPaymentMethod;
    /**
     * Set only by markDeliverySaved. It guards against saving twice and lets proceed simply close
     * the screen after a print has already saved.
     */
    private boolean deliverySaved = false;

    /**
     * Non-null exactly while ROA mode is on. It holds the method whose default amount decides when
     * ROA mode ends.
     */
    private PaymentMethod preRoaPaymentMethod = null;
    private final PaymentTerminator paymentTerminator;

    /**
     * Save confirmation used by the proceed path.
     */
    private DialogCallback saveCallback = new DialogCallback() {
        @Override
        public void positiveOnClick() {
            // finishPayment does not set deliverySaved here, so the flag is checked again below.
            // The screen closes only if markDeliverySaved has run by the time the save returns;
            // otherwise it stays open.
            if (!deliverySaved) {
                finishPayment();
            }

            if (deliverySaved) {
                finish();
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
     * Print-and-save confirmation. It saves first if needed, then prints the saved trip stop.
     */
    private DialogCallback printAndSaveCallback = new DialogCallback() {
        @Override
        public void positiveOnClick() {
            if (!deliverySaved) {
                // On a repeat click after a successful save this branch is skipped, and the stop
                // from the first save is reused for printing.
                currentVehicleTripStop = finishPayment();
            }

            //after delivery is saved, want to block views until print done
            view.blockViews();

            // Nothing is printed if the save returned no stop or was not marked as saved, but the
            // views stay blocked from the line above.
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
     * Records which action to resume when the user declines to take the POD photo.
     */
    private enum PODNexSource {
        PROCEED, PRINT
    }

    /**
     * Injection must come before the log line, the terminator and the print-price flag, because
     * each reads injected fields. The terminator also receives the same component and this
     * presenter as its listener.
     */
    PaymentInfoPresenter(PaymentInfoContract.View view, DeliverySubComponent dsComponent) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        dsComponent.inject(this);
        LogWrapper.logDebug("Delivery transaction: " + GsonRealmFriendlyUtils.getRealmFriendlyGson().toJson(transaction));
        paymentTerminator = new PaymentTerminator(dsComponent, this);

        //set the transaction print price flag
        transaction.setPrintPrice(currentLocation.isPrintPrice(currentCustomer));
    }

    @Override
    public void onViewReady() {
        // The description is marked as required only when both the location and the company
        // settings ask for POD. Otherwise it is shown as optional capture.
        if (currentLocation.realmGet$isPodRequired() && companySettingsManager.isPODEnabled()) {
            view.setPodDescription(R.string.pod_required_desc, R.color.blue, true);
        } else {
            view.setPodDescription(R.string.pod_desc_capture, R.color.blue, false);
        }

        // A drop-off or a refused delivery asks for a person's name, which setCustomerName stores
        // later.
        if (shouldShowCustomerNameDialog()) {
            view.promptClientName(getCustomerNameDialogHint());
        }

        // An empty sale gets no photo, and isPODNeeded also never demands one for it.
        if (transaction.isEmptySale()) {
            view.enableCameraButton(false);
        }
    }

    private boolean shouldShowCustomerNameDialog() {
        return transaction.isDropoff() || transaction.isRefusedDelivery();
    }

    private String getCustomerNameDialogHint() {
        return transaction.isDropoff() ? "Type the name of customer who received merchandiser drop-off:"
                : "Type the name of customer who refused delivery:";
    }

    /**
     * True when a POD photo is still missing and can be taken. The SDK test exists because
     * FEATURE_CAMERA_ANY only exists from API 17, so older devices are assumed to have a camera.
     * The logging above runs before getSale() is dereferenced here.
     */
    private boolean isPODNeeded() {
        LogWrapper.logDebug("Is Pod Needed: currentLocation: " + currentLocation + " sale: " + transaction.getSale());
        if (currentLocation != null) {
            LogWrapper.logDebug("Is Pod Needed: currentLocationGuid: " + currentLocation.realmGet$locationGuid());
        }

        if (transaction.getSale() != null) {
            LogWrapper.logDebug("Is Pod Needed: saleGuid: " + transaction.getSale().getSaleGuid());
        }

        return currentLocation.realmGet$isPodRequired() && companySettingsManager.isPODEnabled()
                && transaction.getSale().getPodImage() == null && !transaction.isEmptySale()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ||
                appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY));
    }

    @Override
    public void subscribe() {
        // Registration makes the @Subscribe method below receive PrinterMessageEvent. Without it,
        // printer errors are not shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrinterErrorMessageEvent(PrinterMessageEvent event) {
        view.showErrorMessage(event.getMessage(), null);
    }


    @Override
    public void loadLocation() {
        view.updateLocation(currentLocation);
    }

    /**
     * Shows the receipt number and the total from getTodayDeliveryPrice, which already includes
     * tax and surcharges when the payment is positive.
     */
    @Override
    public void loadDeliveryInfo() {
        String receiptNumber = getReceiptNumber();
        view.updateInvoiceNumber(receiptNumber);

        double totalPrice = getTodayDeliveryPrice().doubleValue();
        view.updateTodayDeliveryPrice(totalPrice);
    }

    /**
     * Also supplies the receipt number stored on each Roa, so an ROA shares the number shown for
     * the sale.
     */
    private String getReceiptNumber() {
        Order preOrder = transaction.getOrder();
        String receiptNumber;
        if (preOrder != null && preOrder.realmGet$isPrepaid()) {
            // prepaid preorders keep their own receipt number
            receiptNumber = preOrder.realmGet$prepaidSaleReceiptNumber();
        } else { // display next receipt number from the session
            receiptNumber = String.valueOf(sessionManager.getNextReceiptNumber());
        }
        return receiptNumber;
    }

    @Override
    public Order loadPreorder() {
        return transaction.getOrder();
    }

    @Override
    public OrderedRealmCollection<PaymentMethod> loadAvailablePaymentMethods() {
        return locationPaymentMethods;
    }

    /**
     * Maps a type id to a PaymentMethod through the repository and goes through the same path as a
     * direct selection.
     */
    @Override
    public void setSelectedPaymentMethod(int paymentMethodId) {
        PaymentMethod paymentMethod = paymentMethodRepository.loadMethodByTypeId(paymentMethodId);
        setSelectedPaymentMethod(paymentMethod);
    }

    @Override
    public void setSelectedPaymentMethod(PaymentMethod selectedPaymentMethod) {

        // A prepaid sale keeps its method. setupPrepaidOrderIfNecessary shows that method instead.
        if (transaction.getSale().realmGet$isPrepaid()) {
            // do nothing if it is prepaid
            return;
        }

        LogWrapper.logDebug("Setting payment method: " + selectedPaymentMethod.realmGet$typeName());
        // The field must be set before endRoaMode, because endRoaMode restores the selector and
        // the sale id from it.
        this.selectedPaymentMethod = selectedPaymentMethod;
        // update transaction sale:
        transaction.getSale().realmSet$paymentMethodId(selectedPaymentMethod.realmGet$type());

        // Changing the method always discards any ROA. setupPaidOnDelivery then resets the amount
        // to the new method's default, so ROA mode never carries over to another method.
        endRoaMode();

        setupPaidOnDelivery(selectedPaymentMethod);
    }

    /**
     * Copies the detail text for check or terms methods into the sale and clears it for cash.
     * Other types keep whatever was stored.
     */
    @Override
    public void updatePaymentMethodInfo() {
        if (transaction.getSale().realmGet$isPrepaid()) {
            // do nothing if it is prepaid
            return;
        }
        PaymentMethod paymentMethod = paymentMethodRepository.loadMethodByTypeId(transaction.getSale().realmGet$paymentMethodId());

        if (paymentMethod.isTypeCash()) {
            transaction.getSale().realmSet$paymentMethodInfo(null);
        } else if (paymentMethod.isTypeCheck() || paymentMethod.isTypeTerms()) {
            String paymentMethodInfo = view.getPaymentMethodInfo();
            transaction.getSale().realmSet$paymentMethodInfo(paymentMethodInfo);
        }
    }

    @Override
    public void printButtonClicked() {
        // When a photo is required, the dialog either opens the camera or, on decline, continues
        // to printAndProceed anyway.
        if (isPODNeeded()) {
            showPODRequiredDialog(PODNexSource.PRINT);
        } else {
            printAndProceed();
        }
    }

    /**
     * Checks run in this order: paired printer, check number on the sale, check number on the ROA,
     * parsable paid amount. Only the first failure is shown, and the last three use the same
     * message.
     */
    private void printAndProceed() {
        PaymentMethod paymentMethod = paymentMethodRepository.loadMethodByTypeId(transaction.getSale().realmGet$paymentMethodId());
        if (printerManager.loadPrinterAddress().isEmpty()) {
            view.showErrorMessage(R.string.message_string_no_pair_with_printer);
        } else if (mustInputCheckNumber(paymentMethod)) {
            view.showErrorMessage(R.string.message_string_no_payment_method_info);
        } else if (roaError()) {
            view.showErrorMessage(R.string.message_string_no_payment_method_info);
        } else if (paidOnDeliveryParseError()) {
            view.showErrorMessage(R.string.message_string_no_payment_method_info);
        } else {
            view.showConfirmation(R.string.dialog_title_print_and_save_sale,
                    R.string.dialog_message_print_and_save_sale,
                    printAndSaveCallback);
        }
    }

    /**
     * A check payment needs its number unless nothing is actually delivered: no delivery needed, a
     * service call or a refused delivery.
     */
    private boolean mustInputCheckNumber(PaymentMethod paymentMethod) {
        String paymentMethodInfo = transaction.getSale().realmGet$paymentMethodInfo();
        return paymentMethod.isTypeCheck() && TextUtils.isEmpty(paymentMethodInfo)
                && !isNoDeliveryNeeded() && !isServiceCall() && !isRefusedDelivery();
    }

    @Override
    public void proceedButtonClicked() {
        // After a print has saved the delivery, proceed only closes the screen and never saves a
        // second time.
        if (deliverySaved) {
            finish();
        } else {
            if (isPODNeeded()) {
                showPODRequiredDialog(PODNexSource.PROCEED);
            } else {
                processPayment();
            }
        }
    }

    /**
     * Lets the terminator finish its part before the view closes the delivery.
     */
    private void finish() {
        paymentTerminator.finish();
        view.finishDelivery();
    }

    /**
     * Same validations as printAndProceed except the printer check, so proceed works without a
     * paired printer.
     */
    private void processPayment() {
        PaymentMethod paymentMethod = paymentMethodRepository.loadMethodByTypeId(transaction.getSale().realmGet$paymentMethodId());

        if (mustInputCheckNumber(paymentMethod)) {
            view.showErrorMessage(R.string.message_string_no_payment_method_info);
            return;
        }

        if (roaError()) {
            view.showErrorMessage(R.string.message_string_no_payment_method_info);
            return;
        }

        if (paidOnDeliveryParseError()) {
            view.showErrorMessage(R.string.message_string_no_payment_method_info);
            return;
        }

        // Prepaid orders and terms sales with a delivery go to signature instead of being saved
        // here.
        if (shouldGoToSignature(paymentMethod)) {
            proceedToSignatureScreen();
        } else {
            view.showConfirmation(R.string.dialog_title_save_sale, R.string.dialog_message_save_sale, saveCallback);
        }
    }

    @Override
    public boolean shouldGoToSignature() {
        PaymentMethod paymentMethod = paymentMethodRepository.loadMethodByTypeId(transaction.getSale().realmGet$paymentMethodId());
        return shouldGoToSignature(paymentMethod);
    }

    /**
     * Example: a terms sale with a delivery goes to signature. The same terms sale marked as no
     * delivery needed gets the save confirmation.
     */
    private boolean shouldGoToSignature(PaymentMethod paymentMethod) {
        return isPrepaidOrder() || (paymentMethod.isTypeTerms() && !isNoDeliveryNeeded());
    }

    /**
     * No ROA means nothing to validate. With an ROA, only a check payment without a check number
     * counts as an error.
     */
    private boolean roaError() {
        Roa roa = transaction.getRoa();
        if (roa == null) {
            LogWrapper.logDebug("roa null, no error");
            return false;
        } else {
            PaymentMethod paymentMethod = paymentMethodRepository.loadMethodByTypeId(roa.realmGet$paymentMethodId());
            LogWrapper.logDebug("roa method: " + paymentMethod + " payment info: " + roa.realmGet$paymentInfo());
            return paymentMethod.isTypeCheck() && TextUtils.isEmpty(roa.realmGet$paymentInfo());
        }
    }

    /**
     * Reads the view's current text, not a stored value. For example "$12.50" becomes "12.50" and
     * passes, while "12,50" fails.
     */
    private boolean paidOnDeliveryParseError() {
        try {
            Double.parseDouble(strippedAmount(view.getCurrentPaidOnDeliveryAmountInput()));
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private void proceedToSignatureScreen() {
        view.proceedToSignatureScreen();
    }

    /**
     * Editing the paid-on-delivery amount is refused when this returns false. That guarantees
     * getFirstTermsPaymentForLocation finds a method whenever ROA mode starts.
     */
    @Override
    public boolean isTermsPaymentAvailable() {
        if (locationPaymentMethods != null) {
            for (PaymentMethod paymentMethod : locationPaymentMethods) {
                if (paymentMethod.isTypeTerms()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isDropOff() {
        return transaction.isDropoff();
    }

    @Override
    public boolean isRefusedDelivery() {
        return transaction.isRefusedDelivery();
    }

    @Override
    public boolean isNoDeliveryNeeded() {
        return transaction.isNoDeliveryNeeded();
    }

    @Override
    public boolean isPrepaidOrder() {
        return transaction.getSale().realmGet$isPrepaid();
    }

    /**
     * A zero or negative payment is returned unchanged, without tax or surcharges. A positive one
     * adds both sums, for example 100 + tax 8 + surcharges 5 = 113. new BigDecimal(double) keeps
     * each double's exact binary value, and callers convert back with doubleValue.
     */
    private BigDecimal getTodayDeliveryPrice() {
        if (transaction.getTodayDeliveryPayment() <= 0) {
            return new BigDecimal(transaction.getTodayDeliveryPayment());
        }
        return new BigDecimal(transaction.getTodayDeliveryPayment())
                .add(getTaxTotal())
                .add(getSurchargesAmountTotal());
    }

    /**
     * Sums the tax field of every line item on the sale. No items gives 0.
     */
    private BigDecimal getTaxTotal() {
        BigDecimal taxTotal = new BigDecimal(0);
        for (SaleLineItem saleLineItemQueryResult : transaction.getSale().getSaleLineItems()) {
            taxTotal = taxTotal.add(new BigDecimal(saleLineItemQueryResult.realmGet$tax()));
        }
        return taxTotal;
    }

    /**
     * Sums the line total of every surcharge on the sale. No surcharges gives 0.
     */
    private BigDecimal getSurchargesAmountTotal() {
        BigDecimal surchargeAmountTotal = new BigDecimal(0);
        for (SaleSurcharge saleSurcharge : transaction.getSale().getSaleSurcharges()) {
            surchargeAmountTotal = surchargeAmountTotal.add(new BigDecimal(saleSurcharge.realmGet$lineTotal()));
        }
        return surchargeAmountTotal;
    }

    private VehicleTripStop finishPayment() {
        return paymentTerminator.finishPayment();
    }

    /**
     * Positive opens the camera, and the user must press the button again after capture. Negative
     * skips the photo and resumes the original action.
     */
    private void showPODRequiredDialog(final PODNexSource source) {
        DialogCallback callback = new DialogCallback() {
            @Override
            public void positiveOnClick() {
                view.takePODPicture();
            }

            @Override
            public void negativeOnClick() {
                switch (source) {
                    case PROCEED:
                        processPayment();
                        break;
                    case PRINT:
                        printAndProceed();
                        break;

                }
            }

            @Override
            public void neutralOnClick() {
            }
        };

        view.showConfirmation(R.string.dialog_title_pod, R.string.dialog_message_pod, callback);
    }

    @Override
    public void savePODPicture(Uri picture) {
        // The terminator stores the picture and returns the bitmap to preview. The description
        // then turns to the captured state.
        Bitmap bitmap = paymentTerminator.savePODPicture(picture, activity);
        view.setPodImage(bitmap);
        view.setPodDescription(R.string.pod_desc_captured, R.color.green, false);
    }

    @Override
    public boolean isPODEnabled() {
        return companySettingsManager.isPODEnabled();
    }

    @Override
    public boolean isServiceCall() {
        return transaction.isServiceCall();
    }

    /**
     * For a prepaid sale, the stored method becomes selectedPaymentMethod and the selector
     * switches to its prepaid mode, because the method-change path ignores prepaid sales.
     */
    @Override
    public void setupPrepaidOrderIfNecessary() {
        LogWrapper.logDebug("Setting up prepaid order");
        if (transaction.getSale().realmGet$isPrepaid()) {
            selectedPaymentMethod = paymentMethodRepository.loadMethodByTypeId(transaction.getSale().realmGet$paymentMethodId());
            String paymentMethodName = DeliveryUtils.getPaymentMethodName(selectedPaymentMethod, paymentTermRepository, currentLocation, currentCustomer);
            updateSelectedPaymentMethod(selectedPaymentMethod, paymentMethodName);
        }
    }

    /**
     * Shows the ROA method choices and resets the amount to the method's default, with the detail
     * input disabled until ROA mode starts.
     */
    @Override
    public void setupPaidOnDelivery(PaymentMethod paymentMethod) {
        view.enablePaidOnDeliveryDetailsInput(false);
        view.setupPaidOnDeliveryMethods(paidOnDeliveryPaymentMethods());
        displayFormattedPaidOnDeliveryAmount(getDefaultPaidOnDelivery(paymentMethod));
    }

    /**
     * Terms means nothing is paid now, so the default is 0. Every other method defaults to the
     * full total, for example 113.
     */
    private double getDefaultPaidOnDelivery(PaymentMethod paymentMethod) {
        double todayDeliveryPrice = getTodayDeliveryPrice().doubleValue();
        return paymentMethod.isTypeTerms() ? 0 : todayDeliveryPrice;
    }

    /**
     * method must be a PaymentMethod. extraInputs[0] is read only for a check method, for which it
     * must exist.
     */
    @Override
    public void onPaidOnDeliveryMethodChanged(Object method, String... extraInputs) {
        final PaymentMethod paymentMethod = (PaymentMethod) method;

        if (paymentMethod.isTypeCash()) {
            view.enableCashPaidOnDeliveryInput();
        } else {
            view.enableCheckPaidOnDeliveryInput();
        }

        validateRoaPaymentInput(paymentMethod, extraInputs);
    }

    /**
     * Runs on each edit of the amount. The amount is parsed, then ROA mode is entered, updated or
     * left depending on whether the value matches the default.
     */
    @Override
    public void onPaidOnDeliveryChanged(final String amount, Object method, final String... roaPaymentDetails) {
        final String strippedAmount = strippedAmount(amount);

        // Without a terms method a partial payment cannot be recorded, so the edit is rejected and
        // the field is reset.
        if (!isTermsPaymentAvailable()) {
            onTermsNotAvailable();
            return;
        }

        final double paidOnDeliveryValue = parsePaidValueOrInformError(strippedAmount);

        // Parse failure returns -1, so any negative value stops here, including a typed negative
        // number, which is ignored without an error mark.
        if (paidOnDeliveryValue < 0) {
            // parsing failed
            return;
        }

        if (preRoaPaymentMethod != null) {
            onRoaMode(paidOnDeliveryValue, method, roaPaymentDetails);
        } else {
            // The start builds a Roa from the sale's method, and the call below immediately
            // replaces it with one that uses the method chosen in the paid-on-delivery selector.
            onPotentialStartOfRoaMode(paidOnDeliveryValue, roaPaymentDetails);
            if (preRoaPaymentMethod != null) {
                makeDeliveryRoa(paidOnDeliveryValue, (PaymentMethod) method, roaPaymentDetails);
            }
        }
    }

    /**
     * Resets to the default of the user's method, which may differ from the terms method the sale
     * carries during ROA mode.
     */
    private void onTermsNotAvailable() {
        view.showErrorMessage(R.string.paid_on_delivery_edition_disabled);
        // and reset the input value
        displayFormattedPaidOnDeliveryAmount(getDefaultPaidOnDelivery(selectedPaymentMethod));
    }

    /**
     * Used for display only. Unparsable text is logged and left in the field as typed.
     */
    @Override
    public void displayFormattedPaidOnDeliveryAmount(String unformattedAmount) {
        String strippedAmount = strippedAmount(unformattedAmount);
        try {
            double amount = Double.parseDouble(strippedAmount);
            displayFormattedPaidOnDeliveryAmount(amount);
        } catch (NumberFormatException e) {
            LogWrapper.logDebug("Tried to format paid on delivery amount, but input was not parsable: " + unformattedAmount);
        }
    }

    /**
     * Both names are set if the transaction is both a drop-off and a refusal.
     */
    @Override
    public void setCustomerName(String customerName) {
        if (isRefusedDelivery()) {
            LogWrapper.logDebug("Refused delivery: " + customerName);
            transaction.refusedBy = customerName;
        }
        if (isDropOff()) {
            LogWrapper.logDebug("Dropoff for: " + customerName);
            transaction.dropoffFor = customerName;
        }
    }

    /**
     * Removes every "$", so "$1$0" becomes "10". Other characters, such as commas, are kept and
     * will fail parsing.
     */
    private String strippedAmount(String amount) {
        return amount.replace("$", "");
    }

    /**
     * Locale.US forces a '.' decimal point that Double.parseDouble can read back. For example,
     * 12.5 shows as "$12.50".
     */
    private void displayFormattedPaidOnDeliveryAmount(double amount) {
        final String formattedAmount = String.format(Locale.US, "$%04.2f", amount);
        view.setPaidOnDeliveryAmount(formattedAmount);
    }

    /**
     * The error mark is cleared before parsing, so a corrected input loses its error. A failure
     * also ends ROA mode, so a bad amount never leaves a stale Roa.
     */
    private double parsePaidValueOrInformError(final String strippedAmount) {
        double paidOnDeliveryValue;
        view.markPaidOnDeliveryAmountInputError(null);
        try {
            paidOnDeliveryValue = Double.parseDouble(strippedAmount);
        } catch (NumberFormatException | NullPointerException e) {
            LogWrapper.logError("Error while parsing changed paid on delivery amount");
            view.markPaidOnDeliveryAmountInputError("Please type a correct number");
            endRoaMode();
            e.printStackTrace();
            return -1;
        }
        return paidOnDeliveryValue;
    }

    /**
     * Comparing against preRoaPaymentMethod, not the sale's current terms method, means typing the
     * original full amount again ends ROA mode. Any other value rebuilds the Roa.
     */
    private void onRoaMode(final double paidOnDeliveryValue, final Object method, final String... roaPaymentDetails) {
        if (isEndOfRoaMode(paidOnDeliveryValue, preRoaPaymentMethod)) {
            endRoaMode();
        } else {
            makeDeliveryRoa(paidOnDeliveryValue, (PaymentMethod) method, roaPaymentDetails);
        }
    }

    /**
     * Also called when not in ROA mode, for example from setSelectedPaymentMethod. The sale id is
     * then left alone, and only the selector and detail input are refreshed.
     */
    private void endRoaMode() {
        // Both the sale's payment method id and the selector return to selectedPaymentMethod.
        destroyRoa();

        // Only an active ROA on a non-prepaid sale changed the sale's id, so only that case is
        // restored.
        if (preRoaPaymentMethod != null && !transaction.getSale().realmGet$isPrepaid()) {
            transaction.getSale().realmSet$paymentMethodId(selectedPaymentMethod.realmGet$type());
        }

        // reset payment selector to what it was before ROA
        String paymentMethodName = DeliveryUtils.getPaymentMethodName(selectedPaymentMethod, paymentTermRepository, currentLocation, currentCustomer);
        updateSelectedPaymentMethod(selectedPaymentMethod, paymentMethodName);

        view.enablePaidOnDeliveryDetailsInput(false);

        // Cleared last, so the checks above still see whether ROA mode was on.
        preRoaPaymentMethod = null;
    }

    /**
     * Example with total 113: a cash method and 50 typed starts ROA mode, while 113 typed does
     * not. A terms method starts ROA mode on any amount other than 0.
     */
    private void onPotentialStartOfRoaMode(final double paidOnDeliveryValue, final String... roaPaymentDetails) {
        PaymentMethod currentPaymentMethod = selectedPaymentMethod;
        if (isStartOfRoaMode(paidOnDeliveryValue, currentPaymentMethod)) { // start ROA mode
            makeDeliveryRoa(paidOnDeliveryValue, currentPaymentMethod, roaPaymentDetails);

            if (!transaction.getSale().realmGet$isPrepaid()) {
                setupTermsPaymentMethod();
            }

            view.enablePaidOnDeliveryDetailsInput(true);

            // keep previous payment method
            preRoaPaymentMethod = currentPaymentMethod;
        }
    }

    /**
     * The caller has already confirmed that a terms method exists, so termsPaymentMethod is not
     * null on this path.
     */
    private void setupTermsPaymentMethod() {
        // update payment method to Terms:
        PaymentMethod termsPaymentMethod = getFirstTermsPaymentForLocation();
        String paymentMethodName = DeliveryUtils.getPaymentMethodName(termsPaymentMethod, paymentTermRepository, currentLocation, currentCustomer);
        transaction.getSale().realmSet$paymentMethodId(termsPaymentMethod.realmGet$type());
        updateSelectedPaymentMethod(termsPaymentMethod, paymentMethodName);
    }

    /**
     * The parameter takes any method, not only terms. A prepaid sale additionally switches the
     * selector to its prepaid mode.
     */
    private void updateSelectedPaymentMethod(PaymentMethod termsPaymentMethod, String paymentMethodName) {
        view.updateSelectedPaymentMethod(termsPaymentMethod, paymentMethodName);
        // prepaid methods change view mode
        if (transaction.getSale().realmGet$isPrepaid()) {
            view.switchToPrepaidMethodSelector();
        }
    }

    /**
     * Copies the repository's ROA methods into a plain array for the view's selector, in result
     * order.
     */
    private Object[] paidOnDeliveryPaymentMethods() {
        RealmResults<PaymentMethod> roaPaymentMethods = paymentMethodRepository.queryRoaPaymentMethods();
        Object[] result = new Object[roaPaymentMethods.size()];
        for (int i = 0; i < roaPaymentMethods.size(); i++) {
            result[i] = roaPaymentMethods.get(i);
        }
        return result;
    }

    private boolean isStartOfRoaMode(final double paidOnDelivery, final PaymentMethod currentPaymentMethod) {
        return !isDefaultForPaymentMethod(paidOnDelivery, currentPaymentMethod);
    }

    private boolean isEndOfRoaMode(final double paidOnDelivery, final PaymentMethod currentPaymentMethod) {
        return isDefaultForPaymentMethod(paidOnDelivery, currentPaymentMethod);
    }

    /**
     * Uses exact double equality, so the typed amount must equal the computed total exactly, for
     * example 113.0 against 113.0.
     */
    private boolean isDefaultForPaymentMethod(final double paidOnDelivery, final PaymentMethod currentPaymentMethod) {
        final double todayDeliveryPrice = getTodayDeliveryPrice().doubleValue();
        return (currentPaymentMethod.isTypeTerms() && paidOnDelivery == 0) ||
                (!currentPaymentMethod.isTypeTerms() && paidOnDelivery == todayDeliveryPrice);
    }

    /**
     * Builds a fresh Roa every time, replacing any previous one on the transaction. Cash stores
     * empty payment info. Other methods take roaPaymentDetails[0], which must exist.
     */
    private void makeDeliveryRoa(final double paidOnDeliveryValue, final PaymentMethod method, final String... roaPaymentDetails) {
        LogWrapper.logDebug("Before, roa: " + transaction.getRoa());

        Roa roa = new Roa();

        String paymentInfo = method.isTypeCash() ? "" : roaPaymentDetails[0];
        String nextReceiptNumber = getReceiptNumber();
        LogWrapper.logDebug("Next receipt number used for ROA: " + nextReceiptNumber);

        roa.realmSet$receiptNumber(nextReceiptNumber);
        roa.realmSet$amount(paidOnDeliveryValue);
        roa.realmSet$paymentInfo(paymentInfo);
        roa.realmSet$paymentMethodId(method.realmGet$type());

        transaction.setRoa(roa);

        LogWrapper.logDebug("After, roa: " + transaction.getRoa());

        // Marks or clears the check-number error for the new Roa. roaError enforces the same rule
        // at save time.
        validateRoaPaymentInput(method, roaPaymentDetails);
    }

    /**
     * Only check payments need the detail. The && short-circuit means the array is read only for
     * them.
     */
    private void validateRoaPaymentInput(PaymentMethod paymentMethod, String[] roaPaymentDetails) {
        if (paymentMethod.isTypeCheck() && TextUtils.isEmpty(roaPaymentDetails[0])) {
            view.markPaidOnDeliveryCheckInputError("Check number should not be empty");
        } else {
            view.markPaidOnDeliveryCheckInputError(null);
        }
    }

    private void destroyRoa() {
        this.transaction.setRoa(null);
    }

    /**
     * Returns the first terms method in list order, or null if there is none.
     */
    private PaymentMethod getFirstTermsPaymentForLocation() {
        if (locationPaymentMethods != null) {
            for (PaymentMethod paymentMethod : locationPaymentMethods) {
                if (paymentMethod.isTypeTerms()) {
                    return paymentMethod;
                }
            }
        }
        return null;
    }

    /**
     * Closing the view here skips paymentTerminator.finish, unlike the normal finish path.
     */
    @Override
    public void showSaveTripStopErrorMessage(String message) {
        view.showErrorMessage(message, new DialogCallback() {
            @Override
            public void positiveOnClick() {
                view.finishDelivery();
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
        view.showErrorMessage(R.string.message_string_print_data_incomplete);
    }

    /**
     * The only place deliverySaved becomes true. The save callbacks check it right after
     * finishPayment returns.
     */
    @Override
    public void markDeliverySaved() {
        deliverySaved = true;
    }
}
