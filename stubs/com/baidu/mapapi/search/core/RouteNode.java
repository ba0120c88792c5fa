// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.core.RouteNode (Baidu LBS is not served): a start or end of a route.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {

    private final LatLng location;
    private final String title;
    private final String uid;

    public RouteNode(LatLng location, String title, String uid) {
        this.location = location;
        this.title = title;
        this.uid = uid;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }
}
