// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdate (Baidu LBS is not served): a change of camera.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    interface Change {
        MapStatus apply(MapStatus current, int viewWidth, int viewHeight);
    }

    final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }
}
