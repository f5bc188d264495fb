/*
 * Shows a list of strings as plain text rows, one row per item, each inflated from the simple text
 * row layout and set to the string as it is.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

public class SimpleStringAdapter extends BaseRecyclerAdapter<String, SimpleTextHolder> {

    public SimpleStringAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public SimpleTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.i_simple_row_text, parent, false);
        return new SimpleTextHolder(view);
    }

    @Override
    protected void setupHolder(String item, SimpleTextHolder holder) {
        // A null item sets null text, which a TextView shows as empty.
        holder.textView.setText(item);
    }
}
