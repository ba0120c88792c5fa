/*
 * Reads a media file's duration metadata, treats it as milliseconds and returns it in whole
 * minutes rounded up. It returns -1 when the file cannot be read, when the value is missing or not
 * numeric, or when the duration is zero.
 */
package com.download.lib;

import android.media.MediaMetadataRetriever;

import kotlin.text.StringsKt;

import java.io.IOException;

public abstract class VideoUtils {
    public static final long getVideoDurationMinutes(String videoPath) throws IOException {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        long durationMs = -1;
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
            if (extractMetadata != null) {
                Long longOrNull = StringsKt.toLongOrNull(extractMetadata);
                if (longOrNull != null) {
                    durationMs = longOrNull.longValue();
                } else {
                    durationMs = -1;
                }
            }
        } catch (Exception e) {
            // unreadable source: duration stays unknown
        } finally {
            mediaMetadataRetriever.release();
        }
        if (durationMs > 0) {
            // whole minutes, rounded up
            long minutes = (durationMs / 1000) / 60;
            // Leftover milliseconds under a second are dropped before rounding: 90500 ms is 90 s,
            // which is 1 minute plus 30 s and so rounds up to 2, while 60500 ms gives exactly 1.
            return ((durationMs / 1000) % ((long) 60)) > 0 ? minutes + 1 : minutes;
        }
        return -1;
    }
}
