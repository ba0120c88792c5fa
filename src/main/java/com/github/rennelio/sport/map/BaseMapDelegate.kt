/*
 * Builds the engine's map view once, in the base constructor, opening it at the old delegate's
 * camera, and fills the container with it. Subclasses draw the track and the markers, while the
 * base keeps the display flags. Each flag setter calls invalidate only when the value really
 * changes. The base also makes one DistanceMarkerDrawer on first use and reuses it for every
 * marker. The host drives the lifecycle calls; onResume and onPause also set isResumed, so an
 * override must call super to keep that flag right.
 */
package com.github.rennelio.sport.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.github.rennelio.sport.entity.DistanceMarker
import com.github.rennelio.sport.entity.MapSwitchParams
import com.github.rennelio.sport.entity.SportLatLng

/**
 * One map engine (Google, Baidu, ...) as the map manager drives it: it creates its map view in the
 * container, draws the sport track with the markers, and follows the host's lifecycle. The flags
 * (unit of the distance markers, map shown, distance markers shown, end marker) redraw the map when
 * changed.
 *
 * @param oldMapDelegate the delegate this one replaces, whose camera the new map view opens at
 */
abstract class BaseMapDelegate<V : View>(
    protected val mapConfig: BaseMapManager.MapConfig,
    protected val container: ViewGroup,
    oldMapDelegate: BaseMapDelegate<*>?,
) {

    interface MapSnapshotCallback {
        /**
         * @param bitmap null when the map can't give one (not ready yet)
         */
        fun onMapSnapshot(bitmap: Bitmap?)
    }

    /**
     * Runs during the base constructor, before any property a subclass declares is initialized, so
     * createMapView can rely only on its arguments and on mapConfig and container. The old
     * delegate's camera is read here, before the new view exists.
     */
    val mapView: V = createMapView(container.context, oldMapDelegate?.getMapSwitchParams())

    init {
        // The view fills the container in both directions.
        container.addView(mapView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Between onResume and onPause; the map is drawn only then.
     */
    protected var isResumed = false
        /**
         * Only the base's onResume and onPause change it; subclasses can only read it.
         */
        private set

    /**
     * Distance markers count kilometres when true, miles when false.
     */
    @get:JvmName("lengthUnitMetricFlag")
    @set:JvmName("lengthUnitMetricFlag")
    protected var isLengthUnitMetric = true
        private set

    /**
     * The JVM names differ from those of the public isShowMap() and setShowMap(...), so the
     * property's own getter and setter don't clash with those functions in bytecode; the same
     * holds for the other three flags.
     */
    @get:JvmName("showMapFlag")
    @set:JvmName("showMapFlag")
    protected var isShowMap = true
        private set

    @get:JvmName("showDistanceMarkerFlag")
    @set:JvmName("showDistanceMarkerFlag")
    protected var isShowDistanceMarker = true
        private set

    /**
     * The last point of the track gets the end marker when true, the current location marker when
     * false (a sport still going on).
     */
    @get:JvmName("drawSportEndMarkerFlag")
    @set:JvmName("drawSportEndMarkerFlag")
    protected var isDrawSportEndMarker = false
        private set

    private var distanceMarkerDrawer: DistanceMarkerDrawer? = null

    /**
     * Called once, from the base constructor. params is null when there is no old delegate or its
     * map wasn't ready, and the implementation then picks the starting camera itself.
     */
    protected abstract fun createMapView(context: Context, params: MapSwitchParams?): V

    /**
     * The camera of the map, or null when the map isn't ready.
     */
    abstract fun getMapSwitchParams(): MapSwitchParams?

    abstract fun setSportLatLngs(latLngs: List<SportLatLng>?)

    abstract fun addSportLatLng(latLng: SportLatLng?)

    abstract fun setCameraLatLng(lat: Double, lng: Double)

    /**
     * Draws the map again after a flag changed.
     */
    abstract fun invalidate()

    abstract fun getMapSnapshot(callback: MapSnapshotCallback)

    abstract fun onCreate(savedInstanceState: Bundle?)

    abstract fun onStart()

    open fun onResume() {
        isResumed = true
    }

    open fun onPause() {
        isResumed = false
    }

    abstract fun onStop()

    abstract fun onDestroy()

    abstract fun onLowMemory()

    abstract fun onSaveInstanceState(outState: Bundle)

    fun isLengthUnitMetric(): Boolean = isLengthUnitMetric

    /**
     * The same pattern holds for all four setters: an equal value returns without a redraw, and a
     * new value is stored before invalidate runs, so the redraw reads it.
     */
    fun setLengthUnitMetric(value: Boolean) {
        if (isLengthUnitMetric != value) {
            isLengthUnitMetric = value
            invalidate()
        }
    }

    fun isShowMap(): Boolean = isShowMap

    fun setShowMap(value: Boolean) {
        if (isShowMap != value) {
            isShowMap = value
            invalidate()
        }
    }

    fun isShowDistanceMarker(): Boolean = isShowDistanceMarker

    fun setShowDistanceMarker(value: Boolean) {
        if (isShowDistanceMarker != value) {
            isShowDistanceMarker = value
            invalidate()
        }
    }

    fun isDrawSportEndMarker(): Boolean = isDrawSportEndMarker

    fun setDrawSportEndMarker(value: Boolean) {
        if (isDrawSportEndMarker != value) {
            isDrawSportEndMarker = value
            invalidate()
        }
    }

    protected fun getDistanceMarkerDrawer(): DistanceMarkerDrawer {
        // Made on first use and kept, so its two Paints are built once for all the markers of this
        // delegate.
        return distanceMarkerDrawer ?: DistanceMarkerDrawer(mapConfig).also { distanceMarkerDrawer = it }
    }

    /**
     * Draws a distance marker: a round badge of the configured size and colour with the whole
     * kilometre (or mile) number in its middle.
     */
    class DistanceMarkerDrawer(private val mapConfig: BaseMapManager.MapConfig) {
        private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = mapConfig.distanceMarkerBackgroundColor
        }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = mapConfig.distanceMarkerTextColor
            textSize = mapConfig.distanceMarkerTextSize.toFloat()
            textAlign = Paint.Align.CENTER
        }

        /**
         * Makes a new bitmap of size by size pixels on every call, so each marker gets its own
         * number.
         */
        fun getBitmap(distanceMarker: DistanceMarker): Bitmap {
            val size = mapConfig.distanceMarkerSize
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val radius = size / 2f
            // Example: size 40 gives radius 20, a circle that touches all four edges of the
            // bitmap; with an ascent of -28 and a descent of 7, the baseline is 20 + 10.5 = 30.5.
            canvas.drawCircle(radius, radius, radius, backgroundPaint)
            // The text is centred on its baseline: half the ascent and descent above the middle.
            val baseline = radius - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(distanceMarker.index.toString(), radius, baseline, textPaint)
            return bitmap
        }
    }
}
