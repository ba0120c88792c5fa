// Stand-in for Baidu Trace SDK's com.baidu.trace.api.track.AddPointsRequest (Baidu LBS is not served).
package com.baidu.trace.api.track;

import java.util.List;
import java.util.Map;

public class AddPointsRequest {

    private final int tag;
    private final long serviceId;
    private final Map<String, List<TrackPoint>> points;

    public AddPointsRequest(int tag, long serviceId, Map<String, List<TrackPoint>> points) {
        this.tag = tag;
        this.serviceId = serviceId;
        this.points = points;
    }

    public int getTag() {
        return tag;
    }

    public long getServiceId() {
        return serviceId;
    }

    public Map<String, List<TrackPoint>> getPoints() {
        return points;
    }
}
