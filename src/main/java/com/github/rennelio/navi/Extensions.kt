/*
 * Wraps Android callback sources (the orientation sensor, a Baidu LocationClient and location-mode
 * broadcasts) in cold callbackFlows. Each flow registers its listener when collected and
 * unregisters it in awaitClose when the collector cancels. A null sensor manager or client gives a
 * flow that stays open without delivering readings; the direction flow still emits its initial 0.
 * The rest are small helpers: fragment view-lifecycle shortcuts, a STARTED-bound repeating
 * launcher, top system-bar padding, and lazily built prompt dialog holders.
 */
package com.github.rennelio.navi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.LocationManager
import android.view.View
import androidx.core.location.LocationManagerCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder
import com.google.android.material.internal.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

internal const val TAG_NAVI = "LibNavi"

/**
 * Emits 0 first, then only readings of values[0] that differ from the last emitted value by more
 * than 2. For example, with a last value of 10, a reading of 11.5 is dropped, while 12.1 is sent
 * and becomes the new baseline.
 */
internal fun flowDirection(sensorManager: SensorManager?): Flow<Float> = callbackFlow {
    var lastX = 0f
    trySendBlocking(lastX)
    // With a null manager, nothing is registered and the flow only suspends until it is cancelled.
    sensorManager?.let {
        val listener = object : SensorEventListener {

            override fun onSensorChanged(event: SensorEvent?) {
                val value = event ?: return
                val x = value.values[0]
                val delta = abs(x - lastX)
                if (delta > 2f) {
                    lastX = x
                    trySendBlocking(lastX)
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }
        sensorManager.registerListener(
            listener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_FASTEST
        )

        // Without this unregister, the listener would outlive the collector and keep the sensor
        // delivering events at the fastest rate.
        awaitClose {
            sensorManager.unregisterListener(listener)
        }
    } ?: awaitClose { }
}

/**
 * Configures the client with GNSS, a 1000 ms scan span and address lookup, then starts it. Only
 * locations that pass isAvailable are emitted.
 */
internal fun flowBDLocation(locationClient: LocationClient?): Flow<BDLocation> = callbackFlow {
    locationClient?.let {
        val listener = object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                val value = location ?: return
                if (value.isAvailable) {
                    trySendBlocking(value)
                }
            }
        }

        it.registerLocationListener(listener)
        val option = LocationClientOption()
        option.openGnss = true
        option.coorType = "gcj02"
        option.scanSpan = 1000
        option.isNeedAddress = true
        it.locOption = option
        it.start()

        // Removes the listener and stops the client when collection ends, so locating does not
        // continue in the background.
        awaitClose {
            it.unRegisterLocationListener(listener)
            it.stop()
        }
    } ?: awaitClose { }
}

/**
 * Only these locType values count as a usable fix; every other type is silently dropped by
 * flowBDLocation.
 */
private val BDLocation.isAvailable: Boolean
    get() = locType == BDLocation.TypeGpsLocation ||
        locType == 160 ||
        locType == BDLocation.TypeNetWorkLocation ||
        locType == BDLocation.TypeOffLineLocation

internal fun flowLocationServiceState(context: Context): Flow<Boolean> = callbackFlow {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Emits the current state at once, so collectors do not wait for the first mode change. Each
    // broadcast then re-queries LocationManager instead of reading the intent.
    trySend(LocationManagerCompat.isLocationEnabled(locationManager))
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            trySend(LocationManagerCompat.isLocationEnabled(locationManager))
        }
    }
    context.registerReceiver(receiver, IntentFilter(LocationManager.MODE_CHANGED_ACTION))
    awaitClose {
        context.unregisterReceiver(receiver)
    }
}

/**
 * Reading viewLifecycleOwner throws when the fragment has no view, so call this only between view
 * creation and destruction.
 */
internal val Fragment.viewLifecycle: Lifecycle
    get() = viewLifecycleOwner.lifecycle

internal val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

/**
 * 在 STARTED 状态下反复执行 block，是 repeatOnLifecycle 的封装
 */
internal fun Lifecycle.launchRepeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
    // repeatOnLifecycle cancels block when the lifecycle drops below STARTED and relaunches it on
    // returning. It finishes once the lifecycle is destroyed.
    coroutineScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

internal fun View.fitsTopSystemBars() {
    // Adds the system-bar top inset to the padding passed in by the callback, leaving the other
    // sides unchanged. The insets are returned unconsumed so children still receive them.
    ViewUtils.doOnApplyWindowInsets(this) { v, windowInsets, initialPadding ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        initialPadding.top += insets.top
        initialPadding.applyToView(v)
        return@doOnApplyWindowInsets windowInsets
    }
}

internal const val ANIM_DURATION = 150L

/**
 * The holder is built on first access, which calls requireContext, so access must happen after
 * attach. A null or empty tag falls back to the class's simple name.
 */
fun Fragment.promptDefault(tag: String? = null): Lazy<PromptDialogHolder> {
    return lazy(LazyThreadSafetyMode.NONE) {
        PromptDialogHolder(
            requireContext(),
            childFragmentManager,
            tag.takeIf { !it.isNullOrEmpty() } ?: this::class.simpleName,
            theme = R.style.Theme_Lib_Navi_Dialog_Prompt
        )
    }
}

fun FragmentActivity.promptDefault(tag: String? = null): Lazy<PromptDialogHolder> {
    return lazy(LazyThreadSafetyMode.NONE) {
        PromptDialogHolder(
            this,
            supportFragmentManager,
            tag.takeIf { !it.isNullOrEmpty() } ?: this::class.simpleName,
            theme = R.style.Theme_Lib_Navi_Dialog_Prompt
        )
    }
}
