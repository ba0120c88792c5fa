/*
 * Spaces grid items by splitting a fixed gap between neighbouring columns, so every column loses
 * the same width. Mode 0 adds spacing on the outer edges as well; any other mode spaces only
 * between columns.
 */
package app.swipe;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int mode;
    public final int spanCount;
    public final int spacing;

    public GridSpaceDecoration(int spanCount, int spacing, int mode) {
        super();
        this.mode = mode;
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.mode) {
            case 0: {
                // An item not yet bound to the adapter reports -1, so its layout position is used
                // instead; if that is also -1, the rect is left untouched.
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                if (childAdapterPosition == -1) {
                    childAdapterPosition = recyclerView.getChildLayoutPosition(view);
                }
                if (childAdapterPosition != -1) {
                    int column = childAdapterPosition % this.spanCount;
                    int spacing = this.spacing;
                    // Edge-inclusive split with spanCount 3 and spacing 30: column 0 gets left 30
                    // and right 10, column 1 gets 20/20, and column 2 gets 10/30. Each gap between
                    // columns totals 30, and every column loses 40 px.
                    rect.left = spacing - ((spacing * column) / this.spanCount);
                    rect.right = ((column + 1) * spacing) / this.spanCount;
                    // Only the first row gets top spacing and every row gets bottom spacing, so
                    // rows end up exactly one spacing apart.
                    if (childAdapterPosition < this.spanCount) {
                        rect.top = spacing;
                    }
                    rect.bottom = spacing;
                    return;
                }
                return;
            }
            default: {
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                int column = childAdapterPosition % this.spanCount;
                int spacing = this.spacing;
                // Inner-only split with the same numbers: columns 0, 1 and 2 get left/right 0/20,
                // 10/10 and 20/0. This leaves no outer margin, 30 px between neighbours, and a 20
                // px loss per column.
                rect.left = (spacing * column) / this.spanCount;
                rect.right = spacing - (((column + 1) * spacing) / this.spanCount);
                if (childAdapterPosition < this.spanCount) {
                    rect.top = spacing;
                }
                rect.bottom = spacing;
                return;
            }
        }
    }
}
