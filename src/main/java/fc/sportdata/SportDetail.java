/*
 * Mutable holder of per-session statistics: speed, pace, heart rate and step frequency ranges,
 * heart-rate zone durations, step length, oxygen uptake and two custom heart-rate arrays, with
 * equals, hashCode and toString over them. Fields start at zero or null and are set directly.
 * Equality and hashCode use the fourteen int fields and heartRateRange but not customHrRange or
 * customHrDuration, so two details differing only in those arrays compare equal, while toString
 * still prints them.
 */
package fc.sportdata;

import heartrate.HeartRateDuration;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SportDetail {
    /**
     * Units here come only from the labels toString prints: speeds in m/s, paces in min/km, heart
     * rates in bpm, step frequencies in steps/min, step length in cm.
     */
    public int avgSpeed;
    public int maxSpeed;
    public int minSpeed;
    public int avgPace;
    public int fastestPace;
    public int slowestPace;
    public int avgHeartRate;
    public int maxHeartRate;
    public int minHeartRate;
    public int avgStepFrequency;
    public int maxStepFrequency;
    public int minStepFrequency;
    /**
     * May be null; equals, hashCode and toString all handle null.
     */
    public HeartRateDuration heartRateRange;
    public int avgStepLength;
    public int maxOxygenUptake;
    /**
     * Left out of equals and hashCode; these arrays may be null, which toString prints as null.
     */
    public int[] customHrRange;
    public int[] customHrDuration;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportDetail)) {
            return false;
        }
        SportDetail sportDetail = (SportDetail) obj;
        if (this.avgSpeed != sportDetail.avgSpeed) {
            return false;
        }
        if (this.maxSpeed != sportDetail.maxSpeed) {
            return false;
        }
        if (this.minSpeed != sportDetail.minSpeed) {
            return false;
        }
        if (this.avgPace != sportDetail.avgPace) {
            return false;
        }
        if (this.fastestPace != sportDetail.fastestPace) {
            return false;
        }
        if (this.slowestPace != sportDetail.slowestPace) {
            return false;
        }
        if (this.avgHeartRate != sportDetail.avgHeartRate) {
            return false;
        }
        if (this.maxHeartRate != sportDetail.maxHeartRate) {
            return false;
        }
        if (this.minHeartRate != sportDetail.minHeartRate) {
            return false;
        }
        if (this.avgStepFrequency != sportDetail.avgStepFrequency) {
            return false;
        }
        if (this.maxStepFrequency != sportDetail.maxStepFrequency) {
            return false;
        }
        if (this.minStepFrequency != sportDetail.minStepFrequency) {
            return false;
        }
        // Intrinsics.areEqual is true when both are null, otherwise it defers to
        // HeartRateDuration.equals.
        if (!Intrinsics.areEqual(this.heartRateRange, sportDetail.heartRateRange)) {
            return false;
        }
        if (this.avgStepLength != sportDetail.avgStepLength) {
            return false;
        }
        if (this.maxOxygenUptake != sportDetail.maxOxygenUptake) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the field order of equals: add each field, multiply by 31, letting int overflow
        // wrap; for avgSpeed 2 and maxSpeed 3 the first steps give 62, then (3+62)*31 = 2015.
        int hash = this.avgSpeed * 31;
        hash = (this.maxSpeed + hash) * 31;
        hash = (this.minSpeed + hash) * 31;
        hash = (this.avgPace + hash) * 31;
        hash = (this.fastestPace + hash) * 31;
        hash = (this.slowestPace + hash) * 31;
        hash = (this.avgHeartRate + hash) * 31;
        hash = (this.maxHeartRate + hash) * 31;
        hash = (this.minHeartRate + hash) * 31;
        hash = (this.avgStepFrequency + hash) * 31;
        hash = (this.maxStepFrequency + hash) * 31;
        hash = (this.minStepFrequency + hash) * 31;
        HeartRateDuration heartRateDuration = this.heartRateRange;
        // A null heartRateRange contributes 0, matching equals, which treats two nulls as equal.
        hash = (hash + (heartRateDuration == null ? 0 : heartRateDuration.hashCode())) * 31;
        hash = (this.avgStepLength + hash) * 31;
        return this.maxOxygenUptake + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SportDetail(avgSpeed=");
        sb.append(this.avgSpeed);
        sb.append(" m/s, maxSpeed=");
        sb.append(this.maxSpeed);
        sb.append(" m/s, minSpeed=");
        sb.append(this.minSpeed);
        sb.append(" m/s, avgPace=");
        sb.append(this.avgPace);
        sb.append(" min/km, fastestPace=");
        sb.append(this.fastestPace);
        sb.append(" min/km, slowestPace=");
        sb.append(this.slowestPace);
        sb.append(" min/km, avgHeartRate=");
        sb.append(this.avgHeartRate);
        sb.append(" bpm, maxHeartRate=");
        sb.append(this.maxHeartRate);
        sb.append(" bpm, minHeartRate=");
        sb.append(this.minHeartRate);
        sb.append(" bpm, avgStepFrequency=");
        sb.append(this.avgStepFrequency);
        sb.append(" steps/min, maxStepFrequency=");
        sb.append(this.maxStepFrequency);
        sb.append(" steps/min, minStepFrequency=");
        sb.append(this.minStepFrequency);
        // Each zone is read separately from heartRateRange; when it is null all five print as null
        // inside the HeartRateDuration(...) wrapper.
        sb.append(" steps/min, heartRateRange=HeartRateDuration(warmUp=");
        HeartRateDuration heartRateDuration = this.heartRateRange;
        sb.append(heartRateDuration != null ? Integer.valueOf(heartRateDuration.warmUp) : null);
        sb.append(", fatBurning=");
        HeartRateDuration heartRateDuration2 = this.heartRateRange;
        sb.append(heartRateDuration2 != null ? Integer.valueOf(heartRateDuration2.fatBurning) : null);
        sb.append(", aerobic=");
        HeartRateDuration heartRateDuration3 = this.heartRateRange;
        sb.append(heartRateDuration3 != null ? Integer.valueOf(heartRateDuration3.aerobic) : null);
        sb.append(", anaerobic=");
        HeartRateDuration heartRateDuration4 = this.heartRateRange;
        sb.append(heartRateDuration4 != null ? Integer.valueOf(heartRateDuration4.anaerobic) : null);
        sb.append(", heartLimit=");
        HeartRateDuration heartRateDuration5 = this.heartRateRange;
        sb.append(heartRateDuration5 != null ? Integer.valueOf(heartRateDuration5.heartLimit) : null);
        sb.append("), avgStepLength=");
        sb.append(this.avgStepLength);
        sb.append(" cm, maxOxygenUptake=");
        sb.append(this.maxOxygenUptake);
        sb.append(",customHrRange=");
        // Arrays.toString returns the string null for a null array, so the not-null check passes
        // either way.
        String arrays = Arrays.toString(this.customHrRange);
        Intrinsics.checkNotNullExpressionValue(arrays, "toString(this)");
        sb.append(arrays);
        sb.append(", customHrDuration=");
        String arrays2 = Arrays.toString(this.customHrDuration);
        Intrinsics.checkNotNullExpressionValue(arrays2, "toString(this)");
        sb.append(arrays2);
        sb.append(", )");
        return sb.toString();
    }
}
