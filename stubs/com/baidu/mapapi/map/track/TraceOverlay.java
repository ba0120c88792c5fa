// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.track.TraceOverlay (Baidu LBS is not served): walks the track over the animation time and reports progress.
package com.baidu.mapapi.map.track;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Draws nothing on any map, unlike the SDK's trace overlay, which shows the track as a line; this
 * class only calls the listener with positions and progress.
 */
public final class TraceOverlay {

    private final TraceOptions options;
    private final TraceAnimationListener listener;
    private ValueAnimator animator;
    private boolean cleared;

    public TraceOverlay(TraceOptions options, TraceAnimationListener listener) {
        this.options = options;
        this.listener = listener;
    }

    public void start() {
        List<LatLng> points = options.points;
        if (!options.animate || points.isEmpty()) {
            if (listener != null) {
                if (!points.isEmpty()) listener.onTraceUpdatePosition(points.get(points.size() - 1));
                listener.onTraceAnimationUpdate(100);
                listener.onTraceAnimationFinish();
            }
            return;
        }
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(options.animationTime);
        animator.addUpdateListener(a -> {
            if (cleared || listener == null) return;
            int percent = (Integer) a.getAnimatedValue();
            int index = Math.min(points.size() - 1, percent * (points.size() - 1) / 100);
            listener.onTraceUpdatePosition(points.get(index));
            listener.onTraceAnimationUpdate(percent);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cleared && listener != null) listener.onTraceAnimationFinish();
            }
        });
        animator.start();
    }

    public void clear() {
        cleared = true;
        if (animator != null) {
            animator.cancel();
        }
    }

    public List<LatLng> getPoints() {
        return options.points;
    }
}
