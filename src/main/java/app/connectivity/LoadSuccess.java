/*
 * An ImageResult variant that holds a Uri and an absolute path, either of which may be null.
 * Equality and hashing are null-tolerant over both.
 */
package app.connectivity;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSuccess extends ImageResult {

    @Override
    public final boolean equals(Object o_) {

        if (this == o_) {
            return true;
        }
        if (!(o_ instanceof LoadSuccess)) {
            return false;
        }
        var o = (LoadSuccess) o_;

        Uri uri = this.uri;
        Uri uri2 = o.uri;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(uri, uri2)) {
            return false;
        }
        String str = this.absolutePath;
        String str2 = o.absolutePath;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        return true;
    }

    public final Uri uri;

    public LoadSuccess(Uri uri, String absolutePath) {
        this.uri = uri;
        this.absolutePath = absolutePath;
    }

    @Override
    public final int hashCode() {
        Uri uri = this.uri;
        // A null field hashes as 0. For example, both fields null gives 0*31+0 = 0.
        int hashCode = (uri != null ? uri.hashCode() : 0) * 31;
        String str = this.absolutePath;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form is labelled Success, not LoadSuccess.
        return "Success(uri=" + this.uri + ", absolutePath=" + this.absolutePath + ")";
    }

    public final String absolutePath;
}
