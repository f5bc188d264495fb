/*
 * Lists vehicle trip stops from a Realm collection as checkable rows and keeps the selection as a
 * set of stop GUIDs. Each row shows the arrival date, formatted for the company culture, on its
 * checkbox, plus the sale's receipt number or a fixed text when there is no sale. With a print
 * filter set, a stop is checked automatically the first time its row binds if it arrived within
 * the filter's number of days. Later binds show only the stored selection. getSelectedTripStops
 * returns the selected stops in data order.
 */
package com.dorbetix.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.ui.base.OnItemClick;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleCheckTextHolder;
import com.dorbetix.android.ui.main.customer.history.model.PrintFilter;
import com.dorbetix.android.utils.ParseDate;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class TripStopHistoryAdapter extends
        RealmRecyclerViewAdapter<VehicleTripStop, SimpleCheckTextHolder> {

    private CompanySettingsManager companySettingsManager;
    private Set<String> selectedItems;
    /**
     * GUIDs of stops whose rows have bound at least once. Entries are never removed, so the
     * filter's auto-selection runs only once per stop, and a later deselection is kept.
     */
    private Set<String> shownItes;
    private OnItemClick<VehicleTripStop> listener;
    private PrintFilter printFilter;

    public TripStopHistoryAdapter(CompanySettingsManager companySettingsManager) {
        // Starts with no data and auto-update on.
        super(null, true);
        this.companySettingsManager = companySettingsManager;
        shownItes = new HashSet<>();
        selectedItems = new HashSet<>();
    }

    @Override
    public SimpleCheckTextHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.i_simple_row_check_text, parent, false);
        return new SimpleCheckTextHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleCheckTextHolder viewHolder, int position) {
        final VehicleTripStop item = getItem(viewHolder.getAdapterPosition());

        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(item, viewHolder);
            }
        });

        String culture = companySettingsManager.getCulture();
        String pattern = ParseDate.getCulturePattern(ParseDate.DatePattern.DATE, culture);
        viewHolder.checkBox.setText(ParseDate.dateToStringDate(item.realmGet$stopArrival(), pattern));

        // Example: with a 7-day filter, a stop that arrived 3 days ago is checked on its first
        // bind, while one that arrived 10 days ago keeps its stored state. Auto-selection happens
        // only as rows bind, so a stop whose row never binds is not selected.
        if (printFilter != null
                && !shownItes.contains(item.getStopGuid())
                && new DateTime(new Date()).minusDays(printFilter.getNumberOfDays())
                .isBefore(new DateTime(item.realmGet$stopArrival()))) {
            viewHolder.checkBox.setChecked(true);
            selectedItems.add(item.getStopGuid());
        } else {
            viewHolder.checkBox.setChecked(isItemSelected(item));
        }
        viewHolder.text.setText(item.getSale() != null
                ? item.getSale().realmGet$receiptNumber() : "NO SALE CREATED");

        // Recorded after the checkbox is set, so this first bind still applies the filter.
        shownItes.add(item.getStopGuid());
    }

    public void setOnItemClickListener(OnItemClick<VehicleTripStop> listener) {
        this.listener = listener;
    }

    /**
     * Refreshes only this row, since the row's content does not depend on other selections.
     */
    public void setItemSelected(int index, boolean value) {
        VehicleTripStop trip = getItem(index);
        if (value) {
            selectedItems.add(trip.getStopGuid());
        } else {
            selectedItems.remove(trip.getStopGuid());
        }
        notifyItemChanged(index);
    }

    public List<VehicleTripStop> getSelectedTripStops() {
        List<VehicleTripStop> selected = new ArrayList<>();
        for (int i = 0; i < this.getItemCount(); i++) {
            VehicleTripStop item = this.getItem(i);
            if (selectedItems.contains(item.getStopGuid())) {
                selected.add(item);
            }
        }
        return selected;
    }

    public boolean isItemSelected(VehicleTripStop tripStop) {
        return selectedItems.contains(tripStop.getStopGuid());
    }

    /**
     * Does not refresh rows or reset the shown set, so the filter only affects stops whose rows
     * have not yet bound.
     */
    public void setPrintFilter(PrintFilter printFilter) {
        this.printFilter = printFilter;
    }

    @Override
    public void updateData(OrderedRealmCollection<VehicleTripStop> data) {
        super.updateData(data);
    }
}
