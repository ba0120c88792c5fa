/*
 * Shows POI search results as markers and turns a tapped marker into a route endpoint. Each result
 * with a location becomes a marker whose bundle stores its position in the result list; a click
 * reads that position back, converts the POI and hands it to the fragment reached through the
 * SearchPoiOverlay subclass, filling the start first and the end afterwards, then asks it to
 * recompute the route. It opts in to marker clicks, so the base constructor sets it as the map's
 * marker listener.
 */
package app.navi.overlay;

import app.sensing.NaviPoiInfo;

import app.navi.PoiMapFragment;
import app.navi.SearchPoiOverlay;

import app.command.CommandFactory2;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.github.rennelio.navi.NaviResources;

import java.util.ArrayList;
import java.util.List;

public abstract class PoiOverlayManager extends BaseOverlayManager {

  /**
   * Set before redraw; clicks resolve their stored index against whatever result is here at click
   * time.
   */
  public PoiResult poiResult;

  @Override
  public final ArrayList buildOverlayOptions() {
    if (poiResult == null) {
      return null;
    } else {
      List<PoiInfo> poiInfoList = poiResult.getAllPoi();
      // A null or empty result list returns null, so redraw shows nothing.
      if (poiInfoList == null || poiInfoList.isEmpty()) {
        return null;
      }
      ArrayList result = new ArrayList();
      for (int i = 0; i < poiInfoList.size(); i++) {
        // Results without a location are skipped while i still advances, so a stored index matches
        // the full list: if item 0 lacks a location, the first marker stores 1.
        if (poiInfoList.get(i).location != null) {
          // The list position lets a click find its POI again
          Bundle bundle = new Bundle();
          bundle.putInt("index", i);
          result.add(new MarkerOptions()
              .icon(BitmapDescriptorFactory.fromResource(NaviResources.drawable.lib_navi_ic_map_poi_marker))
              .extraInfo(bundle).position(poiInfoList.get(i).location));
        }
      }
      return result;
    }
  }

  @Override
  public final boolean shouldHandleMarkerClick() {
    return true;
  }

  @Override
  public final boolean onMarkerClick(Marker marker) {
    // Only markers drawn by this manager are handled; false leaves any other click unconsumed.
    if (overlays.contains(marker)) {
      if (marker.getExtraInfo() != null) {
        final int index = marker.getExtraInfo().getInt("index");
        PoiInfo poi = (PoiInfo) poiResult.getAllPoi().get(index);
        // The cast needs every instance to be a SearchPoiOverlay; any other subclass throws
        // ClassCastException here.
        SearchPoiOverlay searchOverlay = (SearchPoiOverlay) this;
        PoiMapFragment fragment = searchOverlay.fragment;
        NaviPoiInfo defaultInfo = NaviPoiInfo.DEFAULT;
        NaviPoiInfo selected = CommandFactory2.toNaviPoiInfo(poi);
        // The first pick fills the start point, later picks the end point
        if (fragment.getRouteState().start == null && fragment.startPoi == null) {
          fragment.startPoi = selected;
        } else {
          fragment.endPoi = selected;
        }
        fragment.updateRoute();
        // True marks the click as consumed once the route is updated.
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onPolylineClick(Polyline polyline) {
    return false;
  }

  public PoiOverlayManager(BaiduMap baiduMap) {
    super(baiduMap);
  }
}
