/*
 * Wraps bike and walk route planning in suspending calls. Each plan function suspends twice. The
 * first suspension resumes at once if the helper's engine is already initialised; otherwise it
 * hands the continuation to a wrapper passed to initNaviEngine. It then builds start and end nodes
 * and launch parameters. The second suspension stores its continuation in the object's shared
 * fields and starts route planning with a reused listener. Both functions write the same two
 * fields, so only the latest plan's continuation is held.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import app.callbacks.Listener
import timber.log.Timber
import app.ui.bridge.FragmentHolder
import com.baidu.mapapi.bikenavi.BikeNavigateHelper
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam
import com.baidu.mapapi.bikenavi.params.BikeRouteNodeInfo
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.walknavi.WalkNavigateHelper
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam
import com.baidu.mapapi.walknavi.params.WalkRouteNodeInfo
import java.lang.ref.SoftReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object RouteNavigator {
    private const val TAG = "LibNavi"

    /**
     * Public, so code outside this object can reach the current plan's continuation; each plan
     * call replaces it.
     */
    var lastContinuation: SoftReference<Continuation<Unit>>? = null

    /**
     * Holds the same continuation as lastContinuation; both plan functions assign it just before
     * lastContinuation.
     */
    private var pendingContinuation: Continuation<Unit>? = null

    /**
     * Created once and reused for every plan; walk uses argument 1 and bike uses 0.
     */
    private val walkListener = RouteResultListener(1)

    private val bikeListener = RouteResultListener(0)

    suspend fun planBikeRoute(
        activity: FragmentActivity,
        start: LatLng,
        end: LatLng,
        riding: Boolean,
    ) {
        // Wait until the navigation engine is ready before planning the route
        suspendCoroutine<Unit> { continuation ->
            val helper = BikeNavigateHelper.getInstance()
            // When the engine is already initialised, no init call is made and the code goes
            // straight on to planning.
            if (helper.isInitEngine) {
                continuation.resume(Unit)
            } else {
                // The log tag is set only on the init path.
                LogHolder.setTag(TAG)
                Timber.d("bike initNaviEngine")
                helper.initNaviEngine(activity, FragmentHolder(6, continuation))
            }
        }

        // For example, riding = true launches with vehicle(1), and riding = false launches with
        // vehicle(0).
        val vehicle = if (riding) 1 else 0
        val startNode = BikeRouteNodeInfo().apply { setLocation(start) }
        val endNode = BikeRouteNodeInfo().apply { setLocation(end) }
        val naviLaunchParam = BikeNaviLaunchParam()
            .vehicle(vehicle)
            .startNodeInfo(startNode)
            .endNodeInfo(endNode)

        // Only one pending plan is tracked; starting another walk or bike plan overwrites
        // lastContinuation. The listener resumes it through this soft reference; a strong
        // reference is kept alongside so it is not cleared while the plan is pending.
        return suspendCoroutine<Unit> { continuation ->
            pendingContinuation = continuation
            lastContinuation = SoftReference(continuation)
            BikeNavigateHelper.getInstance().routePlanWithRouteNode(naviLaunchParam, bikeListener)
        }
    }

    suspend fun planWalkRoute(
        activity: FragmentActivity,
        start: LatLng,
        end: LatLng,
    ): Unit {
        // Wait until the navigation engine is ready before planning the route
        suspendCoroutine<Unit> { continuation ->
            val helper = WalkNavigateHelper.getInstance()
            if (helper.isInitEngine) {
                continuation.resume(Unit)
            } else {
                LogHolder.setTag(TAG)
                Timber.d("walk initNaviEngine")
                helper.initNaviEngine(activity, Listener(7, continuation))
            }
        }

        val startNode = WalkRouteNodeInfo().apply { setLocation(start) }
        val endNode = WalkRouteNodeInfo().apply { setLocation(end) }
        // Walk parameters set extraNaviMode(0) and have no vehicle setting, unlike the bike path.
        val naviLaunchParam = WalkNaviLaunchParam()
            .extraNaviMode(0)
            .startNodeInfo(startNode)
            .endNodeInfo(endNode)

        return suspendCoroutine<Unit> { continuation ->
            pendingContinuation = continuation
            lastContinuation = SoftReference(continuation)
            // The function returns only when the stored continuation is resumed, so callers stay
            // suspended until then.
            WalkNavigateHelper.getInstance().routePlanWithRouteNode(naviLaunchParam, walkListener)
        }
    }
}
