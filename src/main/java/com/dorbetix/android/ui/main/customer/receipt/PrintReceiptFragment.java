/*
 * Hosts the receipt list screen: it binds its layout views, fills a recycler through the injected
 * adapter, and forwards the print button to the presenter. Setup follows a fixed order. onCreate
 * injects the adapter and creates the presenter, then onCreateView binds views and asks the
 * presenter to load the list, which comes back through updateTripStopList. Selection state lives
 * in the adapter, and getSelectedTripStops reads it when the presenter prints.
 */
package com.dorbetix.android.ui.main.customer.receipt;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.ui.adapters.TripStopHistoryAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.OrderedRealmCollection;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment where the driver can see a list of trip stops and select one or several of
 *  them to print a receipt.
 */
public class PrintReceiptFragment extends BaseFragment implements PrintReceiptContract.View {

    @BindView(R.id.main_container)
    ViewGroup mainContainer;
    @BindView(R.id.rv_receipts_list)
    RecyclerView reciptsList;
    @BindView(R.id.ibtn_left)
    ImageButton hiddenBtn;
    @BindView(R.id.ibtn_right)
    ImageButton printBtn;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.history_progress)
    ProgressBar historyProgress;
    @Inject
    TripStopHistoryAdapter adapter;                    //Adapter for the recycler view item list
    private PrintReceiptContract.Presenter presenter;
    private CustomerSubComponent component;

    /**
     * Creates the fragment with an empty argument bundle; the fragment reads nothing from it.
     */
    public static PrintReceiptFragment newInstance() {
        final Bundle args = new Bundle();
        final PrintReceiptFragment fragment = new PrintReceiptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the component fetched here is also handed to the
        // presenter, and setupRecycler later uses the adapter field it fills.
        daggerInjection();
        // The presenter injects itself from the same component in its constructor, so it is ready
        // before onCreateView calls loadTripStopsList.
        setPresenter(new PrintReceiptPresenter(this, component));
    }

    private void daggerInjection() {
        component = getComponent(CustomerSubComponent.class);
        component.inject(PrintReceiptFragment.this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(final PrintReceiptContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.f_print_receipt, container, false);
        // Binding must happen before setupView, since every setup step uses the bound fields and
        // would hit null views otherwise.
        ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    private void setupView() {
        setupButtons();
        setupRecycler();
        historyProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE,
            PorterDuff.Mode.MULTIPLY);
    }

    private void setupRecycler() {
        reciptsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        reciptsList.addItemDecoration(new DividerItemDecoration(getActivity(),
            DividerItemDecoration.VERTICAL));
        reciptsList.setAdapter(adapter);
        // Each tap flips the tapped stop's selection: an unselected stop becomes selected and a
        // selected one is cleared. The holder's current adapter position picks the row to update.
        adapter.setOnItemClickListener((stop, holder) -> {
            adapter.setItemSelected(holder.getAdapterPosition(),
                !adapter.isItemSelected(stop));     //Toggle selection
        });
        // Loading starts only after the adapter is attached to the recycler, so the data passed to
        // updateTripStopList has a list to appear in.
        presenter.loadTripStopsList();
    }

    private void setupButtons() {
        // INVISIBLE rather than GONE hides the left button but keeps its space in the layout.
        hiddenBtn.setVisibility(View.INVISIBLE);
        printBtn.setImageResource(R.drawable.ic_print_receipts);
    }

    @Override
    public void updateTripStopList(final OrderedRealmCollection<VehicleTripStop> tripStopList) {
        LogWrapper.logDebug(LOG_TAG, "Updating tripstop list");
        // The presenter calls this both on the first load and again after each completed sync, and
        // the adapter takes the new collection each time.
        adapter.updateData(tripStopList);
    }

    @Override
    public List<VehicleTripStop> getSelectedTripStops() {
        LogWrapper.logDebug(LOG_TAG, "Getting selected tripStops");
        return adapter.getSelectedTripStops();
    }

    /**
     * Show or hide the progress view.
     */
    @Override
    public void showLoadingIndicator(final boolean show) {
        // The delayed transition is started before the visibility change, so that change fades in
        // or out inside the main container.
        TransitionManager.beginDelayedTransition(this.mainContainer, new Fade());
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows an error dialog with the given title and message resources.
     */
    @Override
    public void showError(final int titleId, final int messageId) {
        // Resolves the message resource to text and delegates to the string overload, so both
        // overloads show the same dialog.
        showError(titleId, getString(messageId));
    }

    @Override
    public void showError(final int messageTitle, final String message) {
        // The dialog is added to the fragment manager under the MessageDialog class name as its
        // tag.
        MessageDialog.newInstance(getString(messageTitle), message, false).show(
            getFragmentManager(), MessageDialog.class.getName());
    }

    @OnClick(R.id.ibtn_right)
    void handlePrintBtn(final View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling print button");
        presenter.printTripStops();
    }
}
