/*
 * Adapts the walking navigation helper from the Baidu map SDK to the app's NavigateDelegate
 * interface. The constructor sets the helper's display options and registers two SDK listeners.
 * Their callbacks are always logged, and some of them are also passed to the current
 * NavigateDelegate.Listener as plain strings, with null values filtered out. Lifecycle calls such
 * as onCreate, startNavi, pause, resume, quit, onDestroy and unInit go straight to the helper, so
 * any call order the helper expects still applies. The 2D/3D toggle reads and writes the overlook
 * angle of the camera on the helper's navigation map.
 */
package com.github.rennelio.navi.bdmap.navi

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Message
import android.view.View
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.walknavi.WalkNavigateHelper
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener
import com.baidu.mapapi.walknavi.model.IWRouteIconInfo
import com.baidu.mapapi.walknavi.model.RouteGuideKind
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener
import timber.log.Timber

/**
 * Tag shared by every log line written from the navigation callbacks below.
 */
private const val LIB_NAVI = "LibNavi"

class WalkNavigateDelegate(private val activity: Activity) : NavigateDelegate {

    /**
     * Receives the relayed navigation events. While it is null, callbacks are still logged but
     * nothing is forwarded.
     */
    override var listener: NavigateDelegate.Listener? = null

    private val helper = WalkNavigateHelper.getInstance()

    init {
        // Display options are applied before the listeners are set. The chained setters turn off
        // the AR image and turn on the calorie panel, the location image and the top guide panel.
        helper.setWalkNaviDisplayOption(
            WalkNaviDisplayOption()
                .showImageToAr_2(false)
                .showCalorieLayoutEnable_2(true)
                .showLocationImage_2(true)
                .showTopGuideLayout_2(true)
        )

        helper.setWalkNaviStatusListener(
            object : IWNaviStatusListener {
                // The parameter named listener hides the delegate's listener property here, so the
                // call below passes on the SDK's mode-switch callback and not the app's listener.
                override fun onWalkNaviModeChange(
                    mode: Int,
                    listener: WalkNaviModeSwitchListener?
                ) {
                    helper.switchWalkNaviMode(activity, mode, listener)
                }

                override fun onNaviExit() {
                    Timber.tag(LIB_NAVI).i("onNaviExit")
                    // Here listener refers to the delegate's property, because this callback has
                    // no parameter with that name.
                    listener?.onNaviExit()
                }
            }
        )

        // Only route-guide kind, guide text, remaining distance, remaining time, GPS status,
        // off-route, yawing and arrival events reach the app listener. Icon, reroute-complete,
        // indoor-end, final-end and vibrate events are only logged.
        helper.setRouteGuidanceListener(
            activity,
            object : IWRouteGuidanceListener {
                override fun onRouteGuideIconInfoUpdate(routeIconInfo: IWRouteIconInfo?) {
                    Timber.tag(LIB_NAVI)
                        .i("onRouteGuideIconInfoUpdate:%s", routeIconInfo?.iconName.toString())
                }

                override fun onRouteGuideIconUpdate(icon: Drawable?) {
                    Timber.tag(LIB_NAVI).i("onRouteGuideIconUpdate")
                }

                override fun onRouteGuideKind(routeGuideKind: RouteGuideKind?) {
                    Timber.tag(LIB_NAVI).i("onRouteGuideKind:%s", routeGuideKind)
                    if (routeGuideKind != null) {
                        listener?.onRouteGuideKind(routeGuideKind)
                    }
                }

                override fun onRoadGuideTextUpdate(
                    guideOne: CharSequence?,
                    guideTwo: CharSequence?
                ) {
                    Timber.tag(LIB_NAVI)
                        .i("onRoadGuideTextUpdate text1:%s text2:%s", guideOne, guideTwo)
                    // Forwards when at least one line is present, so the app can receive a null
                    // for the other line, for example (text, null).
                    if (guideOne != null || guideTwo != null) {
                        listener?.onRoadGuideTextUpdate(
                            guideOne?.toString(),
                            guideTwo?.toString()
                        )
                    }
                }

                override fun onRemainDistanceUpdate(remainDistance: CharSequence?) {
                    Timber.tag(LIB_NAVI).i("onRemainDistanceUpdate:%s", remainDistance)
                    if (remainDistance != null) {
                        listener?.onRemainDistanceUpdate(remainDistance.toString())
                    }
                }

                override fun onRemainTimeUpdate(remainTime: CharSequence?) {
                    Timber.tag(LIB_NAVI).i("onRemainTimeUpdate:%s", remainTime)
                    if (remainTime != null) {
                        listener?.onRemainTimeUpdate(remainTime.toString())
                    }
                }

                // In this callback and in the two off-route callbacks below, the drawable is
                // dropped. Only the text is forwarded, and only when it is non-null.
                override fun onGpsStatusChange(
                    gpsText: CharSequence?,
                    icon: Drawable?
                ) {
                    Timber.tag(LIB_NAVI).i("onGpsStatusChange:%s", gpsText)
                    if (gpsText != null) {
                        listener?.onGpsStatusChange(gpsText.toString())
                    }
                }

                override fun onRouteFarAway(
                    guideText: CharSequence?,
                    icon: Drawable?
                ) {
                    Timber.tag(LIB_NAVI).i("onRouteFarAway:%s", guideText)
                    if (guideText != null) {
                        listener?.onRouteFarAway(guideText.toString())
                    }
                }

                override fun onRoutePlanYawing(
                    guideText: CharSequence?,
                    icon: Drawable?
                ) {
                    Timber.tag(LIB_NAVI).i("onRoutePlanYawing:%s", guideText)
                    if (guideText != null) {
                        listener?.onRoutePlanYawing(guideText.toString())
                    }
                }

                override fun onReRouteComplete() {
                    Timber.tag(LIB_NAVI).i("onReRouteComplete")
                }

                override fun onArriveDest() {
                    Timber.tag(LIB_NAVI).i("onArriveDest")
                    listener?.onArriveDest()
                }

                override fun onIndoorEnd(msg: Message?) {
                    Timber.tag(LIB_NAVI).i("onIndoorEnd")
                }

                override fun onFinalEnd(msg: Message?) {
                    Timber.tag(LIB_NAVI).i("onFinalEnd")
                }

                override fun onVibrate() {
                    Timber.tag(LIB_NAVI).i("onVibrate")
                }
            }
        )
    }

    /**
     * Returns the view the helper builds for the activity passed in here, which need not be the
     * activity given to the constructor.
     */
    override fun onCreate(activity: Activity): View {
        return helper.onCreate(activity)
    }

    override fun startNavi(activity: Activity): Boolean {
        return helper.startWalkNavi(activity)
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

    /**
     * Any negative overlook counts as 3D, which matches the -45 set by set3DModel. When there is
     * no navigation map yet, the result is 2D.
     */
    override fun is3DModel(): Boolean {
        val map = helper.naviMap?.map ?: return false
        return map.mapStatus.overlook < 0
    }

    /**
     * Does nothing when the navigation map is not available. For example, set3DModel(true) sets
     * overlook to -45, so is3DModel() then returns true; set3DModel(false) sets 0, which reads
     * back as 2D.
     */
    override fun set3DModel(is3D: Boolean) {
        val map = helper.naviMap?.map ?: return
        map.setMapStatus(
            if (is3D) {
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().overlook(-45f).build()
                )
            } else {
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().overlook(0f).build()
                )
            }
        )
    }
}
