/*
 * Builds timestamped .jpg paths in the app's external cache or pictures folders, and manages one
 * image folder per dial shape under the app's external Downloads folder. getDialCustomCacheDir,
 * moveToDialDir and listDialImages all derive the folder name from the shape, so moved files are
 * the ones later listed. Only directories are created here; the returned File objects are just
 * paths. Each method gives null, or returns early, when no usable external directory exists.
 */
package app.dial

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import com.google.common.io.Files
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

object DialImageFiles {
    // 创建图片临时文件
    fun createCacheImageFile(context: Context): File? {
        // Only the first volume is used; an empty array yields null.
        var outDirectory = ContextCompat.getExternalCacheDirs(context).getOrNull(0)
        if (outDirectory != null) {
            // A missing directory that mkdirs cannot create makes the method return null rather
            // than a path inside a nonexistent folder.
            if(!outDirectory.exists() && !(outDirectory.mkdirs())){
                outDirectory = null
            }
        }
        if(outDirectory == null) return null
        val today = System.currentTimeMillis()
        // The name is an underscore, the date and the time down to milliseconds, then .jpg, so two
        // calls in the same millisecond get the same name.
        val fileName =  SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US).format(Date(today)) + ".jpg"
        return File(outDirectory, fileName)
    }
    // 创建图片文件
    fun createPictureImageFile(context: Context): File? {
        // Same steps as the cache variant, but under the app's external Pictures folder.
        var outDirectory = ContextCompat.getExternalFilesDirs( context, Environment.DIRECTORY_PICTURES).getOrNull(0)
        if (outDirectory != null) {
            if(!outDirectory.exists() && !(outDirectory.mkdirs())){
                outDirectory = null
            }
        }
        if(outDirectory == null) return null
        val today = System.currentTimeMillis()
        val fileName =  SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US).format(Date(today)) + ".jpg"
        return File(outDirectory, fileName)
    }
    // 获取字盘文件
    private val DIAL_IMAGE_SUFFIX = arrayOf("jpg", "jpeg", "png", "bmp", "gif")
    /**
     * Two passes: the first keeps files whose suffix is in DIAL_IMAGE_SUFFIX and logs the rest;
     * only if any matched does the second return URIs for non-empty jpg, jpeg or png files. So a
     * folder holding only a.gif returns an empty list, not null. Null means no folder or no
     * matching file.
     */
    fun listDialImages(context: Context, shape: FcShape): List<Uri>? {
        val outDirectory = getDialCustomCacheDir(context, shape)
        if (outDirectory != null && outDirectory.exists()) {
            val shapeImages = ArrayList<File>().apply {
                val dirFile = File(outDirectory.path)
                if(dirFile.exists() && dirFile.isDirectory){
                    dirFile.listFiles()?.forEach { file ->
                       val suffix = file.name.let { name ->
                            val dotIndex = name.lastIndexOf('.')
                            // A name with no dot or a trailing dot gets an empty suffix, which
                            // never matches.
                            if (dotIndex == -1 || dotIndex >= name.length - 1) ""
                            else name.substring(dotIndex + 1)
                        }.lowercase(Locale.getDefault())

                        if(DIAL_IMAGE_SUFFIX.contains(suffix))
                            add(file)
                        else
                            Timber.log(Log.WARN, "getImageFilesInDirectoryError file.path = " + file.path)
                    }
                }
            }
            if(shapeImages.isNotEmpty()){
                // This pass checks suffixes with endsWith after lowercasing in Locale.US, so
                // "A.JPG" is kept and bmp or gif files are dropped.
                val allFiles = outDirectory.listFiles()?.filter {
                    val suffix = it.name.lowercase(Locale.US)
                    (suffix.endsWith(".jpg") || suffix.endsWith(".jpeg") || suffix.endsWith(".png")) && it.length() > 0
                }?.map { Uri.fromFile(it) } as MutableList<Uri>

                return allFiles
            }
        }
        return null
    }

    /**
     * Only the base Downloads folder is created; the shape subfolder is returned without being
     * created. A circle 454 wide and high gives "circle_454_454".
     */
    fun getDialCustomCacheDir(context: Context, shape:FcShape): File? {
        var outDirectory = ContextCompat.getExternalFilesDirs(
            context,
            Environment.DIRECTORY_DOWNLOADS
        ).getOrNull(0)

        if (outDirectory != null) {
            if(!outDirectory.exists() && !(outDirectory.mkdirs())){
                outDirectory = null
            }
        }
        if(outDirectory == null){
            return null
        }
        val dirName = if (shape.isCircle) "circle_" else "rect_"
        return File(outDirectory, "$dirName${shape.width}_${shape.height}")
    }
    /**
     * Moves the file at sourcePath into the shape's folder, keeping its file name; every failure
     * is only logged, so the caller is not told.
     */
    fun moveToDialDir(context: Context, sourcePath: String, shape: FcShape) {
        val folderName = (if (shape.isCircle) "circle_" else "rect_") + "${shape.width}_${shape.height}"
        val sourceFile = File(sourcePath)

        val externalFilesDirs = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DOWNLOADS)
        if (externalFilesDirs.isEmpty()) {
            Timber.Forest.d("FileMove", "No external storage available")
            return
        }

        val downloadsDir = externalFilesDirs[0]
        val targetDir = File(downloadsDir, folderName)
        // Unlike getDialCustomCacheDir, this creates the shape subfolder itself.
        if (!targetDir.exists()) {
            if (!targetDir.mkdirs()) {
                Timber.Forest.d("FileMove", "Failed to create target directory")
                return
            }
        }

        val targetFile = File(targetDir, sourceFile.name)

        try {
            // An IOException from the move is caught and logged, and the source stays where it
            // was.
            Files.move(sourceFile, targetFile) // 直接移动文件
        } catch (e: IOException) {
            Timber.Forest.d("FileMove", "Error moving file", e)
        }
    }
}
