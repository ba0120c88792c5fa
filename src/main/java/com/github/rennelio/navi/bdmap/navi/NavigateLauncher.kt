/*
 * Turns the map SDK's callback-based walking and cycling navigation setup into two suspend calls.
 * Each launch first makes sure the matching navigation engine is initialized, then asks for a
 * route plan from start to destination, and returns once planning succeeds. Engine init resumes
 * its own per-call continuation, while route planning parks the caller in the single shared
 * continuationRef slot that walkListener and bikeListener resume. Any init or planning failure
 * reaches the caller as an IllegalStateException without a message.
 */
package com.github.rennelio.navi.bdmap.navi

import android.app.Activity
import com.baidu.mapapi.bikenavi.BikeNavigateHelper
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam
import com.baidu.mapapi.bikenavi.params.BikeRouteNodeInfo
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.walknavi.WalkNavigateHelper
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam
import com.baidu.mapapi.walknavi.params.WalkRouteNodeInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

object NavigateLauncher {

    /**
     * Only the latest route-plan request is kept, shared by walk and bike. A new plan overwrites
     * it, so an earlier caller still waiting is never resumed. It is held strongly while its plan is
     * pending and let go when the plan's callback takes it.
     */
    private var continuationRef: Continuation<Unit>? = null

    /**
     * Bridges walk route-plan callbacks back to whichever coroutine currently sits in
     * continuationRef; it is passed to every walk plan request, so it keeps no state of its own.
     */
    private val walkListener = object : IWRoutePlanListener {
        override fun onRoutePlanStart() {

        }

        override fun onRoutePlanSuccess() {
            try {
                // The slot is emptied before resuming, so a repeated success or fail callback
                // finds nothing to resume; the try/catch logs a failed resume instead of crashing.
                continuationRef?.let { ref ->
                    continuationRef = null
                    ref.resume(Unit)
                }
            } catch (e: Exception) {
                // A failed resume is only logged, so the caller gets no second signal.
                Timber.tag("LibNavi").w(e)
            }
        }

        // The SDK's error value is dropped here; callers can tell only that planning failed, not
        // why.
        override fun onRoutePlanFail(walkRoutePlanError: WalkRoutePlanError) {
            try {
                continuationRef?.let { ref ->
                    continuationRef = null
                    ref.resumeWithException(IllegalStateException())
                }
            } catch (e: Exception) {
                Timber.tag("LibNavi").w(e)
            }
        }
    }

    /**
     * Same hand-off as walkListener, for bike plans; both read and clear the one shared slot.
     */
    private val bikeListener = object : IBRoutePlanListener {
        override fun onRoutePlanStart() {

        }

        override fun onRoutePlanSuccess() {
            try {
                continuationRef?.let { ref ->
                    continuationRef = null
                    ref.resume(Unit)
                }
            } catch (e: Exception) {
                Timber.tag("LibNavi").w(e)
            }
        }

        override fun onRoutePlanFail(error: BikeRoutePlanError) {
            try {
                continuationRef?.let { ref ->
                    continuationRef = null
                    ref.resumeWithException(IllegalStateException())
                }
            } catch (e: Exception) {
                Timber.tag("LibNavi").w(e)
            }
        }
    }

    /**
     * 步行
     */
    suspend fun launchWalkNavi(activity: Activity, start: LatLng, dest: LatLng) {
        // Init must finish before planning; if init throws, the exception leaves this function and
        // no route plan is requested.
        ensureWalkEngineInit(activity)
        walkNaviRoutePlan(start, dest)
    }

    /**
     * 骑行
     */
    suspend fun launchBikeNavi(activity: Activity, start: LatLng, dest: LatLng, isElectric: Boolean) {
        ensureBikeEngineInit(activity)
        bikeNaviRoutePlan(start, dest, isElectric)
    }

    private suspend fun ensureWalkEngineInit(activity: Activity) {
        suspendCoroutine<Unit> { continuation ->
            val walkHelper = WalkNavigateHelper.getInstance()
            // When the engine is already up, the continuation is resumed inside the suspend block,
            // so the caller goes on without waiting for any callback.
            if (walkHelper.isInitEngine) {
                continuation.resume(Unit)
            } else {
                Timber.tag("LibNavi").w("walk initNaviEngine")
                // This listener resumes the continuation captured for this call rather than the
                // shared slot, and its resumes sit outside any try/catch, unlike the route-plan
                // listeners.
                walkHelper.initNaviEngine(activity, object : IWEngineInitListener {
                    override fun engineInitSuccess() {
                        Timber.tag("LibNavi").w("walk engineInitSuccess")
                        continuation.resume(Unit)
                    }

                    override fun engineInitFail() {
                        Timber.tag("LibNavi").w("walk engineInitFail")
                        continuation.resumeWithException(IllegalStateException())
                    }
                })
            }
        }
    }

    /**
     * Suspends until walkListener reports the plan's outcome; nothing here bounds the wait if no
     * callback arrives.
     */
    private suspend fun walkNaviRoutePlan(start: LatLng, dest: LatLng) {
        suspendCoroutine<Unit> { continuation ->
            val param = WalkNaviLaunchParam()
                .extraNaviMode(0)
                .startNodeInfo(WalkRouteNodeInfo().apply { setLocation(start) })//设置起点
                .endNodeInfo(WalkRouteNodeInfo().apply { setLocation(dest) })//设置终点

            // The slot is filled before the request starts, so a callback that fires during
            // routePlanWithRouteNode still finds a continuation to resume.
            continuationRef = continuation
            WalkNavigateHelper.getInstance().routePlanWithRouteNode(param, walkListener)
        }
    }

    /**
     * Mirrors ensureWalkEngineInit for the bike engine, which is checked and initialized
     * separately.
     */
    private suspend fun ensureBikeEngineInit(activity: Activity) {
        suspendCoroutine<Unit> { continuation ->
            val bikeHelper = BikeNavigateHelper.getInstance()
            if (bikeHelper.isInitEngine) {
                continuation.resume(Unit)
            } else {
                Timber.tag("LibNavi").w("bike initNaviEngine")
                bikeHelper.initNaviEngine(activity, object : IBEngineInitListener {
                    override fun engineInitSuccess() {
                        Timber.tag("LibNavi").w("bike engineInitSuccess")
                        continuation.resume(Unit)
                    }

                    override fun engineInitFail() {
                        Timber.tag("LibNavi").w("bike engineInitFail")
                        continuation.resumeWithException(IllegalStateException())
                    }
                })
            }
        }
    }

    private suspend fun bikeNaviRoutePlan(start: LatLng, dest: LatLng, isElectric: Boolean) {
        suspendCoroutine<Unit> { continuation ->
            val param = BikeNaviLaunchParam()
                .vehicle(if (isElectric) 1 else 0)
                .startNodeInfo(BikeRouteNodeInfo().apply { setLocation(start) })//设置起点
                .endNodeInfo(BikeRouteNodeInfo().apply { setLocation(dest) })//设置终点

            // Replaces any walk or bike request still pending, which is then never resumed, as the
            // field's own comment describes.
            continuationRef = continuation
            BikeNavigateHelper.getInstance().routePlanWithRouteNode(param, bikeListener)
        }
    }

}
