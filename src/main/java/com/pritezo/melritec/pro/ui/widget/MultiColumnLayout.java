/*
 * Grid container set up by attributes read once in the constructor. Every visible child gets the
 * same exact column width, and children fill the columns left to right, wrapping to a new row
 * after columnCount of them. onMeasure and onLayout walk the children in the same order and skip
 * GONE ones without using up a cell, so both passes agree on which cell each child takes. The
 * measured height is the row heights plus the gaps between rows and the vertical padding.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pritezo.melritec.pro.R;

/**
 * Lays its visible children out row by row in columnCount equal columns, columnGap apart, rows
 * rowGap apart; a row is as high as its highest child.
 */
public final class MultiColumnLayout extends ViewGroup {
    private int columnCount;
    private int columnGap;
    private int rowGap;

    public MultiColumnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiColumnLayout);
        // Kept at least 1 so the divisions and modulo below never see zero; the default is 2.
        columnCount = Math.max(1, a.getInt(R.styleable.MultiColumnLayout_columnCount, 2));
        columnGap = a.getDimensionPixelSize(R.styleable.MultiColumnLayout_columnGap, 0);
        rowGap = a.getDimensionPixelSize(R.styleable.MultiColumnLayout_rowGap, 0);
        a.recycle();
    }

    private int columnWidth(int width) {
        // Example: width 300, padding 10 on each side, columnGap 20, 2 columns gives
        // (300-20-20-20)/2 = 120. If the gaps leave no room, the result is 0 rather than negative.
        int content = width - getPaddingLeft() - getPaddingRight() - columnGap * (columnCount - 1);
        return Math.max(0, content / columnCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth(width), MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Width is forced to the column width; height comes from the child's own height layout
            // parameter against this view's height spec, with no padding subtracted.
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // The last cell of a row closes it, adding the row's height and one rowGap.
            if (index % columnCount == columnCount - 1) {
                height += rowHeight + rowGap;
                rowHeight = 0;
            }
            index++;
        }
        // A partly filled last row still adds its height, while a full last row has already added
        // a trailing rowGap, which is taken back. Example: 5 children in 2 columns add two rows
        // with their gaps, then the third row's height.
        if (index % columnCount != 0) {
            height += rowHeight;
        } else if (index > 0) {
            height -= rowGap;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = columnWidth(r - l);
        int top = getPaddingTop();
        int rowHeight = 0;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int column = index % columnCount;
            int left = getPaddingLeft() + column * (columnWidth + columnGap);
            // Children are placed at their measured size from the row's top, so a shorter child is
            // top-aligned within its row.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (column == columnCount - 1) {
                top += rowHeight + rowGap;
                rowHeight = 0;
            }
            index++;
        }
    }
}
