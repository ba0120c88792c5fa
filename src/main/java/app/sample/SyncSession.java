/*
 * Mutable holder of two ints and two longs, with no logic.
 */
package app.sample;

public final class SyncSession {
    public int count;
    public int mode;
    public long startNanos;
    public long endNanos;
}
