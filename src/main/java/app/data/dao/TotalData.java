/*
 * Holds a fixed step count, distance and calorie total, with value equality over all three fields.
 */
package app.data.dao;

import helpers.DateColumnBinder;

public final class TotalData {
    public final int steps;
    public final float distance;
    public final float calorie;

    /**
     * The parameters come as distance, calorie and steps, which is not the field order. Swapping
     * the two floats compiles silently.
     */
    public TotalData(float distance, float calorie, int steps) {
        this.steps = steps;
        this.distance = distance;
        this.calorie = calorie;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalData)) {
            return false;
        }
        TotalData totalData = (TotalData) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return this.steps == totalData.steps && Float.compare(this.distance, totalData.distance) == 0 && Float.compare(this.calorie, totalData.calorie) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the bit pattern of calorie, matching how equals compares the floats.
        return Float.floatToIntBits(this.calorie) + DateColumnBinder.hashFloat(this.distance, this.steps * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label reads step even though the field is steps.
        return "TotalData(step=" + this.steps + ", distance=" + this.distance + ", calorie=" + this.calorie + ")";
    }
}
