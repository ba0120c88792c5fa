/*
 * A single FlowCollector whose `type` decides how every emitted value is cast and handled: 0 for
 * tagged device messages, 1 for weather-require booleans, 2 for connection states, and any other
 * code for GPS hot-start booleans. Tagged messages are dispatched by their kind to the find-phone
 * ring job, camera launch, OTA flag clearing, voice and media player control, chat-service
 * settings and device manager requests. The weather and GPS booleans enqueue or cancel unique
 * periodic WorkManager jobs. The weather flag is kept on the owner, so a later CONNECTED state
 * acts only when weather is enabled. Casts are unchecked, so a value that does not match the type
 * code makes emit throw ClassCastException.
 */
package app.service.dispatch

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.connection.ConnectionState
import app.device2.DeviceManagerImpl
import timber.log.Timber
import app.sms.TaggedValue
import app.util.launchOnMainNow
import app.voice.VoiceClient
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper
import com.pritezo.melritec.pro.shared.data.work.GpsHotStartWorker
import com.pritezo.melritec.pro.shared.data.work.WeatherWorker
import com.pritezo.melritec.pro.ui.camera.CameraActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CoreMessageHandler : FlowCollector<Any?> {

    /**
     * Shared state (find-phone holder, voice manager, device manager, weatherEnabled, context,
     * scope) that every branch reads or mutates.
     */
    private val owner: ServiceOwner
    /**
     * Fixed per instance by the collector that creates it, so one handler only ever casts values
     * to a single shape.
     */
    private val type: Int

    constructor(owner: ServiceOwner, type: Int) {
        this.owner = owner
        this.type = type
    }

    /**
     * Each branch casts first so the call resolves to the private typed overload rather than
     * recursing into this method.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> emit(value as TaggedValue<*>)
            1 -> onWeatherRequire(value as Boolean)
            2 -> emit(value as ConnectionState)
            else -> onGpsHotStart(value as Boolean)
        }
    }

    /**
     * Unknown kinds fall through the when without effect. Most branches cast value.value to
     * ByteArray or Pair without checks; only kinds 115 and 117 catch the resulting exceptions.
     */
    private suspend fun emit(value: TaggedValue<*>) {
        val logger = Timber.Forest
        logger.setTag("CoreMonitor")
        logger.debug("receive msg:%d", value.kind)
        when (value.kind) {
            // start find phone
            1 -> {
                val findPhoneHolder = owner.findPhoneState.get()
                val deviceManager = findPhoneHolder.deviceManager as DeviceManagerImpl
                // The query is sent on every start request, including when a ring is already
                // running.
                deviceManager.messenger.sendQuery()
                val job = findPhoneHolder.job
                // Only one ring job at a time: while one is active, a further start request is
                // only logged.
                if (job != null && job.isActive) {
                    logger.setTag("FindPhone")
                    logger.debug("already find phone")
                } else {
                    // The feature flag is read once here and passed to ring, so a change while the
                    // ring runs does not affect it.
                    val featureSupported = deviceManager.configHolder.config.features.has(281)
                    logger.setTag("FindPhone")
                    logger.debug("start find phone")
                    val newJob = findPhoneHolder.scope.launch {
                        findPhoneHolder.ring(featureSupported)
                    }
                    // invokeOnCompletion fires on normal finish and on cancellation alike, so
                    // onRingFinished also runs after a kind 2 stop.
                    newJob.invokeOnCompletion {
                        findPhoneHolder.onRingFinished()
                    }
                    // Kind 2 cancels the ring through this stored reference.
                    findPhoneHolder.job = newJob
                }
            }
            // stop find phone
            2 -> {
                val findPhoneHolder = owner.findPhoneState.get()
                logger.setTag("FindPhone")
                logger.debug("stop find phone")
                // The reference is cleared right after cancel, so the next start request launches
                // a new ring instead of seeing the old job.
                findPhoneHolder.job?.cancel()
                findPhoneHolder.job = null
            }
            // open camera
            22 -> {
                // Below STARTED no activity of the process is in the foreground. bringToFront is
                // launched asynchronously and is not awaited before the camera launch below.
                if (ProcessLifecycleOwner.get().lifecycle.currentState < Lifecycle.State.STARTED) {
                    owner.scope.launch {
                        owner.bringToFront()
                    }
                }
                CameraActivity.launch(owner.context, true)
            }
            // Clears the OTA-in-progress flag with no payload check.
            92 -> {
                (owner.deviceManager as DeviceManagerImpl).setOtaInProgress(false)
            }
            96 -> {
                (value.value as? Pair<*, *>)?.let {
                    val first = it.first
                    if (first is Int && first == 0) {
                        (owner.deviceManager as DeviceManagerImpl).setOtaInProgress(false)
                    }
                }
            }
            111 -> {
                owner.stateHolder.refresh()
            }
            101 -> {
                val draviRelManager = owner.draviRelManager.get()
                // The voice client is created lazily once; later messages of this kind keep the
                // existing client.
                if (draviRelManager.voiceClient == null) {
                    draviRelManager.voiceClient = VoiceClient(draviRelManager.context, draviRelManager.voiceCallback)
                }
            }
            102 -> {
                val draviRelManager = owner.draviRelManager.get()
                // Playback is stopped before reset and release. Nulling the field lets kind 117
                // create a fresh player; if no player exists, only stopPlayback runs.
                draviRelManager.stopPlayback()
                draviRelManager.mediaPlayer?.reset()
                draviRelManager.mediaPlayer?.let {
                    it.release()
                    draviRelManager.mediaPlayer = null
                }
            }
            103 -> {
                // Kinds 103 and 105 differ only in the second argument; 104 and 106 make the same
                // call.
                owner.draviRelManager.get().startRecognition(true, false)
            }
            104 -> {
                owner.draviRelManager.get().stopByBluetooth(true)
            }
            105 -> {
                owner.draviRelManager.get().startRecognition(true, true)
            }
            106 -> {
                owner.draviRelManager.get().stopByBluetooth(true)
            }
            107 -> {
                val bytes = (value.value as ByteArray)
                // Exactly two bytes are needed, byte 0 for source and byte 1 for target; any other
                // length leaves both languages unchanged.
                if (bytes.size == 2) {
                    ChatApiHelper.sourceLang = ChatApiHelper.localeForCode(bytes[0])
                    ChatApiHelper.targetLang = ChatApiHelper.localeForCode(bytes[1])
                }
            }
            // length-prefixed UTF-8 name, optionally followed by a type byte (defaults to 1)
            115 -> {
                try {
                    val bytes = value.value as ByteArray
                    // Byte 0 is the name length. Example: [3,'a','b','c'] gives end 4 and name
                    // "abc", and the size is not above 4, so the type is 1; [3,'a','b','c',2]
                    // gives type 2. A length beyond the payload makes copyOfRange throw, which the
                    // catch logs.
                    val end = bytes[0] + 1
                    val name = String(bytes.copyOfRange(1, end), Charsets.UTF_8)
                    val nameType = if (bytes.size > end) bytes[end] else 1.toByte()
                    (owner.deviceManager as DeviceManagerImpl).setAssistantName(nameType, name)
                } catch (e: Exception) {
                    logger.setTag("CoreMonitor")
                    logger.warn(e)
                }
            }
            116 -> {
                val bytes = value.value as ByteArray
                // The raw byte is saved as the ID even outside 0..6; only the name mapping below
                // falls back.
                val serviceId = bytes[0].toInt() // 服务ID
                ChatApiHelper.saveServiceId(serviceId)
                // Unknown bytes take the same name as byte 1, so a byte of 9 saves ID 9 with that
                // name.
                val apiName = when (bytes[0]) {
                    0.toByte() -> "doubao"
                    1.toByte() -> "deepseek"
                    2.toByte() -> "zhipu"
                    3.toByte() -> "yiyan"
                    4.toByte() -> "qianwen"
                    5.toByte() -> "xh"
                    6.toByte() -> "kimi"
                    else -> "deepseek"
                }
                ChatApiHelper.appVoiceName = apiName
            }
            117 -> {
                // 获取 draviRelManager
                val draviRelManager = owner.draviRelManager.get()

                val bytes = (value.value as ByteArray)
                val tag = draviRelManager.tag
                try {
                    // A one-byte payload sets a new state, and bytes above 4 map to START. Any
                    // other length reuses the last stored playerState, so its action below is
                    // repeated.
                    val rawState = if (bytes.size == 1) {
                        ChatApiHelper.log("stateByte == " + bytes[0])
                        bytes[0].let {
                            when (it.toInt()) {
                                0 -> PlayerState.STOP
                                1 -> PlayerState.START
                                2 -> PlayerState.PAUSE
                                3 -> PlayerState.CONTINUE
                                4 -> PlayerState.OPEN_CAMERA
                                else -> PlayerState.START // 默认处理
                            }
                        }
                    } else {
                        ChatApiHelper.playerState
                    }
                    // Stored before acting so later payloads that are not one byte replay this
                    // state.
                    ChatApiHelper.playerState = rawState
                    val state = rawState

                    // 初始化 mediaPlayer
                    if (draviRelManager.mediaPlayer == null) {
                        draviRelManager.mediaPlayer = MediaPlayer()
                    }

                    // 日志
                    com.bumptech.glide.c_2.z("bytes: $bytes, state: ${state.name}", tag)
                    com.bumptech.glide.c_2.z("mediaPlayer == null : " + (draviRelManager.mediaPlayer == null), tag)
                    com.bumptech.glide.c_2.z("mediaPlayer?.isPlaying : " + draviRelManager.mediaPlayer?.isPlaying, tag)

                    when (state) {
                        PlayerState.STOP -> {
                            logger.setTag(tag)
                            logger.info("setPlayerState: received STOP, isPlaying=${draviRelManager.mediaPlayer?.isPlaying}")
                            // STOP acts only while playing; a paused or idle player is left as is.
                            if (draviRelManager.mediaPlayer?.isPlaying == true) {
                                ChatApiHelper.log("PlayerState.STOP")
                                draviRelManager.stopPlayback()
                            }
                        }
                        // START has no action in this branch.
                        PlayerState.START -> {

                        }
                        PlayerState.PAUSE -> {
                            if (draviRelManager.mediaPlayer?.isPlaying == true && draviRelManager.mediaPlayer?.isPlaying == true) {
                                // If pause throws, the player is reset, released and replaced with
                                // a new instance, which drops the current playback.
                                try {
                                    draviRelManager.mediaPlayer?.pause()
                                } catch (e: Exception) {
                                    draviRelManager.mediaPlayer?.reset()
                                    draviRelManager.mediaPlayer?.release()
                                    draviRelManager.mediaPlayer = MediaPlayer()
                                }
                            }
                        }
                        PlayerState.CONTINUE -> {

                            // CONTINUE resumes only on a player that exists and reports not
                            // playing.
                            if (draviRelManager.mediaPlayer?.isPlaying == false) {
                                draviRelManager.startPlayback()
                            }
                        }
                        PlayerState.OPEN_CAMERA -> {
                            com.bumptech.glide.c_2.F(draviRelManager.context, ChatApiHelper.cameraExtra)
                        }
                    }

                } catch (e: Exception) {
                    // Any exception in this block releases and nulls the player; the next kind 117
                    // message builds a new one.
                    draviRelManager.mediaPlayer?.release()
                    draviRelManager.mediaPlayer = null
                }
            }
            123 -> {
                // Generic types are erased, so only Pair itself is checked here; wrong element
                // types surface inside the device manager call.
                val pair = (value.value as Pair<Int, Int>)
                val deviceManager = (owner.deviceManager as DeviceManagerImpl)
                deviceManager.sendAiHealthResultMaxSize(pair)
            }
            124 -> {
                val bytes = (value.value as ByteArray)
                // Only single-byte payloads request key data; other lengths are ignored.
                if (bytes.size == 1) {
                    val deviceManager = (owner.deviceManager as DeviceManagerImpl)
                    deviceManager.getKeyData(bytes[0])
                }

            }
            125 -> {
                val context =  owner.context
                // Meal titles are resolved from the owner context's resources and passed with the
                // pair to the device manager.
                val breakfastTitle = context.getString(R.string.str_breakfast_title)
                val lunchTitle = context.getString(R.string.str_lunch_title)
                val dinnerTitle = context.getString(R.string.str_dinner_title)
                context.getString(R.string.str_summy_title)
                val pair = (value.value as Pair<Int,Int>)
                val deviceManager = (owner.deviceManager as DeviceManagerImpl)
                deviceManager.resultCallbackTask(
                    pair,
                    breakfastTitle,
                    lunchTitle,
                    dinnerTitle
                )
            }
        }
    }

    private fun onWeatherRequire(value: Boolean) {
        val logger = Timber.Forest
        logger.setTag("CoreMonitor")
        logger.debug("flowWeatherRequire:%b", value)
        // The flag is stored first so the connection handler sees the current setting even when
        // scheduling fails.
        owner.weatherEnabled = value
        val context = owner.context
        if (value) {
            logger.setTag("Weather")
            logger.debug("executePeriodic")
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
            // 30-minute period, first run after 2 minutes, linear backoff from 2 minutes, network
            // required.
            val periodicRequest = PeriodicWorkRequestBuilder<WeatherWorker>(30, TimeUnit.MINUTES)
                .addTag("WeatherPeriodic")
                .setInitialDelay(2, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.MINUTES)
                .setConstraints(constraints.build())
            // REPLACE means every true emission restarts the schedule, including its 2-minute
            // initial delay.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("WeatherPeriodic", ExistingPeriodicWorkPolicy.REPLACE, periodicRequest.build())
            // Also triggers launchOnMainNow with 1 right away, alongside the periodic job.
            context.launchOnMainNow(1)
        } else {
            // Disabling cancels the periodic work and also any unique work named WeatherOnce.
            WorkManager.getInstance(context).cancelUniqueWork("WeatherPeriodic")
            WorkManager.getInstance(context).cancelUniqueWork("WeatherOnce")
        }
    }

    private fun emit(value: ConnectionState) {
        // Only CONNECTED with weather enabled triggers a launch, with argument 60; other states
        // and disabled weather do nothing.
        if (value == ConnectionState.CONNECTED) {
            if (owner.weatherEnabled) {
                owner.context.launchOnMainNow(60)
            }
        }
    }

    private fun onGpsHotStart(value: Boolean) {
        val context = owner.context
        if (value) {
            val logger = Timber.Forest
            logger.setTag("GpsHotStartWorker")
            logger.debug("executePeriodic")
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
            // 3-hour period, exponential backoff starting at 15 minutes, input force=false, first
            // run after 2 minutes, network required.
            val periodicRequest = PeriodicWorkRequestBuilder<GpsHotStartWorker>(3, TimeUnit.HOURS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.MINUTES)
                .setConstraints(constraints.build())
                .setInputData(workDataOf("force" to false))
                .setInitialDelay(2, TimeUnit.MINUTES)
            // REPLACE re-creates the schedule on every true emission.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("gps_hot_start_periodic", ExistingPeriodicWorkPolicy.REPLACE, periodicRequest.build())
        } else {
            val logger = Timber.Forest
            logger.setTag("GpsHotStartWorker")
            logger.debug("cancelPeriodic")
            // false cancels only this periodic job.
            WorkManager.getInstance(context).cancelUniqueWork("gps_hot_start_periodic")
        }
    }
}
