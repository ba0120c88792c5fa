/*
 * A page indicator view that hands drawing to a DrawerProxy and sizes itself from the drawer's
 * page options. refresh rebuilds the proxy from the current options. onDraw rotates the canvas for
 * orientations 1 and 3 before the proxy draws. onMeasure works out the size from the page count,
 * the slider gap and the larger and smaller of the normal and checked widths. drawer is assigned
 * only in refresh, and draw, measure and setIndicatorOptions use it without a null check.
 */
package app.ui.indicator;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;

import indicatordrawer.BaseDrawer;
import indicatordrawer.DrawerProxy;

import indicatoroptions.PageTracker;

import measure.MeasureResult;

import pageindicator.BaseIndicatorView;

/**
 * 作用：自定义指示器位置view
 */

public final class IndicatorView2 extends BaseIndicatorView {

    /**
     * Replaced on each refresh. onMeasure reads and writes the options and measure result of its
     * inner drawer.
     */
    public DrawerProxy drawer;

    public IndicatorView2(Context context) {
        super(context);
    }

    @Override
    public final void refresh() {
        // A new proxy is built from the current options, so options changed before refresh reach
        // the drawer.
        this.drawer = new DrawerProxy(getMIndicatorOptions());
        super.refresh();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        super.onDraw(canvas);
        // Orientation 1 turns 90 degrees about (width/2, width/2); a 40-pixel-wide view pivots at
        // (20, 20). Orientation 3 turns 180 degrees about the centre. Other values draw without
        // rotation.
        if (getMIndicatorOptions().orientation == 1) {
            canvas.rotate(90.0F, getWidth() / 2.0F, getWidth() / 2.0F);

        } else if (getMIndicatorOptions().orientation == 3) {
            canvas.rotate(180.0F, getWidth() / 2.0F, getHeight() / 2.0F);
        }
        DrawerProxy proxy = this.drawer;
        Canvas canvas2 = canvas;
        proxy.draw(canvas2);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        DrawerProxy drawer = this.drawer;
        BaseDrawer mIDrawer = drawer.mIDrawer;
        // Reading mIDrawer before it is set throws UninitializedPropertyAccessException.
        if (mIDrawer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIDrawer");
            throw null;
        }
        PageTracker pageTracker = mIDrawer.options;
        float normalWidth = pageTracker.normalWidth;
        float checkedWidth = pageTracker.checkedWidth;
        // The larger and smaller widths are stored on the drawer for later use as well as used in
        // the sizes below.
        float maxWidth = normalWidth < checkedWidth ? checkedWidth : normalWidth;
        mIDrawer.maxWidth = maxWidth;
        float minWidth = normalWidth > checkedWidth ? checkedWidth : normalWidth;
        mIDrawer.minWidth = minWidth;
        MeasureResult pointsData = mIDrawer.measureResult;
        if (pageTracker.orientation == 1) {
            int width = mIDrawer.measureHeight();
            PageTracker mPageTracker = mIDrawer.options;
            float gaps = mPageTracker.pageSize - 1;
            // Same length formula as the horizontal case, with width and height swapped.
            int height = (int) (gaps * mIDrawer.minWidth + (mPageTracker.sliderGap * gaps + mIDrawer.maxWidth)) + 6;
            pointsData.width = width;
            pointsData.height = height;
        } else {
            float gaps = pageTracker.pageSize - 1;
            float gap = pageTracker.sliderGap;
            int height = mIDrawer.measureHeight();
            // With 5 pages, normal width 8, checked width 16 and gap 4: 4*8 + (4*4 + 16) + 6 = 70.
            // With one page, gaps is 0 and the result is maxWidth + 6.
            pointsData.width = (int) (gaps * minWidth + (gap * gaps + maxWidth)) + 6;
            pointsData.height = height;
        }
        // This replaces the size super.onMeasure set with the computed one.
        setMeasuredDimension(pointsData.width, pointsData.height);
    }

    @Override
    public void setIndicatorOptions(PageTracker options) {
        Intrinsics.checkParameterIsNotNull(options, "options");
        super.setIndicatorOptions(options);
        DrawerProxy drawer = this.drawer;
        // Keeps the drawer's options in step with those given to the base view.
        drawer.setIndicatorOptions(options);
    }

    public final void setOrientation(int i) {
        // Only writes the option; nothing here asks for a redraw, so the rotation shows on the
        // next draw.
        getMIndicatorOptions().orientation = i;
    }
}
