/*
 * Immutable value holding step, distance and calorie targets plus a last-modified time, compared
 * and hashed field by field.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ExerciseGoalBean {

    public ExerciseGoalBean(int stepTarget, float distanceTarget, int calorieTarget, long targetLastModifyTime) {
        this.stepTarget = stepTarget;
        this.distanceTarget = distanceTarget;
        this.calorieTarget = calorieTarget;
        this.targetLastModifyTime = targetLastModifyTime;
    }

    public final int stepTarget;
    public final float distanceTarget;
    public final int calorieTarget;
    public final long targetLastModifyTime;

    @Override
    public int hashCode() {
        int result = stepTarget;
        // The float enters the hash through its raw bits, which keeps the hash consistent with the
        // Float.compare test in equals.
        result = 31 * result + Float.floatToIntBits(distanceTarget);
        result *= 31;
        result += calorieTarget;
        result *= 31;
        // Long.hashCode combines the upper and lower 32 bits of the time with XOR.
        result += Long.hashCode(targetLastModifyTime);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExerciseGoalBean)) return false;
        ExerciseGoalBean properties = (ExerciseGoalBean) other;
        // Unlike ==, Float.compare counts two NaN distances as equal and tells 0.0f from -0.0f,
        // which matches the bit-based hash. The first field that differs ends the check.
        if (stepTarget != properties.stepTarget || Float.compare(distanceTarget, properties.distanceTarget) != 0 || calorieTarget != properties.calorieTarget) {
            return false;
        }
        return targetLastModifyTime == properties.targetLastModifyTime;
    }

    @Override
    public String toString() {
        return "ExerciseGoalBean(stepTarget=" + stepTarget
                + ", distanceTarget=" + distanceTarget
                + ", calorieTarget=" + calorieTarget
                + ", targetLastModifyTime=" + targetLastModifyTime + ")";
    }

}
