/*
 * Chart renderer that draws filled horizontal bands, one per Bridge segment, after the parent's y
 * pass has drawn. The constructor swaps some child renderers for MoodIconRenderer. Each draw pass
 * maps segment coordinates through the chart's transformer using one shared two-slot array.
 */
package app.connectivity;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.marker.MoodIconRenderer;

import app.core.g_2;

import com.pritezo.melritec.pro.ui.widget.chart.MoodChart;

import java.util.Iterator;
import java.util.List;

public final class HighlightRenderer extends n6.d_2 {

    public final MoodChart chart;

    public final Paint paint;

    public final List segments;

    public final float[] points;

    public HighlightRenderer(MoodChart chart, d6.a_2 animator, o6.g_2 viewPortHandler, List segments) {
        super(chart, animator, viewPortHandler);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chart, "chart");
        // The scan of g runs after C(). Each entry that is an n6.h_2 is replaced in place by a
        // MoodIconRenderer bound to the same chart, animator and view port.
        C();
        int size = this.g.size();
        for (int i = 0; i < size; i++) {
            if (this.g.get(i) instanceof n6.h_2) {
                this.g.set(i, new MoodIconRenderer(chart, animator, viewPortHandler));
            }
        }
        this.chart = chart;
        this.segments = segments;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        // Holds one x, y pair. It is reused for every conversion, with each result read back from
        // the same array, so drawing allocates no arrays.
        this.points = new float[2];
    }

    @Override
    public final void y(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "c");
        super.y(canvas);
        if (this.segments.isEmpty()) {
            return;
        }
        MoodChart moodChart = this.chart;
        g_2 transformer = moodChart.c0;
        o6.g_2 viewPortHandler = moodChart.getViewPortHandler();
        // Each segment's start and end are compared with these two data values, within 0.001, to
        // decide whether that end snaps to the content edge.
        float xMin = ((h6.i_2) moodChart.getData()).d;
        float xMax = ((h6.i_2) this.chart.getData()).c;
        for (Iterator iterator = this.segments.iterator(); iterator.hasNext(); ) {
            Bridge bridgeSegment = (Bridge) iterator.next();
            float[] fArr = this.points;
            float startX = bridgeSegment.startX;
            float centerY = bridgeSegment.centerY;
            // Segments touching the data bounds stretch to the edges of the content area
            float left;
            if (Math.abs(startX - xMin) < 0.001f) {
                left = viewPortHandler.b.left;
            } else {
                fArr[0] = startX;
                fArr[1] = centerY;
                transformer.g(fArr);
                left = fArr[0];
            }
            float endX = bridgeSegment.endX;
            float right;
            if (Math.abs(endX - xMax) < 0.001f) {
                right = viewPortHandler.b.right;
            } else {
                fArr[0] = endX;
                fArr[1] = centerY;
                transformer.g(fArr);
                right = fArr[0];
            }
            // The band spans 0.15 data units on either side of centerY. With centerY 2, top comes
            // from y 1.85 and bottom from y 2.15, each converted and read back from slot 1.
            fArr[0] = startX;
            fArr[1] = centerY - 0.15f;
            transformer.g(fArr);
            float top = fArr[1];
            fArr[0] = startX;
            fArr[1] = centerY + 0.15f;
            transformer.g(fArr);
            float bottom = fArr[1];
            // The colour is resolved from each segment's own resource id, so neighbouring bands
            // may differ in colour.
            this.paint.setColor(androidx.core.content.ContextCompat.getColor(this.chart.getContext(), bridgeSegment.colorRes));
            canvas.drawRect(left, top, right, bottom, this.paint);
        }
    }
}
