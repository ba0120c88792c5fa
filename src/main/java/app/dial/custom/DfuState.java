package app.dial.custom;

import com.airbnb.mvrx.Async;

import kotlin.jvm.internal.Intrinsics;

public final class DfuState {
    public final Async dialFile;
    public final int progress;

    public DfuState(Async loadingState, int progress) {
        Intrinsics.checkNotNullParameter(loadingState, "dialFile");
        this.dialFile = loadingState;
        this.progress = progress;
    }

    /**
     * Each bit set in `mask` keeps the existing field: bit 1 keeps `dialFile` and bit 2 keeps
     * `progress`. For example, `copy(s, newAsync, 40, 2)` yields `DfuState(newAsync, s.progress)`.
     */
    public static DfuState copy(DfuState state, Async loadingState, int progress, int mask) {
        if ((mask & 1) != 0) {
            loadingState = state.dialFile;
        }
        if ((mask & 2) != 0) {
            progress = state.progress;
        }

        Intrinsics.checkNotNullParameter(loadingState, "dialFile");
        return new DfuState(loadingState, progress);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DfuState)) {
            return false;
        }
        DfuState dfuState = (DfuState) obj;
        return Intrinsics.areEqual(this.dialFile, dfuState.dialFile) && this.progress == dfuState.progress;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so states that are equal under `equals` always hash alike.
        return (this.dialFile.hashCode() * 31) + this.progress;
    }

    @Override
    public final String toString() {
        return "State(dialFile=" + this.dialFile + ", progress=" + this.progress + ")";
    }
}
