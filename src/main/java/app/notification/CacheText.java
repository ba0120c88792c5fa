package app.notification;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value pairing a piece of text with a timestamp; two instances are equal only when both the text
 * and the timestamp match.
 */
public final class CacheText {
    public final String text;
    public final long timeStamp;

    public CacheText(String text, long timeStamp) {
        this.text = text;
        this.timeStamp = timeStamp;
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
        String text = this.text;
        // The text must be non-null here. The long is folded into an int by XORing its halves, so
        // 0x100000005 gives 5 XOR 1 = 4, and that is added to 31 times the text hash.
        int textHash = text.hashCode() * 31;
        long timeStamp = this.timeStamp;
        return ((int) (timeStamp ^ (timeStamp >>> 32))) + textHash;
    }

    @Override
    public final String toString() {
        return "CacheText(text=" + this.text + ", timStamp=" + this.timeStamp + ")";
    }
}
