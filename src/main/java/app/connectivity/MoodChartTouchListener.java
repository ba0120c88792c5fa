/*
 * Touch handler that checks whether a gesture began above the chart's content top. If it did, the
 * handler takes over the rest of that gesture and reports it through onEdgeTouch. The shared
 * BooleanRef carries this state from the down event to later events.
 */
package app.connectivity;

import kotlin.jvm.internal.Ref.BooleanRef;

import android.view.MotionEvent;
import android.view.View;

import app.mood.ChartResetLambda;

import com.pritezo.melritec.pro.ui.widget.chart.MoodChart;

public final class MoodChartTouchListener implements View.OnTouchListener {

    public final MoodChart chart;

    public final BooleanRef touchFlag;

    public final ChartResetLambda onEdgeTouch;

    public MoodChartTouchListener(MoodChart chart, BooleanRef touchFlag, ChartResetLambda onEdgeTouch) {
        this.chart = chart;
        this.touchFlag = touchFlag;
        this.onEdgeTouch = onEdgeTouch;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MoodChart chart = this.chart;
        BooleanRef touchFlag = this.touchFlag;
        ChartResetLambda onEdgeTouch = this.onEdgeTouch;
        float top = chart.getViewPortHandler().b.top;
        int actionMasked = motionEvent.getActionMasked();
        // Codes 1, 2 and 3 are MotionEvent up, move and cancel. Each of them, with the flag set,
        // calls onEdgeTouch with true and consumes the event. Anything else returns false and
        // leaves the event to the chart.
        if (actionMasked != 0) {
            if (actionMasked == 1 || actionMasked == 2 || actionMasked == 3) {
                if (Boolean.valueOf(touchFlag.element).booleanValue()) {
                    onEdgeTouch.invoke(Boolean.TRUE);
                    return true;
                }
            }
            return false;
        }
        // A touch that starts above the content area marks the gesture as an edge touch
        boolean z = motionEvent.getY() < top;
        touchFlag.element = z;
        return z;
    }
}
