/*
 * Turns chart float values into label text, with mode choosing how: mode 0 uses the truncated
 * value as an index into a string list, mode 1 builds a one-based ordinal label, and any other
 * mode formats the number with the DecimalFormat kept in data. The digit-count constructor sets
 * mode 2 and builds that format.
 */
package app.chart.marker;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class ChartValueFormatter extends ValueFormatter {
    public final int mode;
    /**
     * Holds an ArrayList for modes 0 and 1 and a DecimalFormat otherwise; getFormattedValue casts
     * it according to mode.
     */
    public Object data;

    public ChartValueFormatter(int mode, ArrayList<?> data) {
        this.mode = mode;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(data, "records");
                this.data = data;
                return;
            default:
                this.data = data;
                return;
        }
    }

    public ChartValueFormatter(int digitNum) {
        this.mode = 2;
        setDecimalDigits(digitNum);
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (mode){
            case 0:{
                int index = (int) value;
                ArrayList<?> list = (ArrayList<?>) data;
                if (index >= 0 && index < list.size()) {
                    return (String) list.get(index);
                }
                return "";
            }
            case 1:{
                int index = (int) value;
                ArrayList<?> records = (ArrayList<?>) data;
                if (index >= records.size()) {
                    return "";
                }
                // The label is one-based: value 2.7 truncates to index 2 and gives 第3段.
                return "第" + (index + 1) + "段";
            }
            default:{
                DecimalFormat formatter = (DecimalFormat) data;
                return formatter.format(value);
            }
        }
    }

    /**
     * digitNum 2 builds ".00" and the pattern ###,###,###,##0.00, so 1234.5 prints as 1,234.50;
     * zero or a negative count gives whole numbers.
     */
    public void setDecimalDigits(int digitNum) {
        StringBuffer pattern = new StringBuffer();
        for (int i = 0; i < digitNum; i++) {
            if (i == 0) {
                pattern.append(".");
            }
            pattern.append("0");
        }
        data = new DecimalFormat("###,###,###,##0" + pattern.toString());
    }
}
