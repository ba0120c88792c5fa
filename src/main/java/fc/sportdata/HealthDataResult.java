/*
 * Immutable value holding one set of health readings, six int fields and two float temperatures,
 * with value-based equals, hashCode and toString. Two instances are equal exactly when all eight
 * fields match, and hashCode mixes the same eight fields so equal instances hash alike.
 */
package fc.sportdata;

import helpers.DateColumnBinder;
import text.StringBuilders;

public final class HealthDataResult {
    public final int heartRate;
    public final int oxygen;
    public final int diastolicPressure;
    public final int systolicPressure;
    public final int respiratoryRate;
    public final float temperatureWrist;
    public final float temperatureBody;
    public final int pressure;

    /**
     * Stores the arguments unchanged; no range checks are made on any reading.
     */
    public HealthDataResult(int heartRate, int oxygen, int diastolicPressure, int systolicPressure, int respiratoryRate, float temperatureWrist, float temperatureBody, int pressure) {
        this.heartRate = heartRate;
        this.oxygen = oxygen;
        this.diastolicPressure = diastolicPressure;
        this.systolicPressure = systolicPressure;
        this.respiratoryRate = respiratoryRate;
        this.temperatureWrist = temperatureWrist;
        this.temperatureBody = temperatureBody;
        this.pressure = pressure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthDataResult)) {
            return false;
        }
        HealthDataResult healthDataResult = (HealthDataResult) obj;
        if (this.heartRate != healthDataResult.heartRate) {
            return false;
        }
        if (this.oxygen != healthDataResult.oxygen) {
            return false;
        }
        if (this.diastolicPressure != healthDataResult.diastolicPressure) {
            return false;
        }
        if (this.systolicPressure != healthDataResult.systolicPressure) {
            return false;
        }
        if (this.respiratoryRate != healthDataResult.respiratoryRate) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==.
        if (Float.compare(this.temperatureWrist, healthDataResult.temperatureWrist) != 0) {
            return false;
        }
        if (Float.compare(this.temperatureBody, healthDataResult.temperatureBody) != 0) {
            return false;
        }
        return this.pressure == healthDataResult.pressure;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field to the running value and multiplies by 31, wrapping on int
        // overflow; with heartRate 70 and oxygen 98 the value is 70*31 = 2170, then (98+2170)*31 =
        // 70308.
        int hash = this.heartRate * 31;
        hash = (this.oxygen + hash) * 31;
        hash = (this.diastolicPressure + hash) * 31;
        hash = (this.systolicPressure + hash) * 31;
        hash = (this.respiratoryRate + hash) * 31;
        // The two temperatures are folded in through DateColumnBinder.floatHash with the running
        // hash and multiplier 31.
        hash = DateColumnBinder.floatHash(this.temperatureWrist, hash, 31);
        hash = DateColumnBinder.floatHash(this.temperatureBody, hash, 31);
        // pressure is added last without a further multiply.
        return this.pressure + hash;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; appendClosing finishes with pressure and the
        // closing parenthesis.
        StringBuilder sb = new StringBuilder("FcHealthDataResult(heartRate=");
        sb.append(this.heartRate);
        sb.append(", oxygen=");
        sb.append(this.oxygen);
        sb.append(", diastolicPressure=");
        sb.append(this.diastolicPressure);
        sb.append(", systolicPressure=");
        sb.append(this.systolicPressure);
        sb.append(", respiratoryRate=");
        sb.append(this.respiratoryRate);
        sb.append(", temperatureWrist=");
        sb.append(this.temperatureWrist);
        sb.append(", temperatureBody=");
        sb.append(this.temperatureBody);
        sb.append(", pressure=");
        return StringBuilders.appendClosing(sb, this.pressure, ')');
    }
}
