/*
 * Immutable value holder that carries the edit parameters, the task result and an event value
 * together, so a single object can be emitted and then read by the result handler. equals compares
 * all three fields null-safely and in field order.
 */
package aigc.result;

import com.pritezo.melritec.pro.model.aigc.AigcEditParams;
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult;

import kotlin.jvm.internal.Intrinsics;

public final class AigcEditCombineParams {
    public final AigcEditParams editParams;
    public final AigcTaskResult taskResult;
    public final String eventValue;

    public AigcEditCombineParams(AigcEditParams editParams, AigcTaskResult taskResult, String eventValue) {
        this.editParams = editParams;
        this.taskResult = taskResult;
        this.eventValue = eventValue;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AigcEditCombineParams)) {
            return false;
        } else {
            AigcEditCombineParams other = (AigcEditCombineParams)o;
            if (!Intrinsics.areEqual(this.editParams, other.editParams)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taskResult, other.taskResult)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.eventValue, other.eventValue);
            }
        }
    }

    public int hashCode() {
        // Combines the three field hashes with multiplier 31, so hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026; unlike equals, this calls hashCode on each field, so every field
        // must be non-null.
        return (this.editParams.hashCode() * 31 + this.taskResult.hashCode()) * 31 + this.eventValue.hashCode();
    }

    public String toString() {
        return "AigcEditCombineParams(editParams=" + this.editParams + ", taskResult=" + this.taskResult + ", eventValue=" + this.eventValue + ')';
    }
}
