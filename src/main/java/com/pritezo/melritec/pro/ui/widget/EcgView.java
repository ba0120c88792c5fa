/*
 * Draws one list of ECG samples in the mode set through setMode, and in dynamic mode also drives
 * its own animation. setData, addData and clearData fill dataList. onDraw picks the window of
 * samples for the mode (scroll offset when static, the count frameTask has reached when dynamic,
 * everything when full) and traces it around the vertical centre. frameTask reposts itself every
 * 40 ms while the mode is dynamic and the view is attached; setMode and the attach and detach
 * callbacks start and stop it. The millimetre is derived from the view's height, so the paper
 * scale adapts to the view's size.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pritezo.melritec.pro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The trace of an ECG record's samples, drawn on the scale of ECG paper: one small grid cell is a
 * millimetre ({@code ecg_grid_vertical_count} cells fill the height), time runs at
 * {@code ecg_speed} mm/s and a millivolt is {@code ecg_amplitude} mm.
 * <ul>
 * <li>{@link #MODE_STATIC} (1): the samples from the scroll position on; a drag scrolls them.</li>
 * <li>{@link #MODE_DYNAMIC} (2): a live measurement; every frame the trace moves on at the pace of
 * the sample rate and the newest samples stay at the right edge.</li>
 * <li>{@link #MODE_FULL} (3): the whole record squeezed into the width of the view.</li>
 * </ul>
 * Samples of data type 1 are microvolts and drawn on the paper scale; other types are fitted into
 * the height.
 */
public final class EcgView extends View {
    public static final int MODE_STATIC = 1;
    public static final int MODE_DYNAMIC = 2;
    public static final int MODE_FULL = 3;

    /** Data type whose samples are microvolts. */
    private static final int TYPE_MICROVOLT = 1;

    /**
     * Milliseconds between frames of the live trace, which is 25 frames a second.
     */
    private static final long FRAME_INTERVAL = 40;

    /** The samples to draw; live samples are appended to it. */
    private final List<Integer> dataList = new ArrayList<>();
    private int mode = MODE_STATIC;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int amplitude;
    private int speed;
    private int sampleRate;
    private int gridVerticalCount;
    private int dataType = TYPE_MICROVOLT;

    /** Scroll position in pixels (static mode). */
    private float offset;
    /**
     * Pointer x at the previous touch event, used for the drag distance of the next move.
     */
    private float lastTouchX;
    /** How many samples the live trace has reached (dynamic mode). */
    private int drawIndex;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            // Leaving dynamic mode ends the loop, since the task posts itself again only after
            // passing this check.
            if (mode != MODE_DYNAMIC) {
                return;
            }
            // Moves on by the samples of one frame; twice as fast while far behind the samples
            // that have arrived, never past them.
            int perFrame = Math.max(1, (int) (sampleRate * FRAME_INTERVAL / 1000));
            int backlog = dataList.size() - drawIndex;
            int step = backlog > perFrame * 4 ? perFrame * 2 : perFrame;
            if (backlog > 0) {
                drawIndex += Math.min(step, backlog);
            }
            invalidate();
            // Reposting keeps the loop running, and the redraw above happens even when no new
            // samples arrived.
            postDelayed(this, FRAME_INTERVAL);
        }
    };

    public EcgView(Context context) {
        this(context, null);
    }

    public EcgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EcgView);
        amplitude = a.getInt(R.styleable.EcgView_ecg_amplitude, 10);
        speed = a.getInt(R.styleable.EcgView_ecg_speed, 25);
        sampleRate = a.getInt(R.styleable.EcgView_ecg_sampling_rate, 512);
        // At least 1 so that mmPx never divides by zero.
        gridVerticalCount = Math.max(1, a.getInt(R.styleable.EcgView_ecg_grid_vertical_count, 40));
        linePaint.setColor(a.getColor(R.styleable.EcgView_ecg_line_color, Color.BLACK));
        linePaint.setStrokeWidth(a.getDimension(R.styleable.EcgView_ecg_line_width,
                getResources().getDisplayMetrics().density));
        a.recycle();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public int getMode() {
        return mode;
    }

    /**
     * Dynamic mode starts the frames of the live trace from the first sample; the other modes show
     * the samples standing still.
     */
    public void setMode(int mode) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        // Stopped first so that switching modes never leaves an old loop running beside a new one.
        removeCallbacks(frameTask);
        if (mode == MODE_DYNAMIC) {
            drawIndex = 0;
            post(frameTask);
        }
        invalidate();
    }

    /** Paper speed in mm/s. */
    public int getSpeed() {
        return speed;
    }

    /** Paper gain in mm/mV. */
    public int getAmplitude() {
        return amplitude;
    }

    /** Samples per second of the data. */
    public void setSampleRate(int sampleRate) {
        if (sampleRate > 0) {
            this.sampleRate = sampleRate;
            invalidate();
        }
    }

    /**
     * Any value other than 1 switches onDraw to the height-fitted scale.
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
        invalidate();
    }

    /** Shows [data] in place of the samples shown so far, from its start. */
    public void setData(int[] data) {
        dataList.clear();
        addData(data);
        // These resets still reach the next draw, since the invalidate in addData only schedules
        // it.
        offset = 0;
        drawIndex = 0;
    }

    /** Appends [data] (a live measurement's next samples). */
    public void addData(int[] data) {
        if (data != null) {
            for (int value : data) {
                dataList.add(value);
            }
        }
        // In dynamic mode the frame loop redraws anyway and reveals the new samples at its own
        // pace.
        if (mode != MODE_DYNAMIC) {
            invalidate();
        }
    }

    public void clearData() {
        dataList.clear();
        offset = 0;
        drawIndex = 0;
        invalidate();
    }

    private float mmPx() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Millimetres come from the height, not the display: 400 px of content and 40 cells make
        // 10 px. Before layout this is 0 or below, which onDraw guards against.
        return h / (float) gridVerticalCount;
    }

    /** Pixels between two samples at the paper speed. */
    private float samplePx() {
        // With mmPx 10, 25 mm/s and 512 Hz, a sample is about 0.49 px; before layout it is not
        // positive.
        return speed * mmPx() / sampleRate;
    }

    private float maxOffset() {
        // How far the trace can scroll before its last sample reaches the right content edge; 0
        // when the whole trace fits.
        float contentWidth = dataList.size() * samplePx();
        return Math.max(0f, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only static mode scrolls; the other modes leave touches to the default handling.
        if (mode != MODE_STATIC) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // Keeps a scrolling parent from taking over the horizontal drag, and returning
                // true claims the rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                // Dragging right (positive dx) lowers the offset and shows earlier samples; the
                // offset is kept between 0 and maxOffset.
                offset = Math.max(0f, Math.min(maxOffset(), offset - dx));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands interception back to the parent once the finger lifts or the gesture is
                // cancelled.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frameTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mode == MODE_DYNAMIC) {
            // Removed first so that attaching while a frame is still queued doesn't start a second
            // loop.
            removeCallbacks(frameTask);
            post(frameTask);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = dataList.size();
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        int top = getPaddingTop();
        int height = getHeight() - top - getPaddingBottom();
        if (size == 0 || width <= 0 || height <= 0) {
            return;
        }
        float step;
        int start;
        int end;
        if (mode == MODE_FULL) {
            // Spreads the samples so the first lies on the left edge and the last on the right;
            // horizontally, full mode ignores the paper speed.
            step = size > 1 ? width / (float) (size - 1) : 0f;
            start = 0;
            end = size;
        } else {
            step = samplePx();
            // Two more samples than fit, so partly visible samples at both edges are still joined;
            // the clip hides the overhang.
            int visible = (int) (width / step) + 2;
            if (mode == MODE_DYNAMIC) {
                end = Math.min(drawIndex, size);
                // The window ends at the samples reached so far. Until it is full, the trace grows
                // from the left edge; after that, the newest sample stays at the right edge.
                start = Math.max(0, end - visible);
            } else {
                // Clamped again because a new size or sample rate can shrink maxOffset below the
                // stored offset.
                offset = Math.min(offset, maxOffset());
                // Index of the first sample at or left of the scroll position: an offset of 100
                // with a step of 0.49 gives sample 204.
                start = Math.min(size, (int) (offset / step));
                end = Math.min(size, start + visible);
            }
        }
        // A trace needs at least two points.
        if (end - start < 2) {
            return;
        }
        float centerY = top + height / 2f;
        float yScale;
        float base;
        if (dataType == TYPE_MICROVOLT) {
            // A millivolt is [amplitude] millimetres of paper.
            yScale = amplitude * mmPx() / 1000f;
            base = 0f;
        } else {
            // Midpoint and range come from all samples, not just the window, so scrolling doesn't
            // change the scale. 80% of the height spans the whole range, and equal samples give a
            // flat line through the centre.
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int i = 0; i < size; i++) {
                int v = dataList.get(i);
                if (v < min) min = v;
                if (v > max) max = v;
            }
            base = (min + max) / 2f;
            yScale = max > min ? height * 0.8f / (max - min) : 0f;
        }
        // In the scrolled view the first sample sits where the scroll position puts it.
        float x0 = mode == MODE_STATIC ? left + start * step - offset : left;
        path.reset();
        for (int i = start; i < end; i++) {
            // With start 204 and step 0.49, x0 is left + 99.96 - 100, so the first sample sits
            // 0.04 px left of the edge and is clipped.
            float x = x0 + (i - start) * step;
            float y = centerY - (dataList.get(i) - base) * yScale;
            if (i == start) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.save();
        // Clipped to the content area so that the extra samples and tall waves don't reach into
        // the padding.
        canvas.clipRect(left, top, left + width, top + height);
        canvas.drawPath(path, linePaint);
        canvas.restore();
    }
}
