/*
 * Lists the merchandisers the presenter returns for the current location and offers proceed and
 * skip buttons that lead to payment info. onCreate injects the adapter, builds the presenter and
 * loads the list into the adapter before any view exists. onCreateView then binds the views and
 * attaches the adapter, and onViewCreated asks the presenter for the location title. Button clicks
 * go to the presenter, which calls back here to show a dialog or open the next fragment.
 * getIceChests hands the presenter the adapter's data, so its checks cover exactly the rows on
 * screen.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.ui.adapters.MaintenanceIceChestAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.dialogs.SurchargeDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details.MaintenanceDetailsFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.OrderedRealmCollection;

import javax.inject.Inject;

public class MaintenanceListFragment extends BaseFragment implements
        MaintenanceListContract.View {

    @Inject
    MaintenanceIceChestAdapter adapter;

    @BindView(R.id.ibtn_left)
    ImageButton proceedBtn;

    @BindView(R.id.ibtn_right)
    ImageButton skipBtn;

    @BindView(R.id.tv_title)
    TextView locationTitle;

    @BindView(R.id.rv_maintenance_list)
    RecyclerView maintenanceList;

    private MaintenanceListContract.Presenter presenter;
    /**
     * Kept after injection so that both the presenter and the adapter are injected from the same
     * subcomponent.
     */
    private DeliverySubComponent component;

    public static MaintenanceListFragment newInstance() {
        return new MaintenanceListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daggerInjection();

        // The presenter must exist before loadMaintenanceData is called below; its constructor
        // injects its own fields from component.
        setPresenter(new MaintenanceListPresenter(this, component));

        // The adapter gets the component before its data, and the data is loaded here rather than
        // in onCreateView, so recreating only the view does not query again.
        adapter.inject(component);
        adapter.updateData(presenter.loadMaintenanceData());
    }

    private void daggerInjection() {
        // Uses the inherited getComponent; this must run before anything reads adapter or
        // component.
        component = getComponent(DeliverySubComponent.class);
        component.inject(this);
    }

    @Override
    public void setPresenter(MaintenanceListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final android.view.View view = inflater.inflate(R.layout.f_maintenance_list, container, false);
        // Binding must come before setupView, because setupView uses the bound buttons and list.
        ButterKnife.bind(this, view);

        setupView();

        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so locationTitle is already bound when the presenter calls
        // updateLocation.
        presenter.loadLocation();
    }

    private void setupView() {
        setupButtons();
        setupList();
    }

    private void setupList() {
        maintenanceList.setLayoutManager(new LinearLayoutManager(activity));
        maintenanceList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        maintenanceList.setAdapter(adapter);

        // Tapping a row opens the details screen for that merchandiser's GUID; saving there caches
        // the edited copy that the proceed and skip checks look for.
        adapter.setOnItemClickListener((merchandiser, holder) ->
                activity.openFragment(
                        MaintenanceDetailsFragment.newInstance(
                                merchandiser.realmGet$merchandiserGuid()), false));
    }

    private void setupButtons() {
        proceedBtn.setImageResource(R.drawable.ic_no_back_to_customer);
        proceedBtn.setBackgroundResource(R.drawable.green_button);
        skipBtn.setImageResource(R.drawable.ic_skip);
    }

    @OnClick(R.id.ibtn_left)
    void handleProceedBtn(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling proceed button");
        presenter.handleProceed();
    }

    @OnClick(R.id.ibtn_right)
    void handleSkipBtn(android.view.View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling skip button");
        presenter.handleSkip();
    }

    @Override
    public void updateLocation(Location location) {
        locationTitle.setText(location.realmGet$name());
    }

    @Override
    public void showProceedError(int messageRes) {
        // The title is always the error string; only the message changes with the resource id the
        // presenter passes.
        MessageDialog.newInstance(getString(R.string.message_string_title_error),
                getString(messageRes), true)
                .show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showSkipMessage(DialogCallback callback) {
        MessageDialog messageDialog = MessageDialog.newInstance(
                getString(R.string.message_string_title_warning),
                getString(R.string.maintenance_data_warning_message),
                true
        );
        // The callback receives the dialog's button presses; the presenter's callback proceeds to
        // payment only on the positive choice.
        messageDialog.setIcons(true);
        messageDialog.setCallback(callback);
        messageDialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void showSurchargesAndProceedToPaymentInfo() {
        SurchargeDialog surchargeDialog = SurchargeDialog.newInstance();
        // Only the positive choice opens payment info; the negative and neutral choices do nothing
        // here.
        surchargeDialog.setCallback(new DialogCallback() {
            @Override
            public void positiveOnClick() {
                activity.openFragment(PaymentInfoFragment.newInstance(), false);
            }

            @Override
            public void negativeOnClick() {
                // no-op
            }

            @Override
            public void neutralOnClick() {
                // no-op
            }
        });
        // The isAdded guard keeps show from being called on a dialog instance that is already
        // attached.
        if (!surchargeDialog.isAdded()) {
            surchargeDialog.show(getFragmentManager(), SurchargeDialog.class.getName());
        }
    }

    @Override
    public void proceedToPaymentInfo() {
        // The presenter calls this for prepaid orders, so the surcharge dialog is skipped.
        activity.openFragment(PaymentInfoFragment.newInstance(), false);
    }

    @Override
    public OrderedRealmCollection<Merchandiser> getIceChests() {
        // Returns the collection set in onCreate, so the presenter checks the same rows the user
        // sees.
        return adapter.getData();
    }
}
