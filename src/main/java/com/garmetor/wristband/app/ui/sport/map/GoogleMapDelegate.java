/*
 * Draws a sport track on a Google map view: points arrive through setSportLatLngs or
 * addSportLatLng and are added to one growing list, and each change triggers a full redraw in
 * updateMapView. That redraw clears the map and rebuilds the hiding polygons, route segments,
 * start and end markers and the per-unit distance markers. The GoogleMap arrives asynchronously
 * through getMapAsync in onCreate, so drawing and camera moves do nothing until onMapReady stores
 * it, and onMapReady then replays whatever was buffered. Redraws also need the resumed flag from
 * the base class, so points added while paused appear on the next onResume. The camera is
 * positioned automatically at most once per instance, which hasCamera tracks.
 */
package com.garmetor.wristband.app.ui.sport.map;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMapUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.DisplayUtils;
import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;

import java.util.ArrayList;
import java.util.List;

public class GoogleMapDelegate extends MapDelegate<MapView> implements OnMapReadyCallback {

    /**
     * Set once the camera has been moved automatically, either to the requested location or to the
     * track end, so later redraws and location updates leave the camera where it is.
     */
    private boolean hasCamera = false;

    /**
     * Last location passed to setCameraLatLng, kept so onMapReady can replay it when it arrived
     * before the map was ready.
     */
    private LatLng mCameraLatLng;

    /**
     * All track points in arrival order; the list is only appended to and is re-read in full on
     * every redraw.
     */
    private List<SportLatLng> mSportLatLngs = new ArrayList<>(125);

    /**
     * Built lazily by getHideMapPolygonOptions and reused on every redraw while the map is hidden.
     */
    private List<PolygonOptions> mHideMapPolygonOptions;

    /**
     * Null until onMapReady and again after onDestroy; every drawing path checks it first.
     */
    private GoogleMap mGoogleMap;

    public GoogleMapDelegate(Context context, ViewGroup parent, MapDelegate oldDelegate, boolean drawEndPoint) {
        super(context, parent, oldDelegate, drawEndPoint);
    }

    @Override
    protected MapView initMapView(Context context) {
        return new RestrictedGoogleMapView(context);
    }

    @Override
    protected MapView initMapView(Context context, MapSwitchParams params) {
        GoogleMapOptions mapOptions = new GoogleMapOptions();
        // Opens the new view at the previous delegate's target and zoom, with tilt and bearing 0,
        // so switching delegates keeps the view in place.
        mapOptions.camera(new CameraPosition(new LatLng(params.getLatitude(), params.getLongitude()), params.getZoom(), 0, 0));
        return new RestrictedGoogleMapView(context, mapOptions);
    }

    @Override
    public MapSwitchParams getMapSwitchParams() {
        // Returns null before onMapReady, and the base constructor then falls back to the default
        // view.
        if (mGoogleMap == null) {
            return null;
        }
        MapSwitchParams mapSwitchParams = new MapSwitchParams();
        mapSwitchParams.setZoom(mGoogleMap.getCameraPosition().zoom);
        mapSwitchParams.setLatitude(mGoogleMap.getCameraPosition().target.latitude);
        mapSwitchParams.setLongitude(mGoogleMap.getCameraPosition().target.longitude);
        return mapSwitchParams;
    }

    @Override
    public void setSportLatLngs(List<SportLatLng> sportLatLngs) {
        // Null or empty lists are ignored; otherwise the points are appended after any earlier
        // ones rather than replacing them, and the whole track is redrawn.
        if (sportLatLngs != null && sportLatLngs.size() > 0) {
            mSportLatLngs.addAll(sportLatLngs);
            updateMapView();
        }
    }

    @Override
    public void addSportLatLng(SportLatLng sportLatLng) {
        if (sportLatLng == null) {
            return;
        }
        mSportLatLngs.add(sportLatLng);
        updateMapView();
    }

    @Override
    public void setCameraLatLng(double lat, double lng) {
        // Stored even when the map is not ready yet, so onMapReady can apply it later.
        mCameraLatLng = new LatLng(lat, lng);
        if (mGoogleMap != null) {
            // This marker is not kept anywhere, so the clear() at the start of the next
            // updateMapView removes it.
            MarkerOptions option = new MarkerOptions();
            option.position(mCameraLatLng);
            option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    mMapView.getResources(), R.drawable.ic_map_location)));
            mGoogleMap.addMarker(option);
            if (!hasCamera) {
                float max = mGoogleMap.getMaxZoomLevel();
                float min = mGoogleMap.getMinZoomLevel();
                // Three quarters of the zoom range, measured from zero rather than from the
                // minimum: with min 2 and max 21 this gives 19 / 4 * 3 = 14.25.
                float zoom = (max - min) / 4f * 3f;
                mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                        .target(mCameraLatLng).zoom(zoom).build()));
                hasCamera = true;
            }
        }
    }

    private PolylineOptions createPolylineOptions(boolean isResume) {
        // Width is 5 dp converted to pixels, and isResume picks the colour; every call in
        // updateMapView passes true.
        int colorId = isResume ? R.color.sport_resume_view_color : R.color.sport_pause_view_color;
        return new PolylineOptions()
                .width(DisplayUtils.dip2px(mMapView.getContext(), 5))
                .color(ContextCompat.getColor(mMapView.getContext(), colorId));
    }

    private void updateMapView() {
        // Skipped until the map exists and the delegate is resumed; onResume and onMapReady call
        // in again to catch up.
        if (mGoogleMap == null || !isResumed) {
            return;
        }

        // Each redraw starts from an empty map, so all overlays and markers are rebuilt below.
        mGoogleMap.clear();
        // When the map is hidden, four opaque polygons cover the base tiles, and the track is
        // still drawn on top of them.
        if (!isShowMap()) {
            List<PolygonOptions> polygonOptions = getHideMapPolygonOptions();
            for (PolygonOptions polygonOption : polygonOptions) {
                mGoogleMap.addPolygon(polygonOption);
            }
        }

        if (mSportLatLngs.size() <= 0) {
            return;
        }

        List<PolylineOptions> polylineOptionsList = new ArrayList<>(10);
        PolylineOptions polylineOptions = null;

        double distance = 0;
        // Stays null when distance markers are off, and the final marker loop checks for that.
        List<DistanceMarker> distanceMarkers = null;
        if (isShowDistance()) {
            distanceMarkers = new ArrayList<>();
        }

        SportLatLng latLng;

        for (int i = 0; i < mSportLatLngs.size(); i++) {
            latLng = mSportLatLngs.get(i);
            // A first point flagged 0 has no segment to join, so the stored point itself is marked
            // as a restart and opens the first segment.
            if (latLng.getIsRestart() == 0) {
                if (polylineOptions == null) {
                    latLng.setIsRestart(1);
                }
            }

            // A restart point opens a new polyline and later points extend the current one, so
            // each pause and resume gap becomes a separate line with no stroke joining them.
            if (latLng.getIsRestart() == 1) {
                polylineOptions = createPolylineOptions(true);
                polylineOptionsList.add(polylineOptions);
                polylineOptions.add(new LatLng(latLng.getLat(), latLng.getLng()));
            } else {
                polylineOptions.add(new LatLng(latLng.getLat(), latLng.getLng()));

                // Only consecutive points inside one segment add to the running distance, so the
                // gap across a restart is not counted.
                if (isShowDistance()) {
                    SportLatLng lastLatLng = mSportLatLngs.get(i - 1);
                    com.amap.api.maps.model.LatLng latLng1 = new com.amap.api.maps.model.LatLng(latLng.getLat(), latLng.getLng());
                    com.amap.api.maps.model.LatLng latLng2 = new com.amap.api.maps.model.LatLng(lastLatLng.getLat(), lastLatLng.getLng());
                    // calculateLineDistance returns metres, so dividing by 1000 accumulates
                    // kilometres.
                    distance += AMapUtils.calculateLineDistance(latLng1, latLng2) / 1000.f;

                    // Truncated to whole kilometres, or to whole miles after converting the
                    // kilometre total.
                    int distanceInt = isLengthUnitMetric() ? (int) distance : (int) (distance * 0.6213712096214294);
                    if (distanceInt > 0) {
                        // A marker is added only when the whole-unit count changes, compared with
                        // the last marker only: totals 0.9, 1.2, 1.5 and 2.1 give marker 1 at the
                        // 1.2 point and marker 2 at the 2.1 point.
                        if (distanceMarkers.size() <= 0 || distanceMarkers.get(distanceMarkers.size() - 1).index != distanceInt) {
                            DistanceMarker distanceMarker = new DistanceMarker();
                            distanceMarker.lat = latLng.getLat();
                            distanceMarker.lng = latLng.getLng();
                            distanceMarker.index = distanceInt;
                            distanceMarkers.add(distanceMarker);
                        }
                    }
                }


            }
        }

        // Segments are drawn in order; the first point of the first segment gets the start icon
        // and the last point of the last segment gets the end icon or the current-location icon.
        for (int i = 0; i < polylineOptionsList.size(); i++) {
            PolylineOptions polylineOption = polylineOptionsList.get(i);
            mGoogleMap.addPolyline(polylineOption);

            if (i == 0) {
                if (polylineOption.getPoints().size() > 0) {
                    MarkerOptions option = new MarkerOptions();
                    option.position(polylineOption.getPoints().get(0));
                    option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            mMapView.getResources(), R.drawable.ic_map_start)));
                    mGoogleMap.addMarker(option);
                }
            }
            if (i == polylineOptionsList.size() - 1) {
                if (polylineOption.getPoints().size() > 0) {
                    LatLng latLng1 = polylineOption.getPoints().get(polylineOption.getPoints().size() - 1);
                    MarkerOptions option = new MarkerOptions();
                    option.position(latLng1);
                    if (mDrawEndPoint) {
                        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                mMapView.getResources(), R.drawable.ic_map_end)));
                    } else {
                        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                mMapView.getResources(), R.drawable.ic_map_location)));
                    }
                    mGoogleMap.addMarker(option);
                    // If setCameraLatLng has not already placed the camera, the first full redraw
                    // centres on the track end using the same zoom formula.
                    if (!hasCamera) {
                        float max = mGoogleMap.getMaxZoomLevel();
                        float min = mGoogleMap.getMinZoomLevel();
                        float zoom = (max - min) / 4f * 3f;
                        mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                .target(latLng1).zoom(zoom).build()));
                        hasCamera = true;
                    }
                }
            }
        }

        // Each marker bitmap comes from the drawer created in the base constructor.
        if (distanceMarkers != null && distanceMarkers.size() > 0) {
            for (DistanceMarker distanceMarker : distanceMarkers) {
                MarkerOptions option = new MarkerOptions();
                option.position(new LatLng(distanceMarker.lat, distanceMarker.lng));
                option.icon(BitmapDescriptorFactory.fromBitmap(mDistanceMarkerDrawer.getBitmap(distanceMarker)));
                mGoogleMap.addMarker(option);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
        // The map is delivered later to onMapReady on this object.
        mMapView.getMapAsync(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Redraws anything added while paused, since updateMapView ignores calls until the
        // delegate is resumed.
        updateMapView();
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Clearing the map turns later redraws and camera calls into no-ops.
        mGoogleMap = null;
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

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        if (mGoogleMap != null) {
            // Zoom buttons are turned off on each map that becomes ready.
            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
            // Buffered points come first, because the redraw can itself place the camera on the
            // track end; otherwise a camera location set earlier is replayed.
            if (mSportLatLngs.size() > 0) {
                updateMapView();
            } else if (!hasCamera && mCameraLatLng != null) {
                setCameraLatLng(mCameraLatLng.latitude, mCameraLatLng.longitude);
            }
        }
    }

    /**
     * Builds four quadrants split at the equator and the prime meridian, reaching to ±89.9
     * latitude and ±179.9 longitude. They are filled opaque light grey with no outline and
     * together cover nearly the whole globe.
     */
    private List<PolygonOptions> getHideMapPolygonOptions() {
        if (mHideMapPolygonOptions != null) {
            return mHideMapPolygonOptions;
        }

        mHideMapPolygonOptions = new ArrayList<>(4);

        PolygonOptions polygonOption;
        List<LatLng> latLngList;

        polygonOption = new PolygonOptions()
                .fillColor(0xffCCCCCC)
                .strokeColor(Color.TRANSPARENT)
                .strokeWidth(0);
        latLngList = new ArrayList<>(4);
        latLngList.add(new LatLng(0, 0));
        latLngList.add(new LatLng(0, -179.9f));
        latLngList.add(new LatLng(89.9f, -179.9f));
        latLngList.add(new LatLng(89.9f, 0));
        polygonOption.addAll(latLngList);
        mHideMapPolygonOptions.add(polygonOption);

        polygonOption = new PolygonOptions()
                .fillColor(0xffCCCCCC)
                .strokeColor(Color.TRANSPARENT)
                .strokeWidth(0);
        latLngList = new ArrayList<>();
        latLngList.add(new LatLng(0, 0));
        latLngList.add(new LatLng(0, -179.9f));
        latLngList.add(new LatLng(-89.9f, -179.9f));
        latLngList.add(new LatLng(-89.9f, 0));
        polygonOption.addAll(latLngList);
        mHideMapPolygonOptions.add(polygonOption);

        polygonOption = new PolygonOptions()
                .fillColor(0xffCCCCCC)
                .strokeColor(Color.TRANSPARENT)
                .strokeWidth(0);
        latLngList = new ArrayList<>();
        latLngList.add(new LatLng(0, 0));
        latLngList.add(new LatLng(0, 179.9f));
        latLngList.add(new LatLng(89.9f, 179.9f));
        latLngList.add(new LatLng(89.9f, 0));
        polygonOption.addAll(latLngList);
        mHideMapPolygonOptions.add(polygonOption);

        polygonOption = new PolygonOptions()
                .fillColor(0xffCCCCCC)
                .strokeColor(Color.TRANSPARENT)
                .strokeWidth(0);
        latLngList = new ArrayList<>();
        latLngList.add(new LatLng(0, 0));
        latLngList.add(new LatLng(0, 179.9f));
        latLngList.add(new LatLng(-89.9f, 179.9f));
        latLngList.add(new LatLng(-89.9f, 0));
        polygonOption.addAll(latLngList);
        mHideMapPolygonOptions.add(polygonOption);

        return mHideMapPolygonOptions;
    }
}
