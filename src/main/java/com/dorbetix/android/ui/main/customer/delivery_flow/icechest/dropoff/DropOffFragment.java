/*
 * Shows a searchable, checkable list of ice chests for a drop-off, with a date picker and camera
 * QR scanning to select assets, and leaves the proceed decision to a DropOffPresenter. onCreate
 * injects the adapter, builds the presenter, hands it any OrderMerchandiser argument and loads the
 * ice chests. onCreateView binds and fills the views, and onViewCreated requests the location,
 * which comes back through updateLocation. An OrderMerchandiser argument switches to pre-order
 * mode, where back returns to the previous screen and proceedToPreOrder sends the merchandiser to
 * the target fragment.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.OrderMerchandiser;
import com.dorbetix.android.ui.adapters.SimpleCheckAssetAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.dialogs.QrScannerDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsFragment;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class DropOffFragment extends BaseFragment implements DropOffContract.View, SearchView.OnQueryTextListener {

    /**
     * One key serves both for the order merchandiser in the fragment arguments and in the result
     * Intent sent back to the target fragment.
     */
    public static String ORDER_MERCHANDISER_EXTRA = "order_merchandiser_extra";

    private DropOffContract.Presenter presenter;

    @Inject
    SimpleCheckAssetAdapter adapter;

    @BindView(R.id.ibtn_one)
    ImageButton backBtn;
    @BindView(R.id.ibtn_two)
    ImageButton clearBtn;
    @BindView(R.id.ibtn_three)
    ImageButton proceedBtn;
    @BindView(R.id.rv_icechests)
    RecyclerView iceChests;
    @BindView(R.id.sv_search)
    SearchView searchView;
    @BindView(R.id.tv_pick_date)
    TextView date;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_subtitle)
    TextView subtitle;

    /**
     * Null until a date is picked and again after clear; the presenter reads it through
     * getSelectedDate.
     */
    private Date pickupDate;
    /**
     * Assigned only by the first load. Searching changes the adapter's data but not this field, so
     * the QR scanner is always given every ice chest's asset number.
     */
    private OrderedRealmCollection<Merchandiser> merchandisers;

    private DeliverySubComponent component;

    public static DropOffFragment newInstance() {
        return new DropOffFragment();
    }

    /**
     * Pre-order mode: the order merchandiser travels in the arguments and later drives the
     * subtitle, the prefilled date and back navigation.
     */
    public static DropOffFragment newPreOrderInstance(OrderMerchandiser orderMerchandiser) {

        DropOffFragment fragment = new DropOffFragment();
        Bundle args = new Bundle();

        args.putParcelable(ORDER_MERCHANDISER_EXTRA, orderMerchandiser);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because it sets both the adapter used below and the component
        // passed to the presenter.
        daggerInjection();
        setPresenter(new DropOffPresenter(this, component));

        // The order merchandiser is handed over here, before any view exists, so setupView can
        // read it back from the presenter.
        if (getArguments() != null) {
            OrderMerchandiser orderMerchandiser = getArguments().getParcelable(ORDER_MERCHANDISER_EXTRA);
            presenter.setOrderMerchandiser(orderMerchandiser);
        }

        // The adapter gets its data before onCreateView creates the RecyclerView, so the list is
        // filled as soon as setupList attaches the adapter.
        merchandisers = presenter.loadIceChests();
        adapter.updateData(merchandisers);
    }

    private void daggerInjection() {
        component = getComponent(DeliverySubComponent.class);
        component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(DropOffContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_icechest_dropoff, container, false);
        ButterKnife.bind(this, view);

        setupView();
        return view;
    }

    private void setupView() {
        setupButtons();
        setupList();

        OrderMerchandiser orderMerchandiser = presenter.getOrderMerchandiser();
        // Only in pre-order mode: the date starts at the expected return date and the subtitle
        // shows brand, model and quantity.
        if(orderMerchandiser != null) {

            setSelectedDate(presenter.getOrderMerchandiser().realmGet$expectedReturnDate());

            subtitle.setText(String.format("Drop off: %s %s, Qty: %s",
                    orderMerchandiser.realmGet$brand(),
                    orderMerchandiser.realmGet$model(),
                    orderMerchandiser.realmGet$quantity())
            );
        }
    }

    private void setupButtons() {
        backBtn.setImageResource(R.drawable.ic_end);
        clearBtn.setImageResource(R.drawable.ic_eraser);
        proceedBtn.setBackgroundResource(R.drawable.green_button);
        proceedBtn.setImageResource(R.drawable.ic_no_back_to_customer);
    }

    private void setupList() {
        iceChests.setLayoutManager(new LinearLayoutManager(activity));
        iceChests.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        iceChests.setAdapter(adapter);
        // A tap toggles the tapped row: it becomes selected if it was not, and deselected if it
        // was.
        adapter.setOnItemClickListener((merchandiser, viewHolder) -> {
            adapter.setItemSelected(viewHolder.getAdapterPosition(), !adapter.isItemSelected(merchandiser));
        });

        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The location is requested only after the views are bound, since updateLocation writes to
        // the bound title.
        presenter.loadLocation();
    }

    @Override
    public void updateLocation(Location location) {
        title.setText(location.realmGet$name());
    }

    @Override
    public Date getSelectedDate() {
        return pickupDate;
    }

    @Override
    public Set<String> getSelectedMerchandiserAssets() {
        // The selection lives in the adapter, so the presenter sees what the list shows, including
        // picks made by QR scan.
        return adapter.getSelectedMerchandiserAssets();
    }

    @Override
    public void showSkipMessage(int message, boolean showTrueFalseImages, DialogCallback callback) {
        // The flag goes both to newInstance and to setIcons, and the title is always the warning
        // string.
        MessageDialog messageDialog = MessageDialog.newInstance(
                getString(R.string.message_string_title_warning), getString(message), showTrueFalseImages);
        messageDialog.setIcons(showTrueFalseImages);
        messageDialog.setCallback(callback);
        messageDialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void proceedToSummary() {
        activity.openFragment(ProductsSummaryFragment.newInstance(), false);
    }

    @Override
    public void proceedToPreOrder() {
        // Nothing happens outside a DeliveryActivity. Otherwise the target fragment gets RESULT_OK
        // with the order merchandiser under ORDER_MERCHANDISER_EXTRA, and then the activity steps
        // back.
        if(activity instanceof DeliveryActivity) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                    new Intent().putExtra(ORDER_MERCHANDISER_EXTRA, presenter.getOrderMerchandiser()));
            ((DeliveryActivity) activity).goBack();
        }
    }

    @OnClick(R.id.ibtn_one)
    void handleBackButton(View view) {

        LogWrapper.logDebug(LOG_TAG, "Handling back button");
        // Without an order merchandiser, back opens AddProductsFragment. In pre-order mode it
        // returns to the previous screen, and only inside a DeliveryActivity.
        if (presenter.getOrderMerchandiser() == null) {
            activity.openFragment(AddProductsFragment.newInstance(), false);
        } else {
            if (activity instanceof DeliveryActivity) {
                ((DeliveryActivity) activity).goBack();
            }
        }
    }

    @OnClick(R.id.ibtn_two)
    void handleClearButton(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling clear button");

        // Resetting UI components to initial values
        setSelectedDate(null);
        // The search text and the list data stay as they are; only the date and the checks reset.
        adapter.clearSelection();
    }

    @OnClick(R.id.ibtn_three)
    void handleProceedButton(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling proceed button");

        // The presenter alone decides what proceeding does; this view only offers the date, the
        // selected assets, the skip message and the two navigation calls.
        presenter.handleProceed();
    }

    @OnClick(R.id.tv_pick_date)
    void handleSelectDate(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling select date");

        showDatePicker();
    }

    @OnClick(2131296468)
    void handleQrCodeButton(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling select qr code");

        // The scanner opens only from the permission-granted callback; a denial only logs.
        checkCameraPermission();
    }

    private void showQrCodeScanner() {
        QrScannerDialog dialog = QrScannerDialog.newInstance();
        dialog.setAssetNumbers(getAssetNumbers(merchandisers));
        // Assets that are already selected are ignored, so a repeated scan neither deselects the
        // chest nor shows a second toast.
        dialog.setOnAssetNumberScannListener(assetNumber -> {
            if (!adapter.isItemSelected(assetNumber)) {
                adapter.setItemSelected(assetNumber);
                iceChests.scrollToPosition(presenter.getAssetPosition(assetNumber));

                Toast.makeText(activity,
                        String.format(getString(R.string.asset_selected), assetNumber),
                        Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "PENDING_ASSET_QS_SCANNER");
    }

    private Set<String> getAssetNumbers(OrderedRealmCollection<Merchandiser> merchandisers) {
        // Using a set collapses duplicate asset numbers to one, and an empty collection gives an
        // empty set.
        Set<String> assetNumbers = new HashSet<>();
        for (Merchandiser m : merchandisers) {
            assetNumbers.add(m.realmGet$assetNumber());
        }
        return assetNumbers;
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date each time, not on the date already chosen. No date
        // listener is given because the OK button below reads the picker directly.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.TimePickerTheme,
                null,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                getString(R.string.dialog_string_btn_ok), (dialog, which) -> {
                    Calendar selectedCalendar = Calendar.getInstance();
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    // Hours, minutes and seconds are set to zero for the chosen day.
                    selectedCalendar.set(datePicker.getYear(),
                            datePicker.getMonth(),
                            datePicker.getDayOfMonth(),
                            0, 0, 0);

                    setSelectedDate(selectedCalendar.getTime());
                }
        );

        // Dismissing without OK leaves pickupDate unchanged.
        datePickerDialog.show();
    }

    private void setSelectedDate(Date date) {
        pickupDate = date;

        // Null shows the select text. Otherwise the label is month name, day and year: Calendar
        // months count from zero, so month index 2 and day 7 give getMonthName(2), then " 7, ",
        // then the year.
        if (pickupDate == null) {
            this.date.setText(R.string.select);
        } else {
            Calendar newDate = Calendar.getInstance();
            newDate.setTime(pickupDate);
            this.date.setText(ParseDate.getMonthName(newDate.get(Calendar.MONTH)) + " " +
                    newDate.get(Calendar.DAY_OF_MONTH) + ", " +
                    newDate.get(Calendar.YEAR)
            );
        }
    }

    private void checkCameraPermission() {
        new TedPermission(activity)
                .setPermissions(Manifest.permission.CAMERA)
                .setDeniedMessage(R.string.permission_denied_message_camera)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        LogWrapper.logDebug(LOG_TAG, "Camera permission granted.");
                        showQrCodeScanner();
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        LogWrapper.logDebug(LOG_TAG, "Camera permission denied.");
                    }
                })
                .check();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke replaces the adapter's data with the presenter's filtered collection.
        // Returning false leaves SearchView's default handling in place.
        adapter.updateData(presenter.getFilteredMerchandisersByQuery(newText));
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting adds nothing, because filtering already happened as the text changed.
        return false;
    }
}
