// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (not served): turns axis and entry values into labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /**
     * The axis parameter is an Object here, where MPAndroidChart uses AxisBase.
     */
    public String getAxisLabel(float value, Object axis) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
