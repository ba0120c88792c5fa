/*
 * Immutable value object bundling a task result with its id, event value and device address,
 * compared, hashed and printed field by field in the manner of a Kotlin data class.
 */
package app.aigc.edit;

import com.pritezo.melritec.pro.model.aigc.AigcTaskResult;

import kotlin.jvm.internal.Intrinsics;

public final class AigcEditCombineParams {
    public final AigcTaskResult taskResult;
    public final String id;
    public final String eventValue;
    public final String deviceAddress;

    /**
     * id and eventValue are checked at once and a null throws; taskResult and deviceAddress may be
     * null, and equals, hashCode and toString all allow for that.
     */
    public AigcEditCombineParams(AigcTaskResult taskResult, String id, String eventValue, String deviceAddress) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(eventValue, "eventValue");
        this.taskResult = taskResult;
        this.id = id;
        this.eventValue = eventValue;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AigcEditCombineParams)) {
            return false;
        }
        AigcEditCombineParams other = (AigcEditCombineParams) obj;
        // Intrinsics.areEqual treats two nulls as equal, so instances whose optional fields are
        // both null still compare equal.
        return Intrinsics.areEqual(this.taskResult, other.taskResult) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.eventValue, other.eventValue) && Intrinsics.areEqual(this.deviceAddress, other.deviceAddress);
    }

    public int hashCode() {
        AigcTaskResult aigcTaskResult = this.taskResult;
        // Classic 31-multiplier hash over the four fields in declared order; a null taskResult or
        // deviceAddress adds 0, so objects equal by equals hash alike.
        int result = ((((((aigcTaskResult == null ? 0 : aigcTaskResult.hashCode()) * 31) + this.id.hashCode()) * 31) + this.eventValue.hashCode()) * 31);
        String address = this.deviceAddress;
        return result + (address != null ? address.hashCode() : 0);
    }

    public String toString() {
        return "AigcEditCombineParams(taskResult=" + this.taskResult + ", id=" + this.id + ", eventValue=" + this.eventValue + ", deviceAddress=" + ((Object) this.deviceAddress) + ')';
    }
}
