/*
 * Shows a checkable list of surcharges from a Realm collection and tracks which ones are selected
 * by surcharge id. Each row shows the surcharge name on its checkbox. A selected row also shows
 * the amount from Calculations.getSaleSurchargeSubTotal, computed for the current sale's line
 * items and the full current selection; an unselected row shows the formatted zero. A row click is
 * only passed to the listener; the selection changes only through setItemSelected or
 * selectItemsCorrespondingTo. The delivery transaction must be set before any selected row binds,
 * because the amount reads its sale.
 */
package com.dorbetix.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Surcharge;
import com.dorbetix.android.ui.base.OnItemClick;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleCheckTextHolder;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.Calculations;
import com.dorbetix.android.utils.NumberConverter;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SurchargeAdapter extends RealmRecyclerViewAdapter<Surcharge, SimpleCheckTextHolder> {

    private static final String LOG_TAG = SurchargeAdapter.class
            .getSimpleName();

    private DeliveryTransaction deliveryTransaction;
    private OnItemClick<Surcharge> listener;
    /**
     * Ids of the selected surcharges. Ids not in the current data stay here but are skipped by
     * getSelectedSurcharges.
     */
    private Set<Integer> mSelected = new HashSet<>();

    /**
     * Starts with no data and auto-update on; data arrives later through the Realm adapter's
     * updateData.
     */
    public SurchargeAdapter() {
        super(null, true);
    }

    @Override
    public SimpleCheckTextHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.i_simple_row_check_text, parent, false);
        return new SimpleCheckTextHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleCheckTextHolder viewHolder, int position) {
        // Reads the item by the holder's adapter position rather than the position argument. The
        // click lambda captures this item, so a click reports the surcharge shown when the row
        // bound.
        final Surcharge item = getItem(viewHolder.getAdapterPosition());
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(item, viewHolder);
            }
        });
        viewHolder.checkBox.setText(item.realmGet$name());
        viewHolder.checkBox.setChecked(isItemSelected(item));
        // Each selected row rebuilds the selected list to get its amount. Example: an unselected
        // row gets 0 and shows "$" followed by getMoneyRecipe(0).
        double isTaxExempt = isItemSelected(item) ? getSaleSurchargeAmount(item).doubleValue() : 0;
        viewHolder.text.setText(String.format("$%s", NumberConverter.getMoneyRecipe(isTaxExempt)));
    }

    /**
     * Adds the ids of the given surcharges to the selection without clearing earlier ones and
     * without notifying. Call it before rows bind, or refresh afterward. A null list is ignored.
     */
    public void selectItemsCorrespondingTo(OrderedRealmCollection<Surcharge> itemList) {
        if (itemList != null) {
            for (Surcharge surcharge : itemList) {
                mSelected.add(surcharge.realmGet$surchargeId());
            }
        }
    }

    public void setDeliveryTransaction(DeliveryTransaction transaction) {
        this.deliveryTransaction = transaction;
    }

    public void setOnItemClickListener(OnItemClick<Surcharge> listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row, not just this one, because each selected row's amount depends on the
     * whole selection.
     */
    public void setItemSelected(int index, boolean value) {
        Surcharge item = getItem(index);
        if (value) {
            mSelected.add(item.realmGet$surchargeId());
        } else {
            mSelected.remove(item.realmGet$surchargeId());
        }
        notifyDataSetChanged();
    }

    public boolean isItemSelected(int index) {
        return isItemSelected(getItem(index));
    }

    public boolean isItemSelected(Surcharge surcharge) {
        return mSelected.contains(surcharge.realmGet$surchargeId());
    }

    /**
     * Walks the adapter data in order, so the result keeps data order and holds only surcharges
     * that are present now.
     */
    public List<Surcharge> getSelectedSurcharges() {

        List<Surcharge> selectedSurcharges = new ArrayList<Surcharge>();

        for (int i = 0; i < this.getItemCount(); i++) {
            Surcharge item = this.getItem(i);
            if (mSelected.contains(item.realmGet$surchargeId())) {
                selectedSurcharges.add(item);
            }
        }
        return selectedSurcharges;
    }

    private BigDecimal getSaleSurchargeAmount(Surcharge surcharge) {
        List<Surcharge> selectedSurcharges = getSelectedSurcharges();
        return Calculations.getSaleSurchargeSubTotal(surcharge, deliveryTransaction.getSale().getSaleLineItems(), selectedSurcharges);
    }
}
