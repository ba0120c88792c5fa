/*
 * Turns a BikingRouteLine into map overlay options and passes clicks on route markers to a
 * subclass hook. setData stores the route, and getOverlayOptions reads it to build start and end
 * markers plus one textured polyline running from the start through each step's waypoints to the
 * end. Subclasses can replace either marker icon or handle node clicks, and onMarkerClick looks
 * the clicked marker up in the inherited mOverlayList.
 */
package com.github.rennelio.navi.bdmap.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.github.rennelio.navi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示骑行路线的Overlay
 * 1. 调用setData设置骑行路线数据。
 * 2. 调用BaiduMap的setOnMarkerClickListener，将本对象注册给BaiduMap对象
 * 3. 将BikingRouteOverlay加入到BaiduMap之中
 */
public class BikingRouteOverlay extends OverlayManager {

    /**
     * Route from the last setData call; while it is null, getOverlayOptions returns null instead
     * of a list.
     */
    private BikingRouteLine mRouteLine = null;

    /**
     * @param baiduMap 该BikingRouteOverlay引用了该对象，不会释放
     */
    public BikingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 设置骑行路线数据
     *
     * @param routeLine 骑行路线数据
     */
    public void setData(BikingRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (mRouteLine == null) {
            return null;
        }
        List<OverlayOptions> overlayOptionses = new ArrayList<>();
        // Polyline vertices in drawing order: the start location, then each step's waypoints in
        // step order, then the terminal location. For example, a start, two steps with 3 and 2
        // waypoints, and a terminal give 7 points.
        List<LatLng> customizedLatLngs = new ArrayList<>();

        //起点
        if (mRouteLine.getStarting() != null) {
            customizedLatLngs.add(mRouteLine.getStarting().getLocation());
            // A non-null icon from an overriding getStartMarker wins; otherwise the bundled start
            // drawable is used.
            BitmapDescriptor markerDescriptor = getStartMarker();
            if (markerDescriptor == null) {
                markerDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.lib_navi_ic_map_start);
            }
            // zIndex 10 draws the marker above overlays with a lower zIndex.
            overlayOptionses.add(
                    new MarkerOptions()
                            .position(mRouteLine.getStarting().getLocation())
                            .icon(markerDescriptor)
                            .zIndex(10)
            );
        }

        //沿途
        if (mRouteLine.getAllStep() != null
                && mRouteLine.getAllStep().size() > 0) {
            for (BikingRouteLine.BikingStep s : mRouteLine.getAllStep()) {
                List<LatLng> pointSteps = s.getWayPoints();
                // A step whose waypoint list is null adds no points, since addAll would throw on a
                // null list.
                if (pointSteps != null) {
                    customizedLatLngs.addAll(pointSteps);
                }
            }
        }

        //终点
        if (mRouteLine.getTerminal() != null) {
            customizedLatLngs.add(mRouteLine.getTerminal().getLocation());
            BitmapDescriptor markerDescriptor = getTerminalMarker();
            if (markerDescriptor == null) {
                markerDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.lib_navi_ic_map_end);
            }
            overlayOptionses.add(
                    new MarkerOptions()
                            .position(mRouteLine.getTerminal().getLocation())
                            .icon(markerDescriptor)
                            .zIndex(10)
            );
        }

        // create polyline by customized texture
        List<BitmapDescriptor> customizedTextureList = new ArrayList<>();
        // A single texture from the app's assets; the index list below holds only 0, which selects
        // it for the line.
        customizedTextureList.add(BitmapDescriptorFactory.fromAsset("lib_navi_ic_map_route.png"));
        List<Integer> customizedTextureIndexList = new ArrayList<>();
        customizedTextureIndexList.add(0);

        // The polyline is added after the markers, and is added even when the route has no start,
        // steps or terminal, in which case its point list is empty.
        overlayOptionses.add(new PolylineOptions()
                .width(24)
                .points(customizedLatLngs)
                .dottedLine(false) //虚线
                .customTextureList(customizedTextureList)
                .textureIndex(customizedTextureIndexList));
        return overlayOptionses;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // The marker's extra info key "index" is read as a position in getAllStep(). The start and
        // end markers built above set no extra info, so a click on one of them ends at the final
        // return.
        for (Overlay mMarker : mOverlayList) {
            if (mMarker instanceof Marker
                    && mMarker.equals(marker)) {
                if (marker.getExtraInfo() != null) {
                    int index = marker.getExtraInfo().getInt("index");
                    return onRouteNodeClick(index, mRouteLine.getAllStep().get(index));
                }
            }
        }
        // Markers not found in mOverlayList, and found markers without extra info, both report the
        // click as handled.
        return true;
    }

    /**
     * 覆写此方法以改变默认绘制
     *
     * @return 以改变默认绘制
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 覆写此方法以改变默认绘制
     *
     * @return 以改变默认绘制
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /**
     * 覆写此方法改变默认点击处理
     *
     * @param i    被击中的step在BikingRouteLine.getAllStep()中的索引
     * @param step 被击中的step
     * @return true 表示已处理点击事件
     */
    public boolean onRouteNodeClick(int i, BikingRouteLine.BikingStep step) {
        // By default a node click is left unhandled.
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline arg0) {
        return false;
    }
}
