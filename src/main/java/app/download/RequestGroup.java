/*
 * Wraps any object as a value type: equality uses a null-tolerant comparison of the wrapped
 * objects, but hashCode calls the object's own hashCode and throws for a null value.
 */
package app.download;

public final class RequestGroup {
    public final Object value;

    public RequestGroup(Object value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RequestGroup)) {
            return false;
        }
        Object obj2 = ((RequestGroup) obj).value;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.value, obj2);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "RequestGroup(value=" + this.value + ")";
    }
}
