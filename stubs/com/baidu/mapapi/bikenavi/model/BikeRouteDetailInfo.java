// Stand-in for Baidu Map SDK's com.baidu.mapapi.bikenavi.model.BikeRouteDetailInfo (Baidu LBS is not served).
package com.baidu.mapapi.bikenavi.model;

public final class BikeRouteDetailInfo {

    private final int distance;
    private final int duration;

    public BikeRouteDetailInfo(int distance, int duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
