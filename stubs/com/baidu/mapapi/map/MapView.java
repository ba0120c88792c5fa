// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapView (Baidu LBS is not served): a plain view that owns a BaiduMap and follows the host's lifecycle.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private static final String STATE_KEY = "com.baidu.mapapi.map.MapView.status";

    private final BaiduMap map = new BaiduMap(this);
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public final BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            float[] status = savedInstanceState.getFloatArray(STATE_KEY);
            double[] target = savedInstanceState.getDoubleArray(STATE_KEY + ".target");
            if (status != null && target != null) {
                map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(new com.baidu.mapapi.model.LatLng(target[0], target[1]))
                        .zoom(status[0]).overlook(status[1]).rotate(status[2]).build()));
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus status = map.getMapStatus();
        outState.putFloatArray(STATE_KEY, new float[]{status.zoom, status.overlook, status.rotate});
        outState.putDoubleArray(STATE_KEY + ".target", new double[]{status.target.latitude, status.target.longitude});
    }

    /**
     * onResume and onPause have empty bodies in this stub. In the Baidu SDK, these calls resume
     * and pause the map's rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map.clear();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Only a flag is recorded here, and no control appears or disappears. The Baidu SDK shows or
     * hides the on-map zoom buttons and the scale bar.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (right > left && bottom > top) {
            map.onLaidOut();
        }
    }
}
