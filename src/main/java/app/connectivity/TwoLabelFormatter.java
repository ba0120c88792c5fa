package app.connectivity;

import i6.b_2;

public final class TwoLabelFormatter extends b_2 {
    public final String firstLabel;
    public final float firstValue;
    public final String secondLabel;
    public final float secondValue;

    /**
     * Both thresholds come before both labels in the argument order.
     */
    public TwoLabelFormatter(float threshold1, float threshold2, String label1, String label2) {
        firstValue = threshold1;
        firstLabel = label1;
        secondValue = threshold2;
        secondLabel = label2;
    }

    @Override
    public final String a(float value) {
        // Only near-exact matches get a label. If both thresholds fall that close, the first label
        // wins.
        if (Math.abs(value - firstValue) < 0.001f) {
            return firstLabel;
        }
        if (Math.abs(value - secondValue) < 0.001f) {
            return secondLabel;
        }
        return "";
    }
}
