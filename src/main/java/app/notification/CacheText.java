package app.notification;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text paired with a timestamp; both fields take part in equality.
 */
public final class CacheText {
    public final String text;
    public final long timeStamp;

    public CacheText(String str, long j) {
        this.text = str;
        this.timeStamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheText)) {
            return false;
        }
        CacheText cacheText = (CacheText) obj;
        return Intrinsics.areEqual(this.text, cacheText.text) && this.timeStamp == cacheText.timeStamp;
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        // text must not be null here, because its hashCode is called directly.
        int iHashCode = str.hashCode() * 31;
        long j = this.timeStamp;
        // The long is folded into an int the same way Long.hashCode does it.
        return ((int) (j ^ (j >>> 32))) + iHashCode;
    }

    @Override
    public final String toString() {
        return "CacheText(text=" + this.text + ", timStamp=" + this.timeStamp + ")";
    }
}
