/*
 * Lists the line items of a sale, one four-column row each: product name, quantity, formatted unit
 * price and lot number. setupHolder fills each row from its SaleLineItem. When the item names a
 * batch, it loads that batch through the BatchesRepository given to the constructor to read the
 * lot number.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;
import com.dorbetix.android.utils.NumberConverter;

public class SaleLineItemsAdapter extends BaseRecyclerAdapter<SaleLineItem, SaleLineItemsAdapter.InfoHolder> {

    /**
     * Queried once per bound row whose item has a batch GUID, each time the row is bound.
     */
    private BatchesRepository batchesRepository;

    public SaleLineItemsAdapter(BaseActivity activity, BatchesRepository batchesRepository) {
        super(activity);
        this.batchesRepository = batchesRepository;
    }

    @Override
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.i_four_text, parent, false);
        return new InfoHolder(v);
    }

    @Override
    protected void setupHolder(SaleLineItem item, InfoHolder holder) {
        holder.firstText.setText(item.realmGet$productName());
        // Quantity is shown through String.valueOf, with no formatting.
        holder.secondText.setText(String.valueOf(item.getQuantity()));
        holder.thirdText.setText(NumberConverter.formatUnitPrice(item.getSellPrice()));
        // The fourth text shows a lot number only for items with a batch GUID. The batch loaded for
        // that GUID is used without a null check, so it is expected to exist.
        if (item.realmGet$batchGuid() != null) {
            holder.fourthText
                    .setText(batchesRepository.loadBatchByGuid(item.realmGet$batchGuid()).realmGet$lotNumber());
        } else {
            // Clearing the text is needed because holders are reused. Without it, a row with no
            // batch would keep the lot number of an earlier item.
            holder.fourthText.setText("");
        }
    }

    class InfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_one)
        TextView firstText;
        @BindView(R.id.tv_two)
        TextView secondText;
        @BindView(R.id.tv_three)
        TextView thirdText;
        @BindView(R.id.tv_four)
        TextView fourthText;

        InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
