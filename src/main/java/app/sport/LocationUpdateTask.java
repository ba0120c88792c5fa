/*
 * Delivers one location fix to the sporting screen's trace renderer, which stores it as the last
 * position and redraws.
 */
package app.sport;

import com.baidu.mapapi.model.LatLng;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;

import app.maptrace.TraceRenderer;
import app.state.AckQueueState;

public final class LocationUpdateTask implements Runnable {

    public final SportingActivity activity;
    public final double latitude;
    public final double longitude;

    public LocationUpdateTask(SportingActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        AckQueueState ackQueueState = activity.traceState;
        // Nothing happens if the activity has no trace state or the renderer has no map yet, so a
        // fix arriving that early is dropped, not queued.
        if (ackQueueState != null) {
            TraceRenderer traceRenderer = (TraceRenderer) ackQueueState.renderer;
            if (traceRenderer.map != null) {
                traceRenderer.lastPosition = new LatLng(latitude, longitude);
                traceRenderer.redraw();
                return;
            }
        }
    }
}
