/*
 * Value holder for a location shown to users. It has a nullable display name and relative path,
 * plus a required userReadable string that the constructor checks for null. Equality, hashing and
 * text all cover the three fields, and two nulls count as equal.
 */
package app.connectivity;

public final class ReadableUriPath {
    public final String displayName;
    public final String relativePath;
    public final String userReadable;

    public ReadableUriPath(String displayName, String relativePath, String userReadable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userReadable, "userReadable");
        this.displayName = displayName;
        this.relativePath = relativePath;
        this.userReadable = userReadable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadableUriPath)) {
            return false;
        }
        ReadableUriPath readableUriPath = (ReadableUriPath) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, readableUriPath.displayName) && kotlin.jvm.internal.Intrinsics.areEqual(this.relativePath, readableUriPath.relativePath) && kotlin.jvm.internal.Intrinsics.areEqual(this.userReadable, readableUriPath.userReadable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.displayName;
        int hashCode = 0;
        // A null field counts as 0, so with both nullable fields null the hash is just
        // userReadable.hashCode(). Otherwise it is (displayName * 31 + relativePath) * 31 +
        // userReadable.
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.relativePath;
        if (str2 != null) {
            hashCode = str2.hashCode();
        }
        return this.userReadable.hashCode() + ((hashCode2 + hashCode) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReadableUriPath(displayName=");
        sb.append(this.displayName);
        sb.append(", relativePath=");
        sb.append(this.relativePath);
        sb.append(", userReadable=");
        // A null display name or path prints as the word null, because StringBuilder.append
        // renders a null String that way.
        return text.StringBuilders.appendAndBuild(this.userReadable, ")", sb);
    }
}
