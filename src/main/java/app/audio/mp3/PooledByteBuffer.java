/*
 * Byte array with a volatile flag for whether it is free for reuse.
 */
package app.audio.mp3;

public final class PooledByteBuffer {
    public final byte[] bytes;
    public volatile boolean available;

    public PooledByteBuffer(byte[] data) {
        bytes = data;
        available = true;
    }
}
