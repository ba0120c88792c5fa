/*
 * Keeps one signal level and repaints three filled bars only when that level changes. onDraw works
 * out the bar size from the content area on every pass, so the indicator scales to whatever size
 * the layout gives it. The only constructor takes attributes, as used when the view is inflated
 * from XML.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * GPS signal indicator of the sporting screen: three bars, as many lit as the signal level given to
 * {@link #setGpsSignal(Integer)} (the values of GpsSignalMonitor: 3 strong, 2 medium, 1 weak,
 * 0 or below none lit). Lit bars take the colour of the level (weak red, medium orange, strong
 * green), unlit bars grey, so they show on the light theme.
 */
public final class GpsSignalView extends View {
    private static final int BAR_COUNT = 3;

    private static final int[] LEVEL_COLORS = {0xFFE53935, 0xFFFB8C00, 0xFF43A047};

    private static final int UNLIT_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int signal;

    public GpsSignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setGpsSignal(Integer signal) {
        // A null level counts as 0, with no bar lit; an unchanged level skips the redraw.
        int value = signal != null ? signal : 0;
        if (this.signal != value) {
            this.signal = value;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingStart() - getPaddingEnd();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Bars grow in height from left to right, with a gap of half a bar between them.
        float barWidth = width / (BAR_COUNT * 1.5f - 0.5f);
        for (int i = 0; i < BAR_COUNT; i++) {
            float left = getPaddingStart() + i * barWidth * 1.5f;
            // Bar i reaches (i + 1) thirds of the height, so the left bar is a third as tall as
            // the right one.
            float top = getPaddingTop() + height * (BAR_COUNT - 1 - i) / (float) BAR_COUNT;
            // All lit bars share the colour of the level, so level 2 lights two orange bars.
            // Levels above 3 are capped to green, and levels of 0 or below never index the array.
            paint.setColor(i < signal ? LEVEL_COLORS[Math.min(signal, BAR_COUNT) - 1] : UNLIT_COLOR);
            canvas.drawRect(left, top, left + barWidth, getPaddingTop() + height, paint);
        }
    }
}
