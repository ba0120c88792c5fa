/*
 * Draws a heart-rate line chart on a Canvas: setXAxis fixes the time span and tick spacing,
 * setDatas stores the samples and rescales the value axis, and onDraw works out the plot rectangle
 * from the text metrics, then draws the unit title, the dashed value grid, the time labels and
 * finally the sample line. xForTime and yForValue map seconds and bpm into chartBounds, which
 * onDraw recomputes on every pass, so they give meaningful positions only during or after a draw.
 * Both setters call invalidate, and either may be called first.
 */
package com.pritezo.melritec.pro.ui.sport.detail;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.rennelio.tool.ui.DisplayUtil;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.model.data.SportHeartRate;

import java.util.List;

/**
 * Chart View to display the heart rate of a sport over its duration: dashed value lines every
 * {@link #yAxisStep} bpm, time labels along the bottom (minutes, or hours for long sports, see
 * {@link #setXAxis(int)}) and the heart-rate line through the samples of {@link #setDatas(List)}.
 * Laid out like {@link StepRateLineChart}.
 */
public class HeartRateLineChart extends View {
    /**
     * Raw list of SportHeartRate samples; when it is null or empty, only the axes and labels are
     * drawn.
     */
    public List list;

    public final Paint textPaint;
    public final Paint chartPaint;

    /**
     * Plot rectangle, rebuilt at the start of every onDraw from the view size and the label sizes.
     */
    public final RectF chartBounds;

    public final float thinStrokeWidth;
    public final float thickStrokeWidth;
    /**
     * Intervals are in pixels, not dp: a 10 px dash followed by a 4 px gap.
     */
    public final DashPathEffect dashEffect;

    /**
     * One Path is reused for every grid line and for the sample line, reset before each use, so
     * drawing allocates no paths.
     */
    public final Path path;

    /**
     * Time axis in seconds: until setXAxis runs, the chart spans one hour with a label every 10
     * minutes.
     */
    public int xAxisStep = 600;
    public int xAxisMax = 60 * 60;
    public boolean hourMode = false;
    /**
     * Value axis in bpm: after setDatas, yAxisMax is at least 200 and always a multiple of
     * yAxisStep.
     */
    public int yAxisStep = 50;
    public int yAxisMax = 200;

    public HeartRateLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Secondary text color of the current theme
        TypedArray array = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary});
        // Falls back to 0, a fully transparent color, if the theme does not define the attribute.
        int defaultColor = array.getColor(0, 0);
        array.recycle();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaint.setTextSize(DisplayUtil.dip2px(getContext(), 14));
        textPaint.setColor(defaultColor);
        chartPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        chartPaint.setStyle(Paint.Style.STROKE);
        chartPaint.setColor(defaultColor);
        chartBounds = new RectF();
        thinStrokeWidth = DisplayUtil.dip2px(getContext(), 1);
        thickStrokeWidth = DisplayUtil.dip2px(getContext(), 3);
        dashEffect = new DashPathEffect(new float[]{10, 4}, 0);
        path = new Path();
    }

    /**
     * The heart-rate samples (SportHeartRate), in time order.
     */
    public void setDatas(List datas) {
        // The reference is kept as given, so later changes to the caller's list appear on the next
        // draw.
        this.list = datas;
        // The top of the scale follows the highest sample, rounded up to a whole step.
        int max = 0;
        if (datas != null) {
            for (Object item : datas) {
                // Every element must be a SportHeartRate, or this cast throws.
                Integer value = ((SportHeartRate) item).value;
                if (value != null && value > max) {
                    max = value;
                }
            }
        }
        // Rounds the highest sample up to the next multiple of the step: 173 gives (173 + 49) / 50
        // * 50 = 200, and 201 gives 250. The floor of 200 keeps the scale fixed for low readings.
        yAxisMax = Math.max(200, (max + yAxisStep - 1) / yAxisStep * yAxisStep);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float padding = DisplayUtil.dip2px(getContext(), 3.5f);
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        final float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // The top label has the most digits, so its width sets the left margin, and every Y label
        // is right-aligned to this edge.
        final float labelRight = textPaint.measureText(String.valueOf(yAxisMax));

        chartBounds.left = labelRight + padding;
        // Leaves room for the title line plus half a text height, so the top label, which is
        // centred on its line, stays inside the view.
        chartBounds.top = padding + textHeight + textHeight / 2f;
        // Two text heights are reserved at the bottom: one for the time labels and one for the
        // unit below them.
        chartBounds.bottom = getHeight() - (textHeight * 2 + padding);
        // Half the width of a two-digit label is kept free on the right, so a label centred on the
        // last tick is not clipped.
        chartBounds.right = getWidth() - (textPaint.measureText("60") / 2 + padding);

        // Title (unit of the values) in the top left
        canvas.drawText(getContext().getString(R.string.units_bpm), 0, -fontMetrics.ascent - 6, textPaint);

        // Y labels and dashed lines
        for (int i = 0; i <= yAxisMax; i += yAxisStep) {
            String label = String.valueOf(i);
            float y = yForValue(i);
            // The baseline is shifted so the label's text box is vertically centred on its grid
            // line.
            canvas.drawText(label, labelRight - textPaint.measureText(label), y - fontMetrics.ascent - textHeight / 2, textPaint);
            // Stroke, dash and color are reset on every pass because the sample line below changes
            // this same paint; otherwise the grid on the next draw would come out solid, thick and
            // red.
            chartPaint.setStrokeWidth(thinStrokeWidth);
            chartPaint.setPathEffect(dashEffect);
            chartPaint.setColor(textPaint.getColor());
            path.reset();
            path.moveTo(chartBounds.left, y);
            path.lineTo(chartBounds.right, y);
            canvas.drawPath(path, chartPaint);
        }

        // X unit in the bottom right, labels along the bottom (none at 0)
        float bottomAxisY = chartBounds.bottom + padding - fontMetrics.ascent;
        String xUnit = getContext().getString(hourMode ? R.string.unit_hour : R.string.unit_minute);
        canvas.drawText(xUnit, getWidth() - textPaint.measureText(xUnit), bottomAxisY + textHeight, textPaint);
        // Ticks stop at xAxisMax, so a 150 minute sport in hour mode gets only the labels 1 and 2.
        for (int i = xAxisStep; i <= xAxisMax; i += xAxisStep) {
            String label = String.valueOf(hourMode ? i / 3600 : i / 60);
            canvas.drawText(label, xForTime(i) - textPaint.measureText(label) / 2, bottomAxisY, textPaint);
        }

        if (list == null || list.isEmpty()) {
            return;
        }
        chartPaint.setStrokeWidth(thickStrokeWidth);
        chartPaint.setPathEffect(null);
        chartPaint.setColor(Color.rgb(0xF4, 0x43, 0x36));
        path.reset();
        // The path starts at the first valid sample, so leading empty samples draw nothing, and a
        // skipped sample later on is bridged by a straight segment.
        boolean started = false;
        for (Object item : list) {
            SportHeartRate heartRate = (SportHeartRate) item;
            // Samples without a value (no reading) break nothing, they are skipped.
            if (heartRate.value == null || heartRate.value <= 0) {
                continue;
            }
            // Samples are joined in list order, so the caller must pass them sorted by duration.
            float x = xForTime(heartRate.duration);
            float y = yForValue(heartRate.value);
            if (!started) {
                path.moveTo(x, y);
                started = true;
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, chartPaint);
        chartPaint.setStyle(Paint.Style.STROKE);
    }

    // Convert a time value (seconds) to an x axis value
    public final float xForTime(int time) {
        // The fraction time / xAxisMax puts 0 s at the left edge and xAxisMax at the right; for
        // example, 1800 s on a 3600 s axis lands at mid-width.
        return chartBounds.left + chartBounds.width() * ((float) time / xAxisMax);
    }

    // Convert a heart rate value to a y axis value
    public final float yForValue(int value) {
        // Canvas y grows downwards, so the value is measured up from the bottom: 100 bpm on a 200
        // scale sits halfway up.
        return chartBounds.bottom - chartBounds.height() * ((float) value / yAxisMax);
    }

    /**
     * @param max the duration of the sport in seconds
     */
    public void setXAxis(int max) {
        // Clamped to 1 so that xForTime never divides by zero when the duration is zero or
        // negative.
        this.xAxisMax = Math.max(1, max);
        // Rounded up, so 301 s counts as 6 minutes and therefore gets 5 minute ticks.
        int minutes = (int) Math.ceil(((float) max) / 60);
        // Same ticks as the step rate chart: under 5 minutes every minute, up to 30 minutes every
        // 5, up to 2 hours every 10, otherwise every hour with hour labels.
        if (minutes < 5) {
            this.xAxisStep = 60;
            this.hourMode = false;
        } else if (minutes <= 30) {
            this.xAxisStep = 5 * 60;
            this.hourMode = false;
        } else if (minutes <= 120) {
            this.xAxisStep = 10 * 60;
            this.hourMode = false;
        } else {
            // Hour labels are i / 3600, so the step must be a whole hour for every label to be
            // exact.
            this.xAxisStep = 60 * 60;
            this.hourMode = true;
        }
        invalidate();
    }
}
