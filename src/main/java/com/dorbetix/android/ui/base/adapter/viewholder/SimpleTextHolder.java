/*
 * Row holder for a single text view, bound from the row in its constructor.
 */
package com.dorbetix.android.ui.base.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;

public class SimpleTextHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_text)
    public TextView textView;

    public SimpleTextHolder(View itemView) {
        super(itemView);
        // Fills the @BindView field from itemView; it must stay non-private for the binding to set
        // it.
        ButterKnife.bind(this, itemView);
    }
}
