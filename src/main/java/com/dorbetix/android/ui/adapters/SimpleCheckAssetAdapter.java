/*
 * Shows Merchandiser assets as checkable rows and tracks which ones are selected by asset number
 * rather than by position. The selection lives in a set of strings that is kept when the data
 * changes. setItemSelected and clearSelection edit that set and redraw rows, and showData reads it
 * to tick each box. getSelectedMerchandisers maps the set back to objects in the current data.
 */
package com.dorbetix.android.ui.adapters;

import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.ui.base.adapter.SimpleCheckRealmAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleCheckHolder;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SimpleCheckAssetAdapter extends SimpleCheckRealmAdapter<Merchandiser> {

    /**
     * Holds the asset numbers of selected items. Entries may name assets that are not in the
     * current data, so getSelectedItemsCount can be larger than getSelectedMerchandisers().size().
     */
    private Set<String> selectedItems;

    public SimpleCheckAssetAdapter() {
        super(true);
        selectedItems = new HashSet<>();
    }

    public void setItemSelected(int position, boolean isSelected) {
        Merchandiser item = getItem(position);
        if (isSelected) {
            selectedItems.add(item.realmGet$assetNumber());
        } else {
            selectedItems.remove(item.realmGet$assetNumber());
        }
        // Only the touched row is redrawn, since its position is known.
        notifyItemChanged(position);
    }

    public boolean isItemSelected(String merQbId) {
        return selectedItems.contains(merQbId);
    }

    /**
     * The string goes into the same set as asset numbers. No position is known here, so every row
     * is redrawn.
     */
    public void setItemSelected(String merQbId) {
        selectedItems.add(merQbId);
        notifyDataSetChanged();
    }

    public boolean isItemSelected(Merchandiser merchandiser) {
        return selectedItems.contains(merchandiser.realmGet$assetNumber());
    }


    public int getSelectedItemsCount() {
        return selectedItems.size();
    }

    public Set<String> getSelectedMerchandiserAssets() {
        return selectedItems;
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void showData(SimpleCheckHolder holder, Merchandiser data) {
        holder.checkBox.setText(data.realmGet$assetNumber());
        holder.checkBox.setChecked(isItemSelected(data));
        // The second row shows brand and model only when both are present; otherwise it is cleared.
        if (data.realmGet$brand() != null && data.realmGet$model() != null) {
            holder.secondRow.setText(String.format("%s %s", data.realmGet$brand(), data.realmGet$model()));
        } else {
            // Clearing the text keeps a reused row from showing the previous asset's brand and
            // model.
            holder.secondRow.setText("");
        }
    }

    public List<Merchandiser> getSelectedMerchandisers() {
        // Walks the current data in order, so the result follows display order. A null collection
        // gives an empty list, and two items with the same asset number are both returned.
        List<Merchandiser> selected = new ArrayList<>();
        OrderedRealmCollection<Merchandiser> items = getData();
        if (items != null) {
            for (Merchandiser merchandiser : items) {
                if (selectedItems.contains(merchandiser.realmGet$assetNumber())) {
                    selected.add(merchandiser);
                }
            }
        }
        return selected;
    }
}
