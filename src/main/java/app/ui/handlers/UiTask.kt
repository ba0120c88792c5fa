/*
 * Runs one of many small UI, camera and navigation jobs as a Runnable. The job is picked by the
 * integer kind given at construction and applied to the untyped target, which each branch casts to
 * the type it expects. A kind paired with the wrong target fails with a ClassCastException inside
 * run. The one-argument constructor wraps a Kotlin function under kind 28, and any kind outside 0
 * to 28 falls to the branch that treats target as a VerificationListener. Kind 16 hands off to
 * startCamera.
 */
package app.ui.handlers

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.Toast
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.fragment.app.FragmentActivity
import app.camera.CaptureCallbackWrapper
import app.camera.NonBlockingAnalyzer
import app.camera.SurfaceReleaser
import app.camera.UseCaseNotifier
import app.camera2.Camera2Device
import app.camera2.DeviceStateCallback
import app.cameraimpl.CaptureRequestTracker
import app.capture.CaptureFutureHolder
import app.common.OutputHolder
import app.common.PendingJob
import app.common.SurfaceRegistry
import app.ernie.ErniePopup
import app.futures.SafeFuture
import app.insets.InsetsController
import app.insets.InsetsControllerApi23
import app.insets.InsetsControllerApi26
import app.preview.PreviewSurface
import app.preview.SurfaceMap
import app.preview.SurfaceProvider
import app.processing.SurfaceProcessor
import app.scheduler.DeviceTask
import app.session.PendingRequest
import app.system.AndroidUtils
import app.texture.TextureSurface
import app.ui.diet.DietInputFragment
import app.download.ContextHelper
import app.view.singleClick
import app.web.JsBridge
import app.widget.RefreshController
import com.android.mltcode.paycertification.call.VerificationListener
import com.github.rennelio.navi.databinding.LibNaviPoiInputSearchViewBinding
import com.github.rennelio.navi.widget.PoiInputItemView
import com.github.rennelio.navi.widget.PoiInputSearchView
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.ui.CommonWebFragment
import com.pritezo.melritec.pro.ui.WebViewFragment
import com.pritezo.melritec.pro.ui.camera.CameraActivity
import com.pritezo.melritec.pro.ui.camera.CameraFragment
import com.pritezo.melritec.pro.ui.settings.LoversAgreeOrRejectDialogFragment
import com.pritezo.melritec.pro.ui.sport.SportingActivity
import kotlin.jvm.functions.Function0

/**
 * 根据 [kind] 对 [target] 执行对应的任务
 */
internal class UiTask(
    private val kind: Int,
    private val target: Any,
) : Runnable {

    /**
     * Fixes kind to 28, so run simply invokes the function.
     */
    constructor(
        function: Function0<Unit>,
    ) : this(28, function)

    override fun run() {
        when (kind) {
            0 -> {
                val f = (target as CommonWebFragment)
                // The JS callback is touched only while the fragment is attached. The calls are
                // skipped if JsBridge has no callback, and otherwise run in this order: visible
                // true, visible false, then refresh.
                if (f.isAdded) {
                    JsBridge.get().appJsCallback?.setPageVisible(true)
                    JsBridge.get().appJsCallback?.setPageVisible(false)
                    JsBridge.get().appJsCallback?.refreshPage()
                }
            }

            1 -> {

                val fragment = target as LoversAgreeOrRejectDialogFragment
                ContextHelper.ensureInstance()
                val activity = MyApplication.currentActivity()
                // Requires the current activity to be a FragmentActivity; a null or any other
                // activity makes the cast throw.
                fragment.M(
                    (activity as FragmentActivity).supportFragmentManager,
                    "LoversAgreeOrRejectDialogFragment"
                )
            }

            2 -> {
                (target as WebViewFragment).viewBind.webViewWrapper.goBack()
            }

            3 -> {
                val activity = (target as SportingActivity)
                // Resumes only when the view model reports a current sport; otherwise nothing
                // happens.
                activity.viewModel.currentSport()?.let {
                    activity.resumeSport(it)
                }
            }

            4 -> {
                val fragment = target as DietInputFragment
                val inputMethod =
                    fragment.requireContext().getSystemService<InputMethodManager>()
                // A null InputMethodManager skips the request, and SHOW_IMPLICIT marks it as an
                // implicit request for the keyboard on the content field rather than an explicit
                // one from the user.
                inputMethod?.showSoftInput(
                    fragment.binding.etContent, InputMethodManager.SHOW_IMPLICIT
                )
            }

            5 -> {
                val holder = target as CaptureFutureHolder
                val completer = holder.completer
                // Completes the pending future with null once and clears the field, so a later run
                // of this task finds it null and does nothing.
                if (completer != null) {
                    completer.set(null)
                    holder.completer = null
                }
            }

            6 -> {
                val analyzer = target as NonBlockingAnalyzer
                // Under the analyzer's lock, clears the pending task and takes the cached image.
                // The cache is nulled before analyze, which still runs inside the lock, so the
                // same image is not handed over twice.
                synchronized(analyzer.lock) {
                    analyzer.pendingTask = null
                    val image = analyzer.cachedImage
                    if (image != null) {
                        analyzer.cachedImage = null
                        analyzer.analyze(image)
                    }
                }
            }

            7 -> (target as UseCaseNotifier).notifyState()

            8 -> {
                val tracker =
                    ((target as CaptureCallbackWrapper).listener as OutputHolder).callback as CaptureRequestTracker?
                if (tracker != null) {
                    val state = tracker.state
                    AndroidUtils.checkMainThread()
                    // Marks the request aborted only if it has neither completed nor already been
                    // aborted; a null tracker skips the whole step.
                    if (!state.completed && !state.aborted) {
                        state.aborted = true
                    }
                }
            }

            9 -> {
                val callback = target as DeviceStateCallback
                if (callback.device.state == 4) {
                    callback.device.finishClose(false)
                }
            }

            10 -> {
                val task = target as DeviceTask
                if ((task.device as Camera2Device).state == 9) {
                    (task.device as Camera2Device).openDevice()
                }
            }

            11 -> {
                (target as SafeFuture).cancel(true)
            }

            12 -> {
                (target as PoiInputItemView)
                    .a.editPoi.selectAll()
            }

            13 -> {
                val view = (target as PoiInputSearchView)
                val binding: LibNaviPoiInputSearchViewBinding = view.a
                // Swaps the start and destination entries. The start's info, text and focus are
                // read first, the start then takes the destination's values, and the destination
                // takes the saved ones.
                val firstPoiInfo = binding.poiStart.getPoiInfo()
                val firstText = binding.poiStart.getText()
                val hasFocus = binding.poiStart.a.editPoi.hasFocus()
                binding.poiStart.c(
                    binding.poiDest.getPoiInfo(),
                    binding.poiDest.getText()
                )
                binding.poiDest.c(firstPoiInfo, firstText)
                // hasFocus was read from the start field before the swap, so it decides which of
                // the two views gets the b(null) call.
                if (hasFocus) {
                    binding.poiDest.b(null)
                } else {
                    binding.poiStart.b(null)
                }
                view.c?.b()
                view.a()
                view.b.set(false)
            }

            14 -> {
                val camera = (target as CameraActivity)
                AndroidUtils.setDecorFitsSystemWindows(camera.window, false)
                val window = camera.window
                val fragmentContainer = camera.viewBind.fragmentContainer
                // Example: SDK 30 or above wraps window.insetsController; SDK 28 gets
                // InsetsControllerApi26, SDK 24 gets InsetsControllerApi23, and anything below 23
                // uses the base InsetsController with the window and fragment container.
                val sdk = Build.VERSION.SDK_INT
                // 按系统版本选择控制器实现
                val controller: InsetsController
                if (sdk >= 30) {
                    controller = InsetsController(window.insetsController)
                    controller.window = window
                } else {
                    controller = if (sdk >= 26) {
                        InsetsControllerApi26(window, fragmentContainer)
                    } else if (sdk >= 23) {
                        InsetsControllerApi23(window, fragmentContainer)
                    } else {
                        InsetsController(window, fragmentContainer)
                    }
                }
                controller.hide(7)
                controller.applyBehavior()
            }

            15 -> {
                val imageButton = target as ImageButton
                imageButton.invalidate()
                imageButton.isPressed = false
            }

            16 -> startCamera()

            17 -> (target as RefreshController).refresh()

            18 -> {
                (target as PendingJob).pending = null
            }

            19 -> (target as PreviewSurface).close()

            20 -> {
                val provider = target as SurfaceProvider
                provider.released = true
                provider.tryRelease()
            }

            21 -> (target as SurfaceReleaser).release()

            22 -> (target as SurfaceProcessor).release()

            23 -> {
                val outputs = (target as SurfaceRegistry).outputs as SurfaceMap?
                if (outputs != null) {
                    for (output in outputs.values) {
                        output.invalidate()
                    }
                }
            }

            24 -> {
                val c = target as PendingRequest
                c.callback = null
                c.result = null
            }

            25 -> {
                val result = target as ErniePopup
                val activity = result.activity
                // Acts only when the content text is blank after trimming: it hides the progress
                // bar and shows a short toast with the string resource.
                if (result.binding.tvErnieContent.text.trim().isEmpty()) {
                    result.binding.progressBar.visibility =
                        View.GONE
                    // Any exception from looking up the string or showing the toast is swallowed,
                    // so the runnable finishes normally.
                    try {
                        val string =
                            activity.getString(2132083457)
                        Toast.makeText(
                            activity,
                            string,
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (_: Exception) {
                    }
                }

            }

            26 -> {
                val texture = target as TextureSurface
                texture.released = true
                texture.tryRelease()
            }

            27 -> {
                // Same as kind 23, but the outputs are read from an OutputHolder.
                val outputs = (target as OutputHolder).outputs as SurfaceMap?
                if (outputs != null) {
                    for (output in outputs.values) {
                        output.invalidate()
                    }
                }
            }

            // Reached from the secondary constructor; target must be a function that takes no
            // arguments.
            28 -> {
                (target as Function0<Unit>).invoke()
            }

            else -> {
                // Every kind not matched above, including negative values and values above 28,
                // ends here and must carry a VerificationListener.
                val s = target as VerificationListener
                s.onSuccess()
            }
        }
    }

    /**
     * Sets up the CameraFragment. It records the view finder's display id, hooks the shutter,
     * facing, flash and file buttons through singleClick, and makes the end of the countdown take
     * a picture. Last, it asks for the ProcessCameraProvider and binds the camera once the
     * provider is ready.
     */
    private fun startCamera() {
        val fragment = target as CameraFragment
        fragment.displayId = fragment.viewBind.viewFinder.display.displayId

        // 点击拍照
        fragment.viewBind.btnShutter.singleClick {
            fragment.takePicture()
        }

        // 切换摄像头
        fragment.viewBind.imgFacing.isEnabled = false
        // The facing button starts disabled here, and nothing in this method enables it again.
        fragment.viewBind.imgFacing.singleClick {
            fragment.switchFacing()
        }
        fragment.viewBind.imgFlash.singleClick {
            fragment.switchFlash()
        }
        fragment.viewBind.imgFile.singleClick {
            fragment.openFile()
        }

        // The end of the countdown takes a picture the same way the shutter button does.
        fragment.viewBind.countDownView.setCountDownFinishedListener {
            fragment.takePicture()
        }
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(fragment.requireContext())

        // The listener runs on the main executor after the future completes, so get() returns the
        // provider without blocking before bindCamera receives it.
        cameraProviderFuture.addListener({
            fragment.bindCamera(cameraProviderFuture.get())
        }, ContextCompat.getMainExecutor(fragment.requireContext()))
    }
}
