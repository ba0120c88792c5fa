/*
 * Bundles one realtime reading of each of five kinds (heart rate, oxygen, blood pressure,
 * temperature, pressure) into a single immutable value with value-based equals, hashCode and
 * toString. Any of the five may be null, and every method below treats a null field as a legal
 * value rather than an error.
 */
package healthrecord;

import com.pritezo.melritec.pro.model.data.BloodPressureRealtime;
import com.pritezo.melritec.pro.model.data.HeartRateRealtime;
import com.pritezo.melritec.pro.model.data.OxygenRealtime;
import com.pritezo.melritec.pro.model.data.PressureRealtime;
import com.pritezo.melritec.pro.model.data.TemperatureRealtime;

import kotlin.jvm.internal.Intrinsics;

public final class AllRealtime {

    public final HeartRateRealtime heartRate;
    public final OxygenRealtime oxygen;
    public final BloodPressureRealtime bloodPressure;
    public final TemperatureRealtime temperature;
    public final PressureRealtime pressure;

    /**
     * Stores the references as given, with no null checks or copies, so a missing reading is
     * simply kept as null.
     */
    public AllRealtime(HeartRateRealtime heartRate, OxygenRealtime oxygen, BloodPressureRealtime bloodPressure, TemperatureRealtime temperature, PressureRealtime pressure) {
        this.heartRate = heartRate;
        this.oxygen = oxygen;
        this.bloodPressure = bloodPressure;
        this.temperature = temperature;
        this.pressure = pressure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AllRealtime)) return false;
        AllRealtime o = (AllRealtime) other;

        // Intrinsics.areEqual is a null-safe equals: two nulls match, a null and a non-null do
        // not, and otherwise the field's own equals decides.
        if (!Intrinsics.areEqual(this.heartRate, o.heartRate)) return false;
        if (!Intrinsics.areEqual(this.oxygen, o.oxygen)) return false;
        if (!Intrinsics.areEqual(this.bloodPressure, o.bloodPressure)) return false;
        if (!Intrinsics.areEqual(this.temperature, o.temperature)) return false;
        if (!Intrinsics.areEqual(this.pressure, o.pressure)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in declaration order with the usual multiply-by-31 scheme and
        // counts null as 0, so objects that are equal under equals get equal hashes.
        int result = heartRate == null ? 0 : heartRate.hashCode();
        result = result * 31 + (oxygen == null ? 0 : oxygen.hashCode());
        result = result * 31 + (bloodPressure == null ? 0 : bloodPressure.hashCode());
        result = result * 31 + (temperature == null ? 0 : temperature.hashCode());
        result = result * 31 + (pressure == null ? 0 : pressure.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Null fields are printed as the text null.
        StringBuilder sb = new StringBuilder("AllRealtime(heartRate=");
        sb.append(heartRate);
        sb.append(", oxygen=");
        sb.append(oxygen);
        sb.append(", bloodPressure=");
        sb.append(bloodPressure);
        sb.append(", temperature=");
        sb.append(temperature);
        sb.append(", pressure=");
        sb.append(pressure);
        sb.append(")");
        return sb.toString();
    }
}
