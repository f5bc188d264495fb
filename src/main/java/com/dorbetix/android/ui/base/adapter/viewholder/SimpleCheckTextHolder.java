/*
 * Row holder for a checkbox and a text; its constructor binds both views from the row.
 */
package com.dorbetix.android.ui.base.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;

public class SimpleCheckTextHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.checkBox)
    public CheckBox checkBox;
    @BindView(R.id.text)
    public TextView text;

    public SimpleCheckTextHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; those fields must stay non-private for the
        // binding to set them.
        ButterKnife.bind(this, itemView);
    }
}
