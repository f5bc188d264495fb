/*
 * Shows one ice chest's service history as a vertical list with dividers. The fragment must be
 * built through newInstance so its arguments carry both GUIDs. onCreate injects from the details
 * subcomponent, builds the adapter and creates the presenter. onCreateView binds the views and
 * wires the list, and onViewCreated asks the presenter to load. The presenter then calls back to
 * fill the adapter, toggle the progress bar or open an error dialog.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.MerchandiserService;
import com.dorbetix.android.ui.adapters.IceChestHistoryAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.icechest_detail.di.component.IceChestDetailsSubComponent;

import java.util.List;

import javax.inject.Inject;

public class IceChestHistoryFragment extends BaseFragment implements IceChestHistoryContract.View {

  @BindView(R.id.rv_icechests_history)
  RecyclerView iceChestsHistoryList;
  @BindView(R.id.progress)
  ProgressBar progress;
  /**
   * Set by component.inject in daggerInjection, and it must be non-null before the adapter is
   * built in onCreate.
   */
  @Inject CompanySettingsManager companySettingsManager;
  private IceChestHistoryContract.Presenter presenter;
  private IceChestDetailsSubComponent component;
  private IceChestHistoryAdapter adapter;

  public IceChestHistoryFragment() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run first, because the adapter on the next line needs companySettingsManager
    // and setupPresenter hands the same component to the presenter.
    daggerInjection();
    // The adapter is created once per fragment instance and outlives view recreation, and
    // setupView attaches it to each newly inflated RecyclerView.
    adapter = new IceChestHistoryAdapter(activity, companySettingsManager);
    setupPresenter();
  }

  private void setupPresenter() {
    // getArguments() is non-null only when arguments were set, as newInstance does, and these keys
    // must match the ones written there; a missing key yields null.
    String merchandiserGuid = getArguments().getString("MERCHANDISER_GUID");
    String locationGuid = getArguments().getString("LOCATION_GUID");
    setPresenter(new IceChestHistoryPresenter(this, component, merchandiserGuid, locationGuid));
  }

  private void daggerInjection() {
    component = getComponent(IceChestDetailsSubComponent.class);
    component.inject(this);
  }

  @Nullable @Override
  public android.view.View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    android.view.View view = inflater.inflate(R.layout.ice_chest_history, container, false);
    // Binding must come before setupView, which dereferences the bound RecyclerView.
    ButterKnife.bind(this, view);
    setupView();
    return view;
  }

  private void setupView() {
    iceChestsHistoryList.setLayoutManager(new LinearLayoutManager(activity));
    final DividerItemDecoration itemDecor = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
    iceChestsHistoryList.addItemDecoration(itemDecor);
    iceChestsHistoryList.setAdapter(adapter);
  }

  @Override
  public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after onCreateView has bound the views, so the progress bar and list exist by the time
    // the presenter calls back into the view.
    presenter.onViewReady();
  }

  @Override
  protected BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  public void setPresenter(IceChestHistoryContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showMaintenanceHistory(List<MerchandiserService> services) {
    adapter.setItems(services);
  }

  @Override
  public void showLoadingIndicator(boolean isLoading) {
    // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
    progress.setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
  }

  @Override
  public void showErrorMessage(String errorMessage) {
    // Each error opens a dialog under the same fixed tag, with a fixed title and the presenter's
    // text as its message.
    MessageDialog.newInstance("Error", errorMessage, false).show(getFragmentManager(), "ICE_CHESTS_ERROR");
  }

  /**
   * Stores both GUIDs under the keys setupPresenter reads back; null values are stored and passed
   * on unchanged.
   */
  public static IceChestHistoryFragment newInstance(String merchandiserGuid, String locationGuid) {
    final IceChestHistoryFragment iceChestHistoryFragment = new IceChestHistoryFragment();
    final Bundle extras = new Bundle();
    extras.putString("MERCHANDISER_GUID", merchandiserGuid);
    extras.putString("LOCATION_GUID", locationGuid);
    iceChestHistoryFragment.setArguments(extras);
    return iceChestHistoryFragment;
  }
}
