/*
 * Fronts a single map delegate for a screen and forwards settings, track points and lifecycle
 * calls to it. The build flavor fixes the delegate type: the Google map delegate for the Google
 * Play flavor, and the AMap one otherwise. mLifeState records how far the host lifecycle has
 * progressed. newMapDelegate uses it to bring a new delegate to the same stage and to hand over
 * the old delegate's settings and camera.
 */
package com.garmetor.wristband.app.ui.sport.map;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;
import com.garmetor.wristband.app.util.AppUtils;

import java.util.List;

public class MapManager {

    private static final String KEY_LOCATION_TYPE = "location_type";
    private static final int TYPE_GOOGLE = 1;
    private static final int TYPE_AMAP = 0;

    /**
     * 0 means not created or destroyed, 1 created or stopped, 2 started or paused, 3 resumed; each
     * lifecycle method sets it after forwarding.
     */
    private int mLifeState = 0;
    private Context mContext;
    private ViewGroup mParent;
    private boolean mDrawEndPoint;

    private int mCoordinateType;

    private MapDelegate mMapDelegate;

    public MapManager(Context context, ViewGroup parent, boolean drawEndPoint) {
        mContext = context;
        mParent = parent;
        if (AppUtils.isFlavorGooglePlay()) {
            mCoordinateType = TYPE_GOOGLE;
        } else {
            mCoordinateType = TYPE_AMAP;
        }
        mDrawEndPoint = drawEndPoint;
        newMapDelegate();
    }

    private void newMapDelegate() {
        // The old delegate goes to the new one's constructor, so its camera position carries over
        // before it is dismissed.
        MapDelegate oldDelegate = mMapDelegate;
        if (mCoordinateType == TYPE_AMAP) {
            mMapDelegate = new AMapDelegate(mContext, mParent, oldDelegate, mDrawEndPoint);
        } else {
            mMapDelegate = new GoogleMapDelegate(mContext, mParent, oldDelegate, mDrawEndPoint);
        }
        if (oldDelegate != null) {
            // The old view fades out and is destroyed inside dismissRelease, so it is not
            // destroyed here.
            oldDelegate.dismissRelease();
            // setShowMap and setShowDistance each call invalidate on the new delegate; for
            // GoogleMapDelegate that returns early until its map is ready and it is resumed.
            mMapDelegate.setLengthUnitMetric(oldDelegate.isLengthUnitMetric());
            mMapDelegate.setShowMap(oldDelegate.isShowMap());
            mMapDelegate.setShowDistance(oldDelegate.isShowDistance());
        }
        // Replays the lifecycle calls in order up to the recorded stage; onCreate gets no saved
        // state because none is kept here.
        if (mLifeState >= 1) {
            mMapDelegate.onCreate(null);
        }
        if (mLifeState >= 2) {
            mMapDelegate.onStart();
        }
        if (mLifeState >= 3) {
            mMapDelegate.onResume();
        }
    }

    public void setLocationType(int locationType) {
    }

    /**
     * Every forwarding method relies on the constructor having created a delegate, which
     * newMapDelegate always does.
     */
    public void setCameraLatLng(double lat, double lng) {
        mMapDelegate.setCameraLatLng(lat, lng);
    }

    public void setSportLatLngs(List<SportLatLng> sportLatLngs) {
        mMapDelegate.setSportLatLngs(sportLatLngs);
    }

    public void addSportLatLng(SportLatLng sportLatLng) {
        mMapDelegate.addSportLatLng(sportLatLng);
    }

    public boolean isLengthUnitMetric() {
        return mMapDelegate.isLengthUnitMetric();
    }

    public void setLengthUnitMetric(boolean lengthUnitMetric) {
        mMapDelegate.setLengthUnitMetric(lengthUnitMetric);
    }

    public boolean isShowMap() {
        return mMapDelegate.isShowMap();
    }

    public void setShowMap(boolean showMap) {
        mMapDelegate.setShowMap(showMap);
    }

    public boolean isShowDistance() {
        return mMapDelegate.isShowDistance();
    }

    public void setShowDistance(boolean showDistance) {
        mMapDelegate.setShowDistance(showDistance);
    }

    public void onCreate(Bundle savedInstanceState) {
        mMapDelegate.onCreate(savedInstanceState);
        mLifeState = 1;
    }

    public void onStart() {
        mMapDelegate.onStart();
        mLifeState = 2;
    }

    public void onResume() {
        mMapDelegate.onResume();
        mLifeState = 3;
    }

    public void onPause() {
        mMapDelegate.onPause();
        mLifeState = 2;
    }

    public void onStop() {
        mMapDelegate.onStop();
        mLifeState = 1;
    }

    public void onDestroy() {
        mMapDelegate.onDestroy();
        mLifeState = 0;
    }

    public void onLowMemory() {
        mMapDelegate.onLowMemory();
    }

    public void onSaveInstanceState(Bundle outState) {
        mMapDelegate.onSaveInstanceState(outState);
    }
}
