/*
 * Shares images and files through the system chooser. A bitmap, or a view drawn into one, is
 * written as a JPEG to an AppFiles cache file, exposed through the app's FileProvider and sent
 * with ACTION_SEND. A failure at any step is logged and quietly ends the share.
 */
package com.pritezo.melritec.pro.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.FileProvider
import com.pritezo.melritec.pro.files.AppFiles
import java.io.File
import timber.log.Timber

object ShareHelper {

    fun share(context: Context, bitmap: Bitmap) {
        val file: File = saveBitmap(context, bitmap) ?: return
        shareFile(context, file, "image/*")
    }

    fun share(context: Context, view: View) {
        val bitmap = getBitmap(view) ?: return
        val file: File = saveBitmap(context, bitmap) ?: return
        shareFile(context, file, "image/*")
    }

    fun shareFile(context: Context, file: File, mimeType: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            // The file must lie under a path configured for this provider authority, or
            // getUriForFile throws.
            putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, AppUtil.fileProviderAuthority, file))
            // The read grant lets the receiving app open the content URI. NEW_TASK is set on both
            // intents because context may not be an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun getBitmap(view: View, backgroundColor: Int? = null): Bitmap? {
        return try {
            // A view that has not been laid out has zero width or height, so createBitmap throws
            // and this method returns null.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            backgroundColor?.let { canvas.drawColor(it) }
            view.draw(canvas)
            bitmap
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    private fun saveBitmap(context: Context, bitmap: Bitmap): File? {
        val file: File = AppFiles.generateCacheImageFile(context) ?: return null
        return try {
            file.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            file
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}
