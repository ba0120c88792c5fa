// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.ItemizedOverlay (Baidu LBS is not served): a group of markers on one MapView.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay {

    private final Drawable defaultMarker;
    private final MapView mapView;
    private final List<Overlay> items = new ArrayList<>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        this.defaultMarker = defaultMarker;
        this.mapView = mapView;
    }

    public void addItem(OverlayOptions options) {
        if (mapView != null) {
            items.add(mapView.getMap().addOverlay(options));
        }
    }

    public void removeAll() {
        for (Overlay item : items) {
            item.remove();
        }
        items.clear();
    }

    public int size() {
        return items.size();
    }
}
