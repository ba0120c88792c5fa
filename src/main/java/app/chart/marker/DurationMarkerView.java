/*
 * Chart marker that shows a bar's value as hours and minutes in one text view, drawn centered
 * above the highlighted point. refreshContent uses the highlighted stack segment when the stack
 * index is valid and otherwise the whole bar's y. It formats that value before letting MarkerView
 * position itself.
 */
package app.chart.marker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.pritezo.melritec.pro.R;

import kotlin.jvm.internal.Intrinsics;

public final class DurationMarkerView extends MarkerView {
    public final TextView timeView;

    public DurationMarkerView(Context context) {
        super(context, 2131624297);
        View findViewById = findViewById(R.id.tv_value);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_value)");
        this.timeView = (TextView) findViewById;
    }

    @Override
    public final void refreshContent(Entry chartEntry, Highlight highlight) {
        float y;
        // Every entry is cast to BarEntry, so a non-bar entry throws ClassCastException.
        BarEntry barEntry = (BarEntry) chartEntry;
        float[] yVals = barEntry.getYVals();
        if (yVals == null || yVals.length == 0 || highlight.getStackIndex() == -1 || highlight.getStackIndex() >= yVals.length) {
            y = chartEntry.getY();
        } else {
            y = yVals[highlight.getStackIndex()];
        }
        // The value is in hours; it is shown as hours and minutes
        int second = (int) (y * 3600);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Seconds are truncated toward zero and then split: y = 1.75 gives 6300 seconds, shown as
        // 1 hour and 45 minutes, and any leftover seconds are dropped.
        String string = context.getString(R.string.unit_hour_minute_param, Integer.valueOf(second / 3600), Integer.valueOf((second % 3600) / 60));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u20263600, second % 3600 / 60)");
        this.timeView.setText(string);
        super.refreshContent(chartEntry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so it sits centered
        // above the point.
        return new MPPointF(-(getWidth() / 2.0f), -getHeight());
    }
}
