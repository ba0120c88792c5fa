// Stand-in for Baidu Map SDK's com.baidu.mapapi.animation.ScaleAnimation (Baidu LBS is not served): scales a marker through the given factors.
package com.baidu.mapapi.animation;

import com.baidu.mapapi.map.Marker;

public class ScaleAnimation extends Animation {

    private final float[] scales;
    private float currentScale = 1f;

    public ScaleAnimation(float... scales) {
        this.scales = scales == null || scales.length == 0 ? new float[]{1f} : scales.clone();
        this.currentScale = this.scales[0];
    }

    public float getCurrentScale() {
        return currentScale;
    }

    /**
     * Only currentScale changes. The marker is never resized, unlike Baidu's animation, which
     * draws the marker scaled.
     */
    @Override
    protected void apply(Marker marker, float fraction) {
        if (scales.length == 1) {
            currentScale = scales[0];
            return;
        }
        float pos = fraction * (scales.length - 1);
        int i = Math.min((int) pos, scales.length - 2);
        float local = pos - i;
        currentScale = scales[i] + (scales[i + 1] - scales[i]) * local;
    }
}
