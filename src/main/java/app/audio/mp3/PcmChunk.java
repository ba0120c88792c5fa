/*
 * Holds one decoded block of 16-bit PCM with its timestamp, either as an interleaved array or as
 * separate left and right arrays.
 */
package app.audio.mp3;

public final class PcmChunk {
    public final short[] left;
    public final short[] right;
    public final short[] interleaved;
    public final long presentationTimeUs;

    public PcmChunk(short[] data, short[] data1, short[] data2, long presentationTimeUs) {
        left = data;
        right = data1;
        interleaved = data2;
        this.presentationTimeUs = presentationTimeUs;
    }
}
