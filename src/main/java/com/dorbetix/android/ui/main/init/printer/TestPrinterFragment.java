/*
 * Shows nearby Bluetooth printers in a list and lets the user pick one with its brand, run a test
 * print and move on. It is the view half of a presenter pair. The presenter is built in onCreate
 * from the injected component and scans between onStart and onStop. It calls back here to add or
 * update list items, show dialogs, check Bluetooth readiness, unpair a device and navigate. Button
 * and list clicks are forwarded to the presenter, and the enable-Bluetooth and location-permission
 * results restart the scan. The singleSetup argument decides whether finishing goes back or
 * continues to the next setup screen.
 */
package com.dorbetix.android.ui.main.init.printer;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.ui.adapters.PrinterAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.dialogs.PrinterProducerDialog;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.init.printer.model.DeviceNode;
import com.dorbetix.android.ui.main.init.routes.RoutesFragment;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckFragment;
import com.dorbetix.android.ui.view.LinearBottomOffsetDecorator;
import com.dorbetix.android.ui.view.LinearTopOffsetDecorator;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.lang.reflect.Method;

import javax.inject.Inject;

public class TestPrinterFragment extends BaseFragment implements PrinterContract.View {

    /**
     * Request codes that route the enable-Bluetooth and location-permission results back to
     * onActivityResult and onRequestPermissionsResult below.
     */
    private static final int REQUEST_ENABLE_BT = 10001;
    private static final int REQUEST_COARSE_LOCATION = 10002;
    @BindView(R.id.ibtn_refresh) ImageButton refreshBtn;
    @BindView(R.id.ibtn_left) ImageButton testPrintBtn;
    @BindView(R.id.tv_text) TextView listTitle;
    @BindView(R.id.ibtn_right) ImageButton proceedBtn;
    @BindView(R.id.rv_printers) RecyclerView printerList;
    @BindView(R.id.tv_selected_printer) TextView selectedPrinterText;
    @Inject PrinterAdapter adapter;
    @Inject SessionManager sessionManager;

    private PrinterContract.Presenter presenter;
    private LoggedInComponent component;

    /**
     * When true, proceedToNextScreen goes back instead of opening the next screen; it stays false
     * when the fragment comes from the no-argument factory, because that leaves the arguments
     * null.
     */
    private boolean singleSetup = false;

    public static TestPrinterFragment newInstance(boolean singleSetup) {
        Bundle args = new Bundle();
        // Stored under the same key that onCreate reads back, so the two literals must match.
        args.putBoolean("KEY_OBJECT_ID", singleSetup);
        TestPrinterFragment fragment = new TestPrinterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TestPrinterFragment newInstance() {
        return new TestPrinterFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: it sets component, which the presenter constructor
        // receives, and fills adapter and sessionManager before any view code uses them.
        daggerInjection();
        setPresenter(new PrinterPresenter(this, component));

        if (getArguments() != null) {
            singleSetup = getArguments().getBoolean("KEY_OBJECT_ID", false);
        }
    }

    private void daggerInjection() {
        this.component = getComponent(LoggedInComponent.class);
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_test_printers, container, false);
        // Binding fills the @BindView fields that the setup calls below dereference, so it must
        // run before them; onViewCreated comes last so the presenter finds the list and adapter
        // ready.
        ButterKnife.bind(this, view);

        setupRecycler();
        setupTitle();
        setupButtons();

        presenter.onViewCreated();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Scanning runs only while the fragment is started; onStop halts it before the superclass
        // stops.
        presenter.startSearching();
    }

    @Override
    public void onStop() {
        presenter.stopSearching();
        super.onStop();
    }

    @Override
    public void setPrinterAddress(String address) {
        selectedPrinterText.setText(address);
    }

    private void setupRecycler() {
        printerList.setLayoutManager(new LinearLayoutManager(activity));
        printerList.addItemDecoration(new LinearTopOffsetDecorator(
                getResources().getDimensionPixelSize(R.dimen.spacing_4)));
        printerList.addItemDecoration(new LinearBottomOffsetDecorator(
                getResources().getDimensionPixelSize(R.dimen.spacing_4)));
        printerList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        printerList.setAdapter(adapter);

        // Tapping a printer first asks for its brand; the tapped item's deviceAddress is captured
        // and passed on to the presenter once a brand is chosen.
        adapter.setOnItemClickListener((item, view) -> showPrinterProducerDialog(item.deviceAddress));
    }

    private void setupTitle() {
        listTitle.setText(getResources().getString(R.string.test_print_string_title));
        refreshBtn.setVisibility(View.VISIBLE);
    }

    private void setupButtons() {
        testPrintBtn.setImageResource(R.drawable.ic_print_connection_test);
        testPrintBtn.setBackgroundResource(R.drawable.custom_button);

        proceedBtn.setImageResource(R.drawable.ic_no_back_to_customer);
        proceedBtn.setBackgroundResource(R.drawable.green_button);
    }


    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(PrinterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.ibtn_refresh)
    void handleRefresh(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling refresh button");
        showRefreshMessage();
    }

    @OnClick(R.id.ibtn_left)
    void handleTestPrint(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling test print button");
        presenter.makeTestPrint();
    }

    @OnClick(R.id.ibtn_right)
    void handleProceed(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling proceed button");
        presenter.handleProceed();
    }


    @Override
    public boolean containsPrinterItem(DeviceNode node) {
        LogWrapper.logDebug(LOG_TAG, "Checking if adapter already contain this item");
        return adapter.contains(node);
    }

    @Override
    public void addPrinterItem(DeviceNode node) {
        LogWrapper.logDebug(LOG_TAG, "Adding new printer item to adapter");
        adapter.addItem(node);
    }

    @Override
    public void updatePrinter(DeviceNode node) {
        LogWrapper.logDebug(LOG_TAG, "Updating printer item in adapter");
        adapter.update(node);
    }

    private void showRefreshMessage() {
        LogWrapper.logDebug(LOG_TAG, "Showing refresh popup");

        // Reuses the printer-error dialog as a confirmation prompt; only the positive button has
        // any effect.
        showPrinterError(
                R.string.message_string_title_warning,
                R.string.message_string_new_printer,
                new DialogCallback() {
                    @Override
                    public void positiveOnClick() {
                        LogWrapper.logDebug(LOG_TAG, "Positive button clicked, refreshing");
                        // Empties the list, asks the presenter to clear the chosen printer and
                        // store the test as not passed, then scans again so the list refills from
                        // scratch.
                        adapter.clear();
                        presenter.clearPrinter();
                        presenter.savePrinterTest(false);
                        presenter.startSearching();
                    }

                    @Override
                    public void negativeOnClick() {
                        //no op
                    }

                    @Override
                    public void neutralOnClick() {
                        //no op
                    }
                }
        );
    }

    @Override
    public boolean checkBluetoothConditions() {
        LogWrapper.logDebug(LOG_TAG, "Checking bluetooth conditions");
        // The checks run in order and stop at the first one that fails, so each call returns false
        // after starting at most one system prompt. The result handlers below call startSearching
        // again when the user accepts. A null default adapter means the hardware has no Bluetooth,
        // and then no prompt is shown at all.
        final BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();

        if (btAdapter == null) {
            LogWrapper.logError(LOG_TAG, "Bluetooth is not supported on this hardware platform");
            return false;
        }

        if (!btAdapter.isEnabled()) {
            LogWrapper.logDebug(LOG_TAG, "Bluetooth needs to be turned on");
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            return false;
        }


        // From Android 6.0 on, Bluetooth discovery results require location permission, so
        // scanning waits until it is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogWrapper.logDebug(LOG_TAG, "Android 6.0 needs COARSE LOCATION permission for bluetooth");
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_COARSE_LOCATION);
            return false;
        }

        return true;
    }

    @Override
    public void showMessage(int titleId, String message) {
        MessageDialog
                .newInstance(getString(titleId), message, true)
                .show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showMessage(int titleId, int messageId) {
        showMessage(titleId, getString(messageId));
    }

    @Override
    public void showPrinterError(int titleId, int messageId, DialogCallback callback) {
        // The icons and callback are set before show, so the callback receives this dialog's
        // button clicks.
        MessageDialog dialog = MessageDialog.newInstance(getString(titleId), getString(messageId), true);
        dialog.setIcons(true);
        dialog.setCallback(callback);
        dialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void proceedToNextScreen() {
        // There are three outcomes: with singleSetup the fragment goes back; otherwise emergency
        // mode opens the truck summary directly, and normal mode opens the routes list.
        if (singleSetup) {
            getActivity().onBackPressed();
        } else {
            if (!sessionManager.isEmergencyMode()) {
                activity.openFragment(RoutesFragment.newInstance(false), true);
            } else {
                activity.openFragment(SummaryTruckFragment.newInstance(), true);
            }
        }
    }

    @Override
    public void showPrinterProducerDialog(String address) {
        PrinterProducerDialog dialog = PrinterProducerDialog.newInstance();
        // The brand comes from the dialog, and the address comes from the tapped list item,
        // captured when this method was called.
        dialog.setCallback(printerBrand -> {
            presenter.onPrinterSelected(printerBrand, address);
        });
        dialog.show(activity.getSupportFragmentManager(), "PENDING_PRINTER_PRODUCER_DIALOG");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning restarts only when the user accepts the enable request; declining leaves the
        // list idle until a refresh or the next onStart.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            presenter.startSearching();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_COARSE_LOCATION) {
            // results are empty when the permission request was cancelled
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.startSearching();
            }
        }
    }

    @Override
    public void unPairDevice(final String address) {
        // A null or empty address is ignored. Any failure, such as an invalid address or
        // removeBond not being found, is logged and swallowed, so the caller gets no sign that it
        // failed.
        if (TextUtils.isEmpty(address)) return;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(address);
            // removeBond is hidden from the public API, so it is called via reflection
            Method m = bluetoothDevice.getClass().getMethod("removeBond", (Class[])null);
            m.invoke(bluetoothDevice, (Object[])null);
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null" so the log call
            // always gets a string.
            Log.e(LOG_TAG, String.valueOf(e.getMessage()), e);
        }
    }
}
