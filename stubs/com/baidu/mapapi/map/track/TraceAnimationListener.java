// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.track.TraceAnimationListener (Baidu LBS is not served).
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.model.LatLng;

public interface TraceAnimationListener {
    void onTraceAnimationUpdate(int percent);

    void onTraceUpdatePosition(LatLng position);

    void onTraceAnimationFinish();
}
