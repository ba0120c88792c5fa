// Stand-in for Baidu Trace SDK's com.baidu.trace.api.track.HistoryTrackResponse (Baidu LBS is not served).
package com.baidu.trace.api.track;

import java.util.List;

public class HistoryTrackResponse {

    public int tag;
    public int status;
    public String message;
    public List<TrackPoint> trackPoints;

    public HistoryTrackResponse(int tag, int status, String message, List<TrackPoint> trackPoints) {
        this.tag = tag;
        this.status = status;
        this.message = message;
        this.trackPoints = trackPoints;
    }
}
