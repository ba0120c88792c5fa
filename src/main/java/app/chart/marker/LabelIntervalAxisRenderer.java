/*
 * Replaces the axis entry computation so entries fall on whole-number steps that end exactly at
 * the truncated maximum value.
 */
package app.chart.marker;

public final class LabelIntervalAxisRenderer extends n6.j_2 {
    /**
     * Computes axis entries that end at the (truncated) maximum and step down
     * from it by a whole-number interval of at least 1.
     */
    @Override
    public final void x(float firstValue, float lastValue) {
        g6.a_2 originAxis = c;
        int labelCount = originAxis.n;
        double range = Math.abs(lastValue - firstValue);

        // A zero label count or a zero or infinite range skips the loop and leaves k empty with l
        // set to 0.
        if (labelCount != 0 && !(range <= 0.0) && !Double.isInfinite(range)) {
            int interval = (int) o6.f_2.d(range / labelCount);
            if (interval < 1) {
                interval = 1;
            }
            // Example: lastValue 10.7 with interval 3 gives last 10, steps 3 and four entries 1,
            // 4, 7, 10; the first entry is last modulo interval and does not depend on firstValue.
            int last = (int) lastValue;
            int steps = last / interval;
            int entryCount = steps + 1;
            originAxis.l = entryCount;
            if (originAxis.k.length != entryCount) {
                originAxis.k = new float[entryCount];
            }
            for (int i = 0; i < entryCount; i++) {
                originAxis.k[i] = last - (steps - i) * interval;
            }
            originAxis.m = 0;
            y();
            return;
        }
        originAxis.k = new float[0];
        originAxis.l = 0;
    }

    public LabelIntervalAxisRenderer(o6.g_2 viewPortHandler, g6.i_2 axis, c.g_2 transformer) {
        super(viewPortHandler, axis, transformer);
    }
}
