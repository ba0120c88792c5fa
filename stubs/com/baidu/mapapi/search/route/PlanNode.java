// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.PlanNode (Baidu LBS is not served): a route end point.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public final class PlanNode {

    private final LatLng location;
    private final String poiId;

    private PlanNode(LatLng location, String poiId) {
        this.location = location;
        this.poiId = poiId;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location, null);
    }

    public static PlanNode withLocationAndPoiId(LatLng location, String poiId) {
        return new PlanNode(location, poiId);
    }

    public LatLng getLocation() {
        return location;
    }

    public String getPoiId() {
        return poiId;
    }
}
