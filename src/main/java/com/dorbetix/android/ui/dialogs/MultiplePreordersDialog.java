/*
 * Shows a dialog listing the orders that the order repository returns for one location guid and
 * for the route guid held by the session manager. A tapped order is handed to a click listener.
 * The location guid travels through the fragment arguments set in newInstance. onCreate injects
 * the repository, session manager and adapter, and only later does onCreateView build the list, so
 * the list setup relies on that order. When the query gives null or no orders, the dialog
 * dismisses itself rather than showing an empty list.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.ui.adapters.MultiplePreordersAdapter;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;

import io.realm.OrderedRealmCollection;

import javax.inject.Inject;

public class MultiplePreordersDialog extends BaseDialogFragment {

    /**
     * Bundle key under which newInstance stores the location guid and setupRecycleView reads it
     * back.
     */
    private static final String KEY_LOCATION_GUID = "LOCATION_GUID";

    @Inject
    MultiplePreordersAdapter adapter;
    @BindView(R.id.rv_preorders)
    RecyclerView preordersRecycle;
    @Inject
    SessionManager sessionManager;
    @Inject
    OrderRepository orderRepository;

    private CustomerSubComponent component;
    private OnPreorderClickListener listener;

    /**
     * The guid goes into fragment arguments rather than a field, so it is still there when the
     * fragment is recreated.
     */
    public static MultiplePreordersDialog newInstance(String locationGuid) {
        Bundle args = new Bundle();
        args.putString(KEY_LOCATION_GUID, locationGuid);

        MultiplePreordersDialog dialog = new MultiplePreordersDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_multiple_preorder, container, false);
        // Binding must come before setupView, because setupView uses preordersRecycle.
        ButterKnife.bind(this, view);

        setupView();

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before onCreateView, because setupRecycleView uses
        // orderRepository and sessionManager.
        daggerInjection();
    }

    private void daggerInjection () {
        component = getComponent(CustomerSubComponent.class);
        component.inject(this);
    }

    private void setupView() {
        setupRecycleView();
    }

    private void setupRecycleView() {
        // Without arguments nothing is loaded, no adapter is set, and the dialog stays open with
        // an empty list.
        if (getArguments() != null) {
            String locationGuid = getArguments().getString(KEY_LOCATION_GUID);
            OrderedRealmCollection<Order> preorders = orderRepository.loadTodayOrderByLocationGuid(locationGuid, sessionManager.loadSelectedRouteGuid());

            if (preorders != null && !preorders.isEmpty()) {
                adapter.setItems(preorders);

                // The listener is read only when an item is tapped. It is a plain field and is not
                // restored after recreation, so the host is used then if it implements the interface.
                adapter.setOnItemClickListener((object, view) -> {
                    OnPreorderClickListener target = listener != null ? listener : findHostListener();
                    if (target != null) {
                        target.onPreorderClick(object);
                    }
                });
                preordersRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));

                // requireContext throws IllegalStateException when the fragment is not attached,
                // instead of passing null to the decoration.
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(),
                        DividerItemDecoration.VERTICAL);
                preordersRecycle.addItemDecoration(dividerItemDecoration);

                preordersRecycle.setAdapter(adapter);
            } else {
                // Null and empty results both close the dialog; the inflated view is still
                // returned to onCreateView.
                dismiss();
            }
        }
    }

    /**
     * Returns the hosting activity when it implements the interface and null otherwise, in which
     * case a tap is ignored.
     */
    private OnPreorderClickListener findHostListener() {
        if (getActivity() instanceof OnPreorderClickListener) {
            return (OnPreorderClickListener) getActivity();
        }
        return null;
    }

    /**
     * Set this before the dialog is shown; without it, item taps go to the host if it implements
     * the interface.
     */
    public void setOnPreorderClickListener(OnPreorderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the Order the user tapped in the list.
     */
    public interface OnPreorderClickListener {
        void onPreorderClick(Order order);
    }
}
