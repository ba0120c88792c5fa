/*
 * Turns a camera shot or a gallery pick into a file URI for subclasses. pickImage starts one of
 * two launchers, and their callbacks feed cropImage. The crop launcher's callback, or cropImage
 * itself when no crop is asked for or possible, calls onImageResult. sourceFile and cropFile are
 * the state shared between a launch and its callback. They are saved in the instance state, so a
 * result delivered to a re-created fragment still finds its file. All launchers are registered as
 * fields, so they exist before the fragment is created, as the activity result API requires.
 */
package com.pritezo.melritec.pro.ui.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.dial.DialImageFiles
import app.disclosure.PermissionHelper
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.utils.AppUtil
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Base of the screens that take a picture from the user: [pickImage] takes a photo with the camera
 * or picks one from the gallery, crops it to [getCropParam] into [getCropFile] and hands the result
 * to [onImageResult].
 *
 * A picked picture is first copied into [getCaptureFile] on IO (with progress, "selected failed"
 * when it cannot be read), so the cropper gets a file of the app's own through the FileProvider;
 * a photo is written there by the camera directly. The crop is the system crop action with the
 * aspect/output extras that [CropParam] names. Where no app offers that action, the picture is
 * used as it is.
 */
abstract class GetPhotoFragment : PromptFragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /** The picture being cropped or the photo being taken; kept over a re-creation of the screen. */
    private var sourceFile: File? = null

    /** Where the cropper writes; kept over a re-creation of the screen. */
    private var cropFile: File? = null

    /**
     * A photo counts only when the camera reports success and the file is non-empty. A cancelled
     * camera (taken false) is silent, while a reported success with a missing or empty file shows
     * the failure toast.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val file = sourceFile
        if (taken && file != null && file.length() > 0) {
            cropImage(file)
        } else if (taken) {
            toast.showFailed(R.string.selected_failed)
        }
    }

    /**
     * A null URI means the picker was dismissed, and nothing happens.
     */
    private val choosePhoto = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            copyPicked(uri)
        }
    }

    /**
     * Any result but RESULT_OK, such as a cancelled crop, ends the flow without a message. An OK
     * whose output file is missing or empty shows the failure toast.
     */
    private val crop = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val file = cropFile
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        if (file != null && file.length() > 0) {
            onImageResult(Uri.fromFile(file))
        } else {
            toast.showFailed(R.string.selected_failed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a re-created fragment restores the paths; a launcher result delivered after
        // re-creation reads them in its callback.
        if (savedInstanceState != null) {
            sourceFile = savedInstanceState.getString(KEY_SOURCE_FILE)?.let { File(it) }
            cropFile = savedInstanceState.getString(KEY_CROP_FILE)?.let { File(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SOURCE_FILE, sourceFile?.path)
        outState.putString(KEY_CROP_FILE, cropFile?.path)
    }

    /** The file the cropped picture is written to: a new cache image file by default. */
    open fun getCropFile(): File {
        return newImageFile()
    }

    /**
     * Aspect ratio and output size of the crop; null (the default) keeps the picture as it is.
     */
    open fun getCropParam(): CropParam? {
        return null
    }

    /** The file a photo is taken into, or a picked picture copied into: a new cache image file by default. */
    open fun getCaptureFile(): File {
        return newImageFile()
    }

    /** The picture, cropped when [getCropParam] asks for it. */
    open fun onImageResult(uri: Uri) {
    }

    /**
     * [MODE_CAMERA] takes a photo (after the camera permission), [MODE_GALLERY] (the AIGC edit
     * screen's image box) picks one from the gallery.
     */
    fun pickImage(mode: Int) {
        // Every mode other than MODE_CAMERA, not just MODE_GALLERY, opens the picker.
        if (mode == MODE_CAMERA) {
            // A refused permission ends the flow here without calling onImageResult.
            PermissionHelper.INSTANCE.requestCameraPermission(this) { granted ->
                if (granted) {
                    takePhoto()
                }
            }
        } else {
            try {
                // ImageOnly limits the picker to images. A device with no activity for the request
                // throws ActivityNotFoundException, which becomes the failure toast.
                choosePhoto.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } catch (e: ActivityNotFoundException) {
                Timber.w(e)
                toast.showFailed(R.string.selected_failed)
            }
        }
    }

    private fun takePhoto() {
        // The file is remembered before the launch because the camera writes straight into it and
        // the result callback only gets a boolean.
        val file = getCaptureFile()
        sourceFile = file
        try {
            takePhoto.launch(FileProvider.getUriForFile(requireContext(), AppUtil.fileProviderAuthority, file))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
            toast.showFailed(R.string.selected_failed)
        }
    }

    /** Copies the picked picture into the capture file on IO, then crops it. */
    private fun copyPicked(uri: Uri) {
        // sourceFile is set although cropImage gets the file as an argument, so that
        // onSaveInstanceState keeps it.
        val file = getCaptureFile()
        sourceFile = file
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            progress.showProgress(R.string.tip_please_wait)
            // The copy counts only when the file ends up non-empty. A null stream from the
            // resolver skips the copy, and the length check then decides.
            val copied = try {
                withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { output -> input.copyTo(output) }
                    }
                    file.length() > 0
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e)
                false
            }
            progress.dismiss()
            if (copied) {
                cropImage(file)
            } else {
                toast.showFailed(R.string.selected_failed)
            }
        }
    }

    /**
     * Starts the system crop action over [source] (read and written through the FileProvider,
     * both granted by the intent's flags) into [getCropFile]; without a crop param, or when no app
     * can crop, [source] is the result.
     */
    private fun cropImage(source: File) {
        // Without a crop param, the source file itself is the result and cropFile keeps its old
        // value.
        val param = getCropParam()
        if (param == null) {
            onImageResult(Uri.fromFile(source))
            return
        }
        val context = requireContext()
        val output = getCropFile()
        // Remembered for the crop callback, which gets only the result code and reads the output
        // from this file.
        cropFile = output
        val intent = Intent("com.android.camera.action.CROP")
        // These extras follow the crop action's conventions. The aspect pair sets the frame ratio
        // and the output pair the size. Scaling lets a small picture grow to that size, and
        // return-data false asks for the picture in the output file rather than in the result.
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", param.aspectX)
        intent.putExtra("aspectY", param.aspectY)
        intent.putExtra("outputX", param.outputX)
        intent.putExtra("outputY", param.outputY)
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        intent.putExtra("return-data", false)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", false)
        // The source is read through a content URI as well, so the cropper needs the read grant
        // added below.
        intent.setDataAndType(FileProvider.getUriForFile(context, AppUtil.fileProviderAuthority, source), "image/*")
        val outputUri = FileProvider.getUriForFile(context, AppUtil.fileProviderAuthority, output)
        // The grants cover the clip data too, so the cropper may write the output.
        intent.clipData = ClipData.newRawUri("", outputUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        try {
            crop.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // No app offers the crop action: the picture is used uncropped.
            Timber.w(e)
            onImageResult(Uri.fromFile(source))
        }
    }

    /**
     * When the library gives no file, a time-stamped .jpg in the cache directory is used, so
     * callers always get a File.
     */
    private fun newImageFile(): File {
        val context = requireContext()
        return DialImageFiles.createCacheImageFile(context)
            ?: File(context.cacheDir, "_" + System.currentTimeMillis() + ".jpg")
    }

    companion object {
        /** Takes a photo with the camera. */
        const val MODE_CAMERA = 0

        /** Picks a picture from the gallery. */
        const val MODE_GALLERY = 1

        private const val KEY_SOURCE_FILE = "get_photo_source_file"
        private const val KEY_CROP_FILE = "get_photo_crop_file"
    }
}
