/*
 * RemindType variant that wraps a non-null DisconnectCause. Equality, hashing and the text form
 * all delegate to that cause.
 */
package ble.connection;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class Interrupted extends RemindType {

    public final DisconnectCause cause;

    public Interrupted(DisconnectCause cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interrupted)) {
            return false;
        }
        // The match uses the cause's own equals, which is identity unless the cause's class
        // overrides it.
        if (!Intrinsics.areEqual(this.cause, ((Interrupted) obj).cause)) {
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
        return "Interrupted(cause=" + this.cause + ")";
    }
}
