// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.Stroke (Baidu LBS is not served): an outline width and colour.
package com.baidu.mapapi.map;

public final class Stroke {

    public final int strokeWidth;
    public final int color;

    public Stroke(int strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}
