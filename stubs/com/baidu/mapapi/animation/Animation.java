// Stand-in for Baidu Map SDK's com.baidu.mapapi.animation.Animation (Baidu LBS is not served): a timed marker animation.
package com.baidu.mapapi.animation;

import android.animation.ValueAnimator;

import com.baidu.mapapi.map.Marker;

public abstract class Animation {

    long duration = 500L;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Applies the animated value to the marker at the given fraction (0..1). */
    protected abstract void apply(Marker marker, float fraction);

    public void start(Marker marker) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> apply(marker, (Float) a.getAnimatedValue()));
        animator.start();
    }
}
