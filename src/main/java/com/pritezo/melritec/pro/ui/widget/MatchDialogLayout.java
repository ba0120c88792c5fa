/*
 * Container that ignores the size its parent offers. It always measures to the display's pixel
 * width and height and hands FrameLayout exact specs, so children are measured against the full
 * display.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of a dialog that covers the whole window: it measures itself to the full size of the
 * display, so a tap on it (outside the content it holds) can dismiss the dialog.
 */
public final class MatchDialogLayout extends FrameLayout {

    public MatchDialogLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Display metrics are used instead of the parent's specs, so the size is the same whatever
        // the window offers.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
