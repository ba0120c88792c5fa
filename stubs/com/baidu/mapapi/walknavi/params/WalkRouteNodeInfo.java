// Stand-in for Baidu Map SDK's com.baidu.mapapi.walknavi.params.WalkRouteNodeInfo (Baidu LBS is not served).
package com.baidu.mapapi.walknavi.params;

import com.baidu.mapapi.model.LatLng;

public class WalkRouteNodeInfo {

    private LatLng location;

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
