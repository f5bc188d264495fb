/*
 * Gives only the last adapter item a bottom inset of offset pixels; every other item keeps the
 * offsets RecyclerView passes in.
 */
package com.dorbetix.android.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds an offset below the last item of a vertical list.
 */
public class LinearBottomOffsetDecorator extends RecyclerView.ItemDecoration {
    private final int offset;

    public LinearBottomOffsetDecorator(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last position is itemCount minus one, so with 5 items only position 4 matches.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = offset;
        }
    }
}
