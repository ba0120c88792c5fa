/*
 * Animated bar wave drawn entirely in onDraw: a thin baseline across the middle, then as many
 * round-capped bars as fit the width. Each bar's height comes from a sine of its index plus a
 * shared offset. While the view is shown, each draw advances offset and schedules the next draw
 * after invalidateTime, so the animation drives itself and stops once the view is no longer shown.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pritezo.melritec.pro.R;

/**
 * The moving sound wave shown beside the record button while a voice prompt is recorded: vertical
 * bars {@code space} apart around a baseline, their heights (up to {@code maxValue} steps) shifted
 * one bar every {@code invalidateTime} ms while the view is shown.
 */
public final class RecordWaveView extends View {
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint baselinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int invalidateTime;
    private final int maxValue;
    private final float space;
    private int offset;

    public RecordWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecordWaveView);
        baselinePaint.setColor(a.getColor(R.styleable.RecordWaveView_baselineColor, Color.LTGRAY));
        wavePaint.setColor(a.getColor(R.styleable.RecordWaveView_waveColor, Color.WHITE));
        float density = getResources().getDisplayMetrics().density;
        wavePaint.setStrokeWidth(a.getDimension(R.styleable.RecordWaveView_waveStokeWidth, 2 * density));
        wavePaint.setStrokeCap(Paint.Cap.ROUND);
        baselinePaint.setStrokeWidth(density);
        invalidateTime = a.getInt(R.styleable.RecordWaveView_invalidateTime, 100);
        // At least 1, because maxValue divides the bar height below.
        maxValue = Math.max(1, a.getInt(R.styleable.RecordWaveView_maxValue, 8));
        space = a.getDimension(R.styleable.RecordWaveView_space, 4 * density);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY, getWidth(), centerY, baselinePaint);
        // Each bar takes its stroke width plus space. Width 100 with stroke 2 and space 4 gives a
        // step of 6 and 16 bars, each centred in its slot.
        float step = space + wavePaint.getStrokeWidth();
        int count = (int) (getWidth() / step);
        for (int i = 0; i < count; i++) {
            // A repeating rise and fall along the row; the offset moves it one bar per frame.
            int level = 1 + (int) ((maxValue - 1) * Math.abs(Math.sin((i + offset) * 0.5)));
            // Half the bar length scales with level out of maxValue. Example: maxValue 8 and
            // height 40 give centerY 20, so level 4 draws 10 above and 10 below the baseline.
            float half = centerY * level / maxValue;
            float x = i * step + step / 2;
            canvas.drawLine(x, centerY - half, x, centerY + half, wavePaint);
        }
        if (isShown()) {
            offset++;
            postInvalidateDelayed(invalidateTime);
        }
    }
}
