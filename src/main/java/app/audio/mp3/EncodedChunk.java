/*
 * Pairs a pooled buffer with the number of valid encoded bytes.
 */
package app.audio.mp3;

public final class EncodedChunk {
    public final PooledByteBuffer buffer;
    public final int length;

    public EncodedChunk(PooledByteBuffer buffer1, int len) {
        buffer = buffer1;
        length = len;
    }
}
