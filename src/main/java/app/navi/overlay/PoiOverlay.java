/*
 * Draws a cycling route on the map: a start marker, an end marker and one textured polyline
 * through the start, every step's waypoints in order, and the end. The route comes from the public
 * routeLine field, so a caller sets it and then calls redraw from the base class, which places
 * these options and keeps the overlays. Marker clicks are checked against those kept overlays, and
 * polyline clicks are never consumed.
 */
package app.navi.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.github.rennelio.navi.NaviResources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PoiOverlay extends BaseOverlayManager {

  /**
   * Null means nothing is drawn.
   */
  public BikingRouteLine routeLine;

  @Override
  public final ArrayList buildOverlayOptions() {
    if (routeLine == null) {
      return null;
    } else {
      ArrayList result = new ArrayList();
      // Polyline vertices in travel order, with the start and end locations bracketing the step
      // waypoints.
      ArrayList points = new ArrayList();
      if (routeLine.getStarting() != null) {
        points.add(routeLine.getStarting().getLocation());
        BitmapDescriptor nodeIcon = BitmapDescriptorFactory
            .fromResource(NaviResources.drawable.lib_navi_ic_map_start);
        // A z-index of 10 ranks the endpoint markers above overlays with a lower z-index.
        result.add(new MarkerOptions()
            .position(routeLine.getStarting().getLocation()).icon(nodeIcon)
            .zIndex(10));
      }
      // With no steps the line runs straight from start to end.
      if (routeLine.getAllStep() != null
          && routeLine.getAllStep().size() > 0) {

        for (Iterator it = routeLine.getAllStep().iterator(); it.hasNext(); ) {
          BikingRouteLine.BikingStep step = (BikingRouteLine.BikingStep) it.next();
          List<LatLng> stepPoints = step.getWayPoints();
          // Steps without waypoints are skipped instead of breaking the line.
          if (stepPoints != null) {
            points.addAll(stepPoints);
          }
        }
      }
      if (routeLine.getTerminal() != null) {
        points.add(routeLine.getTerminal().getLocation());
        BitmapDescriptor nodeIcon = BitmapDescriptorFactory
            .fromResource(NaviResources.drawable.lib_navi_ic_map_end);
        result.add(new MarkerOptions()
            .position(routeLine.getTerminal().getLocation()).icon(nodeIcon)
            .zIndex(10));
      }

      // The texture list and index list pair up: index 0 picks the single route texture.
      ArrayList<BitmapDescriptor> textureList = new ArrayList<>();
      ArrayList<Integer> indexList = new ArrayList<>();
      textureList.add(BitmapDescriptorFactory.fromAsset("lib_navi_ic_map_route.png"));
      indexList.add(0);
      // Added last, so in the base class list the line's overlay follows the marker overlays.
      result.add(new PolylineOptions().width(24)
          .points(points).dottedLine(false).customTextureList(textureList)
          .textureIndex(indexList));
      return result;
    }
  }

  @Override
  public final boolean onMarkerClick(Marker marker) {
    for (Iterator it = overlays.iterator(); it.hasNext(); ) {
      Overlay mMarker = (Overlay) it.next();
      if (mMarker instanceof Marker) {
        if (mMarker.equals(marker) && marker.getExtraInfo() != null) {
          // The bundle's index is read as a position in the step list.
          final int index = marker.getExtraInfo().getInt("index");
          final BikingRouteLine.BikingStep routeNode = routeLine.getAllStep().get(index);
          return false;
        }
      }
    }
    // True is returned for any marker that is not a drawn one carrying extra info.
    return true;
  }

  @Override
  public final boolean onPolylineClick(Polyline polyline) {
    return false;
  }

  /**
   * The base class registers no marker listener for this class, since it keeps the default
   * opt-out.
   */
  public PoiOverlay(BaiduMap baiduMap) {
    super(baiduMap);
  }
}
