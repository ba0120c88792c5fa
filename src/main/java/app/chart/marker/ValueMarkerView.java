/*
 * Chart marker that shows an entry's value as a whole number, formatted with the app's system
 * locale and drawn centered above the point. For a stacked bar with a valid stack index, it shows
 * the running total of segments up to the highlighted one. Any other entry shows its own y.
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

import app.connectivity.FormatUtils;
import com.pritezo.melritec.pro.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class ValueMarkerView extends MarkerView {
    public final TextView valueView;

    public ValueMarkerView(Context context) {
        super(context, 2131624297);
        View findViewById = findViewById(R.id.tv_value);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_value)");
        this.valueView = (TextView) findViewById;
    }

    @Override
    public final void refreshContent(Entry chartEntry, Highlight highlight) {
        float y;
        float stackSum = 0.0f;
        if (chartEntry instanceof BarEntry) {
            BarEntry barEntry = (BarEntry) chartEntry;
            float[] yVals = barEntry.getYVals();
            // Falls back to the bar's total y when there are no stack values, or when the index is
            // -1 or past the end.
            if (yVals == null || yVals.length == 0 || highlight.getStackIndex() == -1 || highlight.getStackIndex() >= yVals.length) {
                y = barEntry.getY();
            } else {
                // Sum of the stacked values up to and including the highlighted one
                if (highlight.getStackIndex() >= 0) {
                    int index = 0;
                    while (true) {
                        // Example: yVals {2, 3, 4} with stack index 1 adds 2 and 3, so 5 is shown.
                        stackSum += yVals[index];
                        if (index == highlight.getStackIndex()) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                y = stackSum;
            }
        } else {
            y = chartEntry.getY();
        }
        // The cast truncates toward zero, so 4.9 shows as 4 and -4.9 as -4.
        int value = (int) y;
        Locale locale = FormatUtils.systemLocale;
        // FormatUtils.systemLocale must be set before any marker is refreshed, or an
        // UninitializedPropertyAccessException is thrown.
        if (locale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
            throw null;
        }
        this.valueView.setText(String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1)));
        super.refreshContent(chartEntry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2.0f), -getHeight());
    }
}
