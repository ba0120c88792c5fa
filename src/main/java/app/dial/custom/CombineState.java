/*
 * Immutable value pairing a DfuState with a StateProgress. Neither field may be null, and
 * equality, hashing and toString all cover both fields.
 */
package app.dial.custom;

import kotlin.jvm.internal.Intrinsics;
import app.dfu.StateProgress;

public final class CombineState {
    public final DfuState createState;
    public final StateProgress dfuState;

    public CombineState(DfuState createState, StateProgress dfuState) {
        // Each check fails fast on a null argument, so equals and hashCode never need null
        // handling.
        Intrinsics.checkNotNullParameter(createState, "createState");
        Intrinsics.checkNotNullParameter(dfuState, "dfuState");
        this.createState = createState;
        this.dfuState = dfuState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombineState)) {
            return false;
        }
        CombineState combineState = (CombineState) obj;
        DfuState otherCreateState = combineState.createState;
        // createState is compared first, and dfuState is checked only when createState matches.
        if (!Intrinsics.areEqual(this.createState, otherCreateState)) {
            return false;
        }
        return Intrinsics.areEqual(this.dfuState, combineState.dfuState);
    }

    @Override
    public final int hashCode() {
        // This is 31 times the createState hash plus the dfuState hash, so equal pairs always hash
        // alike; hashes 2 and 5 give 2*31+5 = 67.
        return this.dfuState.hashCode() + (this.createState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CombineState(createState=" + this.createState + ", dfuState=" + this.dfuState + ")";
    }
}
