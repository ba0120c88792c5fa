package app.dial.custom;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a dial creation failure; error is never null.
 */
public final class DfuFailure {

    public final Throwable error;

    public DfuFailure(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}
