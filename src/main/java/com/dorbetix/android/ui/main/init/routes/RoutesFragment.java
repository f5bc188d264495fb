/*
 * Shows today's routes in a list and lets the user pick one, log off the current one, or choose
 * all customers, leaving each decision to RoutesPresenter. onCreate injects dependencies, builds
 * the presenter and an adapter over the presenter's route collection, and reads the selection
 * flag. onCreateView binds the views and asks the presenter for the logged route name, and
 * onActivityCreated starts the route sync. Once a route is settled, proceedToNextScreen stores it
 * as the selected route, rebuilds alarm indicators and either goes back or opens the truck
 * summary, depending on the flag.
 */
package com.dorbetix.android.ui.main.init.routes;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.ui.adapters.RoutesAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

import javax.inject.Inject;

public class RoutesFragment extends BaseFragment implements RoutesContract.View {

    /**
     * Argument key for the boolean given to newInstance; when true, finishing a selection goes
     * back instead of opening the summary screen.
     */
    private static final String SELECTION_FLAG = "KEY_OBJECT_ID";

    @BindView(R.id.main_container)
    ViewGroup mainContainer;

    @BindView(R.id.rv_routes)
    RecyclerView routesList;
    @BindView(R.id.tv_all_customers)
    TextView tvAllCustomers;
    @BindView(R.id.tv_logged_route)
    TextView loggedRoute;
    @BindView(R.id.ibtn_logout_route)
    TextView logoutRoute;
    @BindView(R.id.sync_progress)
    ProgressBar syncProgress;

    @Inject
    SessionManager sessionManager;

    private RoutesContract.Presenter presenter;
    private RoutesAdapter routesAdapter;
    private ProgressDialog dialog;
    private LoggedInComponent component;

    private boolean isRouteSelectionEdited = false;

    public static RoutesFragment newInstance(boolean isObject) {

        Bundle bundle = new Bundle();
        bundle.putBoolean(SELECTION_FLAG, isObject);
        RoutesFragment fragment = new RoutesFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the presenter is built, because it sets component, which the
        // RoutesPresenter constructor uses to inject itself.
        daggerInjection();

        setPresenter(new RoutesPresenter(this, component));
        // The adapter is created here, before onCreateView, because setupView attaches the click
        // listener to it.
        routesAdapter = new RoutesAdapter(presenter.loadTodayRoutes());

        if (getArguments() != null) {
            isRouteSelectionEdited = getArguments().getBoolean(SELECTION_FLAG, false);
        }

        initProgressDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The route sync starts only once the activity exists; the presenter reports back through
        // showSyncProgress and hideSyncProgress, which use syncProgress bound in onCreateView.
        presenter.onViewReady();
    }

    private void daggerInjection() {
        component = getComponent(LoggedInComponent.class);
        component.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(RoutesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_routes, container, false);
        // Binding has to come before setupView, which uses syncProgress and routesList.
        ButterKnife.bind(this, v);
        setupView();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        routesList.setAdapter(routesAdapter);
    }

    private void setupView() {
        syncProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        // The presenter answers synchronously by calling updateLoggedRouteName, so the label is
        // set before the view is returned.
        presenter.loadLoggedRoadName();

        routesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        routesList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // A click passes the route's GUID, not its name, so the presenter either sends a logon
        // request or calls proceedToNextScreen directly.
        routesAdapter.setOnItemClickListener((route, holder) -> {
            LogWrapper.logDebug(LOG_TAG, "Route clicked: " + route.getName());
            presenter.logonDriverToRoute(route.getRouteGuid());
        });
    }

    private void initProgressDialog() {
        dialog = new ProgressDialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setTitle(null);
        dialog.setMessage(activity.getResources().getString(R.string.dialog_assigning_onto_route));
        // Neither back nor an outside touch closes it, so it stays until the presenter calls
        // hideLoadingIndicator.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showMessage(int title, int message) {
        MessageDialog messageDialog = MessageDialog.newInstance(getString(title), getString(message), false);
        messageDialog.show(getFragmentManager(), MessageDialog.class.getName());
        messageDialog.setIcons(false);
    }

    @Override
    public void showSyncProgress() {
        syncProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSyncProgress() {
        syncProgress.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_all_customers)
    void handleAllCustomersClicked() {
        LogWrapper.logDebug(LOG_TAG, "All customers clicked");
        // null means no specific route: it is saved as the selected route and passed to alarm
        // setup, and no server request is made.
        proceedToNextScreen(null);
    }

    @Override
    public void proceedToNextScreen(String routeGuid) {
        // The selection is stored first, then alarm indicators are rebuilt for it, and only then
        // does navigation happen.
        sessionManager.saveSelectedRouteGuid(routeGuid);
        presenter.createAlarmIndicatorsFor(routeGuid);

        // With the flag from newInstance set, the screen returns to where it was opened from;
        // otherwise the truck summary is pushed.
        if (isRouteSelectionEdited) {
            activity.onBackPressed();
        } else {
            activity.openFragment(SummaryTruckFragment.newInstance(), true);
        }
    }

    @OnClick(R.id.ibtn_logout_route)
    void onLogoutRouteClick() {
        presenter.logoutDriverFromRoute();
    }

    @Override
    public void hideLoadingIndicator() {
        dialog.hide();
    }

    @Override
    public void onDestroy() {
        // Dismissed before the fragment is destroyed so the dialog's window is not left attached
        // to the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void updateLoggedRouteName(String routeName) {
        LogWrapper.logDebug(LOG_TAG, String.format("Updating logged route: %s", routeName));

        // A null name means no route GUID is stored or the repository has no route for it; the
        // label and logout control are then hidden but keep their space, and nothing in this class
        // makes them visible again.
        if (routeName != null) {
            loggedRoute.setText(String.format("Route: %s", routeName));
        } else {
            loggedRoute.setVisibility(View.INVISIBLE);
            logoutRoute.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showLoadingIndicator(int messageToShow) {
        // The message is set on every call because the same dialog serves both the logon and the
        // logoff messages.
        dialog.setMessage(getString(messageToShow));

        dialog.show();
    }
}
