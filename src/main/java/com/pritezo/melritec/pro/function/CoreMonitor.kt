/*
 * Turns watch events and settings into actions on the phone, and keeps running for the life of the
 * process. It starts as soon as it is injected: its init block launches one collector per flow on
 * applicationScope. These collectors react to device messages, to whether weather is required, to
 * connection state, to women health config, and to the GPS hot start setting combined with device
 * info. Two flags, requireWeather and requireGpsHotStart, are written by these collectors and read
 * by the process lifecycle observer to decide whether location refresh starts in the foreground. A
 * camera wake-up received in the background waits briefly for a launch broadcast, then falls back
 * to a full-screen notification.
 */
package com.pritezo.melritec.pro.function

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.getFcSDK
import com.pritezo.melritec.pro.model.device.ConnectorState
import app.device2.DeviceManager
import com.pritezo.melritec.pro.shared.data.device.GpsHotStartRepository
import com.pritezo.melritec.pro.shared.data.device.NotificationRepository
import com.pritezo.melritec.pro.shared.data.device.isConnected
import com.pritezo.melritec.pro.shared.data.location.LocationRepository
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository
import com.pritezo.melritec.pro.shared.data.work.GpsHotStartWorker
import com.pritezo.melritec.pro.shared.data.work.WeatherWorker
import com.pritezo.melritec.pro.ui.MainActivity
import com.pritezo.melritec.pro.ui.camera.CameraActivity
import com.pritezo.melritec.pro.utils.NotificationHelper
import com.pritezo.melritec.pro.utils.WomenHealthCalendar
import com.pritezo.melritec.sdk.v2.FcConnector
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.melritec.sdk.v2.model.message.FcMessageType
import com.pritezo.melritec.sdk.v2.utils.notification.PhoneStateListenerFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber

@Singleton
class CoreMonitor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val applicationScope: CoroutineScope,
    private val deviceManager: DeviceManager,
    private val findPhoneManager: dagger.Lazy<FindPhoneManager>,
    private val notificationRepository: dagger.Lazy<NotificationRepository>,
    private val locationRepository: LocationRepository,
    private val womenHealthRepository: WomenHealthRepository,
    private val gpsHotStartRepository: GpsHotStartRepository
) {
    /**
     * Builds the listener handed to telephonyControl, passing the lazy notificationRepository
     * through so the repository is only resolved when the listener uses it.
     */
    private val factory = object : PhoneStateListenerFactory<MyPhoneStateListener>() {
        override fun createInstance(
            context: Context,
            connector: FcConnector
        ): MyPhoneStateListener {
            return MyPhoneStateListener(context, connector, notificationRepository)
        }
    }
    /**
     * Created at construction with the SDK connector; checkInitialize is called again on every
     * process onStart.
     */
    val telephonyControl = MyTelephonyControl(context, context.getFcSDK().connector, factory)

    /**
     * Holds the latest value from flowWeatherRequire; the connection collector reads it to decide
     * on a one-off refresh, and onStart reads it to decide on location refresh.
     */
    private var requireWeather = false
    /**
     * Written inside the combine transform, before debounce, so it follows the latest combined
     * value even while the debounce is still holding that value back.
     */
    private var requireGpsHotStart = false

    init {
        applicationScope.launch {
            deviceManager.messageFeature.flowMessage().collect {
                Timber.tag(TAG).i("receive msg:%d", it.type)
                // Message types other than these three fall through the when and are only logged.
                when (it.type) {
                    FcMessageType.FIND_PHONE -> findPhoneManager.get().start()
                    FcMessageType.STOP_FIND_PHONE -> findPhoneManager.get().stop()
                    FcMessageType.CAMERA_WAKE_UP -> {
                        // The foreground check inside monitorCameraLaunch runs synchronously
                        // before the activity is started; the broadcast wait itself runs in a
                        // separately launched coroutine.
                        monitorCameraLaunch()
                        CameraActivity.start(context, true)
                    }
                }
            }
        }

        applicationScope.launch {
            deviceManager.flowWeatherRequire().collect {
                Timber.tag(TAG).i("flowWeatherRequire:%b", it)
                requireWeather = it
                if (it) {
                    // Schedules the periodic job and also runs once right away, so weather is
                    // current without waiting for the first period.
                    WeatherWorker.executePeriodic(context)
                    WeatherWorker.executeOnce(context)
                } else {
                    WeatherWorker.cancelAll(context)
                }
            }
        }

        applicationScope.launch {
            deviceManager.flowState.collect {
                // Every emission of CONNECTED triggers one refresh, provided weather is still
                // required; other states are ignored.
                if (it == ConnectorState.CONNECTED) {
                    if (requireWeather) {
                        WeatherWorker.executeOnce(context)
                    }
                }
            }
        }

        //Update the women health calendar when the config changes, skipping the initial value.
        applicationScope.launch {
            // drop(1) skips the first value seen after this 3 s wait. collectLatest with the 1 s
            // delay means a newer config within a second cancels the pending update, so only the
            // last of a burst reaches the calendar.
            delay(3000)
            womenHealthRepository.flowCurrent
                .drop(1)
                .collectLatest {
                    delay(1000)
                    WomenHealthCalendar.updateConfig(context, it)
                }
        }

        applicationScope.launch {
            gpsHotStartRepository.flowAutoUpdateGps()
                .combine(deviceManager.configFeature.flowDeviceInfo()) { autoUpdateGps, deviceInfo ->
                    val result = autoUpdateGps && deviceInfo.isSupportFeature(FcDeviceInfo.Feature.GPS_HOT_START)
                    requireGpsHotStart = result
                    result
                }.debounce(5000)
                .collect {
                    // After debounce(5000), only a value that stayed unchanged for 5 s is applied.
                    // For example, switching on and then off within 5 s emits just false, which
                    // leads to cancelPeriodic.
                    if (it) {
                        GpsHotStartWorker.executePeriodic(context)
                    } else {
                        GpsHotStartWorker.cancelPeriodic(context)
                    }
                }
        }

        // onStart fires when the process's first activity starts, and onStop fires when the last
        // one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                telephonyControl.checkInitialize()
                // Location refresh starts only when some worker needs it, but onStop stops it
                // unconditionally.
                if (requireWeather || requireGpsHotStart) {
                    locationRepository.startRefresh()
                }
                if (deviceManager.isConnected()) {
                    // The false argument is passed as is on every return to the foreground while a
                    // device is connected.
                    deviceManager.syncData(false)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                locationRepository.stopRefresh()
            }
        })

        NLSWorker.execute(context)
    }

    /**
     * Returns at once in the foreground. Otherwise it waits up to 750 ms for the launch broadcast;
     * a timeout is thrown as an exception, caught here as false, and a notification is posted
     * instead.
     */
    private fun monitorCameraLaunch() {
        //In the foreground, we don't need to check whether the launch succeeded.
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        applicationScope.launch {
            val isLaunch = try {
                withTimeout(750) {
                    waitCameraLaunch()
                }
            } catch (e: Exception) {
                false
            }
            if (!isLaunch) {
                //Send Camera Notification.
                sendCameraNotification()
            }
        }
    }

    /**
     * Never resumes false itself. The first matching broadcast unregisters the receiver and
     * resumes true, while cancellation (for example, the timeout) unregisters it instead, so the
     * receiver is removed in both cases.
     */
    private suspend fun waitCameraLaunch() = suspendCancellableCoroutine<Boolean> { continuation ->
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "com.pritezo.fitcloudpro.action.CameraLaunch") {
                    this@CoreMonitor.context.unregisterReceiver(this)
                    continuation.resume(true)
                }
            }
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(context,
            broadcastReceiver,
            IntentFilter("com.pritezo.fitcloudpro.action.CameraLaunch"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        continuation.invokeOnCancellation {
            context.unregisterReceiver(broadcastReceiver)
        }
    }

    /**
     * Send Camera Channel Notification.
     */
    private fun sendCameraNotification() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posts nothing when MainActivity reports notifications as disabled.
        if (!MainActivity.isNotificationEnabled(manager)) {
            return
        }

        //create channel
        NotificationHelper.createCoreChannel(context, manager)

        val intent = Intent(context, CameraActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls. From
        // Android 12 (S) on, a mutability flag is required, hence FLAG_IMMUTABLE there.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        // The title uses the current device's name and falls back to the app name when there is no
        // device or the name is null.
        val notification = NotificationHelper.notificationCoreChannel(context)
            .setContentTitle(deviceManager.flowDevice.value?.name ?: context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.action_take_photo))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        // A fixed id makes each new camera notification replace the previous one rather than
        // stack.
        manager.notify(10004, notification)
    }

    companion object {
        private const val TAG = "CoreMonitor"
    }
}
