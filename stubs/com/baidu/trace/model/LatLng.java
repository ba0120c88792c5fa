// Stand-in for Baidu Trace SDK's com.baidu.trace.model.LatLng (Baidu LBS is not served).
package com.baidu.trace.model;

public class LatLng {

    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
