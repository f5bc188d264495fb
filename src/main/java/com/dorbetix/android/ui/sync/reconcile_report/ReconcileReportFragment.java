/*
 * Screen that lists a trip's stops, lets the user exclude some of them, and shows cash, check and
 * terms totals before printing a reconcile report. onCreate injects the adapter, builds the
 * presenter and reads the two print flags. onViewCreated wires the buttons and the list, then asks
 * the presenter to load stops, and the presenter answers through setTripStops and setRevenues.
 * Each exclusion change in the adapter flows back through the listener into updateTotals and the
 * selected-count label. Printing hands the adapter's avoided GUIDs and both flags to the
 * presenter.
 */
package com.dorbetix.android.ui.sync.reconcile_report;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.ui.adapters.ReconcileReportAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.utils.NumberConverter;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.util.List;

import javax.inject.Inject;

public class ReconcileReportFragment extends BaseFragment implements ReconcileReportContract.View {

    @BindView(R.id.tv_total_cash)
    TextView totalCash;
    @BindView(R.id.tv_total_checks)
    TextView totalChecks;
    @BindView(R.id.tv_total_terms)
    TextView totalTerms;
    @BindView(R.id.tv_selected_sales)
    TextView selectedSales;
    @BindView(R.id.ibtn_left)
    ImageButton cancelBtn;
    @BindView(R.id.ibtn_right)
    ImageButton confirmBtn;

    @Inject
    ReconcileReportAdapter adapter;
    @BindView(R.id.rv_sales)
    RecyclerView salesRecycle;

    private LoggedInComponent component;
    private ReconcileReportContract.Presenter presenter;
    private boolean isDetailedPrint;
    private boolean isPrintWithSync;

    /**
     * The flags travel in the arguments bundle so they survive fragment re-creation; onCreate
     * reads them back under these same two keys, so both places must change together.
     */
    public static ReconcileReportFragment newInstance(boolean isDetailedPrint, boolean isPrintWithSync) {

        Bundle args = new Bundle();
        args.putBoolean("KEY_OBJECT_ID", isDetailedPrint);
        args.putBoolean("KEY_OBJECT_ID_2", isPrintWithSync);

        ReconcileReportFragment fragment = new ReconcileReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: the presenter is built with the component this sets, and
        // setupRecycleView later uses the injected adapter.
        daggerInjection();
        ReconcileReportPresenter presenter = new ReconcileReportPresenter(this, component);
        setPresenter(presenter);
        // A fragment created without arguments keeps both flags false.
        if (getArguments() != null) {
            isDetailedPrint = getArguments().getBoolean("KEY_OBJECT_ID", false);
            isPrintWithSync = getArguments().getBoolean("KEY_OBJECT_ID_2", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_reconcile_report, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupButtons();
        setupRecycleView();
        // Loading starts only after the buttons and adapter are wired, so the presenter's
        // callbacks find a ready list.
        presenter.loadTripStops();
    }

    private void setupButtons() {
        cancelBtn.setImageResource(R.drawable.ic_end);
        confirmBtn.setBackgroundResource(R.drawable.green_button);
        confirmBtn.setImageResource(R.drawable.ic_no_back_to_customer);
    }

    private void setupRecycleView() {
        salesRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        salesRecycle.addItemDecoration(itemDecoration);
        // The listener is attached before loadTripStops runs, so the first data change already
        // reaches updateTotals.
        adapter.setDataChangeListener(getReconcileReportListener());
        salesRecycle.setAdapter(adapter);
    }

    @OnClick(R.id.ibtn_left)
    void handleCancel(android.view.View v) {
        LogWrapper.logDebug(LOG_TAG, "Reconcile print canceled");
        // Leaves the screen through the activity's back handling without printing anything.
        activity.onBackPressed();
    }

    @OnClick(R.id.ibtn_right)
    void handlePrint(android.view.View v) {
        LogWrapper.logDebug(LOG_TAG, "Reconcile print button");
        // The avoided set is read at click time, so the print reflects the selections as they
        // stand at that moment.
        presenter.printReconcile(adapter.getAvoidedTripStopGuids(), isDetailedPrint, isPrintWithSync);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Hands the presenter to BaseFragment under its base type.
        return this.presenter;
    }

    @Override
    public void setPresenter(ReconcileReportContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void daggerInjection() {
        component = getComponent(LoggedInComponent.class);
        component.inject(this);
    }


    @Override
    public void showMessage(int titleId, int messageId) {
        // Resolves the message resource to text and reuses the string overload.
        showMessage(titleId, getString(messageId));
    }

    @Override
    public void showMessage(int titleId, String message) {
        // The dialog is shown with its class name as the fragment tag.
        MessageDialog infoDialog = MessageDialog.newInstance(getString(titleId), message, false);
        infoDialog.show(getFragmentManager(), MessageDialog.class.getName());
    }

    @Override
    public void setRevenues(double cash, double check, double terms) {
        // On API 24 and later the fromHtml overload that takes a flags argument is used, and older
        // versions fall back to the single-argument form. In both branches each string resource is
        // a format pattern that receives the amount formatted by NumberConverter, and the result
        // is parsed as HTML.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            totalCash.setText(Html.fromHtml(String.format(getString(R.string.total_cache), NumberConverter.format(cash)), 0x3F));
            totalChecks.setText(Html.fromHtml(String.format(getString(R.string.total_check), NumberConverter.format(check)), 0x3F));
            totalTerms.setText(Html.fromHtml(String.format(getString(R.string.total_terms), NumberConverter.format(terms)), 0x3F));
        } else {
            totalCash.setText(Html.fromHtml(String.format(getString(R.string.total_cache), NumberConverter.format(cash))));
            totalChecks.setText(Html.fromHtml(String.format(getString(R.string.total_check), NumberConverter.format(check))));
            totalTerms.setText(Html.fromHtml(String.format(getString(R.string.total_terms), NumberConverter.format(terms))));
        }

    }

    @Override
    public void setTripStops(List<VehicleTripStop> tripStops) {
        // A null or empty list leaves the adapter's previous items in place, but onDataChanged is
        // still called in every case.
        if (tripStops != null && !tripStops.isEmpty()) {
            adapter.setItems(tripStops);
            adapter.notifyDataSetChanged();
        }
        adapter.onDataChanged();
    }

    private ReconcileReportAdapter.ReconcileReportDataChangeListener getReconcileReportListener() {
        return new ReconcileReportAdapter.ReconcileReportDataChangeListener() {
            @Override
            public void onAvoidedSalesChange() {
                // Totals are recomputed from the full current set of avoided GUIDs, not from the
                // single change.
                presenter.updateTotals(adapter.getAvoidedTripStopGuids());
                // The label shows included over total items; for example, 10 items with 3 avoided
                // gives "7/10".
                selectedSales.setText(String.format("%s/%s", (adapter.getItemCount() - adapter.getAvoidedTripStopGuids().size()), adapter.getItemCount()));
            }

            @Override
            public TripStopReconcileInformation calculateTripStopRevenue(VehicleTripStop tripStop) {
                // Per-row revenue is delegated to the presenter, so the adapter holds no pricing
                // logic of its own.
                return presenter.calculateTripStopRevenue(tripStop);
            }
        };
    }
}
