// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.core.PoiInfo (Baidu LBS is not served): one place found by a search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String uid;
    public String address;
    public String city;
    public String province;
    public String area;
    public LatLng location;

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public LatLng getLocation() {
        return location;
    }
}
