/*
 * Shows print filters as plain text rows inflated from the simple text row layout. Each filter
 * gives a string resource id rather than text, and setupHolder resolves that id through the
 * activity, so the label comes from the app's current resources.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;
import com.dorbetix.android.ui.main.customer.history.model.PrintFilter;

public class SimplePrintFilterAdapter extends BaseRecyclerAdapter<PrintFilter, SimpleTextHolder> {

    public SimplePrintFilterAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public SimpleTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.i_simple_row_text, parent, false);
        return new SimpleTextHolder(view);
    }

    @Override
    protected void setupHolder(PrintFilter item, SimpleTextHolder holder) {
        holder.textView.setText(activity.getString(item.getNameRes()));
    }
}
