/*
 * Single-callback listener that a transfer reader notifies with byte counts as packets come in.
 */
package app.device3;

/**
 * Told how many bytes of a data transfer from the watch have arrived, once per received packet.
 */
public interface ProgressListener {
    void onProgress(int bytes);
}
