// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions (Baidu LBS is not served): what an overlay is built from.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {

    int zIndex;
    Bundle extraInfo;

    abstract Overlay createOverlay();

    Overlay build(BaiduMap map) {
        Overlay overlay = createOverlay();
        overlay.map = map;
        overlay.zIndex = zIndex;
        overlay.extraInfo = extraInfo;
        return overlay;
    }
}
