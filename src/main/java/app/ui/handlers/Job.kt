/*
 * Runs one action chosen by the integer kind, casting first and second to the pair of types that
 * branch expects. The kinds cover several areas: WebView media-permission requests, dialog and
 * web-view navigation, keyboard display, still-capture callbacks, deferrable-surface teardown,
 * camera-provider setup, a JSON POST, and surface provisioning for single and dual preview
 * renderers. Job keeps no state of its own and only changes the objects it is given. Kinds 10 and
 * 12 create new Jobs of kind 15 and 14 and post them to the picture request's callback executor,
 * so success and failure reach the capture callback later on that executor. If first or second
 * does not match the kind, the first cast in that branch throws ClassCastException.
 */
package app.ui.handlers

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Build
import android.util.Size
import android.view.Surface
import android.view.inputmethod.InputMethodManager
import android.webkit.PermissionRequest
import android.widget.EditText
import android.widget.FrameLayout
import androidx.camera.lifecycle.c_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.callback.ReleaseCallback
import app.capture.CaptureCallbackHolder
import app.capture.CaptureManager
import app.capture.CaptureRequestTracker
import app.capture.PictureRequest
import app.capture.PictureResultTask
import chat.BoundBean
import app.concurrent.CancellableFuture
import app.concurrent.ResultCompleter
import app.connectivity.ImageResult
import app.data.dao.DialogScope
import app.data.dao.TaskBinding
import app.disclosure.PermissionRequestDialog
import app.dispatch3.Dispatcher
import app.dispatch6.CameraEvent
import app.dispatch6.CaptureFailure
import app.dispatch6.CloseHandle
import app.dispatch6.ImageFrame
import app.dispatch6.LensSelector
import app.dispatch6.SurfaceOutputEvent
import app.dispatch6.SurfaceRequestHandler
import app.dispatch6.SurfaceRequestInfo
import app.download.AppInitializer
import app.download.CoroutineUtils
import app.dualpreview.DualSurfaceResultListener
import app.dualpreview.PreviewHolder
import app.future.ResultFuture
import app.gl.SurfaceUtil
import app.log.AppLogger
import timber.log.Timber
import app.logutil.LogUtils
import app.mode.RemindType
import app.output.OutputResults
import app.permission.PermissionChecker
import app.permission.state.PermissionState
import app.preview.PreviewController
import app.preview.PreviewListener
import app.preview.PreviewSurfaceRequest
import app.preview.SurfaceResultListener
import app.session.DeferrableSurface
import app.session.ImageAnalyzerCallback
import app.session.LiveDataObserver
import app.session.ObservableResult
import app.swipe.FunctionWrapper
import app.ui.camera.ViewTask
import app.ui.input.ContextHolder
import app.util.consumer.ResultConsumer
import app.util3.DbUtil
import com.bumptech.glide.manager.t_2
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversBean
import com.pritezo.melritec.pro.ui.CommonWebFragment
import com.pritezo.melritec.pro.ui.MainActivity
import com.pritezo.melritec.pro.ui.VideoPlayerActivity
import com.pritezo.melritec.pro.ui.WebViewFragment
import com.pritezo.melritec.pro.ui.camera.CameraFragment
import com.pritezo.melritec.pro.ui.settings.LoversDialogFactory
import com.pritezo.melritec.pro.ui.widget.CountDownView
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

// A single Runnable that performs one of several actions, selected by kind.
class Job(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    /**
     * Builds a kind 1 job. The map becomes first and the fragment second, which is the order
     * branch 1 casts them in.
     */
    constructor(outer: CommonWebFragment, params: Map<String?, Any?>) : this(
        1,
        params,
        outer
    )

    /**
     * Any kind outside 0 to 28 falls through to the else branch, so an unknown kind is treated as
     * a dual-preview surface request rather than being rejected.
     */
    override fun run() {
        when (kind) {
            // Kind 0 either grants a WebView media request right away for resources whose Android
            // permission is already held, or parks the request on the fragment and starts a
            // permission launcher, leaving the final grant or deny to whatever handles that
            // launcher's result.
            0 -> {
                val request = first as PermissionRequest
                val webFragment = second as CommonWebFragment
                val resources = request.resources
                val wantsAudio = resources.contains("android.webkit.resource.AUDIO_CAPTURE")
                val resources1 = request.resources
                val wantsVideo = resources1.contains("android.webkit.resource.VIDEO_CAPTURE")
                // A request that asks for neither audio nor video capture is denied at once, and
                // no fragment state is touched.
                if (!wantsAudio && !wantsVideo) {
                    request.deny()
                } else {
                    // The flag is set before any outcome is known, so it is true even when the
                    // request is granted immediately.
                    webFragment.mediaPermissionRequested = true
                    // A check result equal to 0 counts as the permission being held.
                    val hasAudioPermission = (PermissionChecker.check(
                        webFragment.requireContext(),
                        "android.permission.RECORD_AUDIO"
                    ) == 0)
                    val hasVideoPermission = (PermissionChecker.check(
                        webFragment.requireContext(),
                        "android.permission.CAMERA"
                    ) == 0)
                    if (wantsAudio && wantsVideo) {
                        val grantedList = ArrayList<String?>()
                        if (hasAudioPermission) {
                            grantedList.add("android.webkit.resource.AUDIO_CAPTURE")
                        }
                        if (hasVideoPermission) {
                            grantedList.add("android.webkit.resource.VIDEO_CAPTURE")
                        }
                        // If either permission is missing, grantedList is built but not used:
                        // nothing is granted yet, both resources are stored as pending, and only
                        // the missing permissions are requested. Example: audio is held and camera
                        // is not, so deniedList is [CAMERA] while pendingResources still lists
                        // both capture resources.
                        if (!hasAudioPermission || !hasVideoPermission) {
                            webFragment.pendingRequest = request
                            webFragment.pendingResources = arrayOf<String?>(
                                "android.webkit.resource.AUDIO_CAPTURE",
                                "android.webkit.resource.VIDEO_CAPTURE"
                            )
                            val deniedList = ArrayList<String?>()
                            if (!hasAudioPermission) {
                                deniedList.add("android.permission.RECORD_AUDIO")
                            }
                            if (!hasVideoPermission) {
                                deniedList.add("android.permission.CAMERA")
                            }
                            webFragment.mediaPermissionsLauncher.launch(deniedList.toTypedArray<String?>(), null)
                        } else {
                            // This is reached only when both permissions are held, so grantedList
                            // holds both capture resources here.
                            request.grant(grantedList.toTypedArray<String?>())
                        }
                    } else if (wantsAudio) {
                        // The audio-only and video-only branches work the same way: they grant the
                        // single resource if its permission is held, and otherwise park the
                        // request with only that resource pending and start the matching
                        // single-permission launcher.
                        if (hasAudioPermission) {
                            request.grant(arrayOf<String?>("android.webkit.resource.AUDIO_CAPTURE"))
                        } else {
                            webFragment.pendingRequest = request
                            webFragment.pendingResources = arrayOf<String?>("android.webkit.resource.AUDIO_CAPTURE")
                            webFragment.audioPermissionLauncher.launch("android.permission.RECORD_AUDIO", null)
                        }
                    } else if (wantsVideo) {
                        if (hasVideoPermission) {
                            request.grant(arrayOf<String?>("android.webkit.resource.VIDEO_CAPTURE"))
                        } else {
                            webFragment.pendingRequest = request
                            webFragment.pendingResources = arrayOf<String?>("android.webkit.resource.VIDEO_CAPTURE")
                            webFragment.cameraPermissionLauncher.launch("android.permission.CAMERA", null)
                        }
                    }
                }
            }
            // Kind 1 passes the result map to AppLogger under the event name "dietResult" together
            // with the fragment's web view wrapper. The map is supplied through the secondary
            // constructor.
            1 -> {
                val result = first as Map<String?, Any?>
                val webFragment = second as CommonWebFragment
                AppLogger.logEvent(
                    webFragment.viewBind.webViewWrapper,
                    "dietResult",
                    result
                )
            }
            // Kind 2 turns a BoundBean reply into a dialog and, when the reply is an agreement,
            // also saves the partner as a LoversBean.
            2 -> {
                val boundBean = first as BoundBean
                val mainActivity = second as MainActivity
                val loverFrom = boundBean.loverFrom
                // loverFrom may be null. In that case every field is null and the dialog is still
                // built and may still be shown.
                val identityId: String? = loverFrom?.identityId
                val nickname: String? = loverFrom?.nickname
                val avatar: String? = loverFrom?.avatar
                val isAgree = boundBean.isAgree
                // The dialog is created before the isAgree check, so it is shown whether the reply
                // agrees or not.
                val dialog = LoversDialogFactory.newInstance(isAgree, identityId, nickname, avatar)
                if (isAgree) {
                    val uid: Int? = loverFrom?.uId
                    // The first argument and the empty string are fixed values. Every other field
                    // comes from loverFrom.
                    val bean = LoversBean(
                        1,
                        uid,
                        loverFrom?.identityId,
                        loverFrom?.userName,
                        loverFrom?.nickname,
                        "",
                        loverFrom?.avatar
                    )
                    // saveLover runs in a coroutine tied to the activity's lifecycle. It is
                    // cancelled if that lifecycle is destroyed, and it may still be running when
                    // the dialog appears.
                    mainActivity.lifecycleScope.launch {
                        mainActivity.saveLover(bean)
                    }
                }
                AppInitializer.ensureInitialized()
                // The check is made on the application's current activity, but Task(1, dialog) is
                // posted to mainActivity's UI thread. If the current activity is not a
                // FragmentActivity, the dialog is dropped without notice.
                if (MyApplication.getCurrentActivity() is FragmentActivity) {
                    mainActivity.runOnUiThread(Task(1, dialog))
                }
            }
            // Kind 3 opens VideoPlayerActivity with a URL made by appending videoId and ".mp4" to
            // a fixed base path. A null id puts the text "null" into the path.
            3 -> {
                val webFragment = first as WebViewFragment
                val videoId = second as String?
                val intent = Intent().setClass(webFragment.requireContext(), VideoPlayerActivity::class.java)
                intent.putExtra(
                    "url",
                    "https://media.example/oss/static/app/faq/video/" + videoId + ".mp4"
                )
                webFragment.startActivity(intent)
                // If the web view has history, Task(2, webFragment) is posted to the view's queue
                // so it runs after the current work. Otherwise the page is replaced with
                // about:blank.
                if (webFragment.viewBind.webViewWrapper.canGoBack()) {
                    webFragment.viewBind.webViewWrapper.post(Task(2, webFragment))
                } else {
                    webFragment.viewBind.webViewWrapper.loadUrl("about:blank")
                }
            }
            // Kind 4 asks the input method service to show the keyboard for the EditText. Only if
            // showSoftInput returns false does it fall back to toggleSoftInput. A null service
            // skips both calls.
            4 -> {
                val inputMethodManager = PermissionChecker.getService(
                    (first as ContextHolder).requireContext()
                ) as InputMethodManager?
                if (inputMethodManager != null && !inputMethodManager.showSoftInput(second as EditText?, 1)) {
                    inputMethodManager.toggleSoftInput(2, 1)
                }
            }
            // Kinds 5 and 7 both hand an event to the ImageAnalyzerCallback's dispatch. The only
            // difference is the event's type: t_2 here, CameraEvent in kind 7.
            5 -> {
                val event = first as t_2
                (second as ImageAnalyzerCallback).dispatch(event)
            }
            // Kind 6 always releases the first handle and releases the second only when it is
            // non-null. A null first handle fails at the cast.
            6 -> {
                val handle = first as CloseHandle
                val otherHandle = second as CloseHandle?
                handle.release()
                otherHandle?.release()
            }
            7 -> {
                val cameraEvent = first as CameraEvent
                (second as ImageAnalyzerCallback).dispatch(cameraEvent)
            }
            8 -> {
                val requestHandler = first as SurfaceRequestHandler
                val surfaceRequest = second as SurfaceRequestInfo
                requestHandler.onSurfaceRequested(surfaceRequest)
            }
            // Kinds 9 to 12 are capture callbacks on the request held by the
            // CaptureCallbackHolder. Each asserts the main thread, does nothing further once the
            // request is aborted, and passes the outcome to the picture request's callbackExecutor
            // so that user callbacks run there.
            9 -> {
                val request = (first as CaptureCallbackHolder).request
                RemindType.checkMainThread()
                val image = second as ImageFrame?
                if (request.isAborted) {
                    image!!.close()
                } else {
                    // Throws if the capture completer's future is not yet done, which enforces the
                    // order in which image and final-result callbacks arrive.
                    CoroutineUtils.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        request.captureCompleter.future.isDone()
                    )
                    // The request is marked finished before its result is dispatched, and kinds 10
                    // and 12 do the same.
                    request.onCaptureFinished()
                    val pictureRequest = request.pictureRequest
                    // PictureResultTask gets the selector 1 with an ImageFrame here. Kind 11 uses
                    // 2 with a Bitmap.
                    pictureRequest.callbackExecutor.execute(PictureResultTask(pictureRequest, image, 1))
                }
            }
            // Kind 10 is the saved-output path. Its result reaches the callback through a chained
            // kind 15 Job run on the callback executor.
            10 -> {
                val request = (first as CaptureCallbackHolder).request
                RemindType.checkMainThread()
                if (!request.isAborted) {
                    CoroutineUtils.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        request.captureCompleter.future.isDone()
                    )
                    request.onCaptureFinished()
                    val pictureRequest = request.pictureRequest
                    pictureRequest.callbackExecutor.execute(Job(15, pictureRequest, second as OutputResults?))
                }
            }
            // Kind 11 delivers a bitmap. Unlike kinds 9, 10 and 12, it neither checks the
            // completer nor calls onCaptureFinished.
            11 -> {
                val request = (first as CaptureCallbackHolder).request
                RemindType.checkMainThread()
                if (!request.isAborted) {
                    val pictureRequest = request.pictureRequest
                    pictureRequest.callbackExecutor.execute(PictureResultTask(pictureRequest, second as Bitmap?, 2))
                }
            }
            // Kind 12 is the failure path. The CaptureFailure reaches the callback through a
            // chained kind 14 Job.
            12 -> {
                val request = (first as CaptureCallbackHolder).request
                RemindType.checkMainThread()
                if (!request.isAborted) {
                    CoroutineUtils.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        request.captureCompleter.future.isDone()
                    )
                    request.onCaptureFinished()
                    val captureFailure = second as CaptureFailure
                    RemindType.checkMainThread()
                    val pictureRequest = request.pictureRequest
                    pictureRequest.callbackExecutor.execute(Job(14, pictureRequest, captureFailure))
                }
            }
            // Kind 13 removes the tracker from the capture manager's active requests.
            13 -> {
                val activeRequests = (first as CaptureManager).activeRequests
                val request = second as CaptureRequestTracker
                activeRequests.remove(request)
            }
            // Kind 14 runs on the callback executor after kind 12 and reports the failure through
            // onError. A missing callback throws IllegalStateException instead.
            14 -> {
                val captureCallback = (first as PictureRequest).callback
                    ?: throw IllegalStateException("One and only one callback is allowed.")
                captureCallback.onError(second as CaptureFailure)
            }
            // Kind 15 runs after kind 10. requireNonNull throws NullPointerException if the
            // callback or the results are null, and the callback's owner must be a CameraFragment
            // or the cast fails.
            15 -> {
                val captureCallback = Objects.requireNonNull((first as PictureRequest).callback)
                val outputResults = Objects.requireNonNull(second as OutputResults?)
                val captureFragment = captureCallback.owner as CameraFragment
                // The sound and the delayed view task happen only while the fragment has a view.
                // Logging and onPhotoSaved still run without one.
                if (captureFragment.getView() != null) {
                    val countDownView: CountDownView = captureFragment.viewBind.countDownView
                    // Plays the go sound at full volume on both channels, with priority 0, no loop
                    // and normal rate.
                    countDownView.soundPool.play(
                        countDownView.goSoundId,
                        1.0f,
                        1.0f,
                        0,
                        0,
                        1.0f
                    )
                    // On API 23 and above, ViewTask(root, 0) is posted to the root layout to run
                    // 100 ms later.
                    if (Build.VERSION.SDK_INT >= 23) {
                        val root: FrameLayout = captureFragment.viewBind.root
                        root.postDelayed(ViewTask(root, 0), 100)
                    }
                }
                // savedUri is appended to the log message, and a null Uri appears as the text
                // "null".
                val logger = Timber.Forest
                logger.info(
                    LogUtils.taggedMessage(logger, "Camera", "Photo capture succeeded: ")
                        .append(outputResults.savedUri as Uri?).toString()
                )
                // onPhotoSaved is passed as a block to b on the fragment's lifecycleScope.
                captureFragment.lifecycleScope.b {
                    captureFragment.onPhotoSaved()
                }
            }
            // Kind 16 waits for the surface's termination future. On success it decrements the
            // global total count and logs it together with the current used count.
            16 -> {
                val deferrableSurface = first as DeferrableSurface
                val stackTrace = second as String?
                try {
                    // get() blocks until termination completes, so this job has to run on a thread
                    // that is allowed to wait.
                    deferrableSurface.terminationFuture.get()
                    deferrableSurface.logCounts(
                        DeferrableSurface.totalCount.decrementAndGet(),
                        DeferrableSurface.usedCount.get(),
                        "Surface terminated"
                    )
                } catch (exception: Exception) {
                    // On failure, totalCount is not decremented. The creation stack trace is
                    // logged, and an IllegalArgumentException wrapping the cause is thrown while
                    // the lock is held, so closed and useCount are read as one consistent
                    // snapshot.
                    DbUtil.logError(
                        "DeferrableSurface",
                        "Unexpected surface termination for $deferrableSurface\nStack Trace:\n$stackTrace"
                    )
                    synchronized(deferrableSurface.lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                deferrableSurface,
                                deferrableSurface.closed,
                                deferrableSurface.useCount
                            ),
                            exception
                        )
                    }
                }
            }
            17 -> {
                ((first as TaskBinding).liveData as LiveData<*>).i(second as LiveDataObserver?)
            }
            // Kind 18 delivers the result's value only while the observer's active flag is set, so
            // results that arrive after deactivation are dropped.
            18 -> {
                val observer = first as LiveDataObserver
                if (observer.active.get()) {
                    val result = second as ObservableResult
                    observer.target.onNewData(result.value)
                }
            }
            // Kind 19 reads the provider future only while the fragment still has a view.
            // Otherwise the cameraProvider and lens state stay as they were.
            19 -> {
                val fragment = first as CameraFragment
                val providerFuture = second as ResultFuture<*>
                if (fragment.getView() != null) {
                    val processCameraProvider = providerFuture.get() as c_2?
                    fragment.cameraProvider = processCameraProvider
                    // The back selector is tried first. If f is false for it, the front selector
                    // is tried, and if f is false for both, the branch throws
                    // IllegalStateException without binding.
                    if (processCameraProvider != null && processCameraProvider.f(LensSelector.DEFAULT_BACK_CAMERA)) {
                        fragment.viewBind.imgFacing.setImageResource(R.drawable.global_img_camera_face)
                        fragment.lensFacing = 1
                    } else {
                        val processCameraProvider2: c_2? = fragment.cameraProvider
                        if (processCameraProvider2 == null || !processCameraProvider2.f(LensSelector.DEFAULT_FRONT_CAMERA)) {
                            throw IllegalStateException("Back and front camera are unavailable")
                        }
                        fragment.viewBind.imgFacing.setImageResource(R.drawable.global_img_camera_back)
                        fragment.lensFacing = 0
                    }
                    // The facing toggle is enabled only when f returns true for both selectors. A
                    // null provider leaves it disabled.
                    fragment.viewBind.imgFacing.setEnabled(
                        fragment.cameraProvider?.f(LensSelector.DEFAULT_BACK_CAMERA) == true &&
                            fragment.cameraProvider?.f(LensSelector.DEFAULT_FRONT_CAMERA) == true
                    )
                    // bindCamera is called only after cameraProvider and lensFacing are both set,
                    // and it is not reached if the throw above happens.
                    fragment.bindCamera()
                }
            }
            // Kind 20 completes the completer with null first and then cancels the future with
            // interruption allowed.
            20 -> {
                (first as ResultCompleter<Any?>).set(null)
                (second as CancellableFuture<*>).cancel(true)
            }
            // Kinds 21 and 22 forward the nullable ImageResult unchanged to a ResultHandler and to
            // a FunctionWrapper.
            21 -> {
                val resultHandler = first as ResultHandler
                val imageResult = second as ImageResult?
                resultHandler.invoke(imageResult)
            }
            22 -> {
                (first as FunctionWrapper).invoke(second as ImageResult?)
            }
            // Kind 23 takes the tracker and permission state from the dialog scope and calls
            // handle with true and the dialog.
            23 -> {
                val scope = first as DialogScope
                val permissionRequestDialog = second as PermissionRequestDialog
                try {
                    val tracker = scope.tracker as AnalyticsTracker
                    (scope.state as PermissionState).handle(tracker, true, permissionRequestDialog)
                } catch (_: Exception) {
                    // Errors from the dialog callback are ignored.
                }
            }
            // Kind 24 sends json synchronously as a UTF-8 POST body, with 10-second connect and
            // read timeouts. Because it does network I/O, Android rejects it on the main thread.
            24 -> {
                val dispatcher = first as Dispatcher
                val json = second as String
                var connection: HttpURLConnection? = null
                try {
                    val url = URL("https://saas-api.gomore.club/api/firmware/key/get")
                    val urlConnection = url.openConnection() as HttpURLConnection
                    urlConnection.requestMethod = "POST"
                    urlConnection.connectTimeout = 10000
                    urlConnection.readTimeout = 10000
                    urlConnection.doInput = true
                    urlConnection.doOutput = true
                    urlConnection.useCaches = false
                    urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    urlConnection.setRequestProperty("Accept", "application/json")
                    // connection is assigned only after setup, so if openConnection or the cast
                    // throws, the finally block has nothing to disconnect.
                    connection = urlConnection
                    // use closes the writer and the output stream under it before the response
                    // code is read, which completes the request body.
                    OutputStreamWriter(urlConnection.outputStream, StandardCharsets.UTF_8).use { writer ->
                        writer.write(json)
                        writer.flush()
                    }

                    val code: Int = urlConnection.responseCode
                    // A 2xx code reads the normal stream and any other code reads the error
                    // stream. If the error stream is null, reading throws and the catch below
                    // reports the failure.
                    val stream = if (code in 200..299) urlConnection.inputStream else urlConnection.errorStream
                    // Lines are joined without separators.
                    val body =
                        BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8)).use { reader ->
                            val builder = StringBuilder()
                            while (true) {
                                val line = reader.readLine() ?: break
                                builder.append(line)
                            }
                            builder.toString()
                        }
                    if (code in 200..299) {
                        dispatcher.handleGomoreKeyResult(body)
                    } else {
                        val logger = Timber.Forest
                        logger.setTag("HttpClientUtil")
                        logger.warn("HTTP error code=$code, response=$body")
                        dispatcher.onError("http error: $code, $body")
                    }
                } catch (e: Exception) {
                    // Timeouts, I/O and URL failures all end up here. When the exception has no
                    // message, its toString is sent to onError instead.
                    val logger = Timber.Forest
                    logger.setTag("HttpClientUtil")
                    logger.warn("post error=$e")
                    dispatcher.onError(e.message ?: e.toString())
                } finally {
                    connection?.disconnect()
                }
            }
            // Kind 25 registers a preview listener on the controller.
            25 -> {
                val previewController = first as PreviewController
                previewController.listeners.add(second as PreviewListener)
            }
            // Kind 26 gets an output surface from the request on the GL executor, with a
            // ReleaseCallback bound to this controller and request. It registers the surface with
            // the renderer and stores it in outputSurfaces under the request.
            26 -> {
                val previewController = first as PreviewController
                val executor = previewController.glExecutor
                val surfaceRequest = second as PreviewSurfaceRequest
                val previewSurface = surfaceRequest.getSurface(
                    executor,
                    ReleaseCallback(1, previewController, surfaceRequest)
                )
                previewController.renderer.registerOutputSurface(previewSurface)
                previewController.outputSurfaces[surfaceRequest] = previewSurface
            }
            27 -> {
                val previewController = first as PreviewController
                // Kind 27 counts the new input surface before the texture exists, so the count is
                // already raised when provideSurface is called.
                previewController.inputSurfaceCount++
                val renderer = previewController.renderer
                SurfaceUtil.setEnabled(renderer.initialized, true)
                SurfaceUtil.close(renderer.glThread)
                val textureName: Int = renderer.textureName
                val texture = SurfaceTexture(textureName)
                val surfaceRequest = second as SurfaceRequestInfo
                val size: Size = surfaceRequest.resolution
                // The buffer size follows the requested resolution. For example, a 1920x1080
                // request produces 1920x1080 frames.
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                // The cancellation handler is an ActionJob of kind 16, not a Job, and it is
                // registered on the GL executor before the surface is provided.
                val cancellationJob = ActionJob(16, previewController, surfaceRequest)
                val executor = previewController.glExecutor
                surfaceRequest.addCancellationListener(executor, cancellationJob)
                surfaceRequest.provideSurface(
                    surface,
                    executor,
                    SurfaceResultListener(previewController, surfaceRequest, texture, surface)
                )
                // The frame listener is attached last, and its callbacks arrive on the
                // controller's GL handler.
                texture.setOnFrameAvailableListener(previewController, previewController.glHandler)
            }
            // Kind 28 reads the consumer from the AtomicReference when the job runs, so the event
            // goes to whichever consumer is set at that moment.
            28 -> {
                val surfaceRequest = first as PreviewSurfaceRequest
                ((second as AtomicReference<*>).get() as ResultConsumer<SurfaceOutputEvent>).accept(
                    SurfaceOutputEvent(surfaceRequest)
                )
            }
            else -> {
                // The else branch serves the dual-preview holder. It picks the primary or
                // secondary texture name from the request's isPrimary flag.
                val previewHolder = first as PreviewHolder
                // The count rises for both primary and secondary requests, before the surface is
                // created.
                previewHolder.inputSurfaceCount++
                val surfaceRequest: SurfaceRequestInfo = second as SurfaceRequestInfo
                val renderer = previewHolder.renderer
                SurfaceUtil.setEnabled(renderer.initialized, true)
                SurfaceUtil.close(renderer.glThread)
                val isPrimary = surfaceRequest.isPrimary
                val textureName = if (isPrimary) renderer.primaryTextureName else renderer.secondaryTextureName
                val texture = SurfaceTexture(textureName)
                val size: Size = surfaceRequest.resolution
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                val resultListener = DualSurfaceResultListener(
                    previewHolder,
                    texture,
                    surface
                )
                surfaceRequest.provideSurface(
                    surface,
                    previewHolder.glExecutor,
                    resultListener
                )
                // Both textures are stored, but only the secondary one gets a frame listener, so
                // frame-available callbacks for the holder come only from the secondary texture.
                if (isPrimary) {
                    previewHolder.primaryTexture = texture
                } else {
                    previewHolder.secondaryTexture = texture
                    texture.setOnFrameAvailableListener(
                        previewHolder,
                        previewHolder.glHandler
                    )
                }
            }
        }
    }
}
