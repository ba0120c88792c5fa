/*
 * Immutable pair of a timestamp and an Emotion, with value-based equality, so equal pairs behave
 * as one key in hash maps and sets.
 */
package app.mood;

public final class EmotionEntry {

    public final long timestamp;
    public final Emotion emotion;

    public EmotionEntry(long timestamp, Emotion emotion) {
        this.timestamp = timestamp;
        this.emotion = emotion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmotionEntry)) return false;
        EmotionEntry other = (EmotionEntry) obj;
        if (this.timestamp != other.timestamp) return false;
        return this.emotion == other.emotion;
    }

    @Override
    public int hashCode() {
        // Folds the long into an int the way Long.hashCode does; e.g. timestamp 0x100000002 gives
        // 2 ^ 1 = 3. emotion must be non-null here.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + emotion.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EmotionEntry(timestamp=" + timestamp + ", emotion=" + emotion + ")";
    }
}
