/*
 * Shows one customer location's details and runs a device-location geocode flow for it. onCreate
 * builds a CustomerDetailsPresenter with the injected CustomerSubComponent, and onViewCreated
 * passes the LOCATION_GUID argument to presenter.onViewReady, after which the presenter pushes
 * data back through the View contract's update methods. A one-second repeating timer reads
 * presenter.getLocation() to show time since arrival. Geocoding runs confirmation dialog, then
 * location permission, then the system location settings if location is off, then GPS updates. The
 * isGeoCodeClicked flag is shared by onLocationChanged, onActivityResult and a one-minute timeout
 * so that only one of them finishes each request.
 */
package com.dorbetix.android.ui.main.customer.details;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.map.LocationsMapActivity;
import com.dorbetix.android.ui.view.TextDrawable;
import com.dorbetix.android.utils.OrderUtils;
import com.dorbetix.android.utils.TimeBase;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomerDetailsFragment extends BaseFragment implements CustomerDetailsContract.View, LocationListener {

    /**
     * Request code that onActivityResult matches to recognise the return from the location
     * settings screen.
     */
    private static final int REQUEST_TURN_ON_GPS = 10001;
    /**
     * 1000 * 60 = 60,000 ms, the time setupGpsTimeout waits before giving up on a pending GPS fix.
     */
    private static final int GPS_TIMEOUT = 1000 * 60;

    /**
     * Stores the id under "LOCATION_GUID", the key onViewCreated reads back; a fragment built
     * without these arguments makes requireArguments throw there.
     */
    public static CustomerDetailsFragment newInstance(String locationId) {
        CustomerDetailsFragment fragment = new CustomerDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("LOCATION_GUID", locationId);
        fragment.setArguments(bundle);

        return fragment;
    }

    private CustomerDetailsContract.Presenter presenter;
    private CustomerSubComponent component;

    @BindView(R.id.tv_customer_name)
    TextView customerName;

    @BindView(R.id.tv_customer_street)
    TextView customerStreet;

    @BindView(R.id.tv_customer_additional_address)
    TextView customerAdditionalAddress;

    @BindView(R.id.tv_customer_town)
    TextView customerTown;

    @BindView(R.id.tv_customer_contact_name)
    TextView customerContactName;

    @BindView(R.id.tv_customer_phone)
    TextView contactPhone;

    @BindView(R.id.tv_customer_note)
    TextView customerNote;

    @BindView(R.id.tv_customer_payment_type)
    TextView customerPaymentType;

    @BindView(R.id.ibtn_map)
    ImageButton map;

    @BindView(R.id.ibtn_customer_task)
    ImageButton taskBtn;

    @BindView(R.id.ibtn_customer_preorder)
    ImageButton preorderBtn;

    @BindView(R.id.iv_geocode_status)
    TextView geocodeStatus;

    @BindView(R.id.iv_customer_img_alt)
    ImageView altIcon;

    @BindView(R.id.tv_arrival_timer)
    TextView arrivalTimer;

    private ProgressDialog dialog;
    /**
     * True while a geocode request waits for a fix or for the settings screen; whichever handler
     * acts first clears it, so a request ends once, either sending coordinates or showing an
     * error.
     */
    private boolean isGeoCodeClicked = false;
    private LocationManager locationManager;
    /**
     * Drives the arrival timer; onDetach removes its pending callback.
     */
    private Handler timerHandler = new Handler();
    private Runnable timerRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the presenter is built, because component is only set by
        // onDaggerInjection and is passed to the CustomerDetailsPresenter constructor.
        this.onDaggerInjection();
        this.setPresenter(new CustomerDetailsPresenter(this, component));
        // Used by requestUserLocation to register for GPS updates and by onDetach to unregister.
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onDetach() {
        // Updates are removed only while fine location is granted; without that permission
        // requestUserLocation could not have registered this listener.
        if (locationManager != null && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(this);
        }
        // Stops the self-reposting arrival timer so it does not keep touching views after the
        // fragment leaves its activity.
        timerHandler.removeCallbacks(timerRunnable);
        super.onDetach();
    }

    private void onDaggerInjection() {
        // Looks up the shared CustomerSubComponent and injects this fragment's own members before
        // anything else uses them.
        component = getComponent(CustomerSubComponent.class);
        component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(CustomerDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.f_customer_details, container, false);

        // Binding must come before setupView, which touches customerNote and starts the timer that
        // writes to arrivalTimer.
        ButterKnife.bind(this, view);
        this.setupView();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter answers through the update methods below, which rely on the views bound in
        // onCreateView.
        presenter.onViewReady(requireArguments().getString("LOCATION_GUID"));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void setupView() {
        // Lets a note longer than the view's height scroll inside the TextView instead of being
        // cut off.
        this.customerNote.setMovementMethod(new ScrollingMovementMethod());
        this.initProgressDialog();

        this.startArrivalTimer();
    }

    /**
     * The runnable reposts itself every 1000 ms only while the fragment is added, so after
     * detaching it stops rescheduling even if onDetach missed a pending post.
     */
    private void startArrivalTimer() {
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                if (CustomerDetailsFragment.this.isAdded()) {
                    // isValid skips a Realm object that has been deleted or whose realm is closed;
                    // a null arrival date hides the timer line.
                    if (CustomerDetailsFragment.this.presenter.getLocation().isValid() && CustomerDetailsFragment.this.presenter.getLocation().realmGet$arrivalDate() != null) {
                        // Example: an arrival 90 seconds ago gives timeInSeconds 90, passed as
                        // 90,000 ms to getExecutionTimeText, and that text fills the
                        // location_arrival_timer format.
                        int timeInSeconds = TimeBase.secondsBetween(CustomerDetailsFragment.this.presenter.getLocation().realmGet$arrivalDate(), Calendar.getInstance().getTime());
                        arrivalTimer.setText(String.format(CustomerDetailsFragment.this.getString(R.string.location_arrival_timer), TimeBase.getExecutionTimeText(timeInSeconds * 1000)));
                        arrivalTimer.setVisibility(android.view.View.VISIBLE);
                    } else {
                        arrivalTimer.setVisibility(android.view.View.GONE);
                    }

                    timerHandler.postDelayed(this, 1000L);
                }
            }
        };

        // The first tick runs on the next pass of the handler's queue rather than immediately
        // inside onCreateView.
        timerHandler.post(timerRunnable);
    }

    private void initProgressDialog() {
        // Single waiting dialog reused by showLoadingIndicator; it is not cancelable by back or
        // outside taps, so only a GPS fix, the settings result or the timeout dismisses it during
        // geocoding.
        this.dialog = new ProgressDialog(this.activity);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setTitle(null);
        this.dialog.setMessage(this.activity.getResources().getString(R.string.dialog_string_waiting_for_gps));
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The town line is "city, state", for example "Austin, TX"; updateLocationPreorders may later
     * overwrite street, additional address and town with an order's drop address.
     */
    @Override
    public void updateLocationDetails(Location location) {
        LogWrapper.logDebug(LOG_TAG, "Updating customer details");

        this.customerName.setText(location.realmGet$name());
        this.customerStreet.setText(location.realmGet$address1());
        this.customerAdditionalAddress.setText(location.realmGet$address2());
        this.customerTown.setText(String.format("%s, %s", location.realmGet$city(), location.realmGet$state()));
        this.setGeocodeStatus(location.realmGet$geocodingSource());
    }

    // geocoding source: 0 none, 1 automatic, 2 manual
    private void setGeocodeStatus(int source) {
        // Shows one letter: N in red, M or A in dark blue; any other value hides the badge.
        switch (source) {
            case Location.GEOCODE_STATUS_NONE:
                this.geocodeStatus.setText("N");
                this.geocodeStatus.setTextColor(getResources().getColor(R.color.red));
                break;
            case Location.GEOCODE_STATUS_MANUAL:
                this.geocodeStatus.setText("M");
                this.geocodeStatus.setTextColor(getResources().getColor(R.color.cr_dark_blue));
                break;
            case Location.GEOCODE_STATUS_AUTOMATIC:
                this.geocodeStatus.setText("A");
                this.geocodeStatus.setTextColor(getResources().getColor(R.color.cr_dark_blue));
                break;
            default:
                this.geocodeStatus.setVisibility(android.view.View.GONE);
                break;
        }
    }

    @Override
    public void updateCustomerPaymentMethod(String method) {
        this.customerPaymentType.setText(method);
    }

    @Override
    public void updateCustomerNote(String note) {
        LogWrapper.logDebug(LOG_TAG, "Updating customer note");
        this.customerNote.setText(note);
    }

    /**
     * Shows the task button with a red count badge when there are tasks and hides it when the list
     * is empty; a null list would throw on size().
     */
    @Override
    public void updateLocationPendingTasks(List<Task> tasks) {
        LogWrapper.logDebug(LOG_TAG, "Updating location pending tasks");

        if (tasks.size() > 0) {
            this.taskBtn.setVisibility(android.view.View.VISIBLE);
            this.taskBtn.setImageDrawable(getLayers(R.drawable.ic_task, Color.RED, tasks.size()));
        } else {
            this.taskBtn.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void updateLocationPreorders(List<Order> orders) {
        LogWrapper.logDebug(LOG_TAG, "Updating location preorders");
        // need to reset visibility first
        this.preorderBtn.setVisibility(android.view.View.GONE);
        // A null list leaves the button hidden, while an empty list still shows it, with the
        // checked icon, because it counts zero unfinished orders.
        if (orders == null) {
            return;
        }

        // preorder or order
        this.preorderBtn.setVisibility(android.view.View.VISIBLE);

        // Icon choice: 0 unfinished shows the checked icon, 1 the plain preorder icon, 2 or more
        // the preorder icon with a yellow count badge, so 3 orders show a badge reading "3".
        int count = OrderUtils.countUnfinishedOrders(orders);

        if (count == 0) {
            this.preorderBtn.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_pre_order_checked));
        } else {
            if (count == 1) {
                this.preorderBtn.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_pre_order));
            } else {
                this.preorderBtn.setImageDrawable(this.getLayers(R.drawable.ic_pre_order, Color.YELLOW, count));
            }
        }

        // render the delivery address only if there is exactly one unfinished order
        if (count == 1) {
            // Only reached when exactly one order is unfinished; a blank first drop-address line
            // keeps the location address set by updateLocationDetails.
            Order order = OrderUtils.getFirstUnfinishedOrder(orders);

            // if drop address is empty then it mean same as location, no need to update anything
            if (!order.realmGet$dliveryAddress1().isEmpty()) {
                // different drop location
                this.customerStreet.setText(order.realmGet$dliveryAddress1());
                // Uses the same "city, state" town format as updateLocationDetails so both sources
                // look alike.
                this.customerAdditionalAddress.setText(order.realmGet$dliveryAddress2());
                this.customerTown.setText(String.format("%s, %s", order.realmGet$dliveryCity(), order.realmGet$dliveryState()));
            }

        }

    }

    @Override
    public void updateLocationAltLabel(boolean status) {
        // Shows the alternate-label icon for true and removes it from layout for false.
        this.altIcon.setVisibility(status ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void updateLocationContact(LocationContact locationContact) {
        // A null contact leaves the previous name and phone in place; handlePhoneButton reads the
        // number back from contactPhone, so what is shown here is what gets dialled.
        if (locationContact != null) {
            this.contactPhone.setText(locationContact.realmGet$phoneNumber());
            this.customerContactName.setText(locationContact.realmGet$name());
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Toggles the dialog built in initProgressDialog; the geocode flow shows it in
        // requestUserLocation and hides it on a fix or a timeout.
        if (show) {
            this.dialog.show();
        } else {
            this.dialog.dismiss();
        }
    }

    /**
     * Both showMessage overloads open a MessageDialog without confirm buttons and with icons off;
     * showConfirmation below instead passes true and attaches a callback.
     */
    @Override
    public void showMessage(int title, int message) {
        MessageDialog messageDialog = MessageDialog.newInstance(getString(title), getString(message), false);
        messageDialog.setIcons(false);
        messageDialog.show(requireFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showMessage(int title, String message) {
        MessageDialog messageDialog = MessageDialog.newInstance(getString(title), message, false);
        messageDialog.setIcons(false);
        messageDialog.show(requireFragmentManager(), MessageDialog.class.getName());
    }

    private void showConfirmation(int title, int message, DialogCallback callback) {
        MessageDialog messageDialog = MessageDialog.newInstance(getString(title), getString(message), true);
        messageDialog.setIcons(true);
        messageDialog.setCallback(callback);
        messageDialog.show(requireFragmentManager(), MessageDialog.class.getName());
    }

    /**
     * Stacks the resource icon under a TextDrawable showing the count, anchored at the bottom and
     * given a yellow MULTIPLY colour filter, for example a red "2" over the task icon.
     */
    private LayerDrawable getLayers(int resid, int color, int count) {
        Drawable[] layers = new Drawable[2];
        TextDrawable badge = new TextDrawable(color, String.valueOf(count));
        badge.setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
        badge.setGravity(Gravity.BOTTOM);

        layers[0] = ContextCompat.getDrawable(this.activity, resid);
        layers[1] = badge;
        return new LayerDrawable(layers);
    }

    @OnClick(R.id.ibtn_google_search)
    void handleGoogleSearchBtn(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling google search button");

        try {
            Location location = presenter.getLocation();
            // Joins name, both address lines, city and state plus "hours", for example "Cafe 1
            // Main St Suite 2, Austin TX, hours", then URL-encodes it as UTF-8, which turns spaces
            // into plus signs.
            String query = String.format("%s %s %s, %s %s, hours", location.realmGet$name(), location.realmGet$address1(), location.realmGet$address2(), location.realmGet$city(), location.realmGet$state());

            Uri uri = Uri.parse("http://www.google.com/#q=" + URLEncoder.encode(query, "UTF-8"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            this.showMessage(R.string.error_event, R.string.browser_not_found);
        }
    }

    @OnClick(R.id.iv_geocode_status)
    void handleGeocodeStatusBtn(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling geocode status button");

        // Explains the letter shown by setGeocodeStatus; a source value outside the three cases
        // shows no message.
        int source = presenter.getLocation().realmGet$geocodingSource();
        switch (source) {
            case Location.GEOCODE_STATUS_NONE:
                this.showMessage(R.string.geocode_source_title, R.string.geocode_source_message_none);
                break;
            case Location.GEOCODE_STATUS_MANUAL:
                this.showMessage(R.string.geocode_source_title, R.string.geocode_source_message_manual);
                break;
            case Location.GEOCODE_STATUS_AUTOMATIC:
                this.showMessage(R.string.geocode_source_title, R.string.geocode_source_message_automatic);
                break;
        }
    }

    @OnClick(R.id.ibtn_map)
    void handleMapBtn(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling map button");

        // Wraps the single location in a list because launchMap takes a list of locations.
        List<Location> locations = new ArrayList<>();
        locations.add(presenter.getLocation());

        LocationsMapActivity.launchMap(this.getActivity(), locations);
    }

    @OnClick(R.id.ibtn_geocode)
    void handleGeoCodeButton(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling geocode button");

        // Only the positive button starts the flow; negative and neutral do nothing, and a denied
        // permission ends it quietly after the denied message.
        this.showConfirmation(R.string.message_string_title_warning, R.string.message_string_geocode_description, new DialogCallback() {
            @Override
            public void positiveOnClick() {
                new TedPermission(requireActivity()).setPermissions(Manifest.permission.ACCESS_FINE_LOCATION).setDeniedMessage(R.string.permission_denied_message_location).setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        try {
                            // If location is off, the flag is set before opening settings so
                            // onActivityResult can resume the request; otherwise GPS updates start
                            // at once. A missing setting is only logged and the flow stops.
                            if (Settings.Secure.getInt(requireActivity().getContentResolver(), Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_OFF) {
                                isGeoCodeClicked = true;
                                Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(gpsOptionsIntent, REQUEST_TURN_ON_GPS);
                            } else {
                                requestUserLocation();
                            }
                        } catch (Settings.SettingNotFoundException e) {
                            Utils.logExceptionTraceAndMessage(e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> arrayList) {
                    }
                }).check();
            }

            @Override
            public void negativeOnClick() {

            }

            @Override
            public void neutralOnClick() {

            }
        });
    }

    @OnClick(R.id.ibtn_customer_task)
    void handleTaskButton(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling customer tasks button");
        ((CustomerActivity) this.activity).moveToTaskTab();
    }

    @OnClick(R.id.ibtn_customer_preorder)
    void handlePreOrderButton(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling preorder button");
        ((CustomerActivity) this.activity).moveToDeliverySection();
    }

    @OnClick(R.id.ibtn_customer_phone)
    void handlePhoneButton(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling phone button");

        // The number comes from the contact shown by updateLocationContact; an empty one means
        // nothing happens, and permission is checked on each tap.
        final String phone = this.contactPhone.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            new TedPermission(this.requireActivity()).setPermissions(Manifest.permission.CALL_PHONE).setDeniedMessage(R.string.permission_denied_message_phone_call).setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    call(phone);
                }

                @Override
                public void onPermissionDenied(ArrayList<String> arrayList) {
                }
            }).check();
        }
    }

    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL dials directly rather than opening the dialer, which is why CALL_PHONE is
        // requested first.
        intent.setData(Uri.parse("tel:" + phone));
        this.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the return from the settings screen while a geocode is pending; if location
        // is still off the request is dropped with an error, and any other result goes to the
        // superclass.
        if (requestCode == REQUEST_TURN_ON_GPS && isGeoCodeClicked) {
            try {
                if (Settings.Secure.getInt(requireActivity().getContentResolver(), Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_OFF) {
                    isGeoCodeClicked = false;
                    this.showMessage(R.string.message_string_title_error, R.string.message_string_can_not_send_geocode);
                } else {
                    requestUserLocation();
                }
            } catch (Settings.SettingNotFoundException e) {
                Utils.logExceptionTraceAndMessage(e);
                e.printStackTrace();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void requestUserLocation() {
        // Set again here because the permission path can reach this method without passing through
        // the settings screen.
        isGeoCodeClicked = true;
        this.showLoadingIndicator(true);

        // The timeout is armed before registering, so if registration throws SecurityException the
        // non-cancelable dialog still closes with the timeout message after one minute.
        this.setupGpsTimeout();
        try {
            // Asks for GPS fixes at least 1000 ms and 4 metres apart; the listener stays
            // registered after the first fix until onDetach, and later fixes are only logged.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 4, this);
        } catch (SecurityException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        LogWrapper.logDebug(LOG_TAG, "Got user location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");

        double lat = location.getLatitude();
        double lng = location.getLongitude();

        // Only the first fix after a request is sent, since the flag is cleared here before the
        // presenter is called.
        if (isGeoCodeClicked) {
            isGeoCodeClicked = false;

            showLoadingIndicator(false);
            presenter.sendGeoCodeOnServer(lat, lng);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    private void setupGpsTimeout() {
        // Fires once after GPS_TIMEOUT on the calling thread; the isAdded check stops it from
        // showing a dialog after the fragment has left its activity, since this callback is never
        // removed.
        new Handler().postDelayed(() -> {
            if (isGeoCodeClicked && isAdded()) {
                isGeoCodeClicked = false;
                showLoadingIndicator(false);
                showMessage(R.string.message_string_title_error, R.string.message_string_waiting_for_gps_timeout);
            }
        }, GPS_TIMEOUT);
    }
}
