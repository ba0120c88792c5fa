/*
 * Draws maxSignal bars in a row inside the padding; the bar at index i is (i+1)/maxSignal of the
 * height, and all share the bottom edge. Bars below currentSignal are opaque, the rest are drawn
 * at alpha 77 of 255. Both setters only store values, so nothing changes on screen until
 * invalidate is called.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Signal strength bars: {@link #setMaxSignal(int)} bars of rising height, the first
 * {@link #setCurrentSignal(int)} of them drawn in full colour. The caller invalidates after a change.
 */
public final class SignalView extends View {
    private static final int BAR_COLOR = 0xFF4CAF50;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int maxSignal = 4;

    private int currentSignal;

    public SignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSignal(int maxSignal) {
        this.maxSignal = Math.max(1, maxSignal);
    }

    public void setCurrentSignal(int currentSignal) {
        this.currentSignal = currentSignal;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingStart() - getPaddingEnd();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Bars are half a bar width apart: 4 bars need 4*1.5-0.5 = 5.5 bar widths, so width 110
        // gives bars 20 wide with 10 between.
        float barWidth = width / (maxSignal * 1.5f - 0.5f);
        for (int i = 0; i < maxSignal; i++) {
            float left = getPaddingStart() + i * barWidth * 1.5f;
            float top = getPaddingTop() + height * (maxSignal - 1 - i) / (float) maxSignal;
            paint.setColor(BAR_COLOR);
            paint.setAlpha(i < currentSignal ? 255 : 77);
            canvas.drawRect(left, top, left + barWidth, getPaddingTop() + height, paint);
        }
    }
}
