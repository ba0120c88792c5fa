/*
 * Stateless marker value: every instance equals every other, hashes to 1, and prints the same
 * fixed text.
 */
package app.download;

public final class DownloadTempFile {
    public final boolean equals(Object obj) {
        if (!(obj instanceof DownloadTempFile)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1;
    }

    public final String toString() {
        return "DownloadTempFile(value=true)";
    }
}
