// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.Polygon (Baidu LBS is not served): a filled area.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polygon extends Overlay {

    List<LatLng> points;
    int fillColor;
    Stroke stroke;

    public List<LatLng> getPoints() {
        return points;
    }
}
