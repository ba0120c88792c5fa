/*
 * Base class for one map implementation that owns a map view inside a parent layout and holds the
 * display settings all implementations share. The constructor creates the view, seeding it from a
 * previous delegate's camera when there is one, and inserts it into the parent. Subclasses then
 * receive lifecycle calls, track points and camera targets through the overridable and abstract
 * methods. Subclasses read the resumed flag, which onResume and onPause set, to decide whether
 * drawing is allowed.
 */
package com.garmetor.wristband.app.ui.sport.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class MapDelegate<T extends View> {

    /**
     * Created in the constructor through initMapView, which runs before subclass field
     * initialisers, so implementations must not rely on subclass fields there.
     */
    final T mMapView;

    /**
     * Held weakly; dismissRelease detaches the view only if the parent is still reachable.
     */
    private WeakReference<ViewGroup> mParentReference;

    boolean mDrawEndPoint;

    boolean isResumed;

    private boolean isLengthUnitMetric;

    private boolean isShowMap = true;

    private boolean isShowDistance;

    DistanceMarkerDrawer mDistanceMarkerDrawer;

    public MapDelegate(Context context, ViewGroup parent, MapDelegate oldDelegate, boolean drawEndPoint) {
        mParentReference = new WeakReference<>(parent);

        // The old delegate's camera lets the replacement open at the same place, and a null result
        // falls back to the default view.
        MapSwitchParams mapSwitchParams = oldDelegate != null ? oldDelegate.getMapSwitchParams() : null;
        if (mapSwitchParams == null) {
            mMapView = initMapView(context);
        } else {
            mMapView = initMapView(context, mapSwitchParams);
        }
        // Index 0 puts the map below every other child of the parent.
        parent.addView(mMapView, 0);
        mDrawEndPoint = drawEndPoint;
        mDistanceMarkerDrawer = new DistanceMarkerDrawer(context);
    }

    public void dismissRelease() {
        // Fades out over 500 ms, then hides and detaches the view and calls onDestroy, so
        // destruction happens only after the fade finishes.
        mMapView.animate()
                .alpha(0f)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mMapView.setVisibility(View.GONE);
                        ViewGroup viewGroup = mParentReference.get();
                        if (viewGroup != null) {
                            viewGroup.removeView(mMapView);
                        }
                        onDestroy();
                    }
                });
    }

    public void onCreate(Bundle savedInstanceState) {

    }

    public void onResume() {
        isResumed = true;
    }

    public void onStart() {

    }

    public void onPause() {
        isResumed = false;
    }

    public void onStop() {

    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public boolean isLengthUnitMetric() {
        return isLengthUnitMetric;
    }

    /**
     * Unlike the other two setters, this one does not redraw; the new unit appears on the next
     * invalidate.
     */
    public void setLengthUnitMetric(boolean lengthUnitMetric) {
        isLengthUnitMetric = lengthUnitMetric;
    }

    public boolean isShowMap() {
        return isShowMap;
    }

    /**
     * Both display toggles redraw at once through invalidate.
     */
    public void setShowMap(boolean showMap) {
        isShowMap = showMap;
        invalidate();
    }

    public boolean isShowDistance() {
        return isShowDistance;
    }

    public void setShowDistance(boolean showDistance) {
        isShowDistance = showDistance;
        invalidate();
    }

    protected abstract T initMapView(Context context);

    protected abstract T initMapView(Context context, MapSwitchParams mapSwitchParams);

    public abstract MapSwitchParams getMapSwitchParams();

    public abstract void setCameraLatLng(double lat, double lng);

    public abstract void setSportLatLngs(List<SportLatLng> sportLatLngs);

    public abstract void addSportLatLng(SportLatLng sportLatLng);

    public abstract void invalidate();
}
