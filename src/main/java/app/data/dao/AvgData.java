/*
 * Immutable pair of float averages with value-based equals, hashCode and toString.
 */
package app.data.dao;

public final class AvgData {

    public final float avgBody;
    public final float avgWrist;

    public AvgData(float avgBody, float avgWrist) {
        this.avgBody = avgBody;
        this.avgWrist = avgWrist;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvgData)) return false;
        AvgData otherData = (AvgData) other;
        // Float.compare is used instead of ==, so two NaN values count as equal while 0.0f and
        // -0.0f do not, which keeps equals consistent with the bit-based hashCode.
        if (Float.compare(this.avgBody, otherData.avgBody) != 0) return false;
        return Float.compare(this.avgWrist, otherData.avgWrist) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(this.avgBody);
        result = 31 * result + Float.floatToIntBits(this.avgWrist);
        return result;
    }

    @Override
    public String toString() {
        return "AvgData(avgBody=" + this.avgBody + ", avgWrist=" + this.avgWrist + ')';
    }
}
