/*
 * Draws a chart on BaseChart with touch enabled but drag and scale turned off, then adds a top and
 * a right border along the content rectangle with one light grey, two-pixel stroke paint.
 */
package com.pritezo.melritec.pro.ui.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import chart.BaseChart;

public final class MoodChart extends BaseChart {

    public final Paint gridPaint;

    public MoodChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchEnabled = true;
        dragEnabled = false;
        scaleEnabled = false;

        // Built once here, so each onDraw call reuses it instead of allocating a paint per frame.
        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#E9e9e9"));
        gridPaint.setStrokeWidth(2);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing comes first, so the two border lines land on top of it.
        super.onDraw(canvas);
        // Top and right borders of the content area
        canvas.drawLine(viewPort.contentRect.left, viewPort.contentRect.top, viewPort.contentRect.right, viewPort.contentRect.top, gridPaint);
        canvas.drawLine(viewPort.contentRect.right, viewPort.contentRect.top, viewPort.contentRect.right, viewPort.contentRect.bottom, gridPaint);
    }
}
