/*
 * Shows the ice chests at the current location that can still be picked up. The user ticks them by
 * tapping a row, by typing in the search box, or by scanning a QR code, and pressing proceed hands
 * the choice to the presenter. onCreate injects the adapter, creates the presenter and loads the
 * list before any view exists. onCreateView binds the views and attaches the adapter.
 * onViewCreated asks the presenter for the location, which comes back through updateLocation. The
 * adapter holds the selection, and the presenter reads it back through
 * getSelectedMerchandiserAssets. Back returns to product entry, and a successful proceed opens the
 * product summary.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorbetix.android.ui.adapters.SimpleCheckAssetAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.dialogs.QrScannerDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsFragment;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class PickUpFragment extends BaseFragment implements PickupContract.View, SearchView.OnQueryTextListener {

    /**
     * Kept so the presenter can inject itself from the same sub-component that injected this
     * fragment.
     */
    private DeliverySubComponent component;

    @Inject
    SimpleCheckAssetAdapter adapter;

    @BindView(R.id.ibtn_one)
    ImageButton backBtn;

    @BindView(R.id.ibtn_two)
    ImageButton clearBtn;

    @BindView(R.id.ibtn_three)
    ImageButton proceedBtn;

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.rv_icechests)
    RecyclerView iceChests;

    @BindView(R.id.sv_search)
    SearchView searchView;

    private PickupContract.Presenter presenter;

    public PickUpFragment() {}

    public static PickUpFragment newInstance() {
        return new PickUpFragment();
    }

    /**
     * The full list loaded in onCreate. The QR scanner gets the asset numbers of this list, while
     * the adapter may be showing a filtered subset after a search.
     */
    private OrderedRealmCollection<Merchandiser> merchandisers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter is used a few lines below, because the adapter field is only
        // set by component.inject.
        daggerInjection();
        setPresenter(new PickupPresenter(this, component));
        // Loading in onCreate, before onCreateView, means validatePickUp can already read the
        // adapter's item count when the view is built.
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
    public void setPresenter(PickupContract.Presenter PickupPresenter) {
        this.presenter = PickupPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_icechest_pickup, container, false);
        ButterKnife.bind(this, view);
        setupView();
        // Runs after setupView, so the adapter is already attached. An empty list raises the
        // notice as soon as the view is created.
        validatePickUp();

        return view;
    }

    private void setupView() {
        setupButtons();
        setupList();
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
        // A tap flips the row's selection. The adapter reports whether the merchandiser is
        // selected, and the opposite state is stored at the holder's current adapter position.
        adapter.setOnItemClickListener((merchandiser, holder) -> adapter.setItemSelected(holder.getAdapterPosition(), !adapter.isItemSelected(merchandiser)));
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Only acts when no ice chest is listed. The notice it shows cannot be cancelled away, its
     * positive button goes straight to the summary, and its negative and neutral buttons do
     * nothing.
     */
    private void validatePickUp() {
        DialogCallback callback = new DialogCallback() {
            @Override
            public void positiveOnClick() {
                proceedToSummary();
            }

            @Override
            public void negativeOnClick() {

            }

            @Override
            public void neutralOnClick() {

            }
        };

        if (adapter.getItemCount() == 0) {
            showSkipMessage(R.string.message_string_empty_pick_up, false, callback);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadLocation();
    }

    @Override
    public void updateLocation(Location location) {
        // Only the location's name is used, as the screen title.
        title.setText(location.realmGet$name());
    }

    @Override
    public Set<String> getSelectedMerchandiserAssets() {
        return adapter.getSelectedMerchandiserAssets();
    }

    /**
     * One flag both turns on the dialog's icons and makes it cancelable. The empty-list notice
     * (false) must be answered with a button, while the empty-selection notice from the presenter
     * (true) can be dismissed.
     */
    @Override
    public void showSkipMessage(int string, boolean showMissingIcons, DialogCallback callback) {
        MessageDialog messageDialog = MessageDialog.newInstance(getString(R.string.message_string_title_error), getString(string), showMissingIcons);

        messageDialog.setIcons(showMissingIcons);
        messageDialog.setCancelable(showMissingIcons);
        messageDialog.setCallback(callback);

        messageDialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void proceedToSummary() {
        // The false flag is passed to the activity unchanged; its meaning lives in openFragment.
        activity.openFragment(ProductsSummaryFragment.newInstance(), false);
    }

    @OnClick(R.id.ibtn_one)
    void handleBackButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling back button");
        activity.openFragment(AddProductsFragment.newInstance(), false);
    }

    @OnClick(R.id.ibtn_two)
    void handleClearButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling clear button");
        adapter.clearSelection();
    }

    @OnClick(R.id.ibtn_three)
    void handleProceedButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling proceed button");
        presenter.handleProceed();
    }

    /**
     * Scanning needs the camera, so the scanner is only opened from the permission-granted
     * callback.
     */
    @OnClick(R.id.ibtn_qr_code)
    void handleQrCodeButton(View v) {
        LogWrapper.logDebug(LOG_TAG, "Handling select qr code");
        checkCameraPermission();
    }

    private void showQrCodeScanner() {
        QrScannerDialog dialog = QrScannerDialog.newInstance();
        // The scanner is given every asset number loaded for the location, not just those matching
        // the current search.
        dialog.setAssetNumbers(getAssetNumbers(merchandisers));
        dialog.setOnAssetNumberScannListener(s -> {
            // A code that is already selected is ignored, so scanning the same chest twice neither
            // unticks it nor repeats the toast.
            if (!adapter.isItemSelected(s)) {
                adapter.setItemSelected(s);
                // The scroll index comes from the presenter's full list. When the asset is not
                // found there, the presenter returns 0 and the list scrolls to the top.
                iceChests.scrollToPosition(presenter.getAssetPosition(s));
                Toast.makeText(activity, String.format(getString(R.string.asset_selected), s), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show(activity.getSupportFragmentManager(),"PENDING_ASSET_QS_SCANNER");
    }

    /**
     * Duplicate asset numbers collapse into one entry because a set is used.
     */
    private Set<String>  getAssetNumbers(OrderedRealmCollection<Merchandiser> merchandisers) {
        Set<String> merchandisersAssetNumbers = new HashSet<>();

        for (Merchandiser merchandiser : merchandisers) {
            merchandisersAssetNumbers.add(merchandiser.realmGet$assetNumber());
        }

        return merchandisersAssetNumbers;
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
                }).check();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on every change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke replaces the adapter's data with a fresh query result that still leaves
        // out merchandisers already chosen in the transaction. Clearing the box sends an empty
        // string down the same path.
        adapter.updateData(presenter.getFilteredMerchandisersByQuery(newText));
        return false;
    }
}
