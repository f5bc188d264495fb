/*
 * Gives only the adapter item at position 0 a top inset of offset pixels; every other item keeps
 * the offsets passed in.
 */
package com.dorbetix.android.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds an offset above the first item of a vertical list.
 */
public class LinearTopOffsetDecorator extends RecyclerView.ItemDecoration {
    private final int offset;

    public LinearTopOffsetDecorator(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This goes by adapter position, not by child order on screen, so it matches the first
        // data item.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = offset;
        }
    }
}
