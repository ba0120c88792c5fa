/*
 * Puts half the given space above and below every item, with no side margins, so adjacent items
 * end up one space apart. Integer halving drops an odd remainder: space 15 gives 7 per side and 14
 * between items.
 */
package app.swipe;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int halfSpace;
    public final int zeroSpace;

    public SpaceItemDecoration(int space) {
        this.halfSpace = space / 2;
        this.zeroSpace = 0;
    }

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int horizontal = this.zeroSpace;
        rect.left = horizontal;
        int vertical = this.halfSpace;
        rect.top = vertical;
        rect.right = horizontal;
        rect.bottom = vertical;
    }
}
