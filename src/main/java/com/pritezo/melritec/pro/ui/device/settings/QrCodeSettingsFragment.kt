/*
 * One QR update runs in order. onImageResult receives the picked picture and decodes it on the
 * Default dispatcher with decodeQrCode. It then writes the text to the watch and waits for the Rx
 * call to complete. After that it stores the text through the view model and shows it. Each step
 * can end the chain: no text shows an unrecognized prompt, a failed write shows the error, and
 * only a confirmed write is stored. Progress is shown for the whole chain and dismissed on every
 * exit path.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.navArgs
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentQrCodeSettingsBinding
import com.pritezo.melritec.pro.ui.base.GetPhotoFragment
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The QR code of one type ([QrCodeSettingsFragmentArgs.type], the watch's number of a collection
 * code or business card row): shows the content set for the user and type
 * ([QrCodeSettingsViewModel.fetchQrCode]); the user picks a picture of the code, its content is
 * read with zxing, sent to the watch (FcSettingsFeature.setQrCode) and, once the watch took it,
 * kept for the user ([QrCodeSettingsViewModel.uploadQrCode]) and told in
 * [QrCodeSuccessDialogFragment]. A picture without a readable QR code, or a watch that is not
 * connected, is told with a failed prompt.
 */
@AndroidEntryPoint
class QrCodeSettingsFragment : Hilt_QrCodeSettingsFragment(R.layout.fragment_qr_code_settings) {

    /**
     * Scoped to this fragment; it supplies both the stored content and the deviceManager used for
     * the write.
     */
    val viewModel: QrCodeSettingsViewModel by viewModels()

    private val args: QrCodeSettingsFragmentArgs by navArgs()

    private val viewBind: FragmentQrCodeSettingsBinding by FragmentViewBindingDelegate(FragmentQrCodeSettingsBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so a view destroyed before the fetch returns cancels it
        // rather than writing to a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Null when nothing is set for this type (or it could not be read).
            viewBind.tvContent.text = viewModel.fetchQrCode(args.type)
        }
        viewBind.btnSelect.setOnClickListener {
            pickImage(GetPhotoFragment.MODE_GALLERY)
        }
    }

    /** The picked picture: its QR code content is read, sent to the watch and kept. */
    override fun onImageResult(uri: Uri) {
        // The application context and the type are captured before the coroutine, so the
        // background decode holds no reference to the fragment.
        val context = requireContext().applicationContext
        val type = args.type
        viewLifecycleOwner.lifecycleScope.launch {
            progress.showProgress(R.string.tip_please_wait)
            // CancellationException is rethrown so that leaving the screen still cancels the
            // coroutine; any other decode failure is logged and treated like a picture without a
            // code.
            val content = try {
                withContext(Dispatchers.Default) { decodeQrCode(context, uri) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
            // Empty text is refused as well as null, so the watch is never sent an empty code.
            if (content.isNullOrEmpty()) {
                progress.dismiss()
                toast.showFailed(R.string.unrecognized)
                return@launch
            }
            try {
                // await suspends until the watch's Rx call completes; a failed write arrives here
                // as an exception.
                viewModel.deviceManager.settingsFeature.setQrCode(type, content).await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                progress.dismiss()
                toast.showFailed(e)
                return@launch
            }
            // Runs only after the watch accepted the content, so the stored content and the
            // watch's content agree.
            viewModel.uploadQrCode(type, content)
            progress.dismiss()
            viewBind.tvContent.text = content
            // Shown once the screen is started again: a dialog shown after the state is saved would throw.
            viewLifecycleOwner.lifecycle.withStarted { QrCodeSuccessDialogFragment.newInstance(R.string.tip_setting_success).show(childFragmentManager, null) }
        }
    }

    companion object {
        /**
         * TRY_HARDER trades decoding speed for a better chance with hard pictures, such as small
         * or skewed codes.
         */
        private val HINTS = mapOf(DecodeHintType.TRY_HARDER to true)

        /** Longest side a picture is read at; larger ones are sampled down first. */
        private const val MAX_DECODE_SIZE = 2048

        /**
         * The text of the QR code in the picture at [uri], or null when the picture can't be read
         * or holds no readable QR code.
         */
        private fun decodeQrCode(context: Context, uri: Uri): String? {
            // The first pass reads only the width and height; no pixels are allocated.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sampleSize = 1
            // Halves until the longer side fits. For example, 5000×3000 goes 5000 → 2500 → 1250,
            // giving sampleSize 4. When the bounds cannot be read they are not above 2048, so the
            // picture is decoded at sample 1.
            while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_DECODE_SIZE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            // A second stream is opened because the first was read and closed; a null stream or an
            // undecodable picture returns null.
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                ?: return null
            val width = bitmap.width
            val height = bitmap.height
            // One int per ARGB pixel; at 2048×2048 that is about 4.2 million ints, roughly 16 MB.
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            // The pixels are already copied out, so the bitmap's memory is released before the
            // slower decode.
            bitmap.recycle()
            val source = RGBLuminanceSource(width, height, pixels)
            return try {
                // HybridBinarizer turns luminance into black and white using local thresholds;
                // ReaderException covers no code found, a bad checksum and format errors.
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), HINTS).text
            } catch (e: ReaderException) {
                null
            }
        }
    }
}
