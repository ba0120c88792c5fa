/*
 * Google Maps counterpart of the AMap restricted view: native drag-panning is replaced by a
 * gesture listener that moves the camera itself and keeps the leading screen edge within
 * ±LONGITUDE_LIMIT and ±LATITUDE_LIMIT. Each constructor initialises the SDK and requests the map
 * asynchronously; onMapReady stores it, disables native scrolling and creates the gesture
 * detector. Intercepted touches feed that detector, and onScroll projects the proposed centre and
 * an edge point, offsets the centre if the edge would wrap past ±180 or leave the latitude band,
 * then moves the camera at the current zoom.
 */
package com.garmetor.wristband.app.ui.sport.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

public class RestrictedGoogleMapView extends MapView implements OnMapReadyCallback {

    /**
     * Shared by all instances and read on every scroll; the latitude offsets below pull the
     * leading edge back onto this value.
     */
    public static double LATITUDE_LIMIT = 85d;

    public static double LONGITUDE_LIMIT = 180d;

    private GestureDetector mGestureDetector = null;

    /**
     * Set only by onMapReady; while it is null, onScroll returns false and no camera move happens.
     */
    private GoogleMap mGoogleMap;

    /**
     * Held strongly so that onMapReady, which runs after construction, can build the detector with
     * it.
     */
    private Context mContext;

    private GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                float distanceY) {
            if(mGoogleMap==null){
                return false;

            }else {
                // Moving the target's screen point by the scroll distance yields the unclamped
                // centre for this step.
                LatLng latLng = mGoogleMap.getCameraPosition().target;
                // 目标中心点
                Point screenPointCenter = mGoogleMap.getProjection().toScreenLocation(latLng);
                screenPointCenter.x += (int) distanceX;
                screenPointCenter.y += (int) distanceY;
                // 目标中心点移动至当前位置
                LatLng latLngCenter = mGoogleMap.getProjection()
                        .fromScreenLocation(screenPointCenter);

                // 屏幕边缘位置
                Point screenPointRight = new Point(getRight() + (int) distanceX,
                        getBottom() + (int) distanceY);
                // Negative distances swap the right/bottom edge for the left/top one, so the edge
                // tested is the one leading the movement; zero keeps right/bottom.
                if (distanceX < 0) {
                    screenPointRight.x = getLeft() + (int) distanceX;
                }

                if (distanceY < 0) {
                    screenPointRight.y = getTop() + (int) distanceY;
                }
                LatLng latLngRight = mGoogleMap.getProjection().fromScreenLocation(screenPointRight);

                // True only when the two longitudes have opposite, nonzero signs, e.g. centre -170
                // and edge 175 give 345 > 5; together with the direction checks it detects the
                // edge crossing ±180.
                boolean isReachLatLngRight = Math.abs(latLngCenter.longitude) + Math.abs(
                        latLngRight.longitude) > Math.abs(
                        latLngCenter.longitude + latLngRight.longitude);

                // 经纬度差
                double offsetLatitudeCenter = 0d;
                double offsetLongitudeCenter = 0d;

                // Eastward example: centre 170, edge -175 gives -(180-175) = -5, moving the centre
                // to 165 so the edge sits on 180; the westward branch gives +5 for centre -170,
                // edge 175.
                if (distanceX > 0) {
                    if (isReachLatLngRight && latLngCenter.longitude > 0
                            && latLngRight.longitude < 0) {
                        offsetLongitudeCenter = -(LONGITUDE_LIMIT + latLngRight.longitude);
                    }
                } else {
                    if (isReachLatLngRight && latLngCenter.longitude < 0
                            && latLngRight.longitude > 0) {
                        offsetLongitudeCenter = (LONGITUDE_LIMIT - latLngRight.longitude);
                    }
                }

                boolean isReachLatLngBottom = Math.abs(latLngRight.latitude) > LATITUDE_LIMIT;
                // Worked cases: a bottom edge at -87 gives -85+87 = 2, moving the centre north; a
                // top edge at 88 gives 85-88 = -3, moving it south.
                if (distanceY > 0) {
                    if (isReachLatLngBottom && latLngRight.latitude < 0) {
                        // Applies when the edge lies beyond the band; the offset moves the edge
                        // back to -LATITUDE_LIMIT.
                        offsetLatitudeCenter = -LATITUDE_LIMIT - latLngRight.latitude;
                    }
                } else {
                    if (isReachLatLngBottom && latLngRight.latitude > 0) {
                        offsetLatitudeCenter = LATITUDE_LIMIT - latLngRight.latitude;
                    }
                }
                LatLng latlngFix = new LatLng(latLngCenter.latitude + offsetLatitudeCenter,
                        latLngCenter.longitude + offsetLongitudeCenter);
                // An unchanged target means there is nothing to move, so the scroll is reported
                // unhandled.
                if (latlngFix.latitude == latLng.latitude
                        && latlngFix.longitude == latLng.longitude) {
                    return false;
                }

                // Zoom is read again and kept, so only the centre changes; moveCamera applies it
                // without animation.
                CameraUpdate cameraUpdate;
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(latlngFix,
                        mGoogleMap.getCameraPosition().zoom);

                mGoogleMap.moveCamera(cameraUpdate);
                return true;
            }
        }
    };

    public RestrictedGoogleMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RestrictedGoogleMapView(Context context, GoogleMapOptions options) {
        super(context, options);
        init(context);
    }

    public RestrictedGoogleMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RestrictedGoogleMapView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Initialisation comes first, then getMapAsync, whose callback onMapReady completes the
        // setup.
        MapsInitializer.initialize(context);
        mContext=context;
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap=googleMap;
        // Only a non-null map gets native scrolling disabled and a detector; otherwise touches
        // keep going to the map unchanged.
        if(mGoogleMap!=null){
            mGoogleMap.getUiSettings().setScrollGesturesEnabled(false);
            mGestureDetector = new GestureDetector(mContext, mGestureListener);
        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The detector only observes events; interception is still decided by MapView.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }
}
