package com.pritezo.melritec.pro.ui.camera

import android.content.ContentValues
import android.content.Intent
import android.media.AudioAttributes
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.device2.DeviceManager
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentCameraBinding
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.sdk.v2.model.message.FcMessageType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The phone camera that the watch controls: the watch's shutter takes a picture, its exit closes
 * the screen and its switch turns the camera round. While the screen is resumed the watch is told
 * that the camera is open. Pictures go to DCIM/<app name without spaces>.
 */
@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment() {

    @Inject
    lateinit var deviceManager: DeviceManager

    private var _viewBind: FragmentCameraBinding? = null
    val viewBind: FragmentCameraBinding get() = _viewBind!!

    var displayId: Int = -1

    /**
     * 1 is the back camera, 0 the front camera (CameraSelector's LENS_FACING values).
     */
    var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    var cameraProvider: ProcessCameraProvider? = null
    var imageCapture: ImageCapture? = null
    private var flashMode: Int = ImageCapture.FLASH_MODE_OFF

    lateinit var cameraExecutor: ExecutorService

    private var soundPool: SoundPool? = null
    private var shutterSoundId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Plays at notification volume, like the other camera sounds.
        val pool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            .build()
        shutterSoundId = pool.load(requireContext(), R.raw.beep_shutter, 1)
        soundPool = pool
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBind = FragmentCameraBinding.inflate(inflater, container, false)
        return viewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The display id is only known once the view finder is attached.
        viewBind.viewFinder.post {
            if (_viewBind != null) {
                startCamera()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    deviceManager.messageFeature.flowMessage().collect {
                        handleDeviceMessage(it.type)
                    }
                }
                launch {
                    deviceManager.flowStateConnected().collect { connected ->
                        // 重新连接且页面处于前台时再次发送相机状态
                        if (connected && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            Timber.tag(TAG).d("BLE reconnected, re-send setCameraStatus(true)")
                            deviceManager.messageFeature.setCameraStatus(true)
                        }
                    }
                }
            }
        }
    }

    private fun handleDeviceMessage(type: Int) {
        when (type) {
            // 手表端触发快门
            FcMessageType.CAMERA_TAKE_PHOTO -> {
                val btnShutter = viewBind.btnShutter
                btnShutter.performClick()
                // performClick gives no visual feedback, so the pressed state is shown for 50 ms.
                btnShutter.isPressed = true
                btnShutter.invalidate()
                btnShutter.postDelayed({ btnShutter.isPressed = false }, 50L)
            }
            // 手表端退出相机
            FcMessageType.CAMERA_EXIT -> requireActivity().finish()
            // 手表端切换前后摄像头
            MSG_SWITCH_FACING -> {
                try {
                    viewBind.imgFacing.performClick()
                    deviceManager.messageFeature.setCameraStatus(true)
                } catch (e: Exception) {
                    Timber.tag(TAG).w("Exception == $e")
                    deviceManager.messageFeature.setCameraStatus(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        deviceManager.messageFeature.setCameraStatus(true)
    }

    override fun onPause() {
        super.onPause()
        deviceManager.messageFeature.setCameraStatus(false)
    }

    private fun startCamera() {
        displayId = viewBind.viewFinder.display?.displayId ?: -1

        // 点击拍照
        viewBind.btnShutter.clickTrigger {
            takePicture()
        }
        // 切换摄像头; enabled once both cameras are known to exist
        viewBind.imgFacing.isEnabled = false
        viewBind.imgFacing.clickTrigger {
            switchFacing()
        }
        viewBind.imgFlash.clickTrigger {
            switchFlash()
        }
        viewBind.imgFile.clickTrigger {
            openFile()
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so get() does not block.
        cameraProviderFuture.addListener({
            // Nothing is bound if the fragment has lost its view by the time this runs.
            if (_viewBind == null) return@addListener
            val provider = cameraProviderFuture.get()
            cameraProvider = provider
            // The back camera is preferred; with neither camera available this throws.
            if (provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                viewBind.imgFacing.setImageResource(R.drawable.global_img_camera_face)
                lensFacing = CameraSelector.LENS_FACING_BACK
            } else {
                if (!provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                    throw IllegalStateException("Back and front camera are unavailable")
                }
                viewBind.imgFacing.setImageResource(R.drawable.global_img_camera_back)
                lensFacing = CameraSelector.LENS_FACING_FRONT
            }
            viewBind.imgFacing.isEnabled = provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) &&
                provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
            bindCamera()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    fun bindCamera() {
        val provider = cameraProvider ?: return
        val viewFinder = viewBind.viewFinder
        val rotation = viewFinder.display?.rotation ?: 0
        val preview = Preview.Builder()
            .setTargetRotation(rotation)
            .build()
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(flashMode)
            .setTargetRotation(rotation)
            .build()
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Use cases must be unbound before rebinding, e.g. after a facing switch.
        provider.unbindAll()
        try {
            provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture)
            preview.setSurfaceProvider(viewFinder.surfaceProvider)
            imageCapture = capture
        } catch (e: Exception) {
            imageCapture = null
            Timber.tag(TAG).e(e, "Use case binding failed")
        }
    }

    fun switchFacing() {
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            lensFacing = CameraSelector.LENS_FACING_BACK
            viewBind.imgFacing.setImageResource(R.drawable.global_img_camera_face)
        } else {
            lensFacing = CameraSelector.LENS_FACING_FRONT
            viewBind.imgFacing.setImageResource(R.drawable.global_img_camera_back)
        }
        bindCamera()
    }

    fun switchFlash() {
        flashMode = if (flashMode == ImageCapture.FLASH_MODE_OFF) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        viewBind.imgFlash.isSelected = flashMode == ImageCapture.FLASH_MODE_ON
        imageCapture?.flashMode = flashMode
    }

    /**
     * Opens the phone's pictures, where the photos taken here are saved.
     */
    fun openFile() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
        }
    }

    /**
     * Takes a picture into the MediaStore (DCIM/<app name without spaces>); the front camera's
     * picture is mirrored like its preview.
     */
    fun takePicture() {
        // The picture is skipped when the screen is no longer resumed, e.g. after the user left.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        // Without an image capture use case bound there is no picture.
        val capture = imageCapture ?: return
        val metadata = ImageCapture.Metadata()
        metadata.isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        val values = buildContentValues()
        if (values == null) {
            toast.showFailed(R.string.camera_save_photo_failed)
            return
        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            requireContext().contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        ).setMetadata(metadata).build()
        capture.takePicture(outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                val savedUri: Uri? = outputFileResults.savedUri
                Timber.tag(TAG).i("Photo capture succeeded: %s", savedUri)
                val view = view
                if (view != null) {
                    soundPool?.play(shutterSoundId, 1.0f, 1.0f, 0, 0, 1.0f)
                }
            }

            override fun onError(exception: ImageCaptureException) {
                Timber.tag(TAG).e(exception, "Photo capture failed")
                lifecycleScope.launch {
                    if (_viewBind != null) {
                        toast.showFailed(R.string.camera_save_photo_failed)
                    }
                }
            }
        })
    }

    /**
     * MediaStore entry for the picture; null when no DCIM folder can be created.
     */
    private fun buildContentValues(): ContentValues? {
        // Spaces are removed from the app name so it can serve as the folder name.
        val dirName = getString(R.string.app_name).replace(" ", "")
        var dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dirName)
        if (!dir.exists() && !dir.mkdirs()) {
            Timber.tag(TAG).d("dir create fail 1:%s", dir.absolutePath)
            // Falls back to DCIM itself; if even that fails, no picture is saved.
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            if (!dir.exists() && !dir.mkdirs()) {
                Timber.tag(TAG).d("dir create fail 2:%s", dir.absolutePath)
                return null
            }
        }
        // Millisecond timestamps keep names from colliding for pictures taken in the same second.
        val name = SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US).format(Date(System.currentTimeMillis()))
        val values = ContentValues()
        // From API 29 the location is a relative path and MediaStore picks the file; older
        // versions need an absolute file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName)
        } else {
            val fileName = "$name.jpg"
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            @Suppress("DEPRECATION")
            values.put(MediaStore.MediaColumns.DATA, File(dir, fileName).absolutePath)
        }
        return values
    }

    override fun onDestroyView() {
        super.onDestroyView()
        imageCapture = null
        _viewBind = null
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        soundPool?.release()
        soundPool = null
    }

    companion object {
        private const val TAG = "Camera"

        /**
         * The watch asks to switch between the front and back camera.
         */
        private const val MSG_SWITCH_FACING = 112
    }
}
