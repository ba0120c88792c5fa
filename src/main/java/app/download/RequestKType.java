/*
 * Wraps a Kotlin KType as a value key: instances are equal when their types compare equal, and
 * they hash as the type does, so the type must be non-null.
 */
package app.download;

import kotlin.reflect.KType;

public final class RequestKType {
    public final KType value;

    public RequestKType(KType kType) {
        this.value = kType;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RequestKType)) {
            return false;
        }
        KType kType = ((RequestKType) obj).value;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.value, kType);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "RequestKType(value=" + this.value + ")";
    }
}
