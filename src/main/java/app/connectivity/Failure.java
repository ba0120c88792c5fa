/*
 * Result variant that carries the Throwable of a failed operation. Two instances are equal when
 * their errors match under Intrinsics.areEqual, which also treats two null errors as equal.
 * Hashing and printing use that same error.
 */
package app.connectivity;

public final class Failure extends ImageResult {

    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((Failure) other).error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ')';
    }
}
