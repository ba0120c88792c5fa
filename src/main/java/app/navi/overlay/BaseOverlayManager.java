/*
 * Manages map overlays that subclasses describe as options. redraw clears what was drawn, asks the
 * subclass for fresh options, adds each one to the map and keeps the returned overlays so later
 * clears and zooms can reach them. Both lists are shared with subclasses, which read overlays in
 * their click handlers. The constructor registers the marker listener only when the subclass opts
 * in; because it calls shouldHandleMarkerClick before subclass fields are set, an override must
 * not depend on them.
 */
package app.navi.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseOverlayManager implements BaiduMap.OnMarkerClickListener,
    BaiduMap.OnPolylineClickListener {

    public final BaiduMap map;

    /**
     * Options queued for the current drawing, emptied by every clear.
     */
    public ArrayList pendingOptions = null;

    /**
     * Map objects returned by addOverlay, in the same order as their options.
     */
    public ArrayList overlays = null;

    public BaseOverlayManager(BaiduMap map) {
        this.map = map;
        if (shouldHandleMarkerClick()) {
            map.setOnMarkerClickListener(this);
        }
        pendingOptions = new ArrayList<>();
        overlays = new ArrayList<>();
    }

    /**
     * May return null, meaning nothing to draw; redraw then leaves the map empty.
     */
    public abstract ArrayList buildOverlayOptions();

    public boolean shouldHandleMarkerClick() {
        return false;
    }

    public final void redraw() {
        // Clearing first removes the previous overlays from the map, so repeated redraws do not
        // stack copies.
        clearOverlays();
        ArrayList markerOptionses = buildOverlayOptions();
        if (markerOptionses != null) {
            pendingOptions.addAll(markerOptionses);
        }
        for (Iterator markerOptionsIter = pendingOptions.iterator(); markerOptionsIter.hasNext(); ) {
            OverlayOptions markerOptions = (OverlayOptions) markerOptionsIter.next();
            overlays.add(map.addOverlay(markerOptions));
        }
    }

    public final void clearOverlays() {
        for (Iterator overlayIter = overlays.iterator(); overlayIter.hasNext(); ) {
            Overlay overlay = (Overlay) overlayIter.next();
            overlay.remove();
        }
        pendingOptions.clear();
        overlays.clear();
    }

    /**
     * Fits the camera around marker positions only, skipping polylines; left and right padding are
     * fixed at 64 while top and bottom come from the caller. With no overlays it leaves the camera
     * alone.
     */
    public final void zoomToBounds(int paddingTop, int paddingBottom) {
        if (overlays.size() > 0) {
            LatLngBounds.Builder builder1 = new LatLngBounds.Builder();
            for (Iterator overlayIter = overlays.iterator(); overlayIter.hasNext(); ) {
                Overlay overlay = (Overlay) overlayIter.next();
                if (overlay instanceof Marker) {
                    Marker marker = (Marker) overlay;
                    builder1.include(marker.getPosition());
                }
            }
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder1.build(), 64, paddingTop, 64, paddingBottom);
            map.animateMapStatus(mapStatusUpdate);
        }
    }

}
