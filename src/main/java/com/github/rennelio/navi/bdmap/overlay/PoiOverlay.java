/*
 * Places one marker for each POI in a PoiResult that has a location, and passes clicks on those
 * markers to onPoiClick along with the POI's position. setData stores the result,
 * getOverlayOptions tags each marker with that position, and onMarkerClick reads the tag back to
 * find the POI in the same result.
 */
package com.github.rennelio.navi.bdmap.overlay;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.github.rennelio.navi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示POI信息的Overlay
 * 1. 构造PoiOverlay对象
 * 2. 调用setData设置PoiResult对象
 * 3. 调用baiduMap.setOnMarkerClickListener(poiOverlay);
 * 4. 调用PoiOverlay.addToMap()
 * 5. 调用PoiOverlay.zoomToSpan()使Marker置于当前地图范围之中
 */
public class PoiOverlay extends OverlayManager {

    /**
     * Marker tags are read back against this result's getAllPoi(), so after setData replaces it a
     * stored index points into the new list.
     */
    private PoiResult mPoiResult = null;

    /**
     * @param baiduMap 该PoiOverlay引用了该对象，不会释放
     */
    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 设置POI数据
     *
     * @param result 设置POI数据
     */
    public void setData(PoiResult result) {
        mPoiResult = result;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (mPoiResult == null) {
            return null;
        }
        List<PoiInfo> poiList = mPoiResult.getAllPoi();
        // Both a missing result and an empty POI list give null, not an empty list.
        if (poiList == null || poiList.isEmpty()) {
            return null;
        }

        List<OverlayOptions> markerList = new ArrayList<>(poiList.size());
        for (int i = 0; i < poiList.size(); ++i) {
            // A POI without a location gets no marker, but i still counts it, so each tag keeps
            // the POI's position in the full list. With POI 0 lacking a location and POI 1
            // located, one marker is made and it stores 1.
            if (poiList.get(i).location == null) {
                continue;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            MarkerOptions options = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.lib_navi_ic_map_poi_marker))
                    .extraInfo(bundle)
                    .position(poiList.get(i).location);
            markerList.add(options);

        }
        return markerList;
    }

    @Override
    public boolean isEnabledMarkerClick() {
        return true;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Markers not held in the inherited mOverlayList are reported as unhandled.
        if (!mOverlayList.contains(marker)) {
            return false;
        }

        if (marker.getExtraInfo() != null) {
            int pos = marker.getExtraInfo().getInt("index");
            return onPoiClick(pos, mPoiResult.getAllPoi().get(pos));
        }
        return false;
    }

    /**
     * 覆写此方法以改变默认poi点击处理
     *
     * @param i    第i个Poi，可以通过PoiResult.getAllPoi().get(i)获取描述Poi 的类PoiInfo
     * @param info 被击中的Poi
     * @return true为处理点击事件
     */
    public boolean onPoiClick(int i, PoiInfo info) {
        // By default no POI click is handled.
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline arg0) {
        return false;
    }
}
