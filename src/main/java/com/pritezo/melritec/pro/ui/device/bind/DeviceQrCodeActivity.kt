/*
 * Shows the back camera's preview and sends each frame through a single-thread analyzer that
 * decodes a QR code from the frame's luminance plane. The camera provider arrives asynchronously,
 * and the preview and analysis use cases are bound once it is ready. The first non-empty text
 * decoded wins an atomic flag and is handed to the main thread, which sets it as the OK result and
 * finishes. Any camera setup failure finishes the screen with no result.
 */
package com.pritezo.melritec.pro.ui.device.bind

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pritezo.melritec.pro.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Scans a QR code with the back camera (CameraX preview and analysis, zxing decoding) and gives
 * the text it holds back to the screen that opened it ([DeviceSpecifyFragment], [DeviceBindFragment])
 * as an OK result. The screens bind when the result carries the watch's "address" and "name"
 * extras; what the watch's code holds and how it maps to those is not in the tree, so the text
 * read is returned as it is, under [EXTRA_SCAN_RESULT]. Opened only after the camera permission
 * was granted; without it, or without a usable camera, the screen closes with no result.
 */
@AndroidEntryPoint
class DeviceQrCodeActivity : Hilt_DeviceQrCodeActivity() {

    companion object {
        /**
         * The text of the scanned code (the key zxing's scanning clients use for it).
         */
        const val EXTRA_SCAN_RESULT = "SCAN_RESULT"

        /**
         * Only QR codes are tried, and TRY_HARDER trades speed for more thorough searching of each
         * frame.
         */
        private val HINTS = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
            DecodeHintType.TRY_HARDER to true,
        )

        /**
         * Decodes a QR code from the luminance (Y) plane of a camera frame: [dataWidth] is the row
         * stride of [luminance], [width] x [height] the picture. Null when no code is found.
         */
        @JvmStatic
        fun decode(luminance: ByteArray, dataWidth: Int, width: Int, height: Int): String? {
            // The crop starts at 0,0 and spans width by height, so a row stride wider than the
            // picture is stepped over. For example, with width 640 and stride 704, each row reads
            // 640 bytes and skips 64 bytes of padding.
            val source = PlanarYUVLuminanceSource(luminance, dataWidth, height, 0, 0, width, height, false)
            return try {
                // A frame with no readable code throws a ReaderException (not found, checksum or
                // format); it is mapped to null so the analyzer simply waits for the next frame.
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), HINTS).text
            } catch (e: ReaderException) {
                null
            }
        }
    }

    private lateinit var previewView: PreviewView

    /**
     * A single thread decodes one frame at a time, off the main thread; it is shut down in
     * onDestroy.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The first code read ends the screen; frames still in analysis after it are ignored.
     */
    private val resultDelivered = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_qr_code)
        previewView = ActivityCompat.requireViewById(this, R.id.preview_view)
        // The permission is checked before any camera call; without it the screen finishes with no
        // result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            finish()
            return
        }
        startCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }

    private fun startCamera() {
        val future = try {
            ProcessCameraProvider.getInstance(this)
        } catch (e: Exception) {
            // No camera service on this device.
            Timber.w(e, "camera")
            finish()
            return
        }
        // The listener runs on the main executor, because use cases must be bound to the lifecycle
        // on the main thread.
        future.addListener({
            try {
                val provider = future.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(analysisExecutor) { analyze(it) }
                // Clears any use cases bound earlier so the bind below does not conflict with
                // them.
                provider.unbindAll()
                // Bound to this activity: the camera stops with it.
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                Timber.w(e, "camera")
                finish()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun analyze(image: ImageProxy) {
        val text = try {
            // Plane 0 is the Y (luminance) plane, which is all the decoder needs.
            val plane = image.planes[0]
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining())
            // The bytes are copied out because the image is closed before decoding finishes being
            // used.
            buffer.get(data)
            decode(data, plane.rowStride, image.width, image.height)
        } catch (e: Exception) {
            Timber.w(e, "decode")
            null
        } finally {
            // Each frame is closed whether or not decoding succeeded; the analyzer gets no further
            // frames until the current one is closed.
            image.close()
        }
        // Several frames can decode before finish takes effect; compareAndSet lets exactly one of
        // them set the result.
        if (!text.isNullOrEmpty() && resultDelivered.compareAndSet(false, true)) {
            // Setting the result and finishing happen on the main thread, because the analyzer
            // runs on the executor thread.
            runOnUiThread {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_SCAN_RESULT, text))
                finish()
            }
        }
    }
}
