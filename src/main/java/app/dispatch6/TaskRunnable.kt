/*
 * Bundles a target object, up to three arguments and an integer selector into one Runnable, so
 * that a call can be captured now and run later by whatever executes Runnables. When run, it
 * switches on taskType, casts target and the three arguments to the types that case expects, and
 * forwards them. The cases cover a device attach, releasing a preview surface, publishing an MQTT
 * payload, a page event, a text tip, suggested-event prediction, a media event and camera capture
 * callbacks. Any taskType outside 0..8 falls into the capture-failure branch, and a taskType that
 * doesn't match the argument types fails with a ClassCastException at run time.
 */
package app.dispatch6

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import android.view.Surface
import app.callback.PublishCallback
import app.camera.CaptureCallbackAdapter
import app.common.AppUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.data.dao.DeviceCache
import app.events.WindowEventDispatcher
import app.holder.ActivityHolder
import app.log.Logger
import app.model.ModelTask
import app.model.PredictionModels
import app.mqtt.MqttManager
import app.preview.TexturePreviewImpl
import app.runner.AppContext
import app.source.MediaLoadInfo
import app.source.MediaPeriodKey
import app.source.MediaSourceListener
import app.suggest.EventFeatureHelper
import app.suggest.PredictionHistory
import app.suggest.SuggestedEventClickListener
import app.util.TaggedDispatcher

import com.brinotor.smlibrary.browser.lib.utils.event.EventManager
import com.brinotor.smlibrary.browser.lib.utils.event.EventType
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.settings.LoversBindFragment
import java.util.Locale
import java.util.concurrent.Executor
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

/**
 * Arguments are kept untyped and nothing is checked at construction, so the pairing between
 * taskType and the argument types is enforced only by the casts inside run().
 */
class TaskRunnable(
    val target: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val taskType: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskType) {
            0 -> (target as DeviceFragmentCallback).attach(
                firstArg as DeviceCache?,
                secondArg as Executor?,
                thirdArg as ActivityHolder?
            )

            1 -> {
                val surfaceProvider = target as TexturePreviewImpl
                androidx.camera.core.Logger.d("TextureViewImpl", "Safe to release surface.")
                // The pending release handle is cancelled and cleared before the Surface is
                // released, so it cannot be used afterwards.
                val attachContext = surfaceProvider.releaseHandle
                if (attachContext != null) {
                    attachContext.cancelAndReset()
                    surfaceProvider.releaseHandle = null
                }
                (firstArg as Surface).release()
                // The identity checks (===) clear surfaceFuture and surfaceCallback only while
                // they still point at the objects captured when this task was built, so a newer
                // surface set up in the meantime is left in place.
                if (surfaceProvider.surfaceFuture === secondArg) {
                    surfaceProvider.surfaceFuture = null
                }
                if (surfaceProvider.surfaceCallback === thirdArg) {
                    surfaceProvider.surfaceCallback = null
                }
            }

            2 -> {
                val bytes = firstArg as ByteArray?
                val topic = secondArg as String?
                val callback = thirdArg as PublishCallback?
                val mqttManager = target as MqttManager
                try {
                    val mqttClient = mqttManager.client
                    // With no client the method returns early, without publishing and without
                    // invoking the callback.
                    if (mqttClient == null) {
                        Logger.debug("AiotMqtt", "mqtt Android Client is null")
                        return
                    }
                    // A thrown exception from isConnected counts as not connected instead of
                    // aborting the publish.
                    val connected = try {
                        mqttClient.isConnected()
                    } catch (_: Exception) {
                        false
                    }
                    if (!connected) {
                        // The second query is repeated only to log its result.
                        val connectedFallback = try {
                            mqttManager.client.isConnected()
                        } catch (_: Exception) {
                            false
                        }
                        Logger.debug(
                            "AiotMqtt",
                            "mqttAndroidClient.isConnected() ==> $connectedFallback"
                        )
                        // publish follows connect() directly. An MqttException from either call
                        // lands in the catch below, which only logs it, and other exception types
                        // are not caught here.
                        mqttManager.client.connect()
                    }
                    val message = MqttMessage()
                    message.setPayload(bytes)
                    // QoS 2 requests MQTT exactly-once delivery.
                    message.setQos(2)
                    Logger.debug("AiotMqtt", "publishMessageInByte---topic--$topic")
                    // No user context is passed, and the callback reaches the client only inside a
                    // TaggedDispatcher tagged 28.
                    mqttManager.client.publish(topic, message, null as Any?, TaggedDispatcher(28, callback))
                } catch (exception: MqttException) {
                    Log.e("AiotMqtt", exception.toString())
                    exception.printStackTrace()
                }
            }

            // Forwards to the static EventManager.a with the manager itself as its first argument.
            // thirdArg must be a one-parameter function.
            3 -> EventManager.a(
                target as EventManager,
                firstArg as PageType?,
                secondArg as EventType?,
                thirdArg as (Any?) -> Unit
            )

            4 -> {
                val fragment = target as LoversBindFragment
                val tipText = fragment.binding.textLoversTip
                // firstArg fills the first format slot and secondArg is the binding time. When
                // thirdArg is null, the fragment's today() is used as the other date. When the
                // binding time is null, the day-count slot receives null.
                val bindingTime = secondArg as String?
                tipText.text = fragment.getString(
                    R.string.lovers_tip_format,
                    firstArg as String?,
                    if (bindingTime == null) {
                        null
                    } else {
                        LoversBindFragment.daysBetween(
                            fragment,
                            (thirdArg as String?) ?: LoversBindFragment.today(fragment),
                            bindingTime
                        ).toString()
                    }
                )
            }

            5 -> {
                val json = target as JSONObject
                val eventName = firstArg as String
                val predictor = secondArg as SuggestedEventClickListener
                val activityName = thirdArg as String?
                if (CrashShieldHandler.isObjectCrashing(SuggestedEventClickListener::class.java)) {
                    return
                }
                try {
                    try {
                        val context = AppContext.get()
                        // A null app id becomes a NullPointerException, which the inner catch
                        // swallows, so prediction is quietly skipped.
                        val appId = AppUtils.getAppId(context)
                            ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                        val appId2 = appId.lowercase(Locale.getDefault())
                        val tempConfig = EventFeatureHelper.getDenseFeatures(appId2, json)
                        // Text features are built before the dense-feature null check, so they are
                        // computed even when the method then returns.
                        val eventFeatures = EventFeatureHelper.getTextFeature(
                            eventName,
                            predictor.screenName,
                            appId2
                        )
                        if (tempConfig == null) {
                            return
                        }
                        // The model is called with a one-row batch: dense and text features are
                        // each wrapped in a single-element array, and only element 0 of the result
                        // is read.
                        val predictedEvents = PredictionModels.predict(
                            ModelTask.MTML_APP_EVENT_PREDICTION,
                            arrayOf(tempConfig),
                            arrayOf(eventFeatures)
                        ) ?: return
                        val predictedEvent = predictedEvents[0]
                        // The prediction is recorded for the activity before the "other" check, so
                        // "other" still enters the history but is not processed further.
                        PredictionHistory.add(activityName, predictedEvent)
                        if (predictedEvent == "other") {
                            return
                        }
                        EventFeatureHelper.processPrediction(predictedEvent, eventName, tempConfig)
                    } catch (_: Exception) {
                    }
                } catch (throwable: Throwable) {
                    CrashShieldHandler.handleThrowable(throwable, SuggestedEventClickListener::class.java)
                }
            }

            6 -> {
                // The dispatcher's windowIndex becomes the first argument of onMediaEvent.
                val caches = (target as WindowEventDispatcher).windowIndex
                (firstArg as MediaSourceListener).onMediaEvent(
                    caches,
                    secondArg as MediaPeriodKey?,
                    thirdArg as MediaLoadInfo?
                )
            }

            // The three capture branches unwrap the adapter's callback as a
            // CameraCaptureSession.CaptureCallback. 7 reports completion with a
            // TotalCaptureResult, 8 reports progress with a CaptureResult, and every other value
            // reports failure with a CaptureFailure.
            7 -> ((target as CaptureCallbackAdapter).callback as CameraCaptureSession.CaptureCallback).onCaptureCompleted(
                firstArg as CameraCaptureSession,
                secondArg as CaptureRequest,
                thirdArg as TotalCaptureResult
            )

            8 -> ((target as CaptureCallbackAdapter).callback as CameraCaptureSession.CaptureCallback).onCaptureProgressed(
                firstArg as CameraCaptureSession,
                secondArg as CaptureRequest,
                thirdArg as CaptureResult
            )

            else -> ((target as CaptureCallbackAdapter).callback as CameraCaptureSession.CaptureCallback).onCaptureFailed(
                firstArg as CameraCaptureSession,
                secondArg as CaptureRequest,
                thirdArg as CaptureFailure
            )
        }
    }
}
