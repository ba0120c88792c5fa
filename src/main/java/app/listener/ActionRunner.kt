package app.listener

import app.analytics.EventInvoker
import app.camera.CaptureController
import app.camera.MainViewModel
import app.data.dao.MultiTargetAdapter
import app.camera.PendingCapture
import app.camera.ResultCheck
import app.camera.SequenceCallback
import app.capture.ResultMonitor
import app.completion.Completer
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.dispatch.HandlerBinding
import app.executor.ExecutorProvider
import app.export.ExportResult
import app.extract.SeekIndex
import app.files.UriResolver
import app.font.FontCallback
import app.format.FrameSize
import app.futures.FutureUtil
import app.holder.RendererHolder
import app.login.LoginLogger
import androidx.core.math.MathUtils
import app.media.MediaLog
import app.media.MediaUtil
import app.os.AsyncHandlers
import app.prompt.PromptHost
import app.render.SurfaceRelay
import app.seek.FixedSeekIndex
import app.sink.OutputRenderer
import app.sink.SinkEventTask
import app.sink.TrackConfig
import app.source.PeriodKey
import app.source.ProgressiveLoader
import app.task.TaskQueue
import app.tracking.Tracking
import app.tracking.TrackingConfig
import app.usecase.CaptureListener
import app.usecase.StateObserver
import app.usecase.StateSnapshot
import app.usecase.UseCaseEntry
import app.video.SettingsStateCopy
import app.dispatch5.CallbackDispatcher
import app.work.ContextTask
import app.work.SerialRunner
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment
import com.pritezo.melritec.pro.ui.CommonWebFragment
import com.pritezo.melritec.sdk.v2.features.builtin.ai.SpeechAigcFeature
import com.zhpan.bannerview.BannerViewPager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.Surface
import android.view.View
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import androidx.profileinstaller.ProfileInstallerInitializer
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue

/**
 * A Runnable whose behaviour is chosen entirely by opcode: each branch casts target and payload to
 * the types that branch expects, so a caller must pair an opcode with matching objects or run()
 * fails with a ClassCastException; any opcode outside 0 to 27 falls to the export-result branch at
 * the end.
 */
class ActionRunner(val opcode: Int, val target: Any?, val payload: Any?) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                // The cast statements narrow payload and target for the rest of this branch, so
                // the code below can use their members directly.
                payload as PendingMessage
                target as InternalPlayback
                try {
                    // An empty synchronized block still acquires and releases payload's monitor,
                    // so this waits until no other thread holds that lock before delivering.
                    synchronized(payload) {
                    }
                    try {
                        payload.receiver.handleMessage(payload.type, payload.content)
                    } finally {
                        // Marking the message processed in finally means a thread waiting on it is
                        // released even when handleMessage throws.
                        payload.markProcessed(true)
                    }
                } catch (error: PlaybackFailure) {
                    // A PlaybackFailure is logged and rethrown wrapped in a RuntimeException,
                    // since run() cannot declare checked failures.
                    MediaLog.warn("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error)
                    throw RuntimeException(error)
                }
            }

            1 -> {
                val domain: String = target as String
                val type: String = payload as String
                // Touches the tracking configuration before logging
                val trackedEvents = TrackingConfig.events
                // Logs with an empty value array, so only the domain and type strings identify the
                // event.
                Tracking.logEvent(domain, type, FloatArray(0))
            }

            2 -> {
                PlayerView.a(target as PlayerView, payload as Bitmap?)
            }

            3 -> {
                notifyStateChanged()
            }

            4 -> {
                // Nothing is sent on the renderer here; the TrackConfig is posted as a
                // SinkEventTask to the dispatcher's handler, and nothing is posted when that
                // handler is null.
                val postConnect = payload as TrackConfig
                val target = target as RendererHolder
                val deviceRepository: OutputRenderer = target.renderer as OutputRenderer
                val binding = deviceRepository.dispatcher
                val handler = binding.handler as Handler?
                handler?.post(SinkEventTask(binding, postConnect, 2))
            }

            5 -> {
                val runnable = payload as Runnable
                val target = target as SerialRunner
                // scheduleNext runs in finally, so the SerialRunner moves on to its next task even
                // if this one throws.
                try {
                    runnable.run()
                } finally {
                    target.scheduleNext()
                }
            }

            6 -> {
                val target = target as FontCallback
                target.onFontReady(payload as Typeface)
            }

            7 -> {
                target as ProfileInstallerInitializer
                // On API 28 and above the main-looper handler comes from AsyncHandlers.create, and
                // below that from a plain Handler, so both paths post to the main thread.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }

                // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999 and the task is posted 5000
                // to 5999 ms later; a draw of 437, for example, gives 5437 ms.
                val delay = 5000 + Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(
                    ContextTask(payload as Context, 1),
                    delay.toLong()
                )
            }

            8 -> {
                val runnable = target as Runnable
                // Same run-then-advance pattern as opcode 5, but here target holds the Runnable
                // and payload holds the queue.
                val target = payload as TaskQueue
                try {
                    runnable.run()
                } finally {
                    target.runNext()
                }
            }

            9 -> {
                val p0 = target as ProgressiveLoader
                val currentTimelineItemChanged = p0.streamHeaders
                val x = payload as SeekIndex
                // When streamHeaders is null the loader takes the new SeekIndex as is; otherwise a
                // FixedSeekIndex is built from the constant.
                p0.seekIndex =
                    if (currentTimelineItemChanged == null) x else FixedSeekIndex(-9223372036854775807L)
                p0.durationUs = x.durationUs()
                // isLive is true only when the length is not already known and the index reports
                // exactly the same constant as its duration, and dataType then follows from
                // isLive.
                p0.isLive = !p0.lengthKnown && x.durationUs() == -9223372036854775807L
                p0.dataType = if (p0.isLive) 7 else 1
                // A loader that is already prepared reports the new duration, seekability and live
                // flag to its host; one that is not yet prepared instead gets another chance to
                // finish preparing.
                if (p0.prepared) {
                    p0.host.onDurationChanged(p0.durationUs, x.isSeekable(), p0.isLive)
                } else {
                    p0.tryFinishPrepare()
                }
            }

            10 -> {
                val target = target as LoginLogger
                val bundle = payload as Bundle
                // The heartbeat is skipped entirely while the crash shield flags LoginLogger, and
                // any Throwable from recording goes to the shield instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(LoginLogger::class.java)) {
                    try {
                        target.eventLogger.record(bundle, "fb_mobile_login_heartbeat")
                    } catch (error: Throwable) {
                        CrashShieldHandler.handleThrowable(error, LoginLogger::class.java)
                    }
                }
            }

            11 -> {
                val target = target as DraviRelFragment
                val str = payload as String
                val editText = target.inputField
                // inputField is read and null-checked separately for each step, so setting the
                // text and requesting focus are each skipped alone when the field is null.
                if (editText != null) {
                    editText.setText(str)
                }
                val editText2 = target.inputField
                if (editText2 != null) {
                    editText2.requestFocus()
                }
            }

            12 -> {

                val target = target as SpeechAigcFeature
                val p0 = payload as LinkedBlockingQueue<*>
                SpeechAigcFeature.consumeQueue(target, p0)
            }

            13 -> {
                val target = target as BannerViewPager
                val list = payload as List<String>
                BannerViewPager.a(target, list)
            }

            14 -> {
                val target = target as SettingsStateCopy
                val apiLevel = MediaUtil.apiLevel
                // Reaches the engine through the listener, which must be an EngineListener.
                val installerCompleteListener = (target.listener as EngineListener).engine
                val completionState = payload as FrameSize
                // The frame size is stored on the engine before event 25 is sent, so listeners
                // reacting to the event read the new value.
                installerCompleteListener.frameSize = completionState
                installerCompleteListener.listeners.send(25, ErrorResult(completionState))
            }

            15 -> {
                notifyStateChangedWithStats()
            }

            16 -> {
                val adapter = target as MultiTargetAdapter
                val completionListener = payload as CaptureListener
                // Unregistering a CaptureListener removes it from both the active set and the
                // callback map, so it receives no further callbacks through either collection.
                val map = adapter.registry
                val activeSet = map.active as HashSet<Any?>
                activeSet.remove(completionListener)
                val stateCallback = map.callbacks as ArrayMap<Any?, Any?>
                stateCallback.remove(completionListener)
            }

            17 -> {
                val target = target as MultiTargetAdapter
                // nextSequence is taken before the callback is built, and the future's outcome is
                // passed to the Completer on the direct executor, on whichever thread completes
                // it.
                val target2 = target.nextSequence()
                FutureUtil.propagate(
                    true, com.bumptech.glide.e_2.h(
                        SequenceCallback(
                            target, target2
                        )
                    ), payload as Completer, ExecutorProvider.direct()
                )
            }

            18 -> {
                val holder = target as ResultMonitor
                // Matches are gathered into a separate set and removed after the loop, because
                // removing from a HashSet while iterating it throws
                // ConcurrentModificationException.
                val persistentSet = HashSet<ResultCheck>()
                val primarySet = holder.pending as HashSet<ResultCheck>

                for (element in primarySet) {
                    if (element.matches(payload as TotalCaptureResult)) {
                        persistentSet.add(element)
                    }
                }

                // Every pending check that matches this capture result is removed at once, and the
                // set is left untouched when none match.
                if (persistentSet.isNotEmpty()) {
                    primarySet.removeAll(persistentSet)
                }
            }

            19 -> {
                val target = target as StateObserver
                val cameraQuirks = payload as StateSnapshot
                target.accept(cameraQuirks)
            }

            20 -> {
                (target as Surface).release()
                (payload as SurfaceTexture).release()
            }

            21 -> {
                val mainViewModel = target as MainViewModel
                val session = mainViewModel.session
                val event = payload as Completer
                // The Completer always gets a result: false when there is no session, otherwise
                // whether the session's key is attached in the use-case table.
                if (session == null) {
                    event.set(false as Boolean)
                } else {
                    val imageProxyList = MainViewModel.keyOf(session)
                    event.set(mainViewModel.useCaseTable.isAttached(imageProxyList))
                }
            }

            22 -> {
                val mainViewModel = target as MainViewModel
                val useCaseKey = payload as String
                mainViewModel.debugLog("Use case $useCaseKey INACTIVE", null)
                val stateDispatcher = mainViewModel.useCaseTable
                val activeUseCases = stateDispatcher.attachments as LinkedHashMap<String, UseCaseEntry>

                // An entry is only flagged inactive here, and it leaves the map only when it is
                // also detached; unknown keys are ignored, yet updateSessionConfig runs in every
                // case.
                if (activeUseCases.containsKey(useCaseKey)) {
                    val activeEntry = activeUseCases[useCaseKey]!!
                    activeEntry.active = false
                    if (!activeEntry.attached) {
                        activeUseCases.remove(useCaseKey)
                    }
                }

                mainViewModel.updateSessionConfig()
            }

            23 -> {
                val camera = target as MultiTargetAdapter
                val event = payload as PendingCapture
                val pool = camera.captureState.requests as HashSet<Any?>
                pool.remove(event)
            }

            24 -> {
                val CameraProvider = target as CaptureController
                val event = payload as Completer
                CameraProvider.attach(event)
            }

            25 -> {
                val target = target as SurfaceRelay
                // The old texture and surface are saved before the fields are replaced, so they
                // can still be released after the swap.
                val onSurfaceTextureListener = target.texture
                val onSurface = target.surface

                val availableSurfaceTexture = payload as SurfaceTexture
                val surface = Surface(availableSurfaceTexture)
                target.texture = availableSurfaceTexture
                target.surface = surface

                val onSurfaceCreate = target.listeners as CopyOnWriteArrayList<*>
                // Each listener, which must be an EngineListener, gets the new surface before the
                // old objects are released, so no engine is left pointing at a released surface.
                for (listener in onSurfaceCreate) {
                    (listener as EngineListener).engine.setOutputSurface(surface)
                }

                // Either old object may be null on the first swap, so each release is null-safe.
                onSurfaceTextureListener?.release()
                onSurface?.release()
            }

            26 -> {
                val target = target as ImageView
                // The parent, which must be a View, bounds the image; the saved position falls
                // back to the view's current x and y when no value is stored.
                val parentView = target.parent as View
                val screenWidth = parentView.width
                val screenHeight = parentView.height

                val sp = payload as SharedPreferences
                var x = sp.getFloat("x", target.x)
                var y = sp.getFloat("y", target.y)
                val margin = 0f

                // Clamps to zero through the parent size minus the view size; with a parent 1080
                // wide, a view 200 wide and a saved x of 1000, x becomes 880.
                x = MathUtils.clamp(x, margin, (screenWidth - target.width).toFloat())
                y = MathUtils.clamp(y, margin, (screenHeight - target.height).toFloat())

                target.x = x
                target.y = y
            }

            27 -> {
                val throwable = payload as Throwable
                // Only the error's string form is logged; the throwable is not rethrown.
                com.bumptech.glide.c_2.z("error === $throwable", "VKKVKVKKVKVKVK")
            }

            else -> {
                val target = target as CallbackDispatcher
                val remoteFile = payload as ExportResult
                // The dispatcher's owner must be a CommonWebFragment, since the prompt and the
                // Context both come from it.
                val wrapperFragment = target.owner as CommonWebFragment
                try {
                    val activeFragment = wrapperFragment.promptHost()
                    val uri = remoteFile.uri
                    try {
                        var localFilePath: String? = null
                        // A null uri leaves the path null, and string interpolation then writes
                        // the text "null" into the message.
                        if (uri != null) {
                            localFilePath =
                                UriResolver.resolve(wrapperFragment.requireContext(), uri).path
                        }
                        // The message is shown before the log path is resolved, so it appears even
                        // if that second resolution throws.
                        PromptHost.show(activeFragment, "成功导出到：$localFilePath")
                        var exportedPath: String? = null
                        if (uri != null) {
                            exportedPath =
                                UriResolver.resolve(wrapperFragment.requireContext(), uri).path
                        }
                        com.bumptech.glide.c_2.z("onSuccess === $exportedPath",
                            "VKKVKVKKVKVKVK")
                    } catch (ignored: java.lang.Exception) {
                    }
                } catch (ignored: java.lang.Exception) {

                }
            }
        }
    }

    /**
     * Runs for opcode 3: it waits on the payload's monitor, then sends event 1013 stamped with the
     * event time of the queue's current period.
     */
    private fun notifyStateChanged() {
        val target = target as HandlerBinding
        val requestHeaders = payload as ParcelableBundleHelper
        synchronized(requestHeaders) {
        }
        // The binding's listener must be an EngineListener to reach the engine's event collector.
        val engineListener = target.listener as EngineListener
        val apiLevel = MediaUtil.apiLevel
        val collector = engineListener.engine.eventCollector
        // The current queue entry is cast to PeriodKey, so this expects the collector's queue to
        // hold one at call time.
        collector.sendEvent(
            collector.eventTimeFor(collector.queue.current as PeriodKey), 1013, EventInvoker(4)
        )
    }

    /**
     * Runs for opcode 15: the same as opcode 3, but it sends event 1020 with a callback carrying
     * the event time and the payload.
     */
    private fun notifyStateChangedWithStats() {
        val target = target as SettingsStateCopy
        val stateCallback = payload as ParcelableBundleHelper
        // As in opcode 0, the empty block only waits until no other thread holds the payload's
        // lock.
        synchronized(stateCallback) {
        }
        val engineListener = target.listener as EngineListener
        val apiLevel = MediaUtil.apiLevel
        val mediaSessionManager = engineListener.engine.eventCollector
        // The event time is computed once and used both as the event's time and inside the
        // callback, so both carry the same value.
        val targetHandler = mediaSessionManager.eventTimeFor(mediaSessionManager.queue.current as PeriodKey)
        mediaSessionManager.sendEvent(
            targetHandler,
            1020,
            BookViewModelCallback(targetHandler, stateCallback, 8)
        )
    }
}
