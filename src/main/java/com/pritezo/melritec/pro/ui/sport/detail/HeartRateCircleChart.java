/*
 * Draws a ring chart of five heart-rate zone values as stroked arcs, each arc's sweep proportional
 * to its share of the total. setValues stores the array and redraws, onDraw recomputes arcBounds
 * from the current size, and onMeasure keeps the view square.
 */
package com.pritezo.melritec.pro.ui.sport.detail;

import com.pritezo.melritec.pro.R;

import com.github.rennelio.tool.ui.DisplayUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HeartRateCircleChart extends View {

    public int[] values;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Colours are indexed like values: index 0 is zone 5, index 4 is zone 1.
     */
    public final int[] colors = new int[]{
            getContext().getResources().getColor(R.color.heart_zone_5),
            getContext().getResources().getColor(R.color.heart_zone_4),
            getContext().getResources().getColor(R.color.heart_zone_3),
            getContext().getResources().getColor(R.color.heart_zone_2),
            getContext().getResources().getColor(R.color.heart_zone_1)};

    public HeartRateCircleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 14.0F));
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any array other than exactly five values draws nothing.
        if (values == null || values.length != 5) {
            return;
        }

        //Inset the arc bounds by half the stroke width
        final float radiusDelta = paint.getStrokeWidth() / 2;
        // The stroke is centred on the arc path, so insetting by half its width keeps the whole
        // ring inside the view.
        arcBounds.left = radiusDelta;
        arcBounds.top = radiusDelta;
        arcBounds.right = getWidth() - radiusDelta;
        arcBounds.bottom = getHeight() - radiusDelta;

        int totalValue = 0;
        for (int v : values) {
            totalValue += v;
        }
        // A sum of zero or below shows one full ring in the zone 1 colour.
        if (totalValue <= 0) {
            paint.setColor(colors[colors.length - 1]);
            canvas.drawArc(arcBounds, 0, 360, false, paint);
        } else {
            float sweepAngle = 0;
            // Walks from index 4 down to 0, starting at 0 degrees and going clockwise; e.g.
            // {1,1,2,0,0} with total 4 gives index 2 from 0 to 180, index 1 from 180 to 270 and
            // index 0 from 270 to 360.
            for (int i = values.length - 1; i >= 0; i--) {
                paint.setColor(colors[i]);
                float v = 360f * values[i] / totalValue;
                canvas.drawArc(arcBounds, sweepAngle, v, false, paint);
                sweepAngle += v;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Uses the smaller measured side for both, so the ring stays circular.
        final int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(min, min);
    }

    public void setValues(int[] values) {
        this.values = values;
        invalidate();
    }

    public final RectF arcBounds = new RectF();
}
