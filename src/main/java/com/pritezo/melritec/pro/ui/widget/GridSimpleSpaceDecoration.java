/*
 * Gives each item its offsets from its adapter position alone: the first item stays flush, and
 * every other item gets the same top and left gap.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap between neighbouring items only (none before the first): horizontal before every item but
 * the first, vertical likewise.
 */
public final class GridSimpleSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public GridSimpleSpaceDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0, and NO_POSITION (-1) for a view being removed, get no gap; every other item
        // gets both gaps, whatever its row or column.
        if (position > 0) {
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
        }
    }
}
