// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarEntry (not served): a bar, optionally stacked.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    /** A stacked bar; its y is the sum of the stack. */
    public BarEntry(float x, float[] vals) {
        // Only the plain sum is kept here, while MPAndroidChart's BarEntry also computes the
        // positive and negative sums and stack ranges.
        super(x, sum(vals));
        this.yVals = vals;
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        this.yVals = vals;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }
}
