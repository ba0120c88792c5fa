/*
 * RemindType variant that wraps a non-null Throwable. equals, hashCode and toString all delegate
 * to that throwable.
 */
package ble.connection;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorUnknown extends RemindType {

    public final Throwable cause;

    public ErrorUnknown(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorUnknown)) {
            return false;
        }
        // Throwable keeps Object's identity equals, so two separate exception objects compare
        // unequal here even when they carry the same message.
        if (!Intrinsics.areEqual(this.cause, ((ErrorUnknown) obj).cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorUnknown(cause=" + this.cause + ")";
    }
}
