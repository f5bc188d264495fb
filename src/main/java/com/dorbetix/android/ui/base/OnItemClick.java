/*
 * Callback that gets a clicked list item together with the holder that shows it.
 */
package com.dorbetix.android.ui.base;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClick<T> {
    void onClick(T t, RecyclerView.ViewHolder viewHolder);
}
