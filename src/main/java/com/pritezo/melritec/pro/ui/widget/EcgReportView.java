/*
 * Lays out and draws a printable ECG strip whose height grows with the record. onMeasure takes the
 * width it is given and asks rowCount how many rows the samples need, which fixes the height.
 * onDraw then paints the millimetre grid over the whole content area and traces the samples row by
 * row on top of it. Sizes come from a physical millimetre of the display, so a row with the same
 * settings has the same real length on any screen. setData is the only way in, and it triggers
 * both a new layout and a redraw.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;

import java.util.List;

/**
 * The whole trace of an ECG record on report paper: a grid of 1 mm cells (every
 * report_grid_bold_line_gap cells a bold line, when enabled), the samples laid out at
 * report_ecg_speed mm/s and report_ecg_amplitude mm/mV, wrapped into rows of
 * report_grid_vertical_count mm height across the view's width. The view is as high as its rows.
 * Samples of type 1 are microvolts (as in EcgView); other types are fitted to a row.
 */
public final class EcgReportView extends View {

    /**
     * Only the trace is antialiased; the two grid paints are plain.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint boldGridPaint = new Paint();
    private final Path path = new Path();

    private int amplitude;
    private int speed;
    private int sampleRate;
    private int gridVerticalCount;
    private boolean boldLineEnabled;
    private int boldLineGap;
    /**
     * Pixels in one physical millimetre of this display, fixed at construction.
     */
    private final float mmPx;

    private List<Integer> data;
    /**
     * 1 until setData says otherwise, so samples count as microvolts by default.
     */
    private int dataType = 1;

    public EcgReportView(Context context) {
        this(context, null);
    }

    public EcgReportView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mmPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EcgReportView);
        amplitude = a.getInt(R.styleable.EcgReportView_report_ecg_amplitude, 10);
        speed = a.getInt(R.styleable.EcgReportView_report_ecg_speed, 25);
        sampleRate = a.getInt(R.styleable.EcgReportView_report_ecg_sampling_rate, 512);
        // Kept at least 1 so that a row never has zero height.
        gridVerticalCount = Math.max(1, a.getInt(R.styleable.EcgReportView_report_grid_vertical_count, 30));
        linePaint.setColor(a.getColor(R.styleable.EcgReportView_report_ecg_line_color, Color.BLACK));
        linePaint.setStrokeWidth(a.getDimension(R.styleable.EcgReportView_report_ecg_line_width, mmPx * 0.2f));
        gridPaint.setColor(a.getColor(R.styleable.EcgReportView_report_grid_line_color, 0xFFF5C6C6));
        gridPaint.setStrokeWidth(a.getDimension(R.styleable.EcgReportView_report_grid_line_width, 1f));
        boldLineEnabled = a.getBoolean(R.styleable.EcgReportView_report_grid_bold_line_enabled, true);
        // At least 1, since drawGrid takes each line index modulo this gap.
        boldLineGap = Math.max(1, a.getInt(R.styleable.EcgReportView_report_grid_bold_line_gap, 5));
        boldGridPaint.setColor(a.getColor(R.styleable.EcgReportView_report_grid_bold_line_color, 0xFFE89494));
        boldGridPaint.setStrokeWidth(a.getDimension(R.styleable.EcgReportView_report_grid_bold_line_width, 2f));
        a.recycle();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * The record's samples, their rate (Hz) and type; the view is laid out and drawn again.
     */
    public void setData(@Nullable List<Integer> data, int sampleRate, int dataType) {
        this.data = data;
        // A rate of 0 or below keeps the previous one (512 by default), so samplePx never divides
        // by zero.
        if (sampleRate > 0) {
            this.sampleRate = sampleRate;
        }
        this.dataType = dataType;
        // The height depends on the sample count, so a new layout pass is needed and not just a
        // redraw.
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        return gridVerticalCount * mmPx;
    }

    /** Pixels between two samples at the paper speed. */
    private float samplePx() {
        // With mmPx 10, 25 mm/s and 512 Hz, each sample is 250 / 512 ≈ 0.49 px.
        return speed * mmPx / sampleRate;
    }

    private int rowCount(float width) {
        int size = data == null ? 0 : data.size();
        // Fewer than two samples, or no width, still gives one row, so an empty report shows one
        // row of grid.
        if (size < 2 || width <= 0) {
            return 1;
        }
        // Samples that fit in one row, at least 1. A 1000 px width at 0.49 px per sample holds
        // 2048 samples, which is 4 s, and 15360 samples then need ceil(15360 / 2048) = 8 rows.
        int perRow = Math.max(1, (int) (width / samplePx()));
        return (size + perRow - 1) / perRow;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float content = width - getPaddingLeft() - getPaddingRight();
        // The rows' total height, rounded up, plus the vertical padding; resolveSize lets an exact
        // or at-most height from the parent cap or replace it.
        int height = (int) Math.ceil(rowCount(content) * rowHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn until layout gives the content a size.
        if (width <= 0 || height <= 0) {
            return;
        }
        // The grid covers the whole content area, so it is drawn even when there are too few
        // samples to trace.
        drawGrid(canvas, left, top, width, height);

        int size = data == null ? 0 : data.size();
        if (size < 2) {
            return;
        }
        float step = samplePx();
        // Same per-row count as rowCount, taken from the content width, so the trace follows the
        // rows that were measured for it.
        int perRow = Math.max(1, (int) (width / step));
        float yScale;
        float base;
        float rowHeight = rowHeight();
        if (dataType == 1) {
            // A millivolt is [amplitude] millimetres of paper.
            yScale = amplitude * mmPx / 1000f;
            base = 0f;
        } else {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int i = 0; i < size; i++) {
                int v = data.get(i);
                if (v < min) min = v;
                if (v > max) max = v;
            }
            // Midpoint and scale come from the whole record, so all rows share one scale and the
            // full range spans 80% of a row height. A flat record gets scale 0 and draws a flat
            // line through each row's centre.
            base = (min + max) / 2f;
            yScale = max > min ? rowHeight * 0.8f / (max - min) : 0f;
        }
        path.reset();
        for (int i = 0; i < size; i++) {
            int row = i / perRow;
            float x = left + (i % perRow) * step;
            // Each sample sits around the centre of its row, with higher values drawn upward: at
            // 10 mm/mV and mmPx 10, a value of 1500 µV lies 150 px above the centre.
            float y = top + row * rowHeight + rowHeight / 2f - (data.get(i) - base) * yScale;
            // Each row's first sample starts a new subpath, so no line runs back from the end of
            // one row to the start of the next.
            if (i % perRow == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.save();
        // The clip covers the whole content area, not a single row, so a tall wave can cross into
        // a neighbouring row but never into the padding.
        canvas.clipRect(left, top, left + width, top + height);
        canvas.drawPath(path, linePaint);
        canvas.restore();
    }

    private void drawGrid(Canvas canvas, float left, float top, float width, float height) {
        // Lines go at every whole millimetre from the content's top-left corner, with both the
        // first and the last index drawn.
        int columns = (int) (width / mmPx);
        for (int i = 0; i <= columns; i++) {
            float x = left + i * mmPx;
            // Bold lines are counted from the left and top edges, so with 30 mm rows and a gap of
            // 5, every row boundary falls on a bold line.
            boolean bold = boldLineEnabled && i % boldLineGap == 0;
            canvas.drawLine(x, top, x, top + height, bold ? boldGridPaint : gridPaint);
        }
        int rows = (int) (height / mmPx);
        for (int i = 0; i <= rows; i++) {
            float y = top + i * mmPx;
            boolean bold = boldLineEnabled && i % boldLineGap == 0;
            canvas.drawLine(left, y, left + width, y, bold ? boldGridPaint : gridPaint);
        }
    }
}
