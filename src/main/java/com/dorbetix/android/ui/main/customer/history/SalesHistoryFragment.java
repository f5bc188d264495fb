/*
 * Shows a customer's sales history as a selectable list, with a print-filter chooser and preview
 * and print buttons. onCreate injects the adapters and builds the presenter from the same
 * component. onCreateView binds the views and asks the presenter to load the list. The presenter
 * pushes data back through the View methods, and the user's taps are forwarded to the presenter.
 */
package com.dorbetix.android.ui.main.customer.history;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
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
import com.dorbetix.android.printer.reports.SalesHistoryReport;
import com.dorbetix.android.ui.adapters.SimplePrintFilterAdapter;
import com.dorbetix.android.ui.adapters.TripStopHistoryAdapter;
import com.dorbetix.android.ui.base.BaseFragment;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.ListOptionsDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.dialogs.PreviewDialog;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.customer.history.model.PrintFilter;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.OrderedRealmCollection;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SalesHistoryFragment extends BaseFragment implements SalesHistoryContract.View {

  /**
   * Holds the choices for the filter dialog; its items are set once in onCreate from every
   * PrintFilter value.
   */
  @Inject
  SimplePrintFilterAdapter filterAdapter;

  /**
   * Keeps the per-row selection state that getSelectedItems reads back.
   */
  @Inject
  TripStopHistoryAdapter historyAdapter;

  @BindView(R.id.tv_print_filter)
  TextView printFilter;
  @BindView(R.id.main_container)
  ViewGroup mainContainer;
  @BindView(R.id.progress)
  View progress;
  @BindView(R.id.ibtn_left)
  ImageButton previewBtn;
  @BindView(R.id.ibtn_right)
  ImageButton printBtn;
  @BindView(R.id.rv_sales_history)
  RecyclerView salesHistory;
  @BindView(R.id.history_progress)
  ProgressBar historyProgress;

  /**
   * Kept so that the presenter can be built from the same component that injected this fragment.
   */
  private CustomerSubComponent component;
  private SalesHistoryContract.Presenter presenter;

  public static SalesHistoryFragment newInstance() {
    return new SalesHistoryFragment();
  }

  @Override
  public void onCreate(Bundle saved) {
    super.onCreate(saved);
    // Injection has to happen before the next two lines, because both the component field and
    // filterAdapter are still null until it runs.
    daggerInjection();
    setPresenter(new SalesHistoryPresenter(this, component));

    filterAdapter.setItems(Arrays.asList(PrintFilter.values()));
  }

  private void daggerInjection() {
    component = getComponent(CustomerSubComponent.class);
    component.inject(this);
  }


  @Override
  protected BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  public void setPresenter(SalesHistoryContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
    View rootView = inflater.inflate(R.layout.f_sales_history, container, false);
    // Binding must come before setupView, because setupView touches previewBtn, printBtn,
    // historyProgress and salesHistory.
    ButterKnife.bind(this, rootView);

    setupView();

    return rootView;
  }

  private void setupView() {
    previewBtn.setImageResource(R.drawable.ic_icons_reports_new);
    printBtn.setImageResource(R.drawable.ic_print_receipts);

    // Applies a MULTIPLY color filter to the spinner's indeterminate drawable.
    historyProgress.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);

    setupRecycler();
  }

  private void setupRecycler() {
    salesHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
    salesHistory.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    salesHistory.setAdapter(historyAdapter);
    // A tap flips the row's selection: a selected row becomes unselected and an unselected row
    // becomes selected, keyed by the holder's current adapter position.
    historyAdapter.setOnItemClickListener((tripStop, vh) -> historyAdapter
        .setItemSelected(vh.getAdapterPosition(), !historyAdapter.isItemSelected(tripStop)));

    // Loading starts only after the adapter is attached, so updateSalesHistoryList can deliver
    // results into a RecyclerView that is ready to show them.
    presenter.loadHistoryList();
  }

  @Override
  public void updateSelectedFilter(PrintFilter filter) {
    // The adapter gets the filter as well as the label, so the rows can reflect the chosen filter.
    historyAdapter.setPrintFilter(filter);
    printFilter.setText(filter.getNameRes());
  }

  @Override
  public void updateSalesHistoryList(OrderedRealmCollection<VehicleTripStop> tripStopList) {
    LogWrapper.logDebug(LOG_TAG, "Updating history list");
    historyAdapter.updateData(tripStopList);
  }

  @Override
  public List<VehicleTripStop> getSelectedItems() {
    LogWrapper.logDebug(LOG_TAG, "Getting selected sales history");
    return historyAdapter.getSelectedTripStops();
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    // The delayed transition must begin before the visibility change so that the show or hide is
    // animated as a fade.
    TransitionManager.beginDelayedTransition(mainContainer, new Fade());
    progress.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showMessage(@StringRes int title, @StringRes int message) {
    // Resolves the message resource to text and reuses the String overload, so both overloads show
    // the same dialog.
    showMessage(title, getString(message));
  }

  @Override
  public void showMessage(@StringRes int title, String message) {
    MessageDialog.newInstance(getString(title), message, false)
        .show(getFragmentManager(), MessageDialog.class.getName());
  }

  @Override
  public void showError(@StringRes int title, String message) {
    // Shows the same kind of dialog as showMessage; only the method name tells the two apart.
    MessageDialog.newInstance(getString(title), message, false)
        .show(getFragmentManager(), MessageDialog.class.getName());
  }

  @OnClick(R.id.tv_print_filter)
  void handlePrintFIlterBtn(View view) {
    LogWrapper.logDebug(LOG_TAG, "Handling print filter button");

    ListOptionsDialog dialog = ListOptionsDialog.newInstance(getString(R.string.select_filter));
    dialog.setAdapter(filterAdapter);
    // The listener is replaced on every button press and captures this dialog, so choosing an item
    // updates the label, refilters the list and dismisses the dialog that is currently shown.
    filterAdapter.setOnItemClickListener((item, vh) -> {
      updateSelectedFilter(item);
      presenter.filterHistoryList(item);

      dialog.dismiss();
    });

    dialog.show(getFragmentManager(), "PRINT_FILTER_POPUP");
  }

  @OnClick(R.id.ibtn_left)
  void handlePreviewBtn(View view) {
    LogWrapper.logDebug(LOG_TAG, "Handling preview button");

    SalesHistoryReport previewReport = presenter.getPreviewReport();
    // An incomplete report stops the preview with an error message, and no dialog is opened.
    if (!previewReport.isCompleteData()) {
      showMessage(R.string.message_string_title_error,
          R.string.message_string_print_data_incomplete);
      return;
    }

    PreviewDialog dialog = PreviewDialog.newInstance(previewReport.getPreview());
    // In the preview, only the negative button does anything: it prints, while the positive and
    // neutral buttons simply let the dialog close.
    dialog.setCallback(new DialogCallback() {
      @Override
      public void positiveOnClick() {

      }

      @Override
      public void neutralOnClick() {

      }

      @Override
      public void negativeOnClick() {
        presenter.printHistory();
      }
    });
    dialog.show(getFragmentManager(), "SALES_HISTORY_PREVIEW");
  }

  @OnClick(R.id.ibtn_right)
  void handlePrintBtn(View view) {
    LogWrapper.logDebug(LOG_TAG, "Handling print button");
    // Prints directly without a preview; the presenter is responsible for any checks on the data
    // or the selection.
    presenter.printHistory();
  }

}
