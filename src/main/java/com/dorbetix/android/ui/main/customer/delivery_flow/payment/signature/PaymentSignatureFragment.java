/*
 * Shows a delivery's location, price and payment method, and collects a typed name, a drawn
 * signature and, optionally, a POD photo, acting as the passive side of a presenter. The presenter
 * is built in onCreate with the delivery sub-component and started in onViewCreated, after the
 * widgets are bound. Button taps go straight to the presenter, which reads back the name and
 * signature bitmap and pushes display updates through the View methods. For the photo, the
 * fragment asks for camera permission and hands a camera app a FileProvider URI to a cache file.
 * On an OK result it passes that URI to the presenter to save.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.utils.BitmapUtils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PaymentSignatureFragment extends BaseFragment implements PaymentSignatureContract.View {

    /**
     * Request code that ties the camera launch in openCamera to its result in onActivityResult;
     * results with any other code are ignored there.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 111;
    @BindView(R.id.ibtn_one)
    ImageButton proceedBtn;
    @BindView(R.id.ibtn_two)
    ImageButton printBtn;
    @BindView(R.id.ibtn_three)
    ImageButton clearBtn;
    @BindView(R.id.fragment_signature_main_layout)
    RelativeLayout rl_main_container;
    @BindView(R.id.et_name)
    EditText nameValue;
    @BindView(R.id.tv_location)
    TextView locationText;
    @BindView(R.id.tv_payment_type)
    TextView paymentTypeValue;
    @BindView(R.id.tv_price)
    TextView priceValue;
    @BindView(R.id.gestures)
    GestureOverlayView signingArea;
    @BindView(R.id.pod_description)
    TextView podDescription;
    @BindView(R.id.pod_image)
    ImageView podImage;
    @BindView(R.id.pod_button)
    ImageButton podButton;
    @BindView(R.id.pod_label)
    LinearLayout podContainer;

    private PaymentSignatureContract.Presenter presenter;

    private DeliverySubComponent component;

    /**
     * Content URI of the file the camera app writes to, set in openCamera and read, then revoked,
     * in onActivityResult; it is never reset, so it keeps its last value between captures.
     */
    private Uri imageToUploadUri;

    public static PaymentSignatureFragment newInstance() {
        return new PaymentSignatureFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must be fetched before the presenter is built, because the presenter
        // receives it in its constructor; reversing these two steps would pass a null component.
        daggerInjection();
        setPresenter(new PaymentSignaturePresenter(this, component));
    }

    private void daggerInjection() {
        component = this.getComponent(DeliverySubComponent.class);
    }

    @Nullable
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(PaymentSignatureContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        android.view.View root = inflater.inflate(R.layout.f_payment_signing, container, false);
        // Binding fills the @BindView fields from the inflated layout, and setupContent then sets
        // the action buttons' icons, so it must run after binding.
        ButterKnife.bind(this, root);
        setupContent();
        return root;
    }

    private void setupContent() {
        proceedBtn.setImageResource(R.drawable.ic_no_back_to_customer);
        proceedBtn.setBackgroundResource(R.drawable.green_button);
        printBtn.setImageResource(R.drawable.ic_print_receipts);
        clearBtn.setImageResource(R.drawable.ic_eraser);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreate so that every bound widget exists by the time the
        // presenter starts pushing data into the view.
        presenter.onViewReady();
    }

    @OnClick(R.id.ibtn_one)
    void handleProceedBtn(android.view.View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling proceed button");
        presenter.processPayment();
    }

    @OnClick(R.id.ibtn_two)
    void handlePrintBtn(android.view.View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling print button");
        presenter.printReceipt();
    }

    @OnClick(R.id.ibtn_three)
    void handleClearBtn(android.view.View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling clear button");
        // Erases the drawn strokes without animation and leaves the typed name as it is.
        signingArea.clear(false);
    }

    @OnClick(R.id.pod_button)
    void handlePODBtn(android.view.View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling POD button");
        takePODPicture();
    }

    @Override
    public void updateLocation(Location location) {
        locationText.setText(location.realmGet$name());
    }

    @Override
    public void updateDeliveryPrice(double price) {
        // Formats with two decimals and a leading dollar sign, so 12.5 becomes "$12.50"; the
        // decimal separator follows the device's default locale.
        priceValue.setText(String.format("$%.2f", price));
    }

    @Override
    public void updatePaymentMethod(String method) {
        paymentTypeValue.setText(method);
    }

    @Override
    public String getTypedName() {
        return nameValue.getText().toString();
    }

    @Override
    public Bitmap getSignatureBitmap() {
        // Turns on the drawing cache so getDrawingCache returns the overlay's current rendering,
        // with the gesture colour set to white first. The cache is read and passed to BitmapUtils
        // with 300 and 200 before caching is switched off, because switching it off discards the
        // cached bitmap.
        signingArea.setDrawingCacheEnabled(true);
        signingArea.setGestureColor(Color.WHITE);
        Bitmap bm = BitmapUtils.createScaledBitmapWithRatio(signingArea.getDrawingCache(), 300, 200);
        LogWrapper.logDebug(LOG_TAG, "Signature bitmap size width: " + bm.getWidth() + " height: " + bm.getHeight());
        signingArea.setDrawingCacheEnabled(false);
        return bm;
    }

    @Override
    public void finishDelivery() {
        // Ends the hosting activity, not only this fragment.
        activity.finish();
    }

    @Override
    public void showErrorMessage(int messageId, DialogCallback callback) {
        MessageDialog dialog = MessageDialog.newInstance(
                getString(R.string.message_string_title_error),
                getString(messageId),
                false
        );
        dialog.setCallback(callback);
        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showErrorMessage(String message, DialogCallback callback) {
        MessageDialog dialog = MessageDialog
                .newInstance(getString(R.string.message_string_title_error), message, false);
        // Unlike the int overload, this one skips a null callback instead of setting it on the
        // dialog.
        if (callback != null) {
            dialog.setCallback(callback);
        }
        dialog.show(getFragmentManager(), MessageDialog.class.getName());

    }

    @Override
    public void showMessage(int titleId, int messageId) {
        // Resolves the message id and delegates, so both overloads show the same dialog with no
        // callback.
        showMessage(titleId, getString(messageId));
    }

    @Override
    public void showMessage(int titleId, String msg) {
        MessageDialog dialog = MessageDialog.newInstance(getString(titleId), msg, false);
        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showConfirmation(int titleId, int msgId, DialogCallback callback) {
        MessageDialog dialog =
                MessageDialog.newInstance(getString(titleId), getString(msgId), true);
        // This dialog passes true to newInstance, where the other dialog methods pass false, and
        // it also turns icons on.
        dialog.setIcons(true);
        dialog.setCallback(callback);
        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void blockViews() {
        // Starts the recursive pass at the screen's root container.
        blockViews(rl_main_container);
    }

    // Disables every child view recursively, except the action buttons and the POD button
    private void blockViews(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int pos = 0; pos < count; pos++) {
            android.view.View v = parent.getChildAt(pos);
            // A skipped view is not recursed into, so its own children keep their state. The clear
            // button's id is not on this list, so it is disabled when the pass reaches it.
            if (v.getId() != R.id.ibtn_one && v.getId() != R.id.ibtn_two && v.getId() != R.id.pod_button) {
                v.setEnabled(false);
                if (v instanceof ViewGroup) {
                    blockViews((ViewGroup) v);
                }
            }
        }
    }

    @Override
    public void takePODPicture() {
        // The presenter decides whether POD photos are allowed. When they are not, an error
        // message is shown and no permission is requested.
        if (presenter.isPODEnabled()) {
            new TedPermission(activity).setPermissions(Manifest.permission.CAMERA)
                    .setDeniedMessage(R.string.permission_denied_message_camera)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            LogWrapper.logDebug(LOG_TAG, "Camera permission granted.");
                            openCamera();
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            // A refusal is only logged, and the camera is not opened.
                            LogWrapper.logDebug(LOG_TAG, "Camera permission denied.");
                        }
                    }).check();

        } else {
            showMessage(R.string.message_string_title_error, R.string.pod_not_awailable);
        }
    }

    @Override
    public void setPodDescription(int podDesc, int color, boolean isBold) {
        podDescription.setText(getResources().getString(podDesc));
        // color must be a colour resource id, not an ARGB value, because it goes through
        // ContextCompat.getColor.
        podDescription.setTextColor(ContextCompat.getColor(requireContext(), color));
        if (isBold) {
            podDescription.setTypeface(null, Typeface.BOLD);
        } else {
            podDescription.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void setPodImage(Bitmap bm) {
        podImage.setImageBitmap(bm);
        podImage.setVisibility(android.view.View.VISIBLE);
        // Swapping the icon to the refresh drawable marks that a photo exists; another tap runs
        // takePODPicture again and captures a replacement into the same file.
        podButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_refresh));
    }

    @Override
    public void setDefaultSignatureName(String name) {
        nameValue.setText(name);
    }

    @Override
    public void enableCameraButton(boolean activate) {
        if (activate) {
            podContainer.setVisibility(android.view.View.VISIBLE);
        } else {
            // GONE removes the whole POD row from the layout, including the space it took.
            podContainer.setVisibility(android.view.View.GONE);
        }
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens if no installed app can handle image capture.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Every app that could answer the intent gets read and write access to the URI,
            // because the system may route the capture to any of them.
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                // The photo always goes to images/temp_pod_image.jpg in the external cache, so
                // each capture overwrites the last one. The authority must match the FileProvider
                // declared in the manifest, or getUriForFile throws.
                File imagepath = new File(activity.getExternalCacheDir(), "images");
                imagepath.mkdirs();
                File file = new File(imagepath, "temp_pod_image.jpg");
                imageToUploadUri = FileProvider.getUriForFile(activity, requireContext().getPackageName() + ".fileprovider", file);
                String packageName = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName, imageToUploadUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // If the query listed no apps, imageToUploadUri keeps whatever value it already had,
            // possibly null.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageToUploadUri);
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored, and a non-OK result code saves no photo.
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                // With no stored URI there is nothing to save, so only a toast is shown.
                if (imageToUploadUri != null) {
                    presenter.savePODPicture(imageToUploadUri);
                } else {
                    Toast.makeText(activity, "Error while capturing Image", Toast.LENGTH_LONG).show();
                }
            }
            // The access granted in openCamera is withdrawn after every capture result, whether or
            // not it succeeded.
            activity.revokeUriPermission(imageToUploadUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

}
