/*
 * Draws a sport track on an AMap map view and keeps the map in step with the host's lifecycle.
 * Location points are held in one list that only grows; each change triggers updateMapView, which
 * clears the map and redraws everything from that list. The redraw covers the track segments,
 * start and end markers, optional per-distance-unit markers and, when the map is hidden, gray
 * cover polygons. Nothing is drawn until onCreate has fetched the AMap and the delegate is
 * resumed, and onResume redraws so points added while paused appear. The camera is centered only
 * once, by whichever of setCameraLatLng or a redraw runs first.
 */
package com.garmetor.wristband.app.ui.sport.map;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.DisplayUtils;
import com.garmetor.wristband.app.compat.util.LocalUtils;
import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapDelegate extends MapDelegate<MapView> {

    /**
     * Every point received over the delegate's lifetime, in arrival order; a point whose isRestart
     * is 1 starts a new track segment.
     */
    private List<SportLatLng> mSportLatLngs = new ArrayList<>(125);

    /**
     * Set in onCreate and cleared in onDestroy, so it is null outside that window and every
     * drawing method then returns early.
     */
    private AMap mAMap;
    /**
     * True once the camera has been centered, so later points add markers without moving the
     * user's view again.
     */
    private boolean hasCamera = false;

    public AMapDelegate(Context context, ViewGroup container, MapDelegate oldDelegate, boolean isResume) {
        super(context, container, oldDelegate, isResume);
    }

    @Override
    protected MapView initMapView(Context context) {
        return new RestrictedAMapView(context);
    }

    @Override
    protected MapView initMapView(Context context, MapSwitchParams switchParams) {
        // Restores the previous target and zoom when switching map providers; tilt and bearing are
        // reset to 0.
        return new RestrictedAMapView(context, new AMapOptions()
                .camera(new CameraPosition(
                        new LatLng(switchParams.getLatitude(), switchParams.getLongitude()),
                        switchParams.getZoom(), 0, 0)));
    }

    @Override
    public MapSwitchParams getMapSwitchParams() {
        // Null before onCreate or after onDestroy, when there is no camera to read.
        if (mAMap == null) {
            return null;
        }
        MapSwitchParams switchParams = new MapSwitchParams();
        switchParams.setZoom(mAMap.getCameraPosition().zoom);
        switchParams.setLatitude(mAMap.getCameraPosition().target.latitude);
        switchParams.setLongitude(mAMap.getCameraPosition().target.longitude);
        return switchParams;
    }

    @Override
    public void setSportLatLngs(List<SportLatLng> latLngs) {
        // Appends rather than replaces, so a second call adds its points after those already held;
        // null or empty input does nothing.
        if (latLngs != null && latLngs.size() > 0) {
            mSportLatLngs.addAll(latLngs);
            updateMapView();
        }
    }

    @Override
    public void addSportLatLng(SportLatLng latLng) {
        if (latLng == null) {
            return;
        }
        mSportLatLngs.add(latLng);
        updateMapView();
    }

    @Override
    public void setCameraLatLng(double lat, double lng) {
        if (mAMap == null) {
            return;
        }
        final LatLng myLatLng = new LatLng(lat, lng);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(myLatLng);
        // The marker is added without clearing the map, so the next updateMapView, which calls
        // clear, removes it.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                mMapView.getResources(), R.drawable.ic_map_location)));
        mAMap.addMarker(markerOptions);
        if (!hasCamera) {
            // Zooms two levels short of the maximum, e.g. a maximum of 19 gives 17; a maximum of 2
            // or less is used as is.
            float maxZoomLevel = mAMap.getMaxZoomLevel();
            if (maxZoomLevel > 2.0f) {
                maxZoomLevel -= 2.0f;
            }
            mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(myLatLng).zoom(maxZoomLevel).build()));
            hasCamera = true;
        }
    }

    private PolylineOptions createPolylineOptions(boolean isResume) {
        // The isResume flag only selects the line color; the width is 5 dp converted to pixels.
        @ColorRes int colorId = isResume
                ? R.color.sport_resume_view_color
                : R.color.sport_pause_view_color;
        return new PolylineOptions()
                .width(DisplayUtils.dip2px(mMapView.getContext(), 5))
                .color(ContextCompat.getColor(mMapView.getContext(), colorId));
    }

    private void updateMapView() {
        // Both checks are needed: without mAMap nothing can be drawn, and while not resumed the
        // redraw waits for onResume.
        if (mAMap == null || !isResumed) {
            return;
        }
        // Each redraw rebuilds every overlay from the full point list, so the cost grows with the
        // track length.
        mAMap.clear();

        if (!isShowMap()) {
            // When isShowMap() is false, the four cached polygons cover the base map before the
            // track is drawn over them.
            for (PolygonOptions options : getHideMapPolygonOptions()) {
                mAMap.addPolygon(options);
            }
        }

        if (mSportLatLngs.size() <= 0) {
            return;
        }

        List<PolylineOptions> polylineOptionsList = new ArrayList<>(10);
        List<DistanceMarker> distanceMarkers = isShowDistance() ? new ArrayList<DistanceMarker>() : null;
        double distance = 0;
        PolylineOptions options = null;
        for (int i = 0; i < mSportLatLngs.size(); i++) {
            SportLatLng sportLatLng = mSportLatLngs.get(i);
            // A first point flagged 0 is changed to 1 in the stored object, so index 0 always
            // opens a segment and the else branch never runs with options null or i equal to 0.
            if (sportLatLng.getIsRestart() == 0 && options == null) {
                sportLatLng.setIsRestart(1);
            }
            if (sportLatLng.getIsRestart() == 1) {
                // Every polyline is created with the resume color, whatever the point's pause
                // state.
                options = createPolylineOptions(true);
                polylineOptionsList.add(options);
                options.add(new LatLng(sportLatLng.getLat(), sportLatLng.getLng()));
            } else {
                options.add(new LatLng(sportLatLng.getLat(), sportLatLng.getLng()));
                if (isShowDistance()) {
                    // The previous point is in the same segment here, so distance is never
                    // measured across the gap between segments.
                    SportLatLng latLng = mSportLatLngs.get(i - 1);
                    // The distance from AMapUtils is in meters, so dividing by 1000 gives a
                    // running total in kilometers.
                    distance += AMapUtils.calculateLineDistance(
                            new LatLng(sportLatLng.getLat(), sportLatLng.getLng()),
                            new LatLng(latLng.getLat(), latLng.getLng())) / 1000.0f;

                    int currentKM;
                    if (isLengthUnitMetric()) {
                        currentKM = (int) distance;
                    } else {
                        // Converts kilometers to miles, e.g. 1.6 km gives 0.99 and truncates to 0,
                        // so the first imperial marker appears only after about 1.61 km.
                        currentKM = (int) (distance * 0.621371f);
                    }

                    // A marker is added only when the whole-unit count first reaches a new value.
                    // With points 400 m apart, the total reaches 1.2 km at the third step and a
                    // "1" marker is placed there; 1.6 km at the next step is still 1, so no marker
                    // is added.
                    if (currentKM > 0 && (distanceMarkers.size() <= 0
                            || distanceMarkers.get(distanceMarkers.size() - 1).index != currentKM)) {
                        DistanceMarker marker = new DistanceMarker();
                        marker.lat = sportLatLng.getLat();
                        marker.lng = sportLatLng.getLng();
                        marker.index = currentKM;
                        distanceMarkers.add(marker);
                    }
                }
            }
        }
        for (int i = 0; i < polylineOptionsList.size(); i++) {
            PolylineOptions polylineOptions = polylineOptionsList.get(i);
            mAMap.addPolyline(polylineOptions);
            // The start icon goes on the first point of the first segment only.
            if (i == 0 && polylineOptions.getPoints().size() > 0) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(polylineOptions.getPoints().get(0));
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        mMapView.getResources(), R.drawable.ic_map_start)));
                mAMap.addMarker(markerOptions);
            }
            // The end marker goes on the last point of the last segment; mDrawEndPoint chooses the
            // finish icon over the current-location icon.
            if (i == polylineOptionsList.size() - 1
                    && polylineOptions.getPoints().size() > 0) {
                final LatLng latLng = polylineOptions.getPoints().get(polylineOptions.getPoints().size() - 1);
                MarkerOptions endMarkerOptions = new MarkerOptions();
                endMarkerOptions.position(latLng);
                if (mDrawEndPoint) {
                    endMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            mMapView.getResources(), R.drawable.ic_map_end)));
                } else {
                    endMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            mMapView.getResources(), R.drawable.ic_map_location)));
                }
                mAMap.addMarker(endMarkerOptions);
                if (!hasCamera) {
                    float maxZoomLevel = mAMap.getMaxZoomLevel();
                    if (maxZoomLevel > 2) {
                        maxZoomLevel -= 2;
                    }
                    mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(latLng).zoom(maxZoomLevel).build()));
                    hasCamera = true;
                }
            }
        }
        // Distance markers are added after the polylines and the start and end markers.
        if (distanceMarkers != null && distanceMarkers.size() > 0) {
            for (DistanceMarker marker : distanceMarkers) {
                MarkerOptions options1 = new MarkerOptions();
                options1.position(new LatLng(marker.lat, marker.lng));
                options1.icon(BitmapDescriptorFactory.fromBitmap(mDistanceMarkerDrawer.getBitmap(marker)));
                mAMap.addMarker(options1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The MapView's onCreate must run before getMap, so mAMap is only assigned after it.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        if (mAMap != null) {
            // Map labels follow the app locale: Chinese when LocalUtils reports zh, English
            // otherwise.
            if (LocalUtils.is_zh(mMapView.getContext())) {
                mAMap.setMapLanguage("zh_cn");
            } else {
                mAMap.setMapLanguage("en");
            }
            mAMap.getUiSettings().setZoomControlsEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Redraws after resuming, because updateMapView skipped every change made while paused.
        updateMapView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Cleared after the view is destroyed so that later point updates or redraws return early.
        mAMap = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void invalidate() {
        updateMapView();
    }

    /**
     * Lazily built and reused, since the cover polygons never change.
     */
    private List<PolygonOptions> mHideMapPolygonOptions;

    private List<PolygonOptions> getHideMapPolygonOptions() {
        if (mHideMapPolygonOptions != null) {
            return mHideMapPolygonOptions;
        }

        // Four quadrants meeting at latitude 0 and longitude 0. Together they span latitudes ±89.9
        // and longitudes ±179.9, filled light gray with no stroke.
        mHideMapPolygonOptions = new ArrayList<>(4);
        PolygonOptions polygonOptions1;
        List<LatLng> latLngs;
        {
            // 西北
            polygonOptions1 = new PolygonOptions().fillColor(Color.LTGRAY).strokeColor(0).strokeWidth(0);
            latLngs = new ArrayList<>(4);
            latLngs.add(new LatLng(0, 0));
            latLngs.add(new LatLng(0, -179.9f));
            latLngs.add(new LatLng(89.90f, -179.9f));
            latLngs.add(new LatLng(89.90f, 0));
            polygonOptions1.addAll(latLngs);
            mHideMapPolygonOptions.add(polygonOptions1);
        }

        {
            // 西南
            polygonOptions1 = new PolygonOptions().fillColor(Color.LTGRAY).strokeColor(0).strokeWidth(0);
            latLngs = new ArrayList<>();
            latLngs.add(new LatLng(0, 0));
            latLngs.add(new LatLng(0, -179.9f));
            latLngs.add(new LatLng(-89.9f, -179.9f));
            latLngs.add(new LatLng(-89.9f, 0));
            polygonOptions1.addAll(latLngs);
            mHideMapPolygonOptions.add(polygonOptions1);
        }

        {
            // 东北
            polygonOptions1 = new PolygonOptions().fillColor(Color.LTGRAY).strokeColor(0).strokeWidth(0);
            latLngs = new ArrayList<>();
            latLngs.add(new LatLng(0, 0));
            latLngs.add(new LatLng(0, 179.9f));
            latLngs.add(new LatLng(89.90f, 179.9f));
            latLngs.add(new LatLng(89.90f, 0));
            polygonOptions1.addAll(latLngs);
            mHideMapPolygonOptions.add(polygonOptions1);
        }

        {
            // 东南
            polygonOptions1 = new PolygonOptions().fillColor(Color.LTGRAY).strokeColor(0).strokeWidth(0);
            latLngs = new ArrayList<>();
            latLngs.add(new LatLng(0, 0));
            latLngs.add(new LatLng(0, 179.9f));
            latLngs.add(new LatLng(-89.9f, 179.9f));
            latLngs.add(new LatLng(-89.9f, 0));
            polygonOptions1.addAll(latLngs);
            mHideMapPolygonOptions.add(polygonOptions1);
        }

        return mHideMapPolygonOptions;
    }
}
