/*
 * Draws a sport track on a Google Maps MapView by holding the SportLatLng points in memory and
 * rebuilding the whole map each time they change or the delegate resumes. The drawing is made of
 * polylines with start, end, current-location and distance markers. The GoogleMap arrives later
 * through onMapReady, after onCreate calls getMapAsync. Until it arrives, setters only store data,
 * and drawing happens once the map exists and the delegate is resumed. cameraLatLng and hasCamera
 * are shared by setCameraLatLng, updateMapView and onMapReady, so the camera is positioned
 * automatically once and not re-centred on every redraw.
 */
package com.github.rennelio.sport.map

import android.content.Context
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.view.ViewGroup
import com.github.rennelio.sport.entity.DistanceMarker
import com.github.rennelio.sport.entity.MapSwitchParams
import com.github.rennelio.sport.entity.SportLatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions

class GMapDelegate(
        mapConfig: BaseMapManager.MapConfig,
        container: ViewGroup,
        oldMapDelegate: BaseMapDelegate<*>?
) : BaseMapDelegate<MapView>(mapConfig, container, oldMapDelegate), OnMapReadyCallback {

    /**
     * With switch params, the new view opens at the saved target and zoom with zero tilt and
     * bearing, so switching delegates keeps the viewport; without them the default camera is used.
     */
    override fun createMapView(context: Context, params: MapSwitchParams?): MapView = if (params == null) {
        RestrictedGMapView(context)
    } else {
        RestrictedGMapView(context, GoogleMapOptions().camera(CameraPosition(LatLng(params.lat, params.lng), params.zoom, 0f, 0f)))
    }

    /**
     * Returns null until onMapReady has stored the map, and again after onDestroy clears it.
     */
    override fun getMapSwitchParams(): MapSwitchParams? = googleMap?.let {
        return@let MapSwitchParams(it.cameraPosition.target.latitude, it.cameraPosition.target.longitude, it.cameraPosition.zoom)
    }

    /**
     * The full track in arrival order; each redraw reads all of it and may set isRestart on its
     * first entry.
     */
    private val latLngs: MutableList<SportLatLng> = ArrayList(125)
    private var googleMap: GoogleMap? = null
    private var cameraLatLng: LatLng? = null
    private var cameraMarker: Marker? = null
    /**
     * Becomes true once the camera has been moved, either here in setCameraLatLng or by the
     * end-of-track step in updateMapView; after that, redraws leave the camera alone.
     */
    private var hasCamera: Boolean = false

    /**
     * Replaces the track; a null or empty list clears it, and the redraw then shows at most the
     * grey cover.
     */
    override fun setSportLatLngs(latLngs: List<SportLatLng>?) {
        this.latLngs.clear()
        if (latLngs?.isNotEmpty() == true) {
            this.latLngs.addAll(latLngs)
        }
        updateMapView()
    }

    /**
     * A null point is ignored and causes no redraw; every other point triggers a full redraw of
     * the whole track.
     */
    override fun addSportLatLng(latLng: SportLatLng?) {
        if (latLng != null) {
            latLngs.add(latLng)
            updateMapView()
        }
    }

    /**
     * Without a map, only cameraLatLng is stored, and onMapReady replays it when the track is
     * empty; the marker is created once and then moved.
     */
    override fun setCameraLatLng(lat: Double, lng: Double) {
        val latLng = LatLng(lat, lng)
        val googleMap = this.googleMap
        if (googleMap != null) {
            if (cameraMarker != null) {
                cameraMarker!!.position = latLng
            } else {
                cameraMarker = googleMap.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mapView.resources, mapConfig.currentLocationMarkerIcon))))
            }
            // Example: with zoom limits 2 and 21 this gives (21 - 2) / 4 * 3 = 14.25;
            // updateMapView uses the same formula.
            val zoom = (googleMap.maxZoomLevel - googleMap.minZoomLevel) / 4 * 3
            googleMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                    .target(latLng)
                                    .zoom(zoom)
                                    .build()))
            hasCamera = true
        }
        this.cameraLatLng = latLng
    }

    private fun createPolylineOptions(): PolylineOptions {
        val options = PolylineOptions()
                .width(mapConfig.polylineWidth.toFloat())
                .color(mapConfig.polylineColor)
        return options
    }

    /**
     * Rebuilds everything from scratch, so drawn objects never pile up; it does nothing while the
     * map is missing or the delegate is not resumed, and onResume calls it again to catch up.
     */
    private fun updateMapView() {
        val googleMap = googleMap
        if (googleMap != null && isResumed) {
            googleMap.clear()
            if (!isShowMap) {
                //不显示地图，把每4个象限都用灰色填充
                for (polygonOptions in hideMapPolygonOptions) {
                    googleMap.addPolygon(polygonOptions)
                }
            }
            // The grey cover above is still drawn when the track is empty.
            if (latLngs.isEmpty()) {
                return
            }

            val polylineOptionsList = ArrayList<PolylineOptions>(10)
            var polylineOptions: PolylineOptions? = null

            // A null list also skips the distance computation in the loop below.
            val distanceMarkers = if (isShowDistanceMarker) ArrayList<DistanceMarker>() else null

            val results = FloatArray(1)
            var totalDistanceMeter = 0.0

            // Each isRestart point opens a new polyline, so one track can become several segments
            // with no line joining them across a restart.
            for (i in latLngs.indices) {
                val sportLatLng = latLngs[i]
                if ((!sportLatLng.isRestart) && polylineOptions == null) {
                    //第一个点有可能不是重新开始，但是还要创建polyline，不然就会一直为null
                    sportLatLng.isRestart = true
                }

                if (sportLatLng.isRestart) {
                    polylineOptions = createPolylineOptions()
                    polylineOptionsList.add(polylineOptions)
                    polylineOptions.add(LatLng(sportLatLng.lat, sportLatLng.lng))
                } else {
                    // polylineOptions is non-null here because the first point is always forced to
                    // restart above.
                    polylineOptions!!.add(LatLng(sportLatLng.lat, sportLatLng.lng))
                    if (distanceMarkers != null) {
                        // i is at least 1 here since index 0 always restarts; distance is not
                        // summed across a restart gap.
                        val previousLatLng = latLngs[i - 1]
                        Location.distanceBetween(sportLatLng.lat, sportLatLng.lng, previousLatLng.lat, previousLatLng.lng, results)
                        // distanceBetween writes metres into results[0], so the running total is
                        // in kilometres. Example: points 600 m apart give totals 0.6, 1.2, 1.8;
                        // the index reaches 1 at 1.2 and a marker is placed there, while 1.8 keeps
                        // index 1 and adds none.
                        totalDistanceMeter += (results[0] / 1000.0F)
                        // When isLengthUnitMetric is false, the total is scaled by this factor
                        // before being truncated to a whole number.
                        val distanceIndex = (if (isLengthUnitMetric) totalDistanceMeter else totalDistanceMeter * 0.62137121F).toInt()
                        // Only the first point reaching each whole unit gets a marker; a step that
                        // jumps several units adds one marker, for the new value only.
                        if (distanceIndex > 0 && (distanceMarkers.isEmpty() || (distanceMarkers[distanceMarkers.size - 1].index != distanceIndex))) {
                            distanceMarkers.add(DistanceMarker(sportLatLng.lat, sportLatLng.lng, distanceIndex))
                        }
                    }
                }
            }

            // The start marker goes on the first point of segment 0 and the end marker on the last
            // point of the last segment; with a single segment, both checks hit the same polyline.
            for (i in polylineOptionsList.indices) {
                val mPolylineOptions = polylineOptionsList[i]
                googleMap.addPolyline(mPolylineOptions)

                if (i == 0) {
                    //是否是第0段
                    val points = mPolylineOptions.points
                    if (points.isNotEmpty()) {
                        //有可能那一段还没有在地图上开始第0个点
                        val markerOptions = MarkerOptions()
                        markerOptions.position(mPolylineOptions.points[0])
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mapView.resources, mapConfig.sportStartMarkerIcon)))
                        googleMap.addMarker(markerOptions)
                    }
                }

                if (i == polylineOptionsList.size - 1) {
                    //是否是最后一段
                    val points = mPolylineOptions.points
                    if (points.isNotEmpty()) {
                        val latLng = mPolylineOptions.points[mPolylineOptions.points.size - 1]
                        val markerOptions = MarkerOptions()
                        markerOptions.position(latLng)
                        // isDrawSportEndMarker picks the finished-sport icon; otherwise the last
                        // point shows the current-location icon.
                        if (isDrawSportEndMarker) {
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mapView.resources, mapConfig.sportEndMarkerIcon)))
                        } else {
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mapView.resources, mapConfig.currentLocationMarkerIcon)))
                        }
                        googleMap.addMarker(markerOptions)

                        // Centres on the last point only on the first redraw that has points, and
                        // only if setCameraLatLng has not already moved the camera.
                        if (!hasCamera) {
                            val zoom = (googleMap.maxZoomLevel - googleMap.minZoomLevel) / 4 * 3
                            googleMap.moveCamera(
                                    CameraUpdateFactory.newCameraPosition(
                                            CameraPosition.Builder()
                                                    .target(latLng)
                                                    .zoom(zoom)
                                                    .build()))
                            hasCamera = true
                        }
                    }
                }
            }

            // Each recorded DistanceMarker gets its bitmap from getDistanceMarkerDrawer at its
            // stored position.
            if (!distanceMarkers.isNullOrEmpty()) {
                for (distanceMarker in distanceMarkers) {
                    val markerOptions = MarkerOptions()
                    markerOptions.position(LatLng(distanceMarker.lat, distanceMarker.lng))
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getDistanceMarkerDrawer().getBitmap(distanceMarker)))
                    googleMap.addMarker(markerOptions)
                }
            }
        }
    }

    /**
     * getMapAsync hands the map to onMapReady later; nothing is drawn before then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
    }

    /**
     * Forwards to the MapView first, then redraws, so points added while paused appear now.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
        updateMapView()
    }

    override fun onStart() {
        mapView.onStart()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        mapView.onStop()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        // Dropping the reference makes later setters only update stored state until a new map
        // arrives.
        this.googleMap = null
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
    }

    override fun invalidate() {
        updateMapView()
    }

    /**
     * Built once and reused by every redraw while isShowMap is false. The four polygons meet at
     * latitude 0 and longitude 0 and stop at 89.9 and 179.9 degrees rather than at the poles and
     * the antimeridian.
     */
    private val hideMapPolygonOptions: List<PolygonOptions> by lazy {
        //第0象限
        val hidePolygonOptions0 = PolygonOptions()
                .fillColor(-0x333334).strokeColor(0x0)
                .strokeWidth(0f)
                .add(LatLng(0.0, 0.0))
                .add(LatLng(0.0, -179.9))
                .add(LatLng(89.9, -179.9))
                .add(LatLng(89.9, 0.0))
        //第1象限
        val hidePolygonOptions1 = PolygonOptions()
                .fillColor(-0x333334).strokeColor(0x0)
                .strokeWidth(0f)
                .add(LatLng(0.0, 0.0))
                .add(LatLng(0.0, -179.9))
                .add(LatLng(-89.9, -179.9))
                .add(LatLng(-89.9, 0.0))

        //第2象限
        val hidePolygonOptions2 = PolygonOptions()
                .fillColor(-0x333334).strokeColor(0x0)
                .strokeWidth(0f)
                .add(LatLng(0.0, 0.0))
                .add(LatLng(0.0, 179.9))
                .add(LatLng(89.9, 179.9))
                .add(LatLng(89.9, 0.0))

        //第3象限
        val hidePolygonOptions3 = PolygonOptions()
                .fillColor(-0x333334).strokeColor(0x0)
                .strokeWidth(0f)
                .add(LatLng(0.0, 0.0))
                .add(LatLng(0.0, 179.9))
                .add(LatLng(-89.9, 179.9))
                .add(LatLng(-89.9, 0.0))

        val list = ArrayList<PolygonOptions>(4)
        list.add(hidePolygonOptions0)
        list.add(hidePolygonOptions1)
        list.add(hidePolygonOptions2)
        list.add(hidePolygonOptions3)
        list
    }

    /**
     * A stored track takes priority; otherwise, a camera position requested before the map was
     * ready is applied now.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap?.apply {
            val temp = cameraLatLng
            uiSettings.isZoomControlsEnabled = false
            if (latLngs.isNotEmpty()) {
                updateMapView()
            } else if (!hasCamera && temp != null) {
                //只有没camera时才会走到这里
                setCameraLatLng(temp.latitude, temp.longitude)
            }
        }
    }

    /**
     * Answers null at once when there is no map; otherwise the bitmap arrives later from the map's
     * snapshot call.
     */
    override fun getMapSnapshot(callback: MapSnapshotCallback) {
        googleMap?.snapshot {
            callback.onMapSnapshot(it)
        } ?: callback.onMapSnapshot(null)
    }
}
