/*
 * Draws a step-rate line chart over time, with the Y axis in steps per minute and the X axis
 * labelled in minutes or hours. onDraw first derives paddings from the text metrics and fills
 * chartBounds. Only then are xForTime and yForValue valid, because both map values into those
 * bounds. onDraw then draws the title, the dashed grid with Y labels and the X labels. When list
 * has items it strokes the rate line and fills a gradient area under the same points. setXAxis
 * sets the X range, tick spacing and hour mode, then redraws.
 */
package com.pritezo.melritec.pro.ui.sport.detail;

import com.github.rennelio.tool.ui.DisplayUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.pritezo.melritec.pro.model.data.SportItem;
import com.pritezo.melritec.pro.R;

import java.util.List;

/**
 * Chart View to display sports step rate
 */
public class StepRateLineChart extends View {
    /**
     * Holds SportItem objects, cast when drawn; each item's dur is its time position, and its
     * interval is that dur minus the previous item's dur.
     */
    public List list;

    public final Paint textPaint;
    public final Paint chartPaint;

    public final RectF chartBounds;

    public final float thinStrokeWidth;
    public final float thickStrokeWidth;
    public final DashPathEffect dashEffect;

    public final Path path;

    /**
     * Time values are in seconds (default ticks every 600 over 3600), since labels divide by 60 or
     * 3600.
     */
    public int xAxisStep = 600;
    public int xAxisMax = 60 * 60;
    /**
     * Selects hour labels and the hour unit string instead of minutes.
     */
    public boolean hourMode = false;
    public int yAxisStep = 50;
    public int yAxisMax = 250;

    /**
     * Built on the first fill draw using getHeight() at that moment, then reused.
     */
    public LinearGradient gradient;

    public StepRateLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Secondary text color of the current theme
        TypedArray array = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary});
        // Falls back to 0 when the theme does not resolve the attribute.
        int defaultColor = array.getColor(0, 0);
        array.recycle();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaint.setTextSize(DisplayUtil.dip2px(getContext(), 14));
        textPaint.setColor(defaultColor);
        chartPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        chartPaint.setStyle(Paint.Style.STROKE);
        chartPaint.setColor(defaultColor);
        chartBounds = new RectF();
        DisplayUtil.dip2px(getContext(), 1);
        thinStrokeWidth = DisplayUtil.dip2px(getContext(), 1);
        thickStrokeWidth = DisplayUtil.dip2px(getContext(), 3);
        // Dash pattern of 10 px drawn, 4 px gap.
        dashEffect = new DashPathEffect(new float[]{10, 4}, 0);
        path = new Path();
        new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Setup the paint, path and bounds
        super.onDraw(canvas);
        // Measure the width of the largest Y value (to establish left padding)
        float leftPadding = 0;
        float bottomPadding = 0;
        final float PADDING = DisplayUtil.dip2px(getContext(), 3.5f);
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        final float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // The widest Y label is assumed to be yAxisMax itself, e.g. "250".
        leftPadding += textPaint.measureText(String.valueOf(yAxisMax));
        // Y labels are right-aligned to this position
        final float labelRight = leftPadding;
        leftPadding += PADDING;

        // Set initial top padding, bottom padding (if labels fit to line, make extra padding)
        float topPadding = 0;
        // Reserves one text line for the X labels and one for the unit below them.
        bottomPadding += textHeight + textHeight;
        bottomPadding += PADDING;
        topPadding += PADDING;
        topPadding += textHeight;
        // The condition holds when yAxisMax is an exact multiple of yAxisStep (250/50 gives 5 both
        // ways), and then adds half a line so the top label centred on the top grid line is not
        // clipped.
        if (yAxisMax / yAxisStep == (float) yAxisMax / (float) yAxisStep) topPadding += textHeight / 2f;

        // Setup the chart bounds
        chartBounds.left = leftPadding;
        chartBounds.top = topPadding;
        chartBounds.bottom = getHeight() - bottomPadding;
        String yUnit;
        if (hourMode) {
            yUnit = getContext().getResources().getString(R.string.sport_time_unit_hour);
        } else {
            yUnit = getContext().getResources().getString(R.string.sport_time_unit_minute);
        }
        // Leaves half the width of "60" plus padding so a centred label at the right end fits.
        chartBounds.right = getWidth() - (textPaint.measureText("60") / 2 + PADDING);

        // Draw the title in the top left
        canvas.drawText(getContext().getResources().getString(R.string.sport_step_rate), 0,
                -fontMetrics.ascent - 6, textPaint);
        // Draw Y axis labels and corresponding horizontal lines
        for (int i = 0; i <= yAxisMax; i += yAxisStep) {
            // Forces the last tick onto yAxisMax: with max 240 and step 50, i goes 200 then 240,
            // and the next increment ends the loop.
            if (i + yAxisStep > yAxisMax) i = yAxisMax;
            String label = String.valueOf(i);
            // Draw Y label
            final float y = yForValue(i);
            canvas.drawText(label,
                    labelRight - textPaint.measureText(label),
                    y - fontMetrics.ascent - textHeight / 2, textPaint);
            // Draw horizontal axis line
            chartPaint.setStrokeWidth(thinStrokeWidth);
            chartPaint.setPathEffect(dashEffect);
            path.reset();

            // Shifts the line up by half its stroke so it sits on or above y.
            path.moveTo(chartBounds.left, y - chartPaint.getStrokeWidth() / 2);
            path.lineTo(chartBounds.right, y - chartPaint.getStrokeWidth() / 2);
            canvas.drawPath(path, chartPaint);
        }
        // Baseline of the X axis labels
        float bottomAxisY = chartBounds.bottom + PADDING - fontMetrics.ascent;

        // Draw X unit
        canvas.drawText(yUnit, getWidth() - textPaint.measureText(yUnit), bottomAxisY + textHeight, textPaint);

        // Draw X axis labels
        for (int i = 0; i <= xAxisMax; i += xAxisStep) {
            // The zero label is skipped; the Y labels already mark the origin.
            if (i == 0) continue;
            String label;
            if (hourMode) {
                // Integer division truncates, so 5400 s shows "1".
                label = String.valueOf(i / 3600);
            } else {
                label = String.valueOf(i / 60);
            }
            canvas.drawText(label,

                    xForTime(i) - textPaint.measureText(label) / 2,

                    bottomAxisY, textPaint);

        }

        if (list != null && list.size() > 0) {
            chartPaint.setStrokeWidth(thickStrokeWidth);
            chartPaint.setPathEffect(null);

            // Draw the actual step rate line
            chartPaint.setAlpha(255);
            chartPaint.setColor(getContext().getResources().getColor(R.color.step_rate_line_chart_060425));

            path.reset();
            boolean isStarted = false;


            // Rate is step / interval * 60, truncated: 30 steps over 20 s gives 90. The first item
            // uses its own dur as the interval. Items with no steps are skipped, but the next
            // item's interval is still taken from the item directly before it.
            int steps = 0;
            for (int i = 0; i < list.size(); i++) {
                if (((SportItem) list.get(i)).step > 0) {
                    if (i == 0) {
                        steps = ((SportItem) list.get(i)).dur;
                    } else
                        steps = ((SportItem) list.get(i)).dur - ((SportItem) list.get(i - 1)).dur;
                    // A zero interval would divide by zero, so the point is dropped.
                    if (steps == 0) {
                        continue;
                    }
                    float x = xForTime(((SportItem) list.get(i)).dur);
                    final int value = (int) ((float) ((SportItem) list.get(i)).step / (float) steps * 60);
                    float y = yForValue(value);

                    if (!isStarted) {
                        path.moveTo(x, y);
                        isStarted = true;
                    } else {
                        path.lineTo(x, y);
                    }
                }
            }
            canvas.drawPath(path, chartPaint);


            // Draws the fill into an offscreen layer that is composited back at restoreToCount.
            final int saveCount = canvas
                    .saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);


            // Repeats the same point selection as the line pass so the fill follows the stroked
            // line exactly.
            path.reset();
            boolean first = true;
            float lastX = 0;
            for (int i = 0; i < list.size(); i++) {
                if (((SportItem) list.get(i)).step > 0) {

                    if (i == 0) {
                        steps = ((SportItem) list.get(i)).dur;
                    } else
                        steps = ((SportItem) list.get(i)).dur - ((SportItem) list.get(i - 1)).dur;
                    if (steps != 0) {
                        final float x = xForTime(((SportItem) list.get(i)).dur);
                        final int value = (int) ((float) ((SportItem) list.get(i)).step / (float) steps * 60);
                        final float y = yForValue(value);
                        lastX = x;
                        if (first) {
                            // This moveTo goes down to the x axis and is used to close off the shape properly
                            float heartRate = bottomAxisY - textHeight;
                            path.moveTo(x, heartRate);
                            path.lineTo(x, y);
                            first = false;
                        } else {
                            path.lineTo(x, y);
                        }
                    }
                }
            }


            // Close the path to create the filled part (otherwise it leaves an open line at the top)
            path.lineTo(lastX, bottomAxisY - textHeight);
            path.close();
            // reset clears stroke width, flags, colour and style, which are restored after the
            // fill.
            chartPaint.reset();
            chartPaint.setStyle(Paint.Style.FILL);

            if (gradient == null) {
                final int[] colors = new int[]{
                        getContext().getResources().getColor(R.color.step_rate_line_chart_060426),
                        getContext().getResources().getColor(R.color.step_rate_line_chart_060424)};
                // Vertical gradient across the whole view height, with its colours at 0 and 0.8 of
                // it and clamped below.
                gradient = new LinearGradient(0, 0, 0, getHeight(), colors,
                        new float[]{0, 0.8f}, Shader.TileMode.CLAMP);
            }
            chartPaint.setShader(gradient);

            // Draw filled path to canvas
            canvas.drawPath(path, chartPaint);

            canvas.restoreToCount(saveCount);
            // Clean up the paint object
            chartPaint.setStyle(Paint.Style.STROKE);
            // Returns the paint to its constructor state so the next onDraw grid uses the text
            // colour without a shader.
            chartPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            chartPaint.setColor(textPaint.getColor());
            chartPaint.setXfermode(null);
            chartPaint.setShader(null);
        }
    }

    // Convert a time value to an x axis value
    public final float xForTime(int time) {
        // Example: with xAxisMax 3600, time 1800 maps to the horizontal midpoint of chartBounds.
        float leftEdge = chartBounds.left;
        float chartWidth = chartBounds.width();
        float timePercent = ((float) time) / xAxisMax;
        return leftEdge + (chartWidth * timePercent);
    }

    // Convert a step rate value to a y axis value
    public final float yForValue(int value) {
        // Example: with yAxisMax 250, value 125 is halfway up. Values above the max land above the
        // chart's top.
        float bottomEdge = chartBounds.bottom;
        float chartHeight = chartBounds.height();
        float valuePercent = ((float) value) / yAxisMax;
        return bottomEdge - (chartHeight * valuePercent);
    }

    /**
     * max is in seconds, rounded up to minutes: under 5 gives 1-minute ticks, up to 30 gives 5
     * minutes, and up to 120 gives 10 minutes. Beyond that, labels are hourly, e.g. 7260 s is 121
     * minutes, which gives hour mode.
     */
    public void setXAxis(int max) {
        this.xAxisMax = max;
        int value = (int) Math.ceil(((float) max) / 60);

        if (value < 5) {
            this.xAxisStep = 60;
            this.hourMode = false;
        } else if (value <= 30) {
            this.xAxisStep = 5 * 60;
            this.hourMode = false;
        } else if (value <= 120) {
            this.xAxisStep = 10 * 60;
            this.hourMode = false;
        } else {
            this.xAxisStep = 1 * 60 * 60;
            this.hourMode = true;
        }
        invalidate();
    }
}
