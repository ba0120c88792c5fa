/*
 * Receives conversion events: start, progress, the output path on success, or a ConversionError.
 */
package com.peldenix.oa.ffmpeg;

public interface ConversionCallback {
    void onStart();
    void onProgress(int progress);
    void onSuccess(String outputPath);
    void onError(ConversionError error);
}
