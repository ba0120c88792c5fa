/*
 * Holds a 320x240 default size, a shared H.d_2 built with false, and the repeating-stream video
 * quirk, looked up once for each instance.
 */
package app.ecg.dispatch;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class VideoRecordingConstraints {
    public static final Size defaultSize = new Size(320, 240);
    public static final H.d_2 defaultConfig = new H.d_2(false);
    public final RepeatingStreamConstraintForVideoRecordingQuirk quirk;

    public VideoRecordingConstraints() {
        // Null when the global lookup has no such quirk.
        this.quirk = (RepeatingStreamConstraintForVideoRecordingQuirk) A.b_2.a.g(RepeatingStreamConstraintForVideoRecordingQuirk.class);
    }
}
