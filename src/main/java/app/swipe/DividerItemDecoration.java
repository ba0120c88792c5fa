/*
 * Draws a divider drawable between RecyclerView items and reserves room for it in each item's
 * offsets. The constructor reads the drawable from the theme. getItemOffsets opens space at each
 * item's bottom, or at its right edge when the orientation is not vertical, and onDraw paints the
 * divider into that space. If the theme supplies no drawable, both methods do nothing visible:
 * offsets are zero and nothing is drawn.
 */
package app.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Theme attribute read by the constructor; index 0 of the resulting TypedArray refers to this
     * entry.
     */
    public static final int[] ATTRS = {16843284};
    public boolean drawLastDivider;
    /**
     * Reused for every child on every draw, so onDraw does not allocate per frame.
     */
    public final Rect bounds = new Rect();
    public final Drawable divider;
    public final int orientation;

    public DividerItemDecoration(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ATTRS);
        this.divider = obtainStyledAttributes.getDrawable(0);
        if (this.divider == null) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("DividerItem");
            logger.w("@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        obtainStyledAttributes.recycle();
        // The field is final and the only constructor sets it to 1, so the vertical branches below
        // are the ones taken.
        this.orientation = 1;
    }

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Drawable drawable = this.divider;
        if (drawable == null) {
            rect.set(0, 0, 0, 0);
        } else if (this.orientation == 1) {
            // Example: a divider with intrinsic height 2 gives the rect (0,0,0,2), which pushes
            // the next item down by 2 px.
            rect.set(0, 0, 0, drawable.getIntrinsicHeight());
        } else {
            rect.set(0, 0, drawable.getIntrinsicWidth(), 0);
        }
    }

    @Override // RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (recyclerView.getLayoutManager() == null || this.divider == null) {
            return;
        }
        int orientation = this.orientation;
        int index = 0;
        Rect rect = this.bounds;
        if (orientation == 1) {
            canvas.save();
            // When the list clips to its padding, the divider spans only the content width between
            // the left and right padding; otherwise it spans the full width.
            int paddingLeft = recyclerView.getClipToPadding() ? recyclerView.getPaddingLeft() : 0;
            int width = recyclerView.getClipToPadding() ? recyclerView.getWidth() - recyclerView.getPaddingRight() : recyclerView.getWidth();
            if (recyclerView.getClipToPadding()) {
                canvas.clipRect(paddingLeft, recyclerView.getPaddingTop(), width, recyclerView.getHeight() - recyclerView.getPaddingBottom());
            }
            // when set, no divider is drawn after the last child
            int childCount = this.drawLastDivider ? recyclerView.getChildCount() - 1 : recyclerView.getChildCount();
            // With no children and the flag set, the count is -1 and the loop is skipped.
            while (index < childCount) {
                View childAt = recyclerView.getChildAt(index);
                recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
                // The divider's bottom follows the decorated bottom plus the rounded translation,
                // so it moves with item animations. Example: bottom 200 and translationY 10.4 give
                // 210, so a 2 px divider spans 208 to 210.
                int round = Math.round(childAt.getTranslationY()) + rect.bottom;
                this.divider.setBounds(paddingLeft, round - this.divider.getIntrinsicHeight(), width, round);
                this.divider.draw(canvas);
                index++;
            }
            // Restoring undoes the clipRect above, so later drawing on this canvas is not clipped.
            canvas.restore();
            return;
        }
        // Mirrors the vertical path, drawing a vertical strip at each child's right edge across
        // the padded height.
        canvas.save();
        int paddingTop = recyclerView.getClipToPadding() ? recyclerView.getPaddingTop() : 0;
        int height = recyclerView.getClipToPadding() ? recyclerView.getHeight() - recyclerView.getPaddingBottom() : recyclerView.getHeight();
        if (recyclerView.getClipToPadding()) {
            canvas.clipRect(recyclerView.getPaddingLeft(), paddingTop, recyclerView.getWidth() - recyclerView.getPaddingRight(), height);
        }
        int childCount = this.drawLastDivider ? recyclerView.getChildCount() - 1 : recyclerView.getChildCount();
        while (index < childCount) {
            View childAt = recyclerView.getChildAt(index);
            recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(childAt, rect);
            int round = Math.round(childAt.getTranslationX()) + rect.right;
            this.divider.setBounds(round - this.divider.getIntrinsicWidth(), paddingTop, round, height);
            this.divider.draw(canvas);
            index++;
        }
        canvas.restore();
    }
}
