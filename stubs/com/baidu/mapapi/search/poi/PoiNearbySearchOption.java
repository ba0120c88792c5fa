// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.poi.PoiNearbySearchOption (Baidu LBS is not served).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public final class PoiNearbySearchOption {

    LatLng location;
    String keyword;
    int radius = 1000;
    boolean radiusLimit;
    int pageNum;
    int pageCapacity = 10;

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiNearbySearchOption radius(int metres) {
        this.radius = metres;
        return this;
    }

    public PoiNearbySearchOption radiusLimit(boolean limit) {
        this.radiusLimit = limit;
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiNearbySearchOption pageCapacity(int capacity) {
        this.pageCapacity = capacity;
        return this;
    }
}
