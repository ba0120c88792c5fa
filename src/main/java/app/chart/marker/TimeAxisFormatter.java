/*
 * Labels an axis by treating each value as an index into items and printing that item's time as
 * hours and minutes in the system locale, such as 9:05.
 */
package app.chart.marker;

import healthrecord.TimeStamped;
import app.connectivity.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class TimeAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final List<? extends TimeStamped> items;
    public final SimpleDateFormat timeFormat;

    public TimeAxisFormatter(List<? extends TimeStamped> items) {
        this.items = items;

        // FormatUtils.systemLocale must be initialised before construction; otherwise this throws
        // UninitializedPropertyAccessException.
        Locale locale = FormatUtils.systemLocale;
        if (locale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
            throw null;
        }
        timeFormat = new SimpleDateFormat("H:mm", locale);
    }

    @Override
    public final String getFormattedValue(float value) {
        // The cast truncates toward zero, so 2.9 reads item 2 and -0.5 reads item 0; null items or
        // an out-of-range index give an empty label.
        int index = (int) value;
        int itemCount = items != null ? items.size() : 0;
        if (items == null || index < 0 || index >= itemCount) return "";
        String format = timeFormat.format(items.get(index).getTime());
        Intrinsics.checkNotNullExpressionValue(format, "{\n            formatter.…ndex].itemTime)\n        }");
        return format;
    }
}
