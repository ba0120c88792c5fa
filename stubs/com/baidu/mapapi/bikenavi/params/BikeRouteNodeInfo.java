// Stand-in for Baidu Map SDK's com.baidu.mapapi.bikenavi.params.BikeRouteNodeInfo (Baidu LBS is not served).
package com.baidu.mapapi.bikenavi.params;

import com.baidu.mapapi.model.LatLng;

public class BikeRouteNodeInfo {

    private LatLng location;

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
