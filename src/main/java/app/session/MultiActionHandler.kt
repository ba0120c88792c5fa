/*
 * Holds one handler class whose three untyped slots are cast to different types depending on which
 * interface method runs, so an instance is only usable through the method its slot contents match,
 * and any other call fails its casts with ClassCastException. The kind field is consulted only by
 * submitListener. apply opens a camera capture session from resolved surfaces under the session
 * lock. The preview methods clear preview state and push transformation info into a PreviewView.
 * The two firmware methods either start an upgrade through DfuState or launch the DFU service for
 * a Bluetooth device and hand its controller to a cancel action.
 */
package app.session

import android.app.ActivityManager
import android.bluetooth.BluetoothDevice
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.ArrayMap
import android.view.Surface
import androidx.camera.view.PreviewView
import app.camera2.CaptureOptions
import app.cameracompat.InputConfigurationHolder
import app.cameracompat.OutputConfigHolder
import app.cameracompat.SessionBuilder
import app.camerautil.CameraUtils
import app.util3.Executor2
import app.cancel.FutureCanceller
import text.Arrays2
import app.media2.CaptureSessionState
import app.capture.SessionOpenedCallback
import app.media2.StateCallback
import app.media2.SurfaceGroup
import app.codes.ErrorCodes
import app.config.FeatureSource
import worker.WorkRequestBase
import app.device3.CallbackAdapter
import app.dfu.ContextDfuProcess
import app.dfu.DfuProgressListener
import app.dfu.DfuService
import app.dfu.DfuState
import app.dispatch6.ApiRequests
import app.dispatch6.PreviewListener
import app.dispatch6.SurfaceRequestInfo
import app.dispatch6.TransformationInfo
import app.disposable.DisposableSetter
import app.emitter.ResultCallback
import app.firmware.ScanContext
import app.forward.CompletionForwarder
import app.futures.CallbackRegistrar
import app.futures.CameraCallback
import app.futures.DeferredSurface
import app.listener.CancelableTask
import app.media2.CaptureResultListener
import app.media2.PreviewState
import app.media2.PreviewStatus
import app.media2.PreviewSurfaceView
import app.ota.CancelAction
import app.permission.ErrorFactory
import app.rxutil.ComputationScheduler
import app.scan.ConnectTask
import app.transfer.ProgressCallback
import app.transfer.TransferListener
import app.util.TaggedDispatcher
import app.util3.FailureResult
import app.util3.SharedState
import app.util3.TaskListener
import com.google.common.util.concurrent.ListenableFuture
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef

class MultiActionHandler(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : CameraCallback, PreviewListener, ProgressCallback, TransferListener, TaskListener {

    /**
     * Builds the kind-0 layout read by submitListener: the surface future, the executor its
     * listeners run on, and the surface list echoed in the returned tag.
     */
    constructor(surfaceFuture: DeferredSurface, executor: Executor2, surfaces: List<*>) : this(0, surfaceFuture, executor, surfaces)

    /**
     * Expects a CaptureSessionState, a session config and a CameraDevice in the three slots, and
     * the resolved surfaces as input; returns the opener's future, or a FailureResult when the
     * state forbids opening or the request build throws.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        val session = first as CaptureSessionState
        val sessionConfig = second as JalleRenError
        val cameraDevice = third as CameraDevice
        val surfaces = input as List<*>
        // The state check, surface map rebuild and state change happen under one lock, so another
        // holder of the lock sees either the old state or the fully prepared one.
        synchronized(session.lock) {
            val stateIndex = Arrays2.stateIndex(session.state)
            // State indices 0, 1 and 4 end in the IllegalStateException at the bottom, 2 opens the
            // session, and any other index gets a CancellationException.
            if (stateIndex != 0 && stateIndex != 1) {
                if (stateIndex == 2) {
                    // Pairs by position: surfaces[i] becomes the value for configuredSurfaces[i],
                    // so two resolved surfaces yield two map entries, and configuredSurfaces needs
                    // at least surfaces.size entries.
                    session.surfaceMap.clear()
                    for (i in 0 until surfaces.size) {
                        session.surfaceMap.put(session.configuredSurfaces[i], surfaces[i] as Surface)
                    }
                    // The state changes before the open request is issued, still inside the lock.
                    session.state = 4
                    CameraUtils.logDebug("CaptureSession", "Opening capture session.")
                    val stateCallback = session.stateCallback
                    val sessionCallbacks = sessionConfig.stateCallbacks
                    // The session's own callback and a group of the config's callbacks are nested
                    // into one callback handed to the opener below.
                    val callbackList = Arrays.asList<StateCallback>(stateCallback, SurfaceGroup(1, sessionCallbacks))
                    val combinedCallback = SurfaceGroup(2, callbackList)
                    CaptureOptions.token
                    val captureConfig = sessionConfig.captureConfig
                    val options = captureConfig.options
                    val captureOptions = CaptureOptions(3, options)
                    val surfaceSet = HashSet<Any?>()
                    MutableOptionSet.create()
                    val callbacks = ArrayList<Any?>()
                    MutableTagMap.create()
                    // The capture config's surfaces go into a set, so a surface listed twice is
                    // kept once in the session-parameter request.
                    surfaceSet.addAll(captureConfig.surfaces)
                    val mutableOptions = MutableOptionSet.from(captureConfig.options)
                    val templateType = captureConfig.templateType
                    callbacks.addAll(captureConfig.callbacks)
                    val repeatingSurface = captureConfig.repeatingSurface
                    // Tags are copied key by key into a new map, so later edits to this copy leave
                    // the config's tag map unchanged.
                    val copiedTags = ArrayMap<String, Any?>()
                    val tags = captureConfig.tags
                    for (key in tags.tagValues.keys) {
                        copiedTags.put(key, tags.tagValues[key])
                    }
                    val mutableTags: TagMap = MutableTagMap(copiedTags)
                    val postviewEnabled = captureConfig.postviewEnabled
                    // Stays empty unless reuse is enabled on API 35 or higher, in which case
                    // grouped output configs are matched to the current surface map.
                    var matchedConfigs: Map<OutputSpec, OutputConfigHolder> = HashMap()
                    // On API 35+ existing output configurations may be reused for the new session
                    if (session.reuseOutputConfigs && Build.VERSION.SDK_INT >= 35) {
                        matchedConfigs = CaptureSessionState.mergeOutputConfigs(
                            CaptureSessionState.groupOutputConfigs(sessionConfig.outputConfigs),
                            session.surfaceMap
                        )
                    }
                    val outputConfigs = ArrayList<OutputConfigHolder>()
                    val idKey = CaptureOptions.idKey
                    // The camera id read from the options is passed to createOutputConfig for
                    // every output that is not reused.
                    val cameraId = (captureOptions.config as ConfigReader).retrieve(idKey, null) as String?
                    for (outputSpec in sessionConfig.outputConfigs) {
                        // Each output spec takes a matched config when reuse applies, otherwise
                        // null, which forces a new config below.
                        var outputConfig: OutputConfigHolder? = if (session.reuseOutputConfigs && Build.VERSION.SDK_INT >= 35) {
                            matchedConfigs[outputSpec]
                        } else {
                            null
                        }
                        // Only newly created configs get a stream use case, and only when the
                        // spec's surface has an entry in streamUseCases; a reused config keeps
                        // whatever it already had.
                        if (outputConfig == null) {
                            outputConfig = session.createOutputConfig(outputSpec, session.surfaceMap, cameraId)
                            if (session.streamUseCases.containsKey(outputSpec.surface)) {
                                val streamUseCase = session.streamUseCases[outputSpec.surface] as Long
                                outputConfig.impl.setStreamUseCase(streamUseCase)
                            }
                        }
                        // The result list follows the order of sessionConfig.outputConfigs.
                        outputConfigs.add(outputConfig)
                    }
                    // The wrapped configs are unwrapped before being given to the session builder.
                    val platformConfigs = CaptureSessionState.unwrapOutputConfigs(outputConfigs)
                    val opener = session.opener
                    // Set on the opener before the builder and open call, so the combined callback
                    // is in place when the session reports its state.
                    opener.sessionStateCallback = combinedCallback
                    val openedCallback = SessionOpenedCallback(1, opener)
                    val executor = opener.executor
                    val sessionBuilder = SessionBuilder(platformConfigs, executor, openedCallback)
                    // Reprocessing sessions need the input configuration
                    if (sessionConfig.captureConfig.templateType == 5) {
                        val inputConfiguration = sessionConfig.inputConfiguration
                        if (inputConfiguration != null) {
                            val inputConfig = InputConfigurationHolder.wrap(inputConfiguration)
                            sessionBuilder.impl.setInputConfiguration(inputConfig)
                        }
                    }
                    try {
                        CaptureSetup.marker
                        // The request is built from fresh copies of the surfaces, options,
                        // callbacks and tags.
                        val surfaceList = ArrayList<Any?>(surfaceSet)
                        val optionSet = OptionSet.from(mutableOptions)
                        val callbackCopy = ArrayList<Any?>(callbacks)
                        TagMap.empty
                        val tagCopy = ArrayMap<String, Any?>()
                        for (key in mutableTags.tagValues.keys) {
                            tagCopy.put(key, mutableTags.tagValues[key])
                        }
                        val tagMap = TagMap(tagCopy)
                        val request = CameraUtils.buildRequest(
                            CaptureSetup(surfaceList, optionSet, templateType, postviewEnabled, callbackCopy, repeatingSurface, tagMap, null),
                            cameraDevice,
                            session.templateParams
                        )
                        // A null request leaves the builder without session parameters and the
                        // open continues.
                        if (request != null) {
                            sessionBuilder.impl.setSessionParameters(request)
                        }
                    } catch (e: CameraAccessException) {
                        // Only CameraAccessException is turned into a FailureResult; other
                        // exceptions from the build propagate out of apply.
                        return FailureResult(1, e)
                    }
                    // The configured surfaces are passed along with the builder that holds the
                    // platform output configs.
                    return session.opener.openCaptureSession(cameraDevice, sessionBuilder, session.configuredSurfaces)
                }
                // A state index of 4 skips this branch and falls through to the
                // IllegalStateException below.
                if (stateIndex != 4) {
                    return FailureResult(
                        1,
                        CancellationException("openCaptureSession() not execute in state: " + Arrays2.stateName(session.state))
                    )
                }
            }
            return FailureResult(
                1,
                IllegalStateException("openCaptureSession() should not be possible in state: " + Arrays2.stateName(session.state))
            )
        }
    }

    /**
     * With kind 0, links the surface future and the completer in both directions and returns a tag
     * naming the surface list; any other kind registers a capture-result listener and returns a
     * fixed tag.
     */
    override fun submitListener(completer: CallbackRegistrar): Any? {
        when (kind) {
            0 -> {
                val surfaceFuture = first as DeferredSurface
                // Runs when the completer's cancel signal fires; a null signal means no
                // cancellation link is made.
                val canceller = FutureCanceller(11, surfaceFuture)
                val executor = second as Executor2
                val cancelSignal = completer.cancelSignal
                cancelSignal?.addListener(canceller, executor)
                val forwarder = CompletionForwarder(7, completer)
                // Completion of the surface future is forwarded to the completer on the same
                // executor used for the cancel link.
                surfaceFuture.addListener(SharedState(0, surfaceFuture, forwarder), executor)
                return "surfaceList[" + (third as List<*>) + "]"
            }

            else -> {
                val panelState = second as InstrumentPanelState
                val resultListener = CaptureResultListener(completer, panelState)
                // The listener is kept in the caller's list as well as registered, so the caller
                // can reach it later.
                @Suppress("UNCHECKED_CAST")
                (third as ArrayList<Any?>).add(resultListener)
                // Registration uses the shared ApiRequests instance.
                panelState.register(ApiRequests.sharedInstance(), resultListener)
                return "waitForCaptureResult"
            }
        }
    }

    /**
     * Clears the shared reference only while it still holds this handler's preview state, then
     * cancels that state's pending future and detaches it from the camera state.
     */
    fun cancelAndReset() {
        val activeState = ((first as TaggedDispatcher).payload as PreviewView).g
        var previewState: PreviewState
        // The loop retries a failed compareAndSet while the reference still equals this state; if
        // it now holds another state, the loop ends without clearing or setting IDLE.
        do {
            previewState = second as PreviewState
            if (activeState.compareAndSet(previewState, null)) {
                previewState.setStatus(PreviewStatus.IDLE)
                break
            }
        } while (activeState.get() === previewState)
        // The pending future is cancelled even when the clear above lost its race.
        val pendingFuture = previewState.pendingFuture
        if (pendingFuture != null) {
            // Passing false lets a running task finish without interruption; the field is nulled
            // so the future is not cancelled again.
            pendingFuture.cancel(false)
            previewState.pendingFuture = null
        }
        (third as SettingsStateCopy).cameraState().removeObserver(previewState)
    }

    /**
     * Copies every field of the new transformation info, plus the request resolution and camera
     * facing, into the preview transform before refreshing the view.
     */
    override fun onTransformationChanged(transformation: TransformationInfo) {
        val dispatcher = first as TaggedDispatcher
        CameraUtils.logDebug("PreviewView", "Preview transformation info updated. " + transformation)
        // A lensFacing value of 0 is what this code counts as a front camera.
        val isFrontCamera = (second as SettingsStateCopy).cameraInfo().lensFacing() == 0
        val previewView = dispatcher.payload as PreviewView
        val resolution = (third as SurfaceRequestInfo).resolution
        val previewTransform = previewView.d
        CameraUtils.logDebug(
            "PreviewTransform",
            "Transformation info set: " + transformation + " " + resolution + " " + isFrontCamera
        )
        previewTransform.cropRect = transformation.cropRect
        previewTransform.rotationDegrees = transformation.rotationDegrees
        previewTransform.targetRotation = transformation.targetRotation
        // Read back after assignment, so the branch below tests the value just stored.
        val targetRotation = previewTransform.targetRotation
        previewTransform.resolution = resolution
        previewTransform.frontCamera = isFrontCamera
        previewTransform.hasCameraTransform = transformation.hasCameraTransform
        previewTransform.sensorToBufferTransform = transformation.sensorToBufferTransform
        // A target rotation of -1 always sets the flag to true; otherwise it is true only when the
        // current implementation is a PreviewSurfaceView.
        if (targetRotation != -1) {
            val implementation = previewView.b
            previewView.e = implementation is PreviewSurfaceView
        } else {
            previewView.e = true
        }
        // Called only after all transform fields and the flag have been updated.
        previewView.a()
    }

    /**
     * Builds a DfuState around the app-specific Downloads directory, listens to its events, then
     * starts an upgrade from the file and ties that subscription to the callback.
     */
    override fun saveToDownloads(callback: ResultCallback) {
        val scanContext = first as ScanContext
        val featureSource = second as FeatureSource
        val file = third as File
        val supported = featureSource.isSupported()
        val bluetoothHelper = scanContext.bluetoothHelper
        val directory = Environment.DIRECTORY_DOWNLOADS
        val application = bluetoothHelper.application
        // May be null when external storage is unavailable; the value is passed to DfuState as is.
        val externalFilesDir = application.getExternalFilesDir(directory)
        val preferences = bluetoothHelper.preferences
        val dfuState = DfuState(application, preferences, bluetoothHelper, supported, externalFilesDir)
        val callbackAdapter = CallbackAdapter(23, scanContext)
        val errorHandler = ComputationScheduler.defaultErrorHandler
        val emptyAction = ComputationScheduler.emptyAction
        // The event listener is attached before the upgrade starts, so events from the start of
        // the upgrade reach the callback adapter.
        val subscription = dfuState.events.listen(callbackAdapter, errorHandler, emptyAction)
        val uriFromFile = Uri.fromFile(file)
        val upgrade = DfuState.startUpgrade(dfuState, 6, uriFromFile, 0.toByte(), 0, 24)
        // Both subscribers get the event subscription, the state and the callback, so either
        // outcome can reach them.
        val connectTask = ConnectTask(1, subscription, dfuState, callback)
        val workRequest = WorkRequestBase(22, subscription, dfuState, callback, false)
        // The upgrade subscription is handed to the callback through DisposableSetter.
        DisposableSetter.set(callback, upgrade.subscribe(connectTask, workRequest))
    }

    /**
     * Refuses to start when a DfuService is already running; otherwise registers a progress
     * listener, configures and starts the Nordic DFU service, and gives the emitter a cancel
     * action.
     */
    override fun startDfuService(emitter: CancelableTask) {
        val dfuProcess = first as ContextDfuProcess
        val device = second as BluetoothDevice
        val file = third as File
        val serviceName = DfuService::class.java.name
        val context = dfuProcess.appContext
        val activityManager = context.getSystemService("activity") as ActivityManager

        // A DFU service that is already running cannot be started again
        for (info in activityManager.getRunningServices(Int.MAX_VALUE)) {
            // A match fails the emitter and returns before any listener is registered.
            if (serviceName == info.service.className) {
                ErrorCodes.baseCode
                emitter.fail(ErrorFactory.createError(2147483646, 6))
                return
            }
        }

        // Shared with the progress listener, which sets and reads it while the service reports
        // progress.
        val progressFlag = BooleanRef()
        val progressListener = DfuProgressListener(emitter, progressFlag)
        // Registered before the service starts, so early progress events are not missed.
        DfuServiceListenerHelper.registerProgressListener(context, progressListener)
        val sdkInt = Build.VERSION.SDK_INT
        // Packet receipt notifications are enabled only below API 23, with a value of 12.
        val initiator = DfuServiceInitiator(device.address)
            .setDeviceName(device.name)
            .setKeepBond(false)
            .setForceDfu(false)
            .setPacketsReceiptNotificationsEnabled(sdkInt < 23)
            .setPacketsReceiptNotificationsValue(12)
            .setPrepareDataObjectDelay(400L)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        // With a null URI the file's absolute path is the zip source.
        initiator.setZip(null, file.getAbsolutePath())
        // From API 26 the service runs in the foreground, which needs a notification channel
        // created first.
        if (sdkInt >= 26) {
            DfuServiceInitiator.createDfuNotificationChannel(context)
            initiator.setForeground(true)
        }
        initiator.setDisableNotification(true)
        val controller: DfuServiceController = initiator.start(context, DfuService::class.java)
        // The cancel action holds the process, listener and controller, so cancelling can reach
        // the running service and the registered listener.
        emitter.setCancelAction(CancelAction(2, dfuProcess, progressListener, controller))
    }
}
