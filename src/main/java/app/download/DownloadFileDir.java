/*
 * Wraps a directory string as a value type: equality compares the wrapped strings null-tolerantly,
 * but hashCode calls value.hashCode directly and so needs a non-null value.
 */
package app.download;

public final class DownloadFileDir {
    public final String value;

    public DownloadFileDir(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DownloadFileDir)) {
            return false;
        }
        String str = ((DownloadFileDir) obj).value;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.value, str);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "DownloadFileDir(value=" + this.value + ")";
    }
}
