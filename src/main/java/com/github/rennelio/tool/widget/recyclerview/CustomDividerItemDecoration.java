/*
 * An item decoration that reserves space after each item through getItemOffsets and draws the
 * divider into that space in onDraw, before the items themselves. Both methods ask isLast, so a
 * skipped last item gets neither space nor a line. The drawable comes from the theme's listDivider
 * unless setDrawable replaces it; with none, nothing is reserved or drawn.
 */
package com.github.rennelio.tool.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the items of a linear list, like RecyclerView's DividerItemDecoration, that can
 * leave out the divider after the last item.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These are the same values as LinearLayoutManager's, so a manager's orientation can be passed
     * straight in.
     */
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    @Nullable
    private Drawable mDivider;
    private int mOrientation;
    private boolean mIgnoreLastDivider;
    private final Rect mBounds = new Rect();

    public CustomDividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // This is null when the theme has no listDivider.
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Any other value throws, so an invalid orientation is rejected already at construction.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    public Drawable getDrawable() {
        return mDivider;
    }

    /**
     * With true no divider is drawn (nor space kept) after the last item of the adapter.
     */
    public void setIgnoreLastDivider(boolean ignoreLastDivider) {
        mIgnoreLastDivider = ignoreLastDivider;
    }

    private boolean isLast(RecyclerView parent, View child) {
        if (!mIgnoreLastDivider) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // An item without an adapter position, such as one being removed, is never treated as
        // last.
        int position = parent.getChildAdapterPosition(child);
        return adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This check also guards drawHorizontal, which calls the layout manager directly.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        // With clipToPadding, the lines stop at the padding and the canvas is clipped to it,
        // matching where items are visible.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY keeps the line under an item while it animates. E.g. a decorated
            // bottom of 200, a translation of 10.4 and a divider 2 high give bottom 210 and a line
            // from 208 to 210.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            // These are the same bounds as the RecyclerView call in drawVertical, fetched through
            // the layout manager.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            final int right = mBounds.right + Math.round(child.getTranslationX());
            // The line sits at the right end of the item's decorated bounds, inside the right
            // offset.
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null || isLast(parent, view)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            // Vertical lists reserve the divider's height under each item and horizontal lists its
            // width to the right. This is the same space the draw methods fill.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
