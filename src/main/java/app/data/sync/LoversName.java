/*
 * One-field value object carrying a name, with equality and hash taken from that string.
 */
package app.data.sync;

import kotlin.jvm.internal.Intrinsics;

public final class LoversName {
    public final String loversName;

    public LoversName(String loversName) {
        this.loversName = loversName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoversName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loversName, ((LoversName) obj).loversName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashing requires a non-null name, since this calls loversName.hashCode() directly;
        // equals accepts null through Intrinsics.areEqual.
        return this.loversName.hashCode();
    }

    public String toString() {
        return "Params(loversName=" + this.loversName + ")";
    }
}
