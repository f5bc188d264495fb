/*
 * Lists one location's merchandisers and opens a details screen when one is tapped. Arguments set
 * in newInstance supply customer, location and route GUIDs, which onCreate reads before injecting
 * the adapter and building the presenter. onCreateView binds the views, sets the column headers
 * and wires the list. The presenter is asked to load in both onViewCreated and onResume, and it
 * calls back to set the title, fill the adapter and swap the progress view with the list.
 */
package com.dorbetix.android.ui.main.customer.icechests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.ui.adapters.CustomerIceChestsAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.customer.icechest_detail.IceChestDetailsActivity;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.util.List;

import javax.inject.Inject;

public class IceChestsFragment extends BaseFragment implements IceChestsContract.View {

	@BindView(R.id.tv_text) TextView title;
	@BindView(R.id.rv_icechests) RecyclerView iceChestsList;
	@BindView(R.id.progress) android.view.View loadingIndicator;
	@BindView(R.id.tv_header_first) TextView firstHeader;
	@BindView(R.id.tv_header_second) TextView secondHeader;
	@BindView(R.id.tv_header_third) TextView thirdHeader;
	/**
	 * Injected in daggerInjection; setupList and setupAdapterOnClickListener dereference it, so
	 * injection in onCreate must precede onCreateView.
	 */
	@Inject CustomerIceChestsAdapter adapter;
	private CustomerSubComponent component;
	private String locationGuid;
	private IceChestsContract.Presenter presenter;
	/**
	 * customerGuid and routeGuid are used only when forwarding a tap to the details screen.
	 */
	private String routeGuid;
	private String customerGuid;

	public static IceChestsFragment newInstance(String customerGuid, String locationGuid, String routeGuid) {
		IceChestsFragment fragment = new IceChestsFragment();
		Bundle extras = new Bundle();
		extras.putString("CUSTOMER_GUID", customerGuid);
		extras.putString("LOCATION_GUID", locationGuid);
		extras.putString("ROUTE_GUID", routeGuid);
		fragment.setArguments(extras);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments exist only when set, as newInstance does; a missing key leaves the GUID null.
		this.customerGuid = getArguments().getString("CUSTOMER_GUID");
		this.locationGuid = getArguments().getString("LOCATION_GUID");
		this.routeGuid = getArguments().getString("ROUTE_GUID");
		daggerInjection();
		// The presenter receives the same component, so its injected fields come from the customer
		// subcomponent.
		this.setPresenter(new IceChestsPresenter(this, component));
	}

	private void daggerInjection() {
		component = getComponent(CustomerSubComponent.class);
		component.inject(this);
	}

	@Override public void onResume() {
		super.onResume();
		// Runs on every resume, so the location and merchandiser list are fetched again each time
		// the fragment returns to the foreground. requireArguments throws IllegalStateException
		// when no arguments were set.
		this.presenter.onViewReady(requireArguments().getString("LOCATION_GUID"));
	}

	@Override
	protected BasePresenter getPresenter() {
		return presenter;
	}

	@Override public void setPresenter(IceChestsContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Nullable @Override
	public android.view.View onCreateView(
			LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		android.view.View view = inflater.inflate(R.layout.f_ice_chests, container, false);
		// Binding must precede setupList, which touches the header views and the RecyclerView.
		ButterKnife.bind(this, view);
		setupList();
		return view;
	}

  private void setupList() {
    setupListHeader();
    setupAdapterOnClickListener();
    iceChestsList.setLayoutManager(new LinearLayoutManager(activity));
    final DividerItemDecoration itemDecor = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
    iceChestsList.addItemDecoration(itemDecor);
    iceChestsList.setAdapter(adapter);
  }

  private void setupListHeader() {
		firstHeader.setText("Asset no.");
		secondHeader.setText("Model");
		thirdHeader.setText("Desc.");
	}

  private void setupAdapterOnClickListener() {
    // The lambda reads the GUIDs stored in onCreate and passes them, together with the tapped
    // item's GUID and asset number, to the details activity.
    adapter.setListener(merchandiser -> {
			LogWrapper.logDebug("Clicked merchandiser with id " + merchandiser.realmGet$merchandiserGuid());
			IceChestDetailsActivity.launchMerchandiserDetails(activity, customerGuid, locationGuid, routeGuid,
					merchandiser.realmGet$merchandiserGuid(), merchandiser.realmGet$assetNumber());
    });
  }

  @Override public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Starts the first load once the views are bound; onResume, which follows in the lifecycle,
    // asks the presenter again.
    this.presenter.onViewReady(requireArguments().getString("LOCATION_GUID"));
  }

  @Override
	public void updateLocation(Location location) {
		LogWrapper.logDebug(LOG_TAG, "Updating location");
		// location is never null here, because the presenter's null check runs before it calls
		// this method.
		title.setText(location.realmGet$name());
	}

  @Override
  public void updateMerchandisersList(List<Merchandiser> merchandisers) {
    adapter.setItems(merchandisers);
  }

  @Override
  public void showLoadingIndicator(boolean isLoading) {
    // The progress view and the list are shown one at a time: true shows only the indicator, and
    // false shows only the list.
    loadingIndicator.setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
    iceChestsList.setVisibility(isLoading ? android.view.View.GONE : android.view.View.VISIBLE);
  }
}
