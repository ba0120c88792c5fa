// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (not served): draws the
// bars of its BarData (stacked bars part by part), the x labels of its XAxis formatter, and its
// marker over the bar the user touches.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends Chart {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private IMarker marker;
    private Highlight highlighted;
    private boolean touchEnabled = true;
    private boolean fitBars;
    private String noDataText = "No chart data available.";

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * New data drops the selected value.
     */
    public void setData(BarData data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void clear() {
        setData(null);
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * This and the next four setters do nothing in this stub, unlike MPAndroidChart, where they
     * switch zoom, drag, pinch zoom, double-tap zoom and the grid background.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * This flag is kept but never read in this stub, unlike MPAndroidChart, which widens the x
     * range by half a bar on each side so the outer bars show whole.
     */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    /**
     * This only redraws in this stub, unlike MPAndroidChart, which animates the bars up along the
     * y axis over the given time.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted == null ? null : new Highlight[]{highlighted};
    }

    /**
     * Null clears the selection.
     */
    public void highlightValue(Highlight highlight) {
        this.highlighted = highlight;
        invalidate();
    }

    private float labelHeight() {
        return xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textPaint.getTextSize() * 1.6f : 0f;
    }

    private float slotCount() {
        return Math.max(1f, data.getXMax() - data.getXMin() + 1f);
    }

    private float slotWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / slotCount();
    }

    private float centerX(float x) {
        return getPaddingLeft() + (x - data.getXMin() + 0.5f) * slotWidth();
    }

    private float yMin() {
        return axisLeft.minimumOr(0f);
    }

    private float yMax() {
        float max = axisLeft.maximumOr(data.getYMax());
        return max <= yMin() ? yMin() + 1f : max;
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - labelHeight();
    }

    private float toPixelY(float value) {
        float top = getPaddingTop();
        return bottom() - (value - yMin()) / (yMax() - yMin()) * (bottom() - top);
    }

    /**
     * This stub draws no description, legend, grid lines, axis lines or y labels, unlike
     * MPAndroidChart, which draws whichever of these its settings enable.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        float barWidth = slotWidth() * data.getBarWidth();
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = centerX(e.getX());
                float[] vals = e.getYVals();
                if (vals != null && vals.length > 0) {
                    float base = 0f;
                    for (int s = 0; s < vals.length; s++) {
                        paint.setColor(set.getColor(s));
                        canvas.drawRect(cx - barWidth / 2f, toPixelY(base + vals[s]), cx + barWidth / 2f, toPixelY(base), paint);
                        base += vals[s];
                    }
                } else {
                    paint.setColor(set.getColor(i));
                    canvas.drawRect(cx - barWidth / 2f, toPixelY(e.getY()), cx + barWidth / 2f, toPixelY(yMin()), paint);
                }
            }
        }
        // This stub always draws the x labels under the bars, whatever the XAxis position, unlike
        // MPAndroidChart, which places them by that position.
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            float slots = slotCount();
            int step = Math.max(Math.max(1, (int) xAxis.getGranularity()), (int) Math.ceil(slots / Math.max(1, xAxis.getLabelCount())));
            float y = getHeight() - getPaddingBottom() - textPaint.getTextSize() * 0.4f;
            for (float x = data.getXMin(); x <= data.getXMax(); x += step) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), centerX(x), y, textPaint);
            }
        }
        if (marker != null && highlighted != null) {
            BarEntry e = entryAt(highlighted.getDataSetIndex(), highlighted.getX());
            if (e != null) {
                marker.refreshContent(e, highlighted);
                marker.draw(canvas, centerX(e.getX()), toPixelY(e.getY()));
            }
        }
    }

    private BarEntry entryAt(int dataSetIndex, float x) {
        if (dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount()) return null;
        for (BarEntry e : data.getDataSetByIndex(dataSetIndex).getEntries()) {
            if (e.getX() == x) return e;
        }
        return null;
    }

    /**
     * A touch selects the bar under it and, in a stacked bar, the part under it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = (float) Math.floor((event.getX() - getPaddingLeft()) / slotWidth()) + data.getXMin();
            for (int d = 0; d < data.getDataSetCount(); d++) {
                BarEntry e = entryAt(d, x);
                if (e == null) continue;
                int stackIndex = -1;
                float[] vals = e.getYVals();
                if (vals != null && vals.length > 0) {
                    float base = 0f;
                    stackIndex = vals.length - 1;
                    for (int s = 0; s < vals.length; s++) {
                        base += vals[s];
                        if (event.getY() >= toPixelY(base)) {
                            stackIndex = s;
                            break;
                        }
                    }
                }
                highlighted = new Highlight(e.getX(), e.getY(), d, stackIndex);
                invalidate();
                break;
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
