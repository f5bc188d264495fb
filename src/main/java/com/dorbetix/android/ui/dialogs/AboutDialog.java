/*
 * Shows a read-only summary of the current time, device, license, IMEI, last sync and next receipt
 * number, with buttons that open printer setup, open sync settings, ask the host to print the next
 * receipt number, or simply close. The host must be a BaseLoggedInActivity: onAttach stores it,
 * onCreate uses its logged-in component to fill the @Inject managers, and onCreateView binds the
 * views and only then fills them from those managers. Every button handler dismisses the dialog
 * after acting.
 */
package com.dorbetix.android.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.ui.main.BaseLoggedInActivity;
import com.dorbetix.android.ui.main.init.InitActivity;
import com.dorbetix.android.ui.sync.SyncSettingsActivity;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.util.Date;

import javax.inject.Inject;

public class AboutDialog extends BaseDialogFragment {

    @Inject
    @DeviceId
    String deviceImei;
    @Inject
    SessionManager sessionManager;
    @Inject
    LicenseManager licenseManager;
    @Inject
    SyncManager syncManager;
    @Inject
    CompanySettingsManager companySettingsManager;

    @BindView(R.id.tv_version_value)
    TextView appVersion;
    @BindView(R.id.tv_time_value)
    TextView currentDate;
    @BindView(R.id.tv_device_value)
    TextView deviceName;
    @BindView(R.id.tv_handheld_id_value)
    TextView handheldId;
    @BindView(R.id.tv_sync_time_value)
    TextView syncDate;
    @BindView(R.id.tv_license_value)
    TextView licenseValue;
    @BindView(R.id.tv_imei_value)
    TextView imeiValue;
    @BindView(R.id.tv_doc_number_value)
    TextView nextDocumentValue;
    @BindView(R.id.ibtn_one)
    ImageButton printBtn;
    @BindView(R.id.ibtn_two)
    ImageButton closeBtn;
    @BindView(R.id.ibtn_three)
    ImageButton syncBtn;

    private BaseLoggedInActivity activity;

    public static AboutDialog newInstance() {
        return new AboutDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast is the only check of the host type. The rethrown exception names the host
            // class, so a wrong host shows up clearly in the crash message.
            activity = (BaseLoggedInActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getClass().getSimpleName() + " must be of type " + BaseLoggedInActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, after onAttach has set activity and before onCreateView reads
        // the managers. Moving it any later would leave the managers null when setupTexts runs.
        activity.getLoggedInComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_about, container, false);
        // Binding must come before setupView, because the TextView and ImageButton fields stay
        // null until ButterKnife assigns them.
        ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    private void setupView() {
        setupTexts();
        setupButtons();
    }

    private void setupTexts() {

        appVersion.setText("1.2.33");
        // The date format follows the company culture setting, so the same moment can read
        // differently on devices set to different cultures.
        currentDate.setText(ParseDate.dateToStringDate(new Date(), ParseDate.getCulturePattern(ParseDate.DatePattern.DATE_WITH_TIME, companySettingsManager.getCulture())));
        deviceName.setText(licenseManager.getDeviceName());
        String tmpHandhheldID = String.valueOf(licenseManager.getDeviceId());
        handheldId.setText(tmpHandhheldID != null ? tmpHandhheldID : "unknown");

        Date tmpDate = syncManager.getLastSyncDate();
        // When no sync has been recorded, the field keeps whatever text the layout gives it.
        if (tmpDate != null) {
            syncDate.setText(ParseDate.dateToStringDate(tmpDate, ParseDate.getCulturePattern(ParseDate.DatePattern.DATE_WITH_TIME, companySettingsManager.getCulture())));
        }

        licenseValue.setText(licenseManager.getLicenseCode());
        imeiValue.setText(deviceImei);

        int tmpDocNumber = sessionManager.getNextReceiptNumber();
        // A receipt number of 0 counts as not yet known: 0 shows "unknown", while 17 shows "17".
        nextDocumentValue.setText(tmpDocNumber != 0 ? String.valueOf(tmpDocNumber) : "unknown");
    }

    private void setupButtons() {
        printBtn.setBackgroundResource(R.drawable.custom_button);
        printBtn.setImageResource(R.drawable.ic_print_receipts);

        closeBtn.setBackgroundResource(R.drawable.green_button);
        closeBtn.setImageResource(R.drawable.ic_no_back_to_customer);

        syncBtn.setImageResource(R.drawable.ic_sync_sec);
    }

    @OnClick(R.id.ibtn_one)
    void handlePrintButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling printer button");
        InitActivity.launchPrinterSetup(getActivity());
        dismiss();
    }

    @OnClick(R.id.ibtn_two)
    void handleDismissButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling dismiss button");
        dismiss();
    }

    @OnClick(R.id.ibtn_three)
    void handleSyncButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling sync button");
        SyncSettingsActivity.launchSyncSettings(getActivity());
        dismiss();
    }

    @OnClick(R.id.ibtn_print)
    void handlePrintDocNumberButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling print next receipt number button");
        // Printing is handed to the host through the reference stored in onAttach.
        activity.makeNextReceiptNumberPrint();
        dismiss();
    }
}
