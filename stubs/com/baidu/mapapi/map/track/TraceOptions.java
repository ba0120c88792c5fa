// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.track.TraceOptions (Baidu LBS is not served): an animated track line.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class TraceOptions {

    public enum TraceAnimateType {
        TraceOverlayAnimationEasingCurveLinear,
        TraceOverlayAnimationEasingCurveEaseIn,
        TraceOverlayAnimationEasingCurveEaseOut,
        TraceOverlayAnimationEasingCurveEaseInOut
    }

    int animationTime = 300;
    boolean animate = true;
    TraceAnimateType animationType = TraceAnimateType.TraceOverlayAnimationEasingCurveLinear;
    int color = 0xFF000000;
    int width = 5;
    boolean trackMove;
    boolean rotateWhenTrack;
    List<LatLng> points = new ArrayList<>();

    public TraceOptions animationTime(int ms) {
        animationTime = ms;
        return this;
    }

    public TraceOptions animate(boolean animate) {
        this.animate = animate;
        return this;
    }

    public TraceOptions animationType(TraceAnimateType type) {
        animationType = type;
        return this;
    }

    public TraceOptions color(int color) {
        this.color = color;
        return this;
    }

    public TraceOptions width(int width) {
        this.width = width;
        return this;
    }

    public TraceOptions setTrackMove(boolean trackMove) {
        this.trackMove = trackMove;
        return this;
    }

    public TraceOptions setRotateWhenTrack(boolean rotate) {
        this.rotateWhenTrack = rotate;
        return this;
    }

    public TraceOptions points(List<LatLng> points) {
        this.points = points == null ? new ArrayList<>() : new ArrayList<>(points);
        return this;
    }
}
