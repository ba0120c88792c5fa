/*
 * Holds a file name string with value semantics: instances are equal when their strings match,
 * including both null, but hashing dereferences the string and needs it non-null.
 */
package app.download;

public final class DownloadFileName {
    public final String value;

    public DownloadFileName(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DownloadFileName)) {
            return false;
        }
        String str = ((DownloadFileName) obj).value;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.value, str);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "DownloadFileName(value=" + this.value + ")";
    }
}
