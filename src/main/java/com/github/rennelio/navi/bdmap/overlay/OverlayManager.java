/*
 * Tracks the overlays that one drawing of a map layer produced, so they can be redrawn, removed or
 * framed as a group. addToMap always removes the previous drawing first, asks the subclass for
 * fresh options and records every Overlay the map returns. removeFromMap removes those overlays
 * and empties both lists. A null map turns all three public operations into no-ops. Subclasses
 * must set their data before calling addToMap, because the options are read only there.
 */
package com.github.rennelio.navi.bdmap.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the map overlays (POI markers, walking and biking routes): draws the options that the
 * subclass builds in {@link #getOverlayOptions()} and keeps the overlays it added so that they can
 * be removed again or the camera fitted to them.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    BaiduMap mBaiduMap = null;
    private List<OverlayOptions> mOverlayOptionList = null;

    List<Overlay> mOverlayList = null;

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
        // Runs before the subclass fields are set: isEnabledMarkerClick must not depend on them.
        if (isEnabledMarkerClick()) {
            mBaiduMap.setOnMarkerClickListener(this);
        }
        // The field initialisers have already set both lists to null, so these checks always
        // create them.
        if (mOverlayOptionList == null) {
            mOverlayOptionList = new ArrayList<>();
        }
        if (mOverlayList == null) {
            mOverlayList = new ArrayList<>();
        }
    }

    /**
     * The options of the overlays to draw; null draws nothing.
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * Whether this overlay handles marker clicks (it is then the map's marker click listener).
     */
    public boolean isEnabledMarkerClick() {
        return false;
    }

    /**
     * Removes what this overlay drew before and draws the current options.
     */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        // Clearing first means repeated calls replace the drawing instead of stacking duplicates.
        removeFromMap();
        List<OverlayOptions> overlayOptions = getOverlayOptions();
        if (overlayOptions != null) {
            mOverlayOptionList.addAll(overlayOptions);
        }
        for (OverlayOptions option : mOverlayOptionList) {
            // addOverlay returns the handle of the drawn overlay, which is kept for removal and
            // for framing.
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    public final void removeFromMap() {
        if (mBaiduMap == null) {
            return;
        }
        for (Overlay marker : mOverlayList) {
            marker.remove();
        }
        mOverlayOptionList.clear();
        mOverlayList.clear();
    }

    /**
     * Moves the camera so that all markers of this overlay are in view, keeping the given padding
     * (px) free on each side. Does nothing while there are no overlays.
     */
    public void zoomToSpanPaddingBounds(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (mBaiduMap == null) {
            return;
        }
        if (mOverlayList.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay overlay : mOverlayList) {
                // Only marker positions bound the view.
                if (overlay instanceof Marker) {
                    builder.include(((Marker) overlay).getPosition());
                }
            }
            // The padding goes through unchanged in pixels, so the caller can keep its panels
            // clear of the framed area.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                    paddingLeft, paddingTop, paddingRight, paddingBottom);
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        }
    }
}
