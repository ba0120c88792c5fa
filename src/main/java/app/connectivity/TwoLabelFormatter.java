/*
 * Axis formatter that names two exact values, each matched within 0.001, and leaves every other
 * value blank.
 */
package app.connectivity;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class TwoLabelFormatter extends ValueFormatter {
    public final String firstLabel;
    public final float firstValue;
    public final String secondLabel;
    public final float secondValue;

    /**
     * The arguments come as both thresholds and then both labels, unlike the field order. If the
     * two thresholds lie within 0.001 of each other, the first label wins.
     */
    public TwoLabelFormatter(float threshold1, float threshold2, String label1, String label2) {
        firstValue = threshold1;
        firstLabel = label1;
        secondValue = threshold2;
        secondLabel = label2;
    }

    @Override
    public final String getFormattedValue(float value) {
        if (Math.abs(value - firstValue) < 0.001f) {
            return firstLabel;
        }
        if (Math.abs(value - secondValue) < 0.001f) {
            return secondLabel;
        }
        return "";
    }
}
