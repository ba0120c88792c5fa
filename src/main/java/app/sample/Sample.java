/*
 * Immutable pairing of a long timestamp with an int index, both fixed at construction.
 */
package app.sample;

public final class Sample {
    public final long timestamp;
    public final int index;

    public Sample(long timestamp, int index) {
        this.timestamp = timestamp;
        this.index = index;
    }
}
