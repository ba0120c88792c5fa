// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdateFactory (Baidu LBS is not served): camera changes, incl. fitting bounds (Web Mercator).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate((current, w, h) -> status.over(current));
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(target, current.zoom, current.overlook, current.rotate));
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(current.target, zoom, current.overlook, current.rotate));
    }

    /** Centres on the bounds and picks the largest zoom at which they fit inside the padded view. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return new MapStatusUpdate((current, w, h) -> {
            int width = Math.max(1, w - paddingLeft - paddingRight);
            int height = Math.max(1, h - paddingTop - paddingBottom);
            double x1 = mercatorX(bounds.southwest.longitude);
            double x2 = mercatorX(bounds.northeast.longitude);
            double y1 = mercatorY(bounds.southwest.latitude);
            double y2 = mercatorY(bounds.northeast.latitude);
            double spanX = Math.max(Math.abs(x2 - x1), 1e-9);
            double spanY = Math.max(Math.abs(y2 - y1), 1e-9);
            // At zoom z the world is 256 * 2^z pixels wide.
            double zoomX = Math.log(width / (spanX * 256)) / Math.log(2);
            double zoomY = Math.log(height / (spanY * 256)) / Math.log(2);
            float zoom = (float) Math.max(BaiduMap.MIN_ZOOM, Math.min(BaiduMap.MAX_ZOOM, Math.min(zoomX, zoomY)));
            return new MapStatus(bounds.getCenter(), zoom, current.overlook, current.rotate);
        });
    }

    private static double mercatorX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
