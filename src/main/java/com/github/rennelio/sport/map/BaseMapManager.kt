package com.github.rennelio.sport.map

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.github.rennelio.sport.R
import com.github.rennelio.sport.converter.CoordConverter
import com.github.rennelio.sport.converter.CoordType
import com.github.rennelio.sport.entity.SportLatLng
import com.github.rennelio.sport.utils.SportUtil
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

abstract class BaseMapManager(
    protected val mapConfig: MapConfig,
    /**
     * The container as map view's parent that would be operated
     */
    protected val container: ViewGroup
) {

    protected abstract var mapDelegate: BaseMapDelegate<*>

    //0 destroyed, 1 created, 2 started, 3 resumed
    protected var lifeState = 0

    /**
     * Assumed coordinate type of incoming track points until setCoordType is called.
     */
    private var dataCoordType = CoordType.GCJ02

    /**
     * Adds 20 to the weight used to decide the map coordinate type.
     */
    private var preferChina: Boolean = true

    /**
     * Coordinate type of the map, calculated on the first conversion with a converter set; `null` until then.
     */
    private var mapCoordType: Int? = null

    private var converter: CoordConverter? = null

    /**
     * Set data CoordType, usually value is [CoordType.WGS84]
     */
    open fun setCoordType(@CoordType coordType: Int) {
        dataCoordType = coordType
    }

    fun setCameraLatLng(lat: Double, lng: Double) {
        mapDelegate.setCameraLatLng(lat, lng)
    }

    /**
     * set whole sport track latLngs
     */
    fun setSportLatLngs(latLngs: List<SportLatLng>?) {
        mapDelegate.setSportLatLngs(convert(latLngs))
    }

    /**
     * add a single latLng with [SportLatLng]
     */
    fun addSportLatLng(latLng: SportLatLng?) {
        mapDelegate.addSportLatLng(convert(latLng))
    }

    private fun convert(latLngs: List<SportLatLng>?): List<SportLatLng>? {
        // Null or empty input is returned as is, so no first point is needed to decide the map
        // type.
        if (latLngs.isNullOrEmpty()) {
            return latLngs
        }
        val mapCoordType = mapCoordType
        val dataCoordType = dataCoordType
        // Conversion is considered only when the map type is still unknown or differs from the
        // data type; once both are known and equal, points pass through untouched.
        if (mapCoordType == null || mapCoordType != dataCoordType) {
            val converter = converter
            if (converter != null) {
                // The map type is decided once, from the first point converted with a converter
                // set, and cached for all later calls.
                val mapCoordType = this.mapCoordType ?: let {
                    calculateMapCoordType(latLngs[0]).also { this.mapCoordType = it }
                }
                // Only WGS84 data shown on a GCJ02 map is converted; every other pairing returns
                // the points as given.
                if (dataCoordType == CoordType.WGS84 && mapCoordType == CoordType.GCJ02 && converter.wgs84ToGcj02IsSupport()) {
                    return latLngs.map { converter.wgs84ToGcj02(it) }
                }
            }
        }
        return latLngs
    }

    private fun convert(latLng: SportLatLng?): SportLatLng? {
        var tmpLatLng = latLng
        if (latLng != null) {
            val mapCoordType = mapCoordType
            val dataCoordType = dataCoordType
            if (mapCoordType == null || mapCoordType != dataCoordType) {
                val converter = converter
                if (converter != null) {
                    val mapCoordType = this.mapCoordType ?: let {
                        calculateMapCoordType(latLng).also { this.mapCoordType = it }
                    }
                    if (dataCoordType == CoordType.WGS84 && mapCoordType == CoordType.GCJ02 && converter.wgs84ToGcj02IsSupport()) {
                        tmpLatLng = converter.wgs84ToGcj02(latLng)
                    }
                }
            }
        }
        return tmpLatLng
    }

    @CoordType
    private fun calculateMapCoordType(beConvertSportLatLng: SportLatLng): Int {
        Timber.w("calc coordType")
        // Weights: location 40, Chinese language 20, UTC+8 zone 20, preferChina 20. Reaching 60
        // picks GCJ02, e.g. a point inside the box plus preferChina gives 60, while language, zone
        // and preferChina without the location also give 60.
        var weightSum = 0
        if (isLocationInChina(beConvertSportLatLng.lat, beConvertSportLatLng.lng)) {
            weightSum += 40
        }
        if (isZh()) {
            weightSum += 20
        }

        val localCalendar: Calendar = Calendar.getInstance(Locale.getDefault())
        // ZONE_OFFSET is in milliseconds; integer division by one hour gives whole hours, so a
        // UTC+8 offset of 28800000 gives 8 and half-hour zones are truncated.
        val zone: Long = localCalendar.get(Calendar.ZONE_OFFSET) / 3600000L
        Timber.w("zone:%d", zone)
        if (zone.toInt() == 8) {
            weightSum += 20
        }
        if (preferChina) {
            weightSum += 20
        }
        Timber.w("weightSum:%d", weightSum)
        return if (weightSum >= 60) {
            CoordType.GCJ02
        } else {
            CoordType.WGS84
        }
    }

    private fun isZh(): Boolean {
        // Android N moved to a locale list; only the first, primary locale is checked.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            container.context.resources.configuration.locales.get(0)
        } else {
            container.context.resources.configuration.locale
        }
        Timber.i("locale:%s,%s,%s", locale.toString(), locale.country, locale.language)
        return locale.language == Locale.CHINESE.language
    }

    /*
     * 判断GPS点是否在中国
     */
    private fun isLocationInChina(lat: Double, lng: Double): Boolean {
        Timber.w("isLocationInChina lat:%f lng:%f", lat, lng)
        // 纬度3.51~53.33,经度73.33~135.05
        return 73.33 <= lng && lng <= 135.05 && 3.51 <= lat && lat <= 53.33
    }

    /**
     * Unit of distance in marker, true: Kilometer, false: Mile
     */
    fun isLengthUnitMetric() = mapDelegate.isLengthUnitMetric()


    /**
     * Set unit of distance in marker, true: Kilometer, false: Mile
     */
    fun setLengthUnitMetric(value: Boolean) {
        mapDelegate.setLengthUnitMetric(value)
    }

    /**
     * A flag whether to show map or not.
     */
    fun isShowMap() = mapDelegate.isShowMap()

    /**
     * A flag whether to show map or not.
     *
     * @param value true is showing MapView(Google, Baidu, etc), false to hide.
     */
    fun setShowMap(value: Boolean) {
        mapDelegate.setShowMap(value)
    }


    /**
     * A flag whether to show distance markers or not.
     */
    fun isShowDistanceMarker() = mapDelegate.isShowDistanceMarker()

    /**
     * A flag whether to show distance markers or not.
     *
     * @param value true show distance markers, false hide.
     */
    fun setShowDistanceMarker(value: Boolean) {
        mapDelegate.setShowDistanceMarker(value)
    }

    /**
     * A flag whether to draw sport end marker or not.
     */
    fun isDrawSportEndMarker() = mapDelegate.isDrawSportEndMarker()

    /**
     * A flag whether to draw sport end marker or not.
     *
     * @param value true draw sport end marker, false hide.
     */
    fun setDrawSportEndMarker(value: Boolean) {
        mapDelegate.setDrawSportEndMarker(value)
    }

    fun onCreate(savedInstanceState: Bundle?) {
        mapDelegate.onCreate(savedInstanceState)
        lifeState = 1
    }

    fun onStart() {
        mapDelegate.onStart()
        lifeState = 2
    }

    fun onResume() {
        mapDelegate.onResume()
        lifeState = 3
    }

    fun onPause() {
        mapDelegate.onPause()
        lifeState = 2
    }

    fun onStop() {
        mapDelegate.onStop()
        lifeState = 1
    }

    fun onDestroy() {
        mapDelegate.onDestroy()
        lifeState = 0
    }

    fun onLowMemory() {
        mapDelegate.onLowMemory()
    }

    fun onSaveInstanceState(outState: Bundle) {
        mapDelegate.onSaveInstanceState(outState)
    }

    /**
     * capture a snapshot of the map.
     */
    open fun getMapSnapshot(callback: BaseMapDelegate.MapSnapshotCallback) {
        mapDelegate.getMapSnapshot(callback)
    }

    /**
     * coordinate converter
     */
    fun setCoordConverter(converter: CoordConverter?) {
        // Without a converter no conversion happens and the map type is never calculated.
        this.converter = converter
    }

    /**
     * used to identify whether is China, default true
     */
    fun setPreferChina(preferChina: Boolean) {
        this.preferChina = preferChina
    }

    class MapConfig(
        val context: Context,
        /**
         * used to initialize map delegate,such as GoogleMapDelegate, BaiduMapDelegate
         */
        val engineType: Int,
        @ColorInt val polylineColor: Int = 0xbb00a0e9.toInt(),
        val polylineWidth: Int = SportUtil.dip2px(context, 5f),
        @DrawableRes val currentLocationMarkerIcon: Int = R.drawable.ic_current_location,
        @DrawableRes val sportStartMarkerIcon: Int = R.drawable.ic_sport_start,
        @DrawableRes val sportEndMarkerIcon: Int = R.drawable.ic_sport_end,
        val distanceMarkerSize: Int = SportUtil.dip2px(context, 12f),
        val distanceMarkerTextSize: Int = SportUtil.dip2px(context, 10f),
        @ColorInt val distanceMarkerBackgroundColor: Int = 0xff20202a.toInt(),
        @ColorInt val distanceMarkerTextColor: Int = 0xffffffff.toInt()
    )
}
