/*
 * Shows the customer screen for one location on a route. It reads customer, location and route
 * guids from the launching intent and builds a CustomerSubComponent from them for injection. It
 * shows a tabbed ViewPager alongside a frame that swaps in the receipt-reprint or sales-history
 * fragment. On create it starts a location sync through SyncService unless the device is offline
 * or in emergency mode; a SyncStatusEvent then sets the sync indicator and the delivery button's
 * state. The delivery button leads through open-task and pre-order checks to DeliveryActivity,
 * after which this screen finishes.
 */
package com.dorbetix.android.ui.main.customer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.adapters.CustomerPagerAdapter;
import com.dorbetix.android.ui.base.HasComponent;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.dialogs.MultiplePreordersDialog;
import com.dorbetix.android.ui.main.BaseLoggedInActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryFragment;
import com.dorbetix.android.ui.main.customer.receipt.PrintReceiptFragment;
import com.dorbetix.android.utils.OrderUtils;
import com.dorbetix.android.utils.SyncUtils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.android.material.tabs.TabLayout;

import io.realm.RealmResults;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerActivity extends BaseLoggedInActivity implements HasComponent<CustomerSubComponent>,
        MultiplePreordersDialog.OnPreorderClickListener {

    public static final String KEY_CUSTOMER_GUID = "CUSTOMER_GUID";
    public static final String KEY_LOCATION_GUID = "LOCATION_GUID";
    public static final String KEY_ROUTE_GUID = "ROUTE_GUID";

    /**
     * These are child indices of syncFlipper: 0 shows progress, 1 completed, 2 failed. The
     * layout's children must stay in that order.
     */
    private final int SYNC_PROGRESS = 0;
    private final int SYNC_COPMLETED = 1;
    private final int SYNC_FAILED = 2;

    //Realm objects
    @Inject @Named("OPENED_TASKS") RealmResults<Task> openedTasks;

    //Manager
    @Inject SessionManager sessionManager;
    @Inject PrinterManager printerManager;

    //Repositories
    @Inject OrderRepository orderRepository;

    //Butterknife views
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.customer_pager) ViewPager viewPager;
    @BindView(R.id.tabs) TabLayout pagerTabs;
    @BindView(R.id.container) View fragmentFrame;
    @BindView(R.id.tv_header_driver) TextView driverText;
    @BindView(R.id.ibtn_delivery) ImageButton deliveryButton;
    @BindView(R.id.progressBar) ProgressBar locationSyncProgress;
    @BindView(R.id.sync_flipper) ViewFlipper syncFlipper;

    /**
     * Gate checked by moveToDeliverySection. It is false while a location sync runs and after a
     * delivery has been launched, so taps then do nothing. It starts true, so when no sync is
     * started delivery is available at once.
     */
    private boolean idDeliveryEnable = true;

    private CustomerSubComponent component;

    private String customerGuid;
    private String locationGuid;
    private String routeGuid;


    //Opens the customer screen for the given location and route
    public static void launchCustomer(Context context, Location customer, String routeGuid) {
        Intent i = new Intent(context, CustomerActivity.class);
        i.putExtra("KEY_OBJECT_ID", customer.realmGet$customerGuid());
        i.putExtra("KEY_OBJECT_ID_2", customer.realmGet$locationGuid());
        i.putExtra("KEY_OBJECT_ID_3", routeGuid);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextCompat.startActivity(context, i, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            customerGuid = savedInstanceState.getString("KEY_OBJECT_ID");
            locationGuid = savedInstanceState.getString("KEY_OBJECT_ID_2");
            routeGuid = savedInstanceState.getString("KEY_OBJECT_ID_3");
        }

        super.onCreate(savedInstanceState);
        customerGuid = getIntent().getStringExtra("KEY_OBJECT_ID");
        locationGuid = getIntent().getStringExtra("KEY_OBJECT_ID_2");
        routeGuid = getIntent().getStringExtra("KEY_OBJECT_ID_3");
        // The three guids must be set before this call, since CustomerModule receives them and the
        // pager adapter below is built from them.
        onDaggerInjection();

        setContentView(R.layout.a_customer);
        // ButterKnife.bind must follow setContentView; the @BindView fields stay null until then,
        // and every setup call below uses them.
        ButterKnife.bind(this);
        setupToolbar();
        setupViewPager();
        locationSyncProgress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.cr_dark_blue), android.graphics.PorterDuff.Mode.MULTIPLY);
        setupDriverText(driverText);

        // When offline or in emergency mode, the failed state is shown and no sync starts.
        // enableDelivery is never called on this path, so delivery stays enabled with an untinted
        // icon.
        if ((!SyncUtils.isInternetConnection(this)) || sessionManager.isEmergencyMode()) {
            syncFlipper.setDisplayedChild(SYNC_FAILED);
        } else {
            syncLocationData();
        }
    }

    /**
     * Disables delivery and shows the progress child until onMessageEvent receives a status for
     * the sync. The service learns which location to sync through EXTRA_LOCATION_GUID.
     */
    private void syncLocationData() {
        enableDelivery(false);
        Intent i = new Intent(this, SyncService.class);
        i.setAction(SyncService.ACTION_LOCATION_SYNC_DATA);
        i.putExtra(SyncService.EXTRA_LOCATION_GUID, locationGuid);
        startService(i);
        syncFlipper.setDisplayedChild(SYNC_PROGRESS);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogWrapper.logDebug("On save instance state Customer Activity: " + locationGuid);
        outState.putString("KEY_OBJECT_ID", customerGuid);
        outState.putString("KEY_OBJECT_ID_2", locationGuid);
        outState.putString("KEY_OBJECT_ID_3", routeGuid);
    }

    /**
     * Builds the sub-component from the three guids, so it must run after they are read.
     * getComponent also calls it while component is still null.
     */
    private void onDaggerInjection() {
        component = getLoggedInComponent().plus(new CustomerModule(customerGuid, locationGuid, routeGuid));
        component.inject(this);
    }

    private void setupToolbar() {
        toolbar.setLogo(R.drawable.logo_with_padding);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    private void setupViewPager() {
        CustomerPagerAdapter viewPagerAdapter = new CustomerPagerAdapter(this, customerGuid, locationGuid, routeGuid);
        viewPager.setAdapter(viewPagerAdapter);
        // Selecting or reselecting any tab brings the pager back in front of a fragment opened by
        // the reprint or history buttons.
        pagerTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                swapVisibility(true);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                swapVisibility(true);
            }
        });
        pagerTabs.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.driver, menu);
        return true;
    }

    public void moveToTaskTab(){
        swapVisibility(true);
        viewPager.setCurrentItem(3);
    }

    /**
     * Returns at once while delivery is disabled, and a non-driver session only gets a warning.
     * For a driver, any opened task blocks delivery with a dialog showing the count (for example,
     * 2). With no opened tasks, today's orders for this location and the stored route decide the
     * next step. No result, or zero unfinished orders, launches delivery without an order guid;
     * otherwise the user picks one in MultiplePreordersDialog.
     */
    public void moveToDeliverySection() {
        if (!idDeliveryEnable) {
            return;
        }
        if (userSession.getSessionType() == SessionManager.SessionType.DRIVER) {
            if (openedTasks.size() > 0) {
                LogWrapper.logDebug(LOG_TAG, "There are opened tasks to finish, skipping delivery flow");
                MessageDialog dialog = MessageDialog.newInstance(
                        getString(R.string.message_string_title_warning),
                        String.format(getString(R.string.message_pending_tasks_f), openedTasks.size()),
                        true);
                dialog.setIcons(false);
                dialog.show(getSupportFragmentManager(), "PENDING_TASKS_DIALOG");
            } else {
                LogWrapper.logDebug(LOG_TAG, "User viewed all opened tasks, moving to delivery activity");
                RealmResults<Order> orders = orderRepository.loadTodayOrderByLocationGuid(locationGuid, sessionManager.loadRouteGuid());
                if (orders == null) {
                    proceedToDeliveryActivity(null);
                } else if (OrderUtils.countUnfinishedOrders(orders) == 0) {
                    proceedToDeliveryActivity(null);
                } else {
                    showMultiplePreorderDialog();
                }
            }
        } else {
            MessageDialog dialog = MessageDialog.newInstance(
                    getString(R.string.message_string_title_warning),
                    getString(R.string.guest_delivery_error),
                    true);
            dialog.setIcons(false);
            dialog.show(getSupportFragmentManager(), "PENDING_TASKS_DIALOG");
            LogWrapper.logDebug(LOG_TAG, "User is in guest flow, can't go to deliveries section");
        }
    }

    /**
     * Launches with the selected route guid from sessionManager. It then clears the delivery gate
     * before finish, so a further call to moveToDeliverySection before the activity is gone
     * returns early.
     */
    private void proceedToDeliveryActivity(String orderGuid) {
        DeliveryActivity.launchDelivery(
                this,
                customerGuid,
                locationGuid,
                sessionManager.loadSelectedRouteGuid(),
                orderGuid,
                sessionManager);
        idDeliveryEnable = false;
        finish();
    }

    @OnClick(R.id.ibtn_back)
    void handleCustomersButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling customers back button, finishing activity");
        finish();
    }

    @OnClick(R.id.ibtn_reprint)
    void handleReprintButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling reprint receipt button, switching to receipt fragment");
        // Without a stored printer address, isPrinterPaired shows an error dialog and the fragment
        // frame is not brought forward.
        if (isPrinterPaired()) {
            swapVisibility(false);
            // A visible receipt fragment is left as it is. Otherwise a new one is opened, which
            // also covers one that exists but is hidden.
            if (!checkIfFragmentPresent(PrintReceiptFragment.class)) {
                openFragment(PrintReceiptFragment.newInstance(), false);
            }
        }
    }

    @OnClick(R.id.ibtn_delivery)
    void handleDeliveryButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling delivery button");
        moveToDeliverySection();
    }

    @OnClick(R.id.ibtn_sales_history)
    void handleSalesHistoryButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling reciept history button");
        swapVisibility(false);
        if (!checkIfFragmentPresent(SalesHistoryFragment.class)) {
            openFragment(SalesHistoryFragment.newInstance(), false);
        }
    }

    /**
     * Tints the delivery icon with gray, scaled by alpha. When enabled, factor 0 gives a fully
     * transparent filter, which SRC_ATOP leaves as the icon's own colors. When disabled, factor
     * 0.8 dims the icon with a mostly opaque gray.
     */
    private void enableDelivery(boolean enable){
        idDeliveryEnable = enable;
        float value = 0.0f;
        if (!enable) value = 0.8f;
        int deliveryDrawableColor = adjustAlpha(getResources().getColor(R.color.gray), value);
        deliveryButton.getDrawable().setColorFilter(deliveryDrawableColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Scales only the alpha channel and rounds it, keeping red, green and blue. For example, an
     * opaque color (alpha 255) with factor 0.8 gives round(204.0) = 204, and factor 0 gives 0.
     */
    public int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Looks up the fragment by the tag getFragmentTag gives for the class, and counts it as
     * present only if it is also visible.
     */
    private boolean checkIfFragmentPresent(Class fragmentClass) {
        String fragmentTag = getFragmentTag(fragmentClass);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        return (fragment != null && fragment.isVisible());
    }

    /**
     * True shows the pager and hides the fragment frame; false does the reverse. Either way,
     * exactly one of the two is visible afterwards.
     */
    private void swapVisibility(boolean pager) {
        if (pager) {
            fragmentFrame.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        } else {
            viewPager.setVisibility(View.GONE);
            fragmentFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty stored printer address counts as unpaired and shows the error dialog before
     * returning false.
     */
    private boolean isPrinterPaired() {
        if (printerManager.loadPrinterAddress().isEmpty()) {
            MessageDialog dialog = MessageDialog.newInstance(
                    getString(R.string.message_string_title_error),
                    getString(R.string.message_string_no_pair_with_printer),
                    true);
            dialog.setIcons(false);
            dialog.show(getSupportFragmentManager(), "NO_PAIRED_PRINTER_DIALOG");
            return false;
        }
        return true;
    }

    /**
     * The system back press is swallowed; leaving goes through the on-screen back button handler
     * instead.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    /**
     * Built lazily while still null, so a caller that reaches this before onCreate has injected
     * still gets a component. It relies on the guids already being set.
     */
    @Override
    public CustomerSubComponent getComponent() {
        if (component == null) {
            onDaggerInjection();
        }

        return component;
    }

    //Sync status
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncStatusEvent syncStatusEvent) {
        LogWrapper.logDebug(LOG_TAG, "Received event: " + syncStatusEvent.mStatus);
        switch (syncStatusEvent.mStatus) {
            case COMPLETE:
                syncFlipper.setDisplayedChild(SYNC_COPMLETED);
                enableDelivery(true);
                break;
            case INTERRUPTED:
                LogWrapper.logDebug(LOG_TAG, "Location is no longer active");
                syncFlipper.setDisplayedChild(SYNC_FAILED);
                showInactiveLocationDialog();
                break;
            case CANCELED:
            case ERROR:
                syncFlipper.setDisplayedChild(SYNC_FAILED);
                showMessage(
                        getString(R.string.message_string_title_error),
                        syncStatusEvent.msg
                );
                enableDelivery(true);
                break;
            case EMERGENCY_MODE:
                syncFlipper.setDisplayedChild(SYNC_FAILED);
                enableDelivery(true);
                break;

            default:
                LogWrapper.logDebug(LOG_TAG, "Event not handled: " + syncStatusEvent.toString());
                break;
        }
    }

    private void showMultiplePreorderDialog() {
        MultiplePreordersDialog dialog = MultiplePreordersDialog.newInstance(locationGuid);
        dialog.setOnPreorderClickListener(this);
        dialog.show(getSupportFragmentManager(), "PENDING_MULTIPLE_PREORDERS_DIALOG");
    }

    @Override
    public void onPreorderClick(Order order) {
        // Proceeds only when the order's stop guid is null or equals the literal constant. For any
        // other stop guid the click does nothing and this screen stays open.
        if (order.realmGet$stopGuid() == null || order.realmGet$stopGuid().equals("00000000-0000-0000-0000-000000000000")) {
            proceedToDeliveryActivity(order.realmGet$orderGuid());
        }
    }

    /**
     * The dialog is not cancelable, so the user must press the positive button, which finishes the
     * activity; the other two callbacks do nothing.
     */
    private void showInactiveLocationDialog() {
        MessageDialog dialog = MessageDialog.newInstance(
                getString(R.string.message_string_title_error),
                getString(R.string.message_string_inactive_location),
                false);
        dialog.setCancelable(false);
        dialog.setCallback(new DialogCallback() {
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
        dialog.show(this.getSupportFragmentManager(), "LOCATION_INACTIVE_DIALOG");
    }
}
