/*
 * Starts a UCrop session for one album image. It turns the stored path into a Uri and gets the
 * crop input Uri from CropAlbumImageCoroutine on the IO dispatcher. It then creates a new album
 * file as the crop destination and launches the crop activity with an options bundle. The cropped
 * result returns to the activity as an activity result for UCrop.REQUEST_CROP.
 */
package app.album

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pritezo.melritec.pro.ui.device.album.AlbumCropActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.UCropMultipleActivity
import java.io.File
import timber.log.Timber
import com.yalantis.ucrop.UCropDevelopConfig as CropEngineConfig
import app.engine.CropImageEngine
import app.image.createAlbumImageFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AlbumCropLaunchCoroutine(
    private val activity: AlbumCropActivity,
    private val album: AlbumCropBean,
) {

    suspend fun invoke() {
        val albumPath = album.albumPath
        // Content URIs are used as given; anything else is treated as a filesystem path, and a
        // null path becomes a file Uri for an empty path.
        val uri = if (albumPath != null && albumPath.startsWith("content://")) {
            Uri.parse(albumPath)
        } else {
            Uri.fromFile(File(albumPath ?: ""))
        }
        activity.outputUri = withContext(Dispatchers.IO) {
            CropAlbumImageCoroutine(activity, uri, activity).invoke()
        }
        try {
            // A null file is turned into an exception so the catch below logs it and no crop
            // activity is started.
            val outputFile = createAlbumImageFile(activity) ?: throw NullPointerException()
            // The destination path is added to resultList before the intent is launched, so it
            // stays listed even if a later step throws.
            activity.resultList.add(outputFile.path)
            // Throws if the IO step left outputUri null; that is caught and logged like any other
            // failure here.
            val inputUri: Uri = activity.outputUri!!
            val outputUri = Uri.fromFile(outputFile)

            // Builds and starts the crop request the way UCrop does
            val intent = Intent()
            val optionBundle = Bundle()
            optionBundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri)
            optionBundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri)
            // Options from createUCropOptions are merged after the input and output URIs, so
            // same-named keys in them take precedence.
            optionBundle.putAll(AlbumCropActivity.createUCropOptions(activity).optionBundle)
            val imageEngine = CropImageEngine(16)
            val cropTotalDataSource =
                optionBundle.getStringArrayList("com.yalantis.ucrop.CropTotalDataSource")
            optionBundle.getBoolean("com.yalantis.ucrop.CustomLoaderCropBitmap", false)
            cropTotalDataSource?.size
            // The engine is set on the shared crop config before the crop activity starts.
            CropEngineConfig.imageEngine = imageEngine
            // More than one entry in the total data source, for example three paths, selects the
            // multi-image crop screen; a missing or one-entry list uses the single-image screen.
            if (cropTotalDataSource != null && cropTotalDataSource.size > 1) {
                intent.setClass(activity, UCropMultipleActivity::class.java)
            } else {
                intent.setClass(activity, UCropActivity::class.java)
            }
            intent.putExtras(optionBundle)
            activity.startActivityForResult(intent, UCrop.REQUEST_CROP)
        } catch (t: Exception) {
            // The Timber tag applies only to the next log call, the debug line below.
            Timber.Forest.tag("initEvent")
            Timber.Forest.d(t)
        }
    }
}
