/*
 * Axis formatter that returns label for values within 0.3 of threshold and an empty string
 * otherwise. With threshold 5, the value 4.8 shows the label and 5.4 shows nothing.
 */
package app.connectivity;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class SingleLabelFormatter extends ValueFormatter {
    public final String label;
    public final float threshold;

    public SingleLabelFormatter(String label, float threshold) {
        this.label = label;
        this.threshold = threshold;
    }

    @Override
    public final String getFormattedValue(float value) {
        if (Math.abs(value - threshold) < 0.3f) {
            return label;
        }
        return "";
    }
}
