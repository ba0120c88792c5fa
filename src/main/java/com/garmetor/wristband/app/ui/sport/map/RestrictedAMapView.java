/*
 * Replaces the map's own drag-to-pan with a gesture listener that moves the camera itself and
 * keeps the view within ±LONGITUDE_LIMIT and ±LATITUDE_LIMIT. Construction initialises the map SDK
 * and posts a task that reposts itself until getMap() returns a map. Only then is native scrolling
 * switched off and the gesture detector created. Intercepted touches feed that detector, whose
 * onScroll computes the proposed centre and pulls it back if the leading screen edge would wrap
 * past ±180 or leave the latitude band. It then moves the camera at the current zoom.
 */
package com.garmetor.wristband.app.ui.sport.map;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;

import java.lang.ref.WeakReference;

public class RestrictedAMapView extends MapView {

    /**
     * Public and mutable, shared by every instance of this class and read on each scroll, so
     * changing it at runtime alters the clamp everywhere at once.
     */
    public static double LATITUDE_LIMIT = 85d;
    public static double LONGITUDE_LIMIT = 180d;

    private WeakReference<Context> mContextReference;
    /**
     * Built with the no-argument constructor, so its tasks run on the looper of the thread that
     * constructs the view; onDetachedFromWindow clears it, which also ends the wait-for-map retry
     * loop.
     */
    private Handler mHandler = new Handler();
    /**
     * Stays null until the map is available, so until then onInterceptTouchEvent feeds nothing and
     * the map's own scroll setting is left as it was.
     */
    private GestureDetector mGestureDetector = null;
    private GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                float distanceY) {
            AMap map = getMap();
            if (map == null) {
                return false;
            }

            // Shifting the current target's screen point by the scroll distance gives the centre
            // the camera would reach after this step, before any clamping.
            LatLng latLng = map.getCameraPosition().target;
            // 目标中心点
            Point screenPointCenter = map.getProjection().toScreenLocation(latLng);
            screenPointCenter.x += (int) distanceX;
            screenPointCenter.y += (int) distanceY;

            // 目标中心点移动至当前位置
            LatLng latLngCenter = map.getProjection()
                    .fromScreenLocation(screenPointCenter);

            // 屏幕边缘位置
            Point screenPointRight = new Point(getRight() + (int) distanceX,
                    getBottom() + (int) distanceY);
            // The tested edge follows the direction of movement: positive distances keep the
            // right/bottom edge, negative ones swap in the left/top edge, and a zero distance
            // stays on right/bottom.
            if (distanceX < 0) {
                screenPointRight.x = getLeft() + (int) distanceX;
            }

            if (distanceY < 0) {
                screenPointRight.y = getTop() + (int) distanceY;
            }
            LatLng latLngRight = map.getProjection().fromScreenLocation(screenPointRight);

            // The sum of absolute values exceeds the absolute sum only when the two longitudes
            // have opposite, nonzero signs, e.g. centre -170 and edge 175 give 345 > 5; with the
            // direction checks below this catches the edge wrapping past ±180.
            boolean isReachLatLngRight = Math.abs(latLngCenter.longitude) + Math.abs(
                    latLngRight.longitude) > Math.abs(
                    latLngCenter.longitude + latLngRight.longitude);

            // 经纬度差
            double offsetLatitudeCenter = 0d;
            double offsetLongitudeCenter = 0d;

            // Eastward example: centre 170, edge -175 gives -(180-175) = -5, moving the centre to
            // 165 so the edge lands on 180; the westward branch mirrors it, giving +5 for centre
            // -170, edge 175.
            if (distanceX > 0) {
                if (isReachLatLngRight && latLngCenter.longitude > 0 && latLngRight.longitude < 0) {
                    offsetLongitudeCenter = -(LONGITUDE_LIMIT + latLngRight.longitude);
                }
            } else {
                if (isReachLatLngRight && latLngCenter.longitude < 0 && latLngRight.longitude > 0) {
                    offsetLongitudeCenter = (LONGITUDE_LIMIT - latLngRight.longitude);
                }
            }

            // Latitude test; it only fires when the leading edge lies beyond the ±LATITUDE_LIMIT
            // band.
            boolean isReachLatLngBottom = Math.abs(latLngRight.latitude) > LATITUDE_LIMIT;
            if (distanceY > 0) {
                if (isReachLatLngBottom && latLngRight.latitude < 0) {
                    // With an edge latitude of -87 this offsets the centre by -85+87 = 2; the
                    // result depends on LATITUDE_LIMIT, which is a public mutable static.
                    offsetLatitudeCenter = -LATITUDE_LIMIT - latLngRight.latitude;
                }
            } else {
                // Mirror of the southern case: a top-edge latitude of 88 gives 85-88 = -3, pulling
                // the centre back south.
                if (isReachLatLngBottom && latLngRight.latitude > 0) {
                    offsetLatitudeCenter = LATITUDE_LIMIT - latLngRight.latitude;
                }
            }
            LatLng latlngFix = new LatLng(latLngCenter.latitude + offsetLatitudeCenter,
                    latLngCenter.longitude + offsetLongitudeCenter);
            // Exact equality means the clamped step would leave the camera where it is, so no move
            // is issued and the scroll is reported unhandled.
            if (latlngFix.latitude == latLng.latitude && latlngFix.longitude == latLng.longitude) {
                return false;
            }

            // Keeps the current zoom and moves without animation; the true result only reaches the
            // detector, since onInterceptTouchEvent ignores it.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlngFix,
                    map.getCameraPosition().zoom));
            return true;
        }
    };

    public RestrictedAMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RestrictedAMapView(Context context, AMapOptions options) {
        super(context, options);
        init(context);
    }

    public RestrictedAMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RestrictedAMapView(Context context) {
        super(context);
        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops every pending post, including a retry task still waiting for the map, so nothing
        // further runs after detachment.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void init(Context context) {
        try {
            // A RemoteException from SDK initialisation is only printed; setup continues
            // regardless.
            MapsInitializer.initialize(context);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The posted task reads the context through this weak reference; if it has been collected,
        // the task ends without disabling native scroll or creating the detector.
        mContextReference = new WeakReference<Context>(context);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // When getMap() is still null the task reposts itself each loop, and only
                // onDetachedFromWindow stops that.
                AMap map = getMap();
                if (map != null) {
                    Context context = mContextReference.get();
                    if (context != null) {
                        map.getUiSettings().setScrollGesturesEnabled(false);
                        mGestureDetector = new GestureDetector(context, mGestureListener);
                    }

                } else {
                    // Map not ready yet, retry on the next loop
                    mHandler.post(this);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Events are only observed: the detector sees each intercepted event, but the return value
        // is left to MapView, so touches still reach the map.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }
}
