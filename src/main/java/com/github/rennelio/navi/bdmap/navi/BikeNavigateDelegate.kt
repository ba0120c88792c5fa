/*
 * Adapts the Baidu bike navigation helper to the NavigateDelegate contract. The constructor sets
 * the helper's on-screen layouts and registers its status and guidance callbacks, and each
 * lifecycle method passes straight through to that same helper. Guidance callbacks are logged,
 * converted from CharSequence to String, and handed to whichever listener is set when they fire;
 * null payloads are dropped. The 3D view is read and changed through the overlook angle of the
 * navigation map.
 */
package com.github.rennelio.navi.bdmap.navi

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View

import com.baidu.mapapi.bikenavi.BikeNavigateHelper
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener
import com.baidu.mapapi.bikenavi.model.BikeNaviDisplayOption
import com.baidu.mapapi.bikenavi.model.BikeRouteDetailInfo
import com.baidu.mapapi.bikenavi.model.IBRouteIconInfo
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.walknavi.model.RouteGuideKind

import timber.log.Timber

class BikeNavigateDelegate(activity: Activity) : NavigateDelegate {
    /**
     * Obtained through getInstance rather than constructed, so every delegate method below acts on
     * the object returned here.
     */
    private val helper: BikeNavigateHelper = BikeNavigateHelper.getInstance()

    /**
     * Read at the moment each callback fires rather than captured, so it can be assigned or
     * replaced after construction; while it is null, events are only logged.
     */
    override var listener: NavigateDelegate.Listener? = null

    init {
        helper.setBikeNaviDisplayOption(
            BikeNaviDisplayOption()
                .showSpeedLayout(true)
                .showTopGuideLayout(true)
                .showBottomGuideLayout(true)
                .showLocationImage(true)
        )

        // The lambda is the status listener's callback; it is logged and forwarded to the listener
        // as onNaviExit.
        helper.setBikeNaviStatusListener {
            Timber.tag("LibNavi").i("onNaviExit")
            listener?.onNaviExit()
        }

        // Icon, reroute, vibration and route-detail callbacks are only logged or ignored; all the
        // others are forwarded to listener.
        helper.setRouteGuidanceListener(activity, object : IBRouteGuidanceListener {
            override fun onRouteGuideIconInfoUpdate(routeIconInfo: IBRouteIconInfo?) {
                Timber.tag("LibNavi").i("onRouteGuideIconInfoUpdate:%s", routeIconInfo?.iconName.toString())
            }

            override fun onRouteGuideIconUpdate(icon: Drawable?) {
                Timber.tag("LibNavi").i("onRouteGuideIconUpdate")
            }

            override fun onRouteGuideKind(routeGuideKind: RouteGuideKind?) {
                Timber.tag("LibNavi").i("onRouteGuideKind:%s", routeGuideKind)
                if (routeGuideKind != null) {
                    listener?.onRouteGuideKind(routeGuideKind)
                }
            }

            override fun onRoadGuideTextUpdate(text1: CharSequence?, text2: CharSequence?) {
                Timber.tag("LibNavi").i("onRoadGuideTextUpdate text1:%s text2:%s", text1, text2)
                // Forwarded when at least one text is present, so the listener may receive a
                // single null: (null, "A") passes, while (null, null) is dropped.
                if (text1 != null || text2 != null) {
                    listener?.onRoadGuideTextUpdate(text1?.toString(), text2?.toString())
                }
            }

            override fun onRemainDistanceUpdate(remainDistance: CharSequence?) {
                Timber.tag("LibNavi").i("onRemainDistanceUpdate:%s", remainDistance)
                // Null updates are skipped so that the listener's non-null String parameter always
                // holds a value.
                if (remainDistance != null) {
                    listener?.onRemainDistanceUpdate(remainDistance.toString())
                }
            }

            override fun onRemainTimeUpdate(remainTime: CharSequence?) {
                Timber.tag("LibNavi").i("onRemainTimeUpdate:%s", remainTime)
                if (remainTime != null) {
                    listener?.onRemainTimeUpdate(remainTime.toString())
                }
            }

            override fun onGpsStatusChange(guidesText: CharSequence?, icon: Drawable?) {
                Timber.tag("LibNavi").i("onGpsStatusChange:%s", guidesText)
                // Only the text is forwarded and the icon drawable is discarded, the same as in
                // onRouteFarAway and onRoutePlanYawing.
                if (guidesText != null) {
                    listener?.onGpsStatusChange(guidesText.toString())
                }
            }

            override fun onRouteFarAway(guidesText: CharSequence?, icon: Drawable?) {
                Timber.tag("LibNavi").i("onRouteFarAway:%s", guidesText)
                if (guidesText != null) {
                    listener?.onRouteFarAway(guidesText.toString())
                }
            }

            override fun onRoutePlanYawing(guidesText: CharSequence?, icon: Drawable?) {
                Timber.tag("LibNavi").i("onRoutePlanYawing:%s", guidesText)
                if (guidesText != null) {
                    listener?.onRoutePlanYawing(guidesText.toString())
                }
            }

            override fun onReRouteComplete() {
                Timber.tag("LibNavi").i("onReRouteComplete")
            }

            override fun onArriveDest() {
                Timber.tag("LibNavi").i("onArriveDest")
                listener?.onArriveDest()
            }

            override fun onVibrate() {
                Timber.tag("LibNavi").i("onVibrate")
            }

            // Route detail info is received but neither logged nor forwarded.
            override fun onGetRouteDetailInfo(routeDetailInfo: BikeRouteDetailInfo?) {
            }

        })
    }

    override fun onCreate(activity: Activity): View {
        // Returns the view the helper builds for this activity.
        return helper.onCreate(activity)
    }

    override fun startNavi(activity: Activity): Boolean {
        return helper.startBikeNavi(activity)
    }

    override fun pause() {
        helper.pause()
    }

    override fun resume() {
        helper.resume()
    }

    override fun quit() {
        helper.quit()
    }

    override fun onDestroy(exit: Boolean) {
        helper.onDestroy(exit)
    }

    override fun unInit() {
        helper.unInitNaviEngine()
    }

    override fun is3DModel(): Boolean {
        // Reports false when there is no navigation map. A negative overlook counts as 3D,
        // matching the -45 that set3DModel(true) applies, while the 0 from set3DModel(false) reads
        // as flat.
        val mapStatus = helper.naviMap?.map?.mapStatus ?: return false
        return mapStatus.overlook < 0
    }

    override fun set3DModel(is3D: Boolean) {
        // Does nothing when naviMap or its map is null.
        val map = helper.naviMap?.map ?: return
        // Tilt is -45 for 3D and 0 for flat, so a later is3DModel call returns true or false to
        // match.
        val overlook = if (is3D) -45f else 0f
        val builder = MapStatus.Builder()
        builder.overlook(overlook) //俯视角
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
        map.setMapStatus(mapStatusUpdate)
    }
}
