/*
 * Holds the fixed drawing settings that TraceRenderer reads: track line colour and width, the
 * three marker icons, and animation settings decoded from a flags bit field. Only animateTrace can
 * change after construction.
 */
package app.maptrace;

import android.content.Context;

import com.github.rennelio.sport.R;

public final class TraceConfig {
    public final Context context;
    public final int lineColor;
    public final int markerSpacing;
    public final int lineWidth;
    public final int locationIcon;
    public final int startIcon;
    public final int endIcon;

    public final int distanceStep;
    public final long animationTime;
    public final int highlightColor;
    public final int labelColor;
    public final int markerMode;
    public boolean animateTrace;

    public TraceConfig(Context context, int lineColor, int lineWidth, int distanceStep, int markerSpacing, int flags) {
        int ic_current_location = R.drawable.ic_current_location;
        int ic_sport_start = R.drawable.ic_sport_start;
        int ic_sport_end = R.drawable.ic_sport_end;
        // bits of flags switch off the default animation, duration and marker mode
        boolean animate = (flags & 0x800) == 0;
        // For example, flags 0x1800 give animate false and duration 4000, and mode 3 because bit
        // 0x2000 is clear.
        long duration = (flags & 0x1000) != 0 ? 4000L : 3000L;
        int mode = (flags & 0x2000) == 0 ? 3 : 0;
        this.context = context;
        this.lineColor = lineColor;
        this.lineWidth = lineWidth;
        this.locationIcon = ic_current_location;
        this.startIcon = ic_sport_start;
        this.endIcon = ic_sport_end;
        this.distanceStep = distanceStep;
        this.markerSpacing = markerSpacing;
        this.highlightColor = -14671830;
        this.labelColor = -1;
        // render reads animateTrace to choose between static drawing and the animated trace.
        this.animateTrace = animate;
        this.animationTime = duration;
        this.markerMode = mode;
    }
}
