package com.dorbetix.android.ui.main.customer.delivery_flow.payment.info;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.ui.adapters.SimplePaymentMethodsAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.InputCustomerNameDialog;
import com.dorbetix.android.ui.dialogs.ListOptionsDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature.PaymentSignatureFragment;
import com.dorbetix.android.utils.NumberConverter;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds no payment rules of its own: every decision is made by the presenter, which drives the
 * view through the setters below.
 */
public class PaymentInfoFragment extends BaseFragment implements PaymentInfoContract.View {

    /**
     * These argument keys are written by newInstance(DeliveryTransaction); the first two are read
     * back in setupPaymentType.
     */
    private static final String EXTRA_PAYMENT_METHOD_ID = "EXTRA_PAYMENT_METHOD_ID";
    private static final String EXTRA_PAYMENT_METHOD_INFO = "EXTRA_PAYMENT_METHOD_INFO";
    private static final String EXTRA_PRINT_PRICE = "EXTRA_PRINT_PRICE";
    /**
     * Request code that lets onActivityResult recognise the camera capture it started.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 111;
    private static final String TAG = PaymentInfoFragment.class.getSimpleName();

    @BindView(R.id.fragment_payment_main_layout)
    RelativeLayout rl_main_container;
    @BindView(R.id.tv_payment_type)
    TextView paymentTypeValue;
    @BindView(R.id.container_additional_payment_info)
    View additionalInfoContainer;
    @BindView(R.id.tv_additional_payment_info)
    TextView additionalInfoLabel;
    @BindView(R.id.tv_delivery_value)
    TextView deliveryValue;
    @BindView(R.id.tv_invoice_number)
    TextView invoiceNumber;
    @BindView(R.id.et_additional_payment_info)
    EditText additionalInfoValue;
    @BindView(R.id.paid_on_delivery_amount_input)
    EditText paidOnDeliveryAmountInput;
    @BindView(R.id.paid_on_delivery_check_id_input)
    EditText paidOnDeliveryCheckInput;
    @BindView(R.id.paid_on_delivery_check_id_input_container)
    LinearLayout paidOnDeliveryCheckInputContainer;
    @BindView(R.id.paid_on_delivery_details_container)
    LinearLayout paidOnDeliveryDetailsContainer;
    @BindView(R.id.paid_on_delivery_method_type_input)
    Spinner paidOnDeliveryTypeInput;
    @BindView(R.id.pod_label)
    LinearLayout podContainer;
    @BindView(R.id.pod_description)
    TextView podDescription;
    @BindView(R.id.pod_button)
    ImageButton podButton;
    @BindView(R.id.pod_image)
    ImageView podImage;
    @BindView(R.id.tv_prepaid_payment_header)
    TextView prepaidPaymentHeader;
    @BindView(R.id.tv_prepaid_payment_type)
    TextView prepaidPaymentType;
    @BindView(R.id.tv_title)
    TextView locationTitle;
    @BindView(R.id.ibtn_one)
    ImageButton proceedBtn;
    @BindView(R.id.ibtn_two)
    ImageButton printBtn;

    /**
     * These injected fields are filled by component.inject in daggerInjection and stay null until
     * onCreate has run.
     */
    @Inject
    SimplePaymentMethodsAdapter paymentMethodsAdapter;
    @Inject
    protected Location location;
    @Inject
    protected Customer customer;
    @Inject
    OrderRepository orderRepository;

    /**
     * Created in onCreate; setPresenter can replace it afterwards.
     */
    private PaymentInfoContract.Presenter presenter;
    private DeliverySubComponent component;
    /**
     * FileProvider URI of the temporary picture. It is set in openCamera and read and revoked in
     * onActivityResult, and it stays null until this instance has opened the camera.
     */
    private Uri imageToUploadUri;

    public PaymentInfoFragment() {
    }

    /**
     * Without arguments, setupPaymentType falls back to the first payment method in the adapter.
     */
    public static PaymentInfoFragment newInstance() {
        return new PaymentInfoFragment();
    }

    /**
     * Copies the sale's payment method id and info, plus the print-price flag, into the arguments
     * so the earlier choice is restored when the views are set up. The transaction's sale must be
     * non-null.
     */
    public static PaymentInfoFragment newInstance(DeliveryTransaction transaction) {

        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PAYMENT_METHOD_ID, transaction.getSale().paymentMethodId);
        bundle.putString(EXTRA_PAYMENT_METHOD_INFO, transaction.getSale().paymentMethodInfo);
        bundle.putBoolean(EXTRA_PRINT_PRICE, transaction.isPrintPrice());
        PaymentInfoFragment fragment = new PaymentInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The order of these steps matters. Injection must fill location, customer and the adapter
     * before the presenter is built, and the adapter has to be configured for that location and
     * customer before it receives its items.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daggerInjection();
        this.presenter = new PaymentInfoPresenter(this, component);

        paymentMethodsAdapter.setupAdapterForLocation(location, customer);
        paymentMethodsAdapter.setItems(this.presenter.loadAvailablePaymentMethods());
    }

    private void daggerInjection() {
        this.component = getComponent(DeliverySubComponent.class);
        this.component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void setPresenter(PaymentInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * ButterKnife must bind the fields before setupViews touches any of them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_payment_info, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after setupViews, so the presenter sees the views already initialised.
        this.presenter.onViewReady();
    }

    /**
     * Sets up the paid-on-delivery section with adapter item 0 before the payment type is chosen.
     * The amount and check watchers are attached only after that, and the prepaid setup and print
     * button visibility come last in this order.
     */
    private void setupViews() {
        proceedBtn.setImageResource(R.drawable.ic_no_back_to_customer);
        proceedBtn.setBackgroundResource(R.drawable.green_button);
        printBtn.setImageResource(R.drawable.ic_print_receipts);

        presenter.setupPaidOnDelivery(paymentMethodsAdapter.getItem(0));
        presenter.loadLocation();
        presenter.loadDeliveryInfo();
        setupPaymentType();
        setupPaidOnDeliveryAmountInput();
        setupPaidOnDeliveryCheckInput();
        this.presenter.setupPrepaidOrderIfNecessary();
        setupPrintButton();
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout. The button is shown only
     * when the presenter says the flow does not go on to the signature screen.
     */
    private void setupPrintButton(){
        printBtn.setVisibility(isVisiblePrintButton() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Arguments take precedence. A missing id key reads as 0, which is getInt's default. Without
     * arguments, the first adapter item is selected, and an empty adapter leaves nothing selected.
     */
    private void setupPaymentType() {
        if(getArguments() != null) {
            int paymentMethodId = getArguments().getInt(EXTRA_PAYMENT_METHOD_ID);
            String paymentMethodInfo = getArguments().getString(EXTRA_PAYMENT_METHOD_INFO);

            presenter.setSelectedPaymentMethod(paymentMethodId);
            // Each layout that updateLayout applies clears or replaces this field. If the
            // presenter reports the selection back through updateSelectedPaymentMethod, writing
            // the stored text afterwards keeps it.
            additionalInfoValue.setText(paymentMethodInfo);

        }
        else {
            if (paymentMethodsAdapter.getItemCount() > 0) {
                presenter.setSelectedPaymentMethod(paymentMethodsAdapter.getItem(0));
            }
        }
    }

    /**
     * A new ArrayAdapter and listener replace any earlier ones. On each selection the method
     * change is reported first, then the whole paid-on-delivery state. A Spinner also fires
     * onItemSelected for its initial selection once it is laid out.
     */
    @Override
    public void setupPaidOnDeliveryMethods(Object[] options) {
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, options);
        paidOnDeliveryTypeInput.setAdapter(adapter);
        paidOnDeliveryTypeInput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogWrapper.logDebug("Selected item: " + paidOnDeliveryTypeInput.getSelectedItem());
                onPaidOnDeliveryMethodChanged();
                onPaidOnDeliveryChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Gathers the current amount, check number and selected option. It is called from the spinner
     * listener and from both text watchers, so the presenter always gets all three values
     * together.
     */
    private void onPaidOnDeliveryChanged() {
        String paidOnDeliveryAmount = paidOnDeliveryAmountInput.getText().toString();
        String paidOnDeliveryCheckNumber = paidOnDeliveryCheckInput.getText().toString();
        Object selectedOption = paidOnDeliveryTypeInput.getSelectedItem();
        presenter.onPaidOnDeliveryChanged(paidOnDeliveryAmount, selectedOption, paidOnDeliveryCheckNumber);
    }

    /**
     * Every edit to the check number sends the full paid-on-delivery state again, not just the
     * number.
     */
    private void setupPaidOnDeliveryCheckInput() {
        paidOnDeliveryCheckInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onPaidOnDeliveryChanged();
            }
        });
    }

    @Override
    public void enablePaidOnDeliveryDetailsInput(boolean enable) {
        // GONE removes the container from the layout, so the fields below move up.
        paidOnDeliveryDetailsContainer.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableCashPaidOnDeliveryInput() {
        // Hiding the check container does not clear its text, so a number typed earlier is still
        // sent by onPaidOnDeliveryChanged.
        paidOnDeliveryCheckInputContainer.setVisibility(View.GONE);
    }

    @Override
    public void enableCheckPaidOnDeliveryInput() {
        paidOnDeliveryCheckInputContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void markPaidOnDeliveryCheckInputError(String error){
        paidOnDeliveryCheckInput.setError(error);
    }

    @Override
    public void markPaidOnDeliveryAmountInputError(String error){
        paidOnDeliveryAmountInput.setError(error);
    }

    /**
     * The watcher is detached while the text is written, so a presenter-driven update such as
     * reformatting the amount does not call back into onPaidOnDeliveryChanged and set off another
     * update.
     */
    @Override
    public void setPaidOnDeliveryAmount(String text){
        paidOnDeliveryAmountInput.removeTextChangedListener(paidOnDeliveryTextWatcher);
        paidOnDeliveryAmountInput.setText(text);
        paidOnDeliveryAmountInput.addTextChangedListener(paidOnDeliveryTextWatcher);
    }

    /**
     * Kept in a single field so the same instance can be removed and re-added in
     * setPaidOnDeliveryAmount and setupPaidOnDeliveryAmountInput.
     */
    private final TextWatcher paidOnDeliveryTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            onPaidOnDeliveryChanged();
        }
    };

    /**
     * Removing before adding means calling this again never registers the watcher twice. When the
     * field loses focus, the typed text goes to the presenter for formatting.
     */
    private void setupPaidOnDeliveryAmountInput() {
        paidOnDeliveryAmountInput.removeTextChangedListener(paidOnDeliveryTextWatcher);
        paidOnDeliveryAmountInput.addTextChangedListener(paidOnDeliveryTextWatcher);
        paidOnDeliveryAmountInput.setOnFocusChangeListener((v, hasFocus) -> {
            // On focus lost
            if(!hasFocus){
                presenter.displayFormattedPaidOnDeliveryAmount(paidOnDeliveryAmountInput.getText().toString());
            }
        });
    }

    @Override
    public String getCurrentPaidOnDeliveryAmountInput(){
        return paidOnDeliveryAmountInput.getText().toString();
    }

    @Override
    public void switchToPrepaidMethodSelector(){
        // Hides the editable method label and info field and shows the read-only prepaid header
        // and type instead.
        additionalInfoValue.setVisibility(View.GONE);
        paymentTypeValue.setVisibility(View.GONE);
        additionalInfoContainer.setVisibility(View.GONE);
        prepaidPaymentHeader.setVisibility(View.VISIBLE);
        prepaidPaymentType.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableCameraButton(boolean enabled){
        podContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void promptClientName(String clientName) {
        // The name the user enters is passed on to presenter.setCustomerName.
        InputCustomerNameDialog.newInstance(clientName, nameInputListener()).show(getFragmentManager(), TAG);
    }

    /**
     * The listener must be Parcelable for the dialog. Its Parcel methods write nothing, so the
     * anonymous instance, which refers to this fragment, is only useful while the dialog keeps the
     * object itself.
     */
    private InputCustomerNameDialog.OnNameInputListener nameInputListener(){
        return new InputCustomerNameDialog.OnNameInputListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {}

            @Override
            public void onNameInput(String name) {
                presenter.setCustomerName(name);
            }
        };
    }

    /**
     * Passes the selected method together with the current check number, even when the check field
     * is hidden.
     */
    private void onPaidOnDeliveryMethodChanged() {
        Object method = paidOnDeliveryTypeInput.getSelectedItem();
        String checkNumber = paidOnDeliveryCheckInput.getText().toString();
        presenter.onPaidOnDeliveryMethodChanged(method, checkNumber);
    }

    /**
     * For both buttons, the typed payment info is sent to the presenter before the click is, so
     * the action uses the field's latest value.
     */
    @OnClick(R.id.ibtn_one)
    void handleProceedBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling proceed button");
        presenter.updatePaymentMethodInfo();
        presenter.proceedButtonClicked();
    }

    @OnClick(R.id.ibtn_two)
    void handlePrintBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling print button");
        presenter.updatePaymentMethodInfo();
        presenter.printButtonClicked();
    }

    /**
     * The adapter's click listener is set again each time the dialog opens. It captures that
     * dialog instance, so a pick dismisses the dialog that is showing.
     */
    @OnClick(R.id.tv_payment_type)
    void handlePaymentTypeBtn(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling payment type button");
        ListOptionsDialog dialog             = ListOptionsDialog.newInstance(getString(R.string.select_payment_type));
        dialog.setAdapter(paymentMethodsAdapter);

        paymentMethodsAdapter.setOnItemClickListener((item, callbacks) -> {
            presenter.setSelectedPaymentMethod(item);
            dialog.dismiss();
        });

        dialog.show(getFragmentManager(), "PAYMENT_TYPES_DIALOG");
    }

    @OnClick(R.id.pod_button)
    void handlePODBtn(View view){
        LogWrapper.logDebug(LOG_TAG, "Handling POD button");
        takePODPicture();
    }

    @Override
    public void proceedToSignatureScreen(){
        activity.openFragment(PaymentSignatureFragment.newInstance(), false);
    }

    @Override
    public void updateLocation(Location location) {
        locationTitle.setText(location.name);
    }

    @Override
    public void updateInvoiceNumber(String invoiceNumber) {
        // The invoice number is formatted into the pay_string_invoice template from resources.
        this.invoiceNumber.setText(String.format(getString(R.string.pay_string_invoice), invoiceNumber));
    }

    @Override
    public void updateTodayDeliveryPrice(double todayDeliveryPrice) {
        // The text is a leading space and a dollar sign followed by NumberConverter's rendering of
        // the price.
        deliveryValue.setText(String.format(" $%s", NumberConverter.getMoneyRecipe(todayDeliveryPrice)));
    }

    /**
     * The label shows the text the presenter supplies, and updateLayout then rebuilds the info
     * field for the method type.
     */
    @Override
    public void updateSelectedPaymentMethod(PaymentMethod method, String paymentInfo) {
        paymentTypeValue.setText(paymentInfo);
        updateLayout(method);
    }

    @Override
    public String getPaymentMethodInfo() {
        return additionalInfoValue.getText().toString();
    }

    @Override
    public void finishDelivery() {
        activity.finish();
    }

    /**
     * The int overloads resolve the string resource and delegate to the String version. A null
     * callback leaves the dialog without one.
     */
    @Override
    public void showErrorMessage(int errorMessageId) {
        showErrorMessage(getString(errorMessageId), null);
    }

    @Override
    public void showErrorMessage(int errorMessageId, DialogCallback dialogCallback) {
        showErrorMessage(getString(errorMessageId), dialogCallback);
    }

    @Override
    public void showErrorMessage(String errorMessage, DialogCallback dialogCallback) {
        MessageDialog dialog = MessageDialog.newInstance(getString(R.string.message_string_title_error), errorMessage, false);
        if(dialogCallback != null){
            dialog.setCallback(dialogCallback);
        }

        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    /**
     * Unlike the error dialog, this passes true to MessageDialog, turns on icons and always sets
     * the callback.
     */
    @Override
    public void showConfirmation(int titleId, int messageId, DialogCallback dialogCallback) {
        MessageDialog dialog = MessageDialog.newInstance(getString(titleId), getString(messageId), true);
        dialog.setIcons(true);
        dialog.setCallback(dialogCallback);
        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void blockViews(){
        blockViews(rl_main_container);
    }


    /**
     * Disabling a ViewGroup does not disable its children, hence the recursion. Each container is
     * disabled before its children. The proceed, print and camera buttons are skipped and their
     * children are never visited, so they stay usable even inside a disabled container.
     */
    private void blockViews(ViewGroup vg){
        int count = vg.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = vg.getChildAt(i);
            if(v.getId() != R.id.ibtn_one && v.getId() != R.id.ibtn_two && v.getId() != R.id.pod_button){
                v.setEnabled(false);
                if (v instanceof ViewGroup) {
                    blockViews((ViewGroup) v);
                }
            }
        }

    }

    /**
     * Check takes precedence over terms, and every other type gets the cash layout. Each layout
     * also refreshes the print button.
     */
    private void updateLayout(PaymentMethod method) {

        if (method.isTypeCheck()) {
            setCheckLayout();
        } else if (method.isTypeTerms()) {
            setTermsLayout();
        } else {
            setCashLayout();
        }
    }

    /**
     * Cash needs no extra info, so the field is emptied and hidden.
     */
    private void setCashLayout() {
        setupPrintButton();
        additionalInfoValue.setText("");
        additionalInfoContainer.setVisibility(View.GONE);
    }

    private void setCheckLayout() {
        setupPrintButton();
        additionalInfoContainer.setVisibility(View.VISIBLE);
        additionalInfoLabel.setText(getString(R.string.pay_string_check_number));
        additionalInfoValue.setText("");
    }

    /**
     * The PO number comes first from the preorder if it has one, then from the location's open PO
     * number, and is empty otherwise.
     */
    private void setTermsLayout() {
        setupPrintButton();
        additionalInfoContainer.setVisibility(View.VISIBLE);
        additionalInfoLabel.setText(getString(R.string.pay_string_po_number));

        if (isPreorderHasPONumber()) {
            additionalInfoValue.setText(this.presenter.loadPreorder().orderPONumber);
        } else {
            if(!TextUtils.isEmpty(location.openPONumber)){
                additionalInfoValue.setText(location.openPONumber);
            }
            else{
                additionalInfoValue.setText("");
            }
        }

    }

    /**
     * Print is offered only when the flow does not continue to a signature.
     */
    private boolean isVisiblePrintButton(){
        return ! this.presenter.shouldGoToSignature();
    }

    /**
     * False when there is no preorder or when its PO number is null or empty.
     */
    private boolean isPreorderHasPONumber() {
        Order order = this.presenter.loadPreorder();
        return order != null && !TextUtils.isEmpty(order.orderPONumber);
    }

    /**
     * When the presenter reports POD as disabled, an error dialog is shown instead. The camera
     * opens only after TedPermission grants CAMERA, and a denial only writes a log entry.
     */
    @Override
    public void takePODPicture() {
        if(presenter.isPODEnabled()){
            new TedPermission(activity)
                    .setPermissions(Manifest.permission.CAMERA)
                    .setDeniedMessage(R.string.permission_denied_message_camera)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            LogWrapper.logDebug(LOG_TAG, "Camera permission granted.");
                            openCamera();
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            LogWrapper.logDebug(LOG_TAG, "Camera permission denied.");
                        }
                    })
                    .check();
        }
        else{
            showErrorMessage(R.string.pod_not_awailable);
        }
    }

    /**
     * Passing null as the typeface keeps the current font family and changes only the style, bold
     * or normal.
     */
    @Override
    public void setPodDescription(int txtRes, int colorRes, boolean setBold){
        podDescription.setText(getResources().getString(txtRes));
        podDescription.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
        if(setBold){
            podDescription.setTypeface(null, Typeface.BOLD);
        }
        else{
            podDescription.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * After a picture is set, the image becomes visible and the camera button switches to the
     * refresh icon for a retake.
     */
    @Override
    public void setPodImage(Bitmap bmp){
        podImage.setImageBitmap(bmp);
        podImage.setVisibility(View.VISIBLE);
        podButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_refresh));
    }

    /**
     * Does nothing when no activity can handle the capture intent. Every matching camera app gets
     * read and write grants on the same cache file, images/temp_pod_image.jpg, so each capture
     * overwrites the last one. If the query returns no entries, the URI keeps its previous value.
     */
    private void openCamera(){
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                File imagePath = new File(activity.getExternalCacheDir(), "images");
                imagePath.mkdirs();
                File photoFile = new File(imagePath, "temp_pod_image.jpg");
                // The authority must match a FileProvider declared with the package name followed
                // by ".fileprovider", or getUriForFile throws.
                imageToUploadUri = FileProvider.getUriForFile(activity, requireContext().getPackageName() + ".fileprovider", photoFile);
                String packageName = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName, imageToUploadUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // With EXTRA_OUTPUT, the camera writes the full picture to this URI instead of
            // returning a thumbnail in the result intent, which is why onActivityResult ignores
            // data.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageToUploadUri);
            startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture for this request is saved. The saved image is passed to the
        // presenter first, and the URI grants are revoked afterwards, whatever the result.
        if(requestCode == REQUEST_IMAGE_CAPTURE){
            if(resultCode == Activity.RESULT_OK){
                if(imageToUploadUri != null){
                    this.presenter.savePODPicture(imageToUploadUri);
                }
                else{
                    // A successful result without a URI means this instance never set one in
                    // openCamera.
                    Toast.makeText(activity, "Error while capturing Image", Toast.LENGTH_LONG).show();
                }
            }

            activity.revokeUriPermission(imageToUploadUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }
}
